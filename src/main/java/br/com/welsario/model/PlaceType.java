/*
 * Holds one street type, an id and its label text, and moves it between Android components through
 * a Parcel. writeToParcel writes the id and then the label, the Parcel constructor reads them back
 * in that same order, and CREATOR is the hook the platform calls to rebuild instances and arrays.
 */
package br.com.welsario.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Street type (rua, avenida, ...); returned in the "PLACE" extra.
 */
public class PlaceType implements Parcelable {

    private Integer id;
    private String esusTipoLogradouro;

    public PlaceType() {
    }

    protected PlaceType(Parcel in) {
        // readValue pairs with writeValue in writeToParcel, so a null id comes back as null. Keep
        // these two reads in the same order as the writes, or the label would be read into the id
        // slot.
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        esusTipoLogradouro = in.readString();
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getEsusTipoLogradouro() {
        return esusTipoLogradouro;
    }

    public void setEsusTipoLogradouro(String esusTipoLogradouro) {
        this.esusTipoLogradouro = esusTipoLogradouro;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue rather than writeInt, so a null Integer can be written without unboxing it.
        dest.writeValue(id);
        dest.writeString(esusTipoLogradouro);
    }

    public static final Creator<PlaceType> CREATOR = new Creator<PlaceType>() {
        @Override
        public PlaceType createFromParcel(Parcel in) {
            return new PlaceType(in);
        }

        @Override
        public PlaceType[] newArray(int size) {
            return new PlaceType[size];
        }
    };
}
