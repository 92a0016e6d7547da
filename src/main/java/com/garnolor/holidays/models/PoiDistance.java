/*
 * Holds the name of a point of interest together with its distance and the unit that distance is
 * given in, and can travel as a Parcel or through Java serialization.
 */
package com.garnolor.holidays.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * @file PoiDistance.java
 * POI Objekt fuer die POI suche die POI
 */
public class PoiDistance implements Serializable, Parcelable {

    private String poiName;
    private double poiDistance;
    private String poiDistanceUnit;

    /**
     * Leaves both strings null and the distance at 0.0 until the setters fill them.
     */
    public PoiDistance() {
    }

    public String getPoiName() {
        return poiName;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    public double getPoiDistance() {
        return poiDistance;
    }

    /**
     * The number carries no unit of its own, so read it together with poiDistanceUnit.
     */
    public void setPoiDistance(double poiDistance) {
        this.poiDistance = poiDistance;
    }

    public String getPoiDistanceUnit() {
        return poiDistanceUnit;
    }
    public void setPoiDistanceUnit(String poiDistanceUnit) {
        this.poiDistanceUnit = poiDistanceUnit;
    }

    /**
     * Reads name, distance and unit in the same order writeToParcel writes them; changing one
     * order without the other shifts every following value.
     */
    private PoiDistance(Parcel in) {
        poiName = in.readString();
        poiDistance = in.readDouble();
        poiDistanceUnit= in.readString();
    }

    public static final Parcelable.Creator<PoiDistance> CREATOR
            = new Parcelable.Creator<PoiDistance>() {
        public PoiDistance createFromParcel(Parcel in) {
            return new PoiDistance(in);
        }

        public PoiDistance[] newArray(int size) {
            return new PoiDistance[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeString(poiName);
        out.writeDouble(poiDistance);
        out.writeString(poiDistanceUnit);
    }
}
