/*
 * Plain holder of one state row (id, abbreviation and full description), filled through setters
 * after the no-argument constructor.
 */
package br.com.welsario.model;

/**
 * State of the bundled list (STATE table); shown in spinners by its abbreviation.
 */
public class State {

    private Integer id;
    private String abbreviation;
    private String description;

    public State() {
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        // Returns only the abbreviation, so an adapter that renders items through toString shows
        // it. The result is null while no abbreviation is set.
        return abbreviation;
    }
}
