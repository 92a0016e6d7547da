/*
 * Holds the reply to a favourites share request, a set id and a short URL, and can be passed
 * between Android components as a Parcelable or through Java serialisation.
 */
package com.garnolor.holidays.services.favorites;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class RestFavouriteKey implements Parcelable, Serializable {

    /**
     * Lets the Android framework rebuild keys from a parcel through the private parcel
     * constructor.
     */
    public static final Creator<RestFavouriteKey> CREATOR = new Creator<RestFavouriteKey>() {
        @Override
        public RestFavouriteKey createFromParcel(Parcel in) {
            return new RestFavouriteKey(in);
        }

        @Override
        public RestFavouriteKey[] newArray(int size) {
            return new RestFavouriteKey[size];
        }
    };
    private String favouriteSetId;
    private String shortUrl;

    /**
     * Reads fields in the same order writeToParcel writes them, favouriteSetId then shortUrl;
     * changing one order without the other would swap the two values.
     */
    private RestFavouriteKey(Parcel in) {

        favouriteSetId = in.readString();
        shortUrl = in.readString();
    }

    public String getFavouriteSetId() {
        return favouriteSetId;
    }

    public void setFavouriteSetId(String favouriteSetId) {
        this.favouriteSetId = favouriteSetId;
    }

    public String getShortUrl() {
        return shortUrl;
    }

    public void setShortUrl(String shortUrl) {
        this.shortUrl = shortUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

        parcel.writeString(favouriteSetId);
        parcel.writeString(shortUrl);
    }
}
