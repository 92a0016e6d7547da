/*
 * Wraps an accommodation as a map cluster item whose position is taken once from the
 * accommodation's latitude and longitude, and can also keep the map marker drawn for it. It can be
 * passed through a Parcel, which writes and reads back only the position and the accommodation, in
 * that order.
 */
package com.garnolor.holidays.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.ClusterItem;

import java.io.Serializable;

/**
 * @file MapAccommodation.java
 */
public class MapAccommodation implements ClusterItem, Parcelable, Serializable {

    private LatLng mPosition;
    private Marker marker;
    public Accommodation accommodation;

    /**
     * The position is copied here, so a later setAccommodation does not move the item on the map;
     * a null accommodation throws a NullPointerException on getLat.
     */
    public MapAccommodation(Accommodation accommodation) {
        this.accommodation = accommodation;
        mPosition = new LatLng(accommodation.getLat(), accommodation.getLng());
    }
    @Override
    public LatLng getPosition() {
        return mPosition;
    }


    public Marker getMarker() {
        return marker;
    }

    /**
     * The marker is not written to the parcel, so an instance rebuilt through CREATOR starts with
     * a null marker.
     */
    public void setMarker(Marker marker) {
        this.marker = marker;
    }

    public MapAccommodation(Parcel in) {
        readFromParcel(in);
}

    public static final Creator<MapAccommodation> CREATOR
            = new Creator<MapAccommodation>() {
        public MapAccommodation createFromParcel(Parcel in) {
            return new MapAccommodation(in);
        }

        public MapAccommodation[] newArray(int size) {
            return new MapAccommodation[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(mPosition, flags);
        out.writeParcelable(accommodation, flags);
    }

    private void readFromParcel(Parcel in) {
        mPosition = in.readParcelable(LatLng.class.getClassLoader());
        accommodation = in.readParcelable(LatLng.class.getClassLoader());

    }

    public Accommodation getAccommodation() {
        return accommodation;
    }

    public void setAccommodation(Accommodation accommodation) {
        this.accommodation = accommodation;
    }
}
