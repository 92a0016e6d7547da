/*
 * Extends the list accommodation with detail data: rating averages, facet fields, descriptions,
 * directions, services and point-of-interest distances, plus commercial and availability flags.
 * Its Parcel layout replaces the parent's: detail fields come first, then the inherited fields,
 * then the availability flag, the images and the commercial flag. The private constructor must
 * read in that same order. hasSurroundingInfo combines the surrounding description and the
 * distance count into one yes-or-no answer.
 */
package com.garnolor.holidays.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AccommodationDetail extends Accommodation implements Serializable, Parcelable {
    private int recommendation;
    private int roverallaverage;
    private int rvalueaverage;
    private int rlocationaverage;
    private List<FacetField> facets;
    private String description;
    private String shortdescription;
    private String surroundingDescription;
    private String directions;
    private List<ServiceDetail> services;
    /**
     * Non-null by default, so getPoiDistances() returns an empty list until it is set.
     */
    private List<PoiDistance> poiDistances = new ArrayList<>();
    private boolean commercial;
    private String mfFeaturesOverview;
    /**
     * Stays false until set through the setter or read from a Parcel.
     */
    private boolean availabilityInfoReceived = false;

    /**
     * services starts empty, while facets stays null until setFacets is called.
     */
    public AccommodationDetail() {
        services = new ArrayList<>();
    }

    /**
     * Calls the parent's no-argument constructor instead of its Parcel constructor, because the
     * parent reader expects a different field order. Every inherited field is read here instead.
     */
    private AccommodationDetail(Parcel in) {
        services = new ArrayList<>();
        recommendation = in.readInt();
        roverallaverage = in.readInt();
        rvalueaverage = in.readInt();
        rlocationaverage = in.readInt();
        facets = new ArrayList<>();
        // Each FacetField is rebuilt through its own CREATOR.
        in.readTypedList(facets, FacetField.CREATOR);
        description = in.readString();
        shortdescription = in.readString();
        surroundingDescription = in.readString();
        directions = in.readString();
        // Assigning inside the call replaces the list created at the top of this constructor.
        in.readTypedList(services = new ArrayList<>(), ServiceDetail.CREATOR);
        poiDistances = new ArrayList<>();
        in.readTypedList(poiDistances, PoiDistance.CREATOR);
        // Inherited fields follow the detail fields, in the same order as writeToParcel.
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
        vacancyResultFound = in.readByte() != 0;
        geo_distance = in.readString();
        mf_features = in.readString();
        images = new ArrayList<>();
        // This flag travels as an int, unlike the byte-coded booleans, and it comes before the
        // images, matching the write order.
        availabilityInfoReceived = in.readInt() != 0;
        in.readStringList(images);
        // Objects.equals gives false for null or any text other than "true", so a missing value
        // reads as not commercial.
        commercial = Objects.equals(in.readString(), "true");
    }

    public boolean hasSurroundingInfo() {
        // A non-empty description with 4 distances gives false, and with 5 it gives true. A null
        // or empty description gives false whatever the count.
        return !TextUtils.isEmpty(getSurroundingDescription()) && getPoiDistances() != null && getPoiDistances().size() >= 5;
    }

    public int getRecommendation() {
        return recommendation;
    }

    public void setRecommendation(int recommendation) {
        this.recommendation = recommendation;
    }

    public int getRoverallaverage() {
        return roverallaverage;
    }

    public void setRoverallaverage(int roverallaverage) {
        this.roverallaverage = roverallaverage;
    }

    public int getRvalueaverage() {
        return rvalueaverage;
    }

    public void setRvalueaverage(int rvalueaverage) {
        this.rvalueaverage = rvalueaverage;
    }

    public int getRlocationaverage() {
        return rlocationaverage;
    }

    public void setRlocationaverage(int rlocationaverage) {
        this.rlocationaverage = rlocationaverage;
    }

    public List<FacetField> getFacets() {
        return facets;
    }

    public void setFacets(List<FacetField> facets) {
        this.facets = facets;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getShortdescription() {
        return shortdescription;
    }

    public void setShortdescription(String shortdescription) {
        this.shortdescription = shortdescription;
    }

    public String getDirections() {
        return directions;
    }

    public void setDirections(String directions) {
        this.directions = directions;
    }

    public List<ServiceDetail> getServices() {
        return services;
    }

    public void setServices(List<ServiceDetail> services) {
        this.services = services;
    }

    public boolean isCommercial() {
        try {
            return commercial;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(recommendation);
        dest.writeInt(roverallaverage);
        dest.writeInt(rvalueaverage);
        dest.writeInt(rlocationaverage);
        // Each element writes itself through its own writeToParcel, and the constructor reads them
        // back with the matching CREATOR.
        dest.writeTypedList(facets);
        dest.writeString(description);
        dest.writeString(shortdescription);
        dest.writeString(surroundingDescription);
        dest.writeString(directions);
        dest.writeTypedList(services);
        dest.writeTypedList(poiDistances);
        // The inherited fields are written after the detail fields, which is why the parent's
        // writeToParcel is not called.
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
        dest.writeByte(vacancyResultFound ? (byte) 1 : 0);
        dest.writeString(geo_distance);
        dest.writeString(mf_features);
        // Written as 1 or 0 and read back with a nonzero test.
        dest.writeInt(availabilityInfoReceived ? 1 : 0);
        dest.writeStringList(images);
        // String.valueOf yields "true" or "false", the text the constructor compares against.
        dest.writeString(String.valueOf(commercial));
    }

    public static final Creator<AccommodationDetail> CREATOR = new Creator<AccommodationDetail>() {
        @Override
        public AccommodationDetail createFromParcel(Parcel in) {
            return new AccommodationDetail(in);
        }

        @Override
        public AccommodationDetail[] newArray(int size) {
            return new AccommodationDetail[size];
        }
    };

    public boolean isAvailabilityInfoReceived() {
        return availabilityInfoReceived;
    }

    public void setAvailabilityInfoReceived(boolean availabilityInfoReceived) {
        this.availabilityInfoReceived = availabilityInfoReceived;
    }

    public List<PoiDistance> getPoiDistances() {
        return poiDistances;
    }

    public void setPoiDistances(List<PoiDistance> poiDistances) {
        this.poiDistances = poiDistances;
    }

    public String getSurroundingDescription() {
        return surroundingDescription;
    }

    public void setSurroundingDescription(String surroundingDescription) {
        this.surroundingDescription = surroundingDescription;
    }

    public String getMfFeaturesOverview() {
        return mfFeaturesOverview;
    }

    public void setMfFeaturesOverview(String mfFeaturesOverview) {
        this.mfFeaturesOverview = mfFeaturesOverview;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
