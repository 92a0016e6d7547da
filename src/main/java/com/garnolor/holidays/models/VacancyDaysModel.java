/*
 * Describes one day entry with arrival and departure flags, an integer mis, a day string and a
 * Date. clone copies it deeply enough that the Date is not shared. writeToParcel and the private
 * Parcel constructor carry it through Parcels in one matching order, and ServiceDetail parcels its
 * list of these through CREATOR.
 */
package com.garnolor.holidays.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Date;

/**
 * Supports Java serialization, cloning and Android parceling on the same object.
 */
public class VacancyDaysModel implements Serializable, Cloneable,Parcelable {

    private boolean arr;
    private int mis;
    private String day;
    private boolean dep;
    private Date date;

    public VacancyDaysModel() {
    }

    /**
     * Reads in the order arr, dep, mis, day, date, which is not the declaration order but must
     * stay identical to writeToParcel.
     */
    private VacancyDaysModel(Parcel in) {
        arr = in.readByte() != 0;
        dep = in.readByte() != 0;
        mis = in.readInt();
        day = in.readString();
        long tmpDate = in.readLong();
        // A value of -1 stands for a null date; any other long is taken as milliseconds since the
        // epoch.
        date = tmpDate == -1 ? null : new Date(tmpDate);
    }

    public boolean isArr() {
        return arr;
    }

    public void setArr(boolean arr) {
        this.arr = arr;
    }

    public int getMis() {
        return mis;
    }

    public void setMis(int mis) {
        this.mis = mis;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public boolean isDep() {
        return dep;
    }

    public void setDep(boolean dep) {
        this.dep = dep;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }


    /**
     * super.clone copies every field shallowly. Sharing day is harmless because Strings are
     * immutable, but Date is mutable, so it is cloned to keep edits to the copy from changing the
     * original. Because the class implements Cloneable, super.clone does not throw here and the
     * null return is not reached in practice.
     */
    @Override
    public Object clone() {
        try {
            VacancyDaysModel vm = (VacancyDaysModel) super.clone();
            if (date != null) {
                vm.setDate((Date) date.clone());
            }
            return vm;
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (arr ? 1 : 0));
        dest.writeByte((byte) (dep ? 1 : 0));
        dest.writeInt(mis);
        dest.writeString(day);
        // A null date is written as -1 so the reader can restore null; otherwise getTime gives
        // epoch milliseconds.
        dest.writeLong(date != null ? date.getTime() : -1);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VacancyDaysModel> CREATOR = new Creator<VacancyDaysModel>() {
        @Override
        public VacancyDaysModel createFromParcel(Parcel in) {
            return new VacancyDaysModel(in);
        }

        @Override
        public VacancyDaysModel[] newArray(int size) {
            return new VacancyDaysModel[size];
        }
    };
}
