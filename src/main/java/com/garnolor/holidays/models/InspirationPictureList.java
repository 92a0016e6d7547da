/*
 * Holds two separate lists of inspiration pictures, a big one and a small one, as a serializable
 * bean; both stay null until set, and the getters return the stored lists themselves, so edits by
 * callers change this object.
 */
package com.garnolor.holidays.models;

import java.io.Serializable;
import java.util.List;

/**
 * @file InspirationPictureList.java
 */
public class InspirationPictureList implements Serializable {
    private List<InspirationPicture> bigPictures;
    private List<InspirationPicture> smallPictures;

    public List<InspirationPicture> getBigPictures() {
        return bigPictures;
    }

    public void setBigPictures(List<InspirationPicture> bigPictures) {
        this.bigPictures = bigPictures;
    }

    public List<InspirationPicture> getSmallPictures() {
        return smallPictures;
    }

    public void setSmallPictures(List<InspirationPicture> smallPictures) {
        this.smallPictures = smallPictures;
    }

}
