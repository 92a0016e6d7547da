/*
 * Holds one filter value, just its name, which can travel by Java serialization or as a Parcel;
 * the parcel form carries only that one string.
 */
package com.garnolor.holidays.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * One filter value of a facet group; its name is also the value sent in the search filter.
 */
public class Facet implements Serializable, Parcelable {
    private String facetName;

    public Facet() {
    }

    /**
     * Reads in the same order writeToParcel writes, so any new field has to be added to both.
     */
    private Facet(Parcel in) {
        facetName = in.readString();
    }

    public String getFacetName() {
        return facetName;
    }

    public void setFacetName(String facetName) {
        this.facetName = facetName;
    }

    public static final Parcelable.Creator<Facet> CREATOR = new Parcelable.Creator<Facet>() {
        public Facet createFromParcel(Parcel in) {
            return new Facet(in);
        }

        public Facet[] newArray(int size) {
            return new Facet[size];
        }
    };

    /**
     * The parcel holds no file descriptors, so no flags are set.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeString(facetName);
    }
}
