/*
 * Plain holder for one municipality: an Integer id and three strings, each read and written only
 * through its getter and setter, with toString reduced to the name.
 */
package br.com.welsario.model;

/**
 * City of the bundled lists (CITY table) or of the server; shown in spinners by its name.
 */
public class City {

    private Integer id;
    private String esusNomeMunicipio;
    private String esusufMunicipio;
    private String esuscepMunicipio;

    public City() {
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getEsusNomeMunicipio() {
        return esusNomeMunicipio;
    }

    public void setEsusNomeMunicipio(String esusNomeMunicipio) {
        this.esusNomeMunicipio = esusNomeMunicipio;
    }

    public String getEsusufMunicipio() {
        return esusufMunicipio;
    }

    public void setEsusufMunicipio(String esusufMunicipio) {
        this.esusufMunicipio = esusufMunicipio;
    }

    public String getEsuscepMunicipio() {
        return esuscepMunicipio;
    }

    public void setEsuscepMunicipio(String esuscepMunicipio) {
        this.esuscepMunicipio = esuscepMunicipio;
    }

    /**
     * Only the name field is returned, with no id or other strings, and the result stays null
     * until setEsusNomeMunicipio gives it a value.
     */
    @Override
    public String toString() {
        return esusNomeMunicipio;
    }
}
