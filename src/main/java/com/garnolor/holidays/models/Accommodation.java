/*
 * Holds one accommodation's list data: id, coordinates, names, rating values, price with currency,
 * flags and image strings. It can be passed between Android components as a Parcelable, written
 * with Java serialization, or shallow-copied with clone. writeToParcel and the private Parcel
 * constructor must write and read the same fields in the same order, and CREATOR is how Android
 * rebuilds the object from a Parcel.
 */
package com.garnolor.holidays.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Accommodation implements Serializable, Cloneable, Parcelable {
    /**
     * The fields are protected so the subclass's own Parcel code can read and set them directly.
     */
    protected String hiid;
    protected double lat;
    protected double lng;
    protected String spid;
    protected String nameregex;
    protected String shortname;
    protected String city;
    protected String accommodationType;
    protected int recommendationavg;
    protected int recommendations;
    protected String curr;
    protected double bestPrice;
    protected boolean vacancyResultFound;
    protected String geo_distance;
    protected String mf_features;
    /**
     * Non-null after the default constructor; the Parcel constructor replaces it with a fresh
     * list.
     */
    protected List<String> images = new ArrayList<>();
    protected boolean isFavorite;

    public Accommodation() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. Swapping two lines would, for example, read
     * a double where a string was written and corrupt every later field.
     */
    private Accommodation(Parcel in) {
        hiid = in.readString();
        lat = in.readDouble();
        lng = in.readDouble();
        spid = in.readString();
        nameregex = in.readString();
        shortname = in.readString();
        city = in.readString();
        accommodationType = in.readString();
        recommendationavg = in.readInt();
        recommendations = in.readInt();
        curr = in.readString();
        bestPrice = in.readDouble();
        // Booleans travel as one byte; any nonzero value reads as true.
        vacancyResultFound = in.readByte() != 0;
        geo_distance = in.readString();
        mf_features = in.readString();
        // readStringList fills an existing list instead of returning one, so a new list is created
        // first.
        images = new ArrayList<>();
        in.readStringList(images);
        isFavorite = in.readByte() != 0;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getHiid() {
        return hiid;
    }

    public void setHiid(String hiid) {
        this.hiid = hiid;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public String getSpid() {
        return spid;
    }

    public void setSpid(String spid) {
        this.spid = spid;
    }

    public String getNameregex() {
        return nameregex;
    }

    public void setNameregex(String nameregex) {
        this.nameregex = nameregex;
    }

    public String getShortname() {
        return shortname;
    }

    public void setShortname(String shortname) {
        this.shortname = shortname;
    }

    public int getRecommendationavg() {
        return recommendationavg;
    }

    public void setRecommendationavg(int recommendationavg) {
        this.recommendationavg = recommendationavg;
    }

    public double getBestPrice() {
        return bestPrice;
    }

    public void setBestPrice(double bestPrice) {
        this.bestPrice = bestPrice;
    }

    public String getAccommodationType() {
        return accommodationType;
    }

    public void setAccommodationType(String accommodationType) {
        this.accommodationType = accommodationType;
    }

    public String getCurr() {
        return curr;
    }

    public void setCurr(String curr) {
        this.curr = curr;
    }

    public boolean isVacancyResultFound() {
        return vacancyResultFound;
    }

    public void setVacancyResultFound(boolean vacancyResultFound) {
        this.vacancyResultFound = vacancyResultFound;
    }

    public String getGeo_distance() {
        return geo_distance;
    }

    public void setGeo_distance(String geo_distance) {
        this.geo_distance = geo_distance;
    }

    public int getRecommendations() {
        return recommendations;
    }

    public void setRecommendations(int recommendations) {
        this.recommendations = recommendations;
    }

    public String getMf_features() {
        return mf_features;
    }

    public void setMf_features(String mf_features) {
        this.mf_features = mf_features;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    /**
     * Object.clone copies fields shallowly, so the copy shares the same images list: adding an
     * image to one shows in the other. The class implements Cloneable, so the catch and the null
     * return are not reached.
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(hiid);
        dest.writeDouble(lat);
        dest.writeDouble(lng);
        dest.writeString(spid);
        dest.writeString(nameregex);
        dest.writeString(shortname);
        dest.writeString(city);
        dest.writeString(accommodationType);
        dest.writeInt(recommendationavg);
        dest.writeInt(recommendations);
        dest.writeString(curr);
        dest.writeDouble(bestPrice);
        // Written as 1 or 0 to match the nonzero test in the constructor.
        dest.writeByte(vacancyResultFound ? (byte) 1 : 0);
        dest.writeString(geo_distance);
        dest.writeString(mf_features);
        dest.writeStringList(images);
        dest.writeByte(isFavorite ? (byte) 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static field by the exact name CREATOR to rebuild instances.
     */
    public static final Creator<Accommodation> CREATOR = new Creator<Accommodation>() {
        @Override
        public Accommodation createFromParcel(Parcel in) {
            return new Accommodation(in);
        }

        @Override
        public Accommodation[] newArray(int size) {
            return new Accommodation[size];
        }
    };
}
