/*
 * Mutable holder of one user row (numeric id, email, picture text, password and name), all left
 * null by the no-argument constructor until a setter fills them.
 */
package br.com.welsario.model;

/**
 * Row of the TABLE_USER table.
 */
public class User {

    /**
     * Integer rather than int, so a user not yet stored can carry a null id instead of 0.
     */
    private Integer id;
    private String email;
    private String picture;
    private String password;
    private String name;

    public User() {
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
