/*
 * Carries a neighborhood's id and name between Android components as a Parcelable. writeToParcel
 * flattens the two fields, and CREATOR rebuilds an object through the protected Parcel
 * constructor, which must read them in the same order: id, then name.
 */
package br.com.welsario.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Neighborhood (bairro); returned in the "NEIGHBORHOOD" extra.
 */
public class Neighborhood implements Parcelable {

    private Integer id;
    private String esusNomeBairro;

    public Neighborhood() {
    }

    protected Neighborhood(Parcel in) {
        // readValue pairs with writeValue in writeToParcel, so a null id comes back as null rather
        // than being forced into a primitive.
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        esusNomeBairro = in.readString();
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getEsusNomeBairro() {
        return esusNomeBairro;
    }

    public void setEsusNomeBairro(String esusNomeBairro) {
        this.esusNomeBairro = esusNomeBairro;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(esusNomeBairro);
    }

    public static final Creator<Neighborhood> CREATOR = new Creator<Neighborhood>() {
        @Override
        public Neighborhood createFromParcel(Parcel in) {
            return new Neighborhood(in);
        }

        @Override
        public Neighborhood[] newArray(int size) {
            return new Neighborhood[size];
        }
    };
}
