/*
 * Carries a street's id and name between Android components as a Parcelable. writeToParcel writes
 * id then name, and the Parcel constructor behind CREATOR reads them back in that order;
 * reordering either side would misread the data.
 */
package br.com.welsario.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Street (logradouro) chosen for a household; returned in the "PLACE" extra.
 */
public class Place implements Parcelable {

    private Integer id;
    private String esusNomeLogradouro;

    public Place() {
    }

    protected Place(Parcel in) {
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        esusNomeLogradouro = in.readString();
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getEsusNomeLogradouro() {
        return esusNomeLogradouro;
    }

    public void setEsusNomeLogradouro(String esusNomeLogradouro) {
        this.esusNomeLogradouro = esusNomeLogradouro;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type marker before the value, which lets a null id be written and
        // later restored as null.
        dest.writeValue(id);
        dest.writeString(esusNomeLogradouro);
    }

    public static final Creator<Place> CREATOR = new Creator<Place>() {
        @Override
        public Place createFromParcel(Parcel in) {
            return new Place(in);
        }

        @Override
        public Place[] newArray(int size) {
            return new Place[size];
        }
    };
}
