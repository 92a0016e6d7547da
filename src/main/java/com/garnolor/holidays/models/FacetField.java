/*
 * Groups the facets of one category with a display type, a facet type and a single-choice flag,
 * and carries them between Android components either through Java serialization or as a Parcel.
 * Rebuilding from a Parcel goes through CREATOR, the Parcel constructor and readFromParcel, which
 * must read the fields in exactly the order writeToParcel writes them.
 */
package com.garnolor.holidays.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @file FacetField.java
 * Facets pro Kategorie
 */
public class FacetField implements Serializable, Parcelable {

    private String facetDisplayType;
    private String facetType;
    private List<Facet> facetten;
    private boolean facetSingle;

    public FacetField(Parcel in) {
        readFromParcel(in);
    }

    public String getFacetDisplayType() {
        return facetDisplayType;
    }

    public void setFacetDisplayType(String facetDisplayType) {
        this.facetDisplayType = facetDisplayType;
    }

    public List<Facet> getFacetten() {
        return facetten;
    }

    public void setFacetten(List<Facet> facetten) {
        this.facetten = facetten;
    }

    public String getFacetType() {
        return facetType;
    }

    public void setFacetType(String facetType) {
        this.facetType = facetType;
    }

    public boolean getFacetSingle() {
        return facetSingle;
    }

    public void setFacetSingle(boolean facetSingle) {
        this.facetSingle = facetSingle;
    }

    public static final Parcelable.Creator<FacetField> CREATOR
            = new Parcelable.Creator<FacetField>() {
        public FacetField createFromParcel(Parcel in) {
            return new FacetField(in);
        }

        public FacetField[] newArray(int size) {
            return new FacetField[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {

        out.writeString(facetDisplayType);
        out.writeString(facetType);
        // The flag goes into the Parcel as an int: true becomes 1 and false becomes 0.
        out.writeInt(facetSingle ? 1 : 0);
        out.writeTypedList(facetten);

    }

    private void readFromParcel(Parcel in) {

        this.facetDisplayType = in.readString();
        this.facetType = in.readString();
        // Any nonzero int reads back as true, which matches the 1 written for true.
        this.facetSingle = in.readInt() != 0;
        // readTypedList fills an existing list, so a new ArrayList is created first, and each
        // element is rebuilt through Facet.CREATOR.
        facetten = new ArrayList<Facet>();
        in.readTypedList(facetten, Facet.CREATOR);

    }

}
