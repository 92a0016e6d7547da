/*
 * Holds the details of one service (id, images, name, description, person limits, classification,
 * facilities, catering, a price, a curr string, several flags and a list of VacancyDaysModel day
 * entries) and can be passed on either through Java serialization or as an Android Parcelable.
 * writeToParcel writes the fields in one fixed order. The private Parcel constructor, reached
 * through CREATOR, reads them back in exactly that order and hands the day entries to
 * VacancyDaysModel's own parceling. Apart from images, which the constructors create up front,
 * fields keep Java defaults until their setters run.
 */
package com.garnolor.holidays.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements both Serializable and Parcelable, so the same object can move by either route. Any
 * new field must be added to writeToParcel and to the Parcel constructor at the same position, or
 * it is dropped on the Parcelable path.
 */
public class ServiceDetail implements Serializable, Parcelable {
    private String sid;

    private List<String> images;
    private String name;
    private String sdescription;

    private int sminimumpersons;
    private int smaximumpersons;
    private String sclassification;
    private String sfacilitiesEquipment;
    /**
     * Both flags start false, so an object from the no-arg constructor reports neither
     * availability info nor availability until a setter changes them.
     */
    private boolean availabilityInfoFound = false;
    private double vacancyPrice;
    private boolean available = false;
    private String curr;
    private String catering;
    /**
     * Null after the no-arg constructor; an object rebuilt from a Parcel gets a list created by
     * the Parcel constructor.
     */
    private List<VacancyDaysModel> restVacancyDaysModelList;
    private boolean displayVacCalendar;

    /**
     * Only images is pre-created as an empty list; restVacancyDaysModelList stays null here.
     */
    public ServiceDetail() {
        images = new ArrayList<>();
    }

    /**
     * Reads sid, images, name, description, facilities, minimum and maximum persons,
     * classification, the info-found flag, price, the available flag, catering, curr, the calendar
     * flag and then the day list, the same order writeToParcel uses. Any mismatch in order or type
     * shifts every later read and gives wrong values.
     */
    private ServiceDetail(Parcel in) {
        images = new ArrayList<>();
        sid = in.readString();
        // readStringList adds into the list passed in, which is why images is created on the line
        // above.
        in.readStringList(images);
        name = in.readString();
        sdescription = in.readString();
        sfacilitiesEquipment = in.readString();
        sminimumpersons = in.readInt();
        smaximumpersons = in.readInt();
        sclassification = in.readString();
        // Booleans travel as one byte each; any nonzero byte reads as true, matching the 1 or 0
        // written in writeToParcel.
        availabilityInfoFound = in.readByte() != 0;
        vacancyPrice = in.readDouble();
        available = in.readByte() != 0;
        catering = in.readString();
        curr = in.readString();
        displayVacCalendar = in.readByte()!=0;
        // readTypedList fills an existing list, so an empty one must exist first; each element is
        // rebuilt through VacancyDaysModel.CREATOR.
        restVacancyDaysModelList = new ArrayList<>();
        in.readTypedList(restVacancyDaysModelList, VacancyDaysModel.CREATOR);
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public List<String> getImages() {
        return images;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list show
     * through getImages.
     */
    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSdescription() {
        return sdescription;
    }

    public void setSdescription(String sdescription) {
        this.sdescription = sdescription;
    }

    public int getSminimumpersons() {
        return sminimumpersons;
    }

    public void setSminimumpersons(int sminimumpersons) {
        this.sminimumpersons = sminimumpersons;
    }

    public int getSmaximumpersons() {
        return smaximumpersons;
    }

    public void setSmaximumpersons(int smaximumpersons) {
        this.smaximumpersons = smaximumpersons;
    }

    public String getSclassification() {
        return sclassification;
    }

    public void setSclassification(String sclassification) {
        this.sclassification = sclassification;
    }

    public String getSfacilitiesEquipment() {
        return sfacilitiesEquipment;
    }

    public void setSfacilitiesEquipment(String sfacilitiesEquipment) {
        this.sfacilitiesEquipment = sfacilitiesEquipment;
    }

    public boolean isAvailabilityInfoFound() {
        return availabilityInfoFound;
    }

    public void setAvailabilityInfoFound(boolean availabilityInfoFound) {
        this.availabilityInfoFound = availabilityInfoFound;
    }

    public double getVacancyPrice() {
        return vacancyPrice;
    }

    public void setVacancyPrice(double vacancyPrice) {
        this.vacancyPrice = vacancyPrice;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public String getCurr() {
        return curr;
    }

    public void setCurr(String curr) {
        this.curr = curr;
    }

    public String getCatering() {
        return catering;
    }

    public void setCatering(String catering) {
        this.catering = catering;
    }

    public List<VacancyDaysModel> getRestVacancyDaysModelList() {
        return restVacancyDaysModelList;
    }

    public void setRestVacancyDaysModelList(List<VacancyDaysModel> restVacancyDaysModelList) {
        this.restVacancyDaysModelList = restVacancyDaysModelList;
    }

    public boolean isDisplayVacCalendar() {
        return displayVacCalendar;
    }

    public void setDisplayVacCalendar(boolean displayVacCalendar) {
        this.displayVacCalendar = displayVacCalendar;
    }

    /**
     * Writes the fields in the fixed order the private Parcel constructor reads them. Name,
     * description and facilities come before the person limits, which differs from the declaration
     * order but matches the reader. The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sid);
        dest.writeStringList(images);
        dest.writeString(name);
        dest.writeString(sdescription);
        dest.writeString(sfacilitiesEquipment);
        dest.writeInt(sminimumpersons);
        dest.writeInt(smaximumpersons);
        dest.writeString(sclassification);
        // Writes true as 1 and false as 0.
        dest.writeByte(availabilityInfoFound ? (byte) 1 : (byte) 0);
        dest.writeDouble(vacancyPrice);
        dest.writeByte(available ? (byte) 1 : (byte) 0);
        dest.writeString(catering);
        dest.writeString(curr);
        dest.writeByte(displayVacCalendar ? (byte)1 : (byte)0);
        // Each element is written through VacancyDaysModel.writeToParcel.
        dest.writeTypedList(restVacancyDaysModelList);
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this public static field by the name CREATOR when unparceling; newArray only
     * allocates an array of nulls of the given size.
     */
    public static final Creator<ServiceDetail> CREATOR = new Creator<ServiceDetail>() {
        @Override
        public ServiceDetail createFromParcel(Parcel in) {
            return new ServiceDetail(in);
        }

        @Override
        public ServiceDetail[] newArray(int size) {
            return new ServiceDetail[size];
        }
    };
}
