/*
 * Keeps the pictures for an inspiration screen in two lists, along with a list of integers and two
 * long seeds, inside a ViewModel. Nothing here draws random numbers. The seeds and the integer
 * list are only stored and handed back, so callers can reuse the same values after the screen is
 * recreated.
 */
package com.garnolor.holidays.data;

import androidx.lifecycle.ViewModel;

import com.garnolor.holidays.models.InspirationPicture;

import java.util.List;

public class InspirationViewModel extends ViewModel {
    /**
     * Both lists are null until set.
     */
    private List<InspirationPicture> smallPictures, bigPictures;
    private List<Integer> randomField;
    /**
     * The explicit 0 matches the Java default for a long, so an unset seed cannot be told apart
     * from a stored 0.
     */
    private long seed = 0;
    private long seed2 = 0;

    /**
     * Does nothing, so all fields keep their declared starting values.
     */
    public InspirationViewModel() {
    }

    public List<InspirationPicture> getSmallPictures() {
        return smallPictures;
    }

    public void setSmallPictures(List<InspirationPicture> smallPictures) {
        this.smallPictures = smallPictures;
    }

    public List<InspirationPicture> getBigPictures() {
        return bigPictures;
    }

    public void setBigPictures(List<InspirationPicture> bigPictures) {
        this.bigPictures = bigPictures;
    }

    public List<Integer> getRandomField() {
        return randomField;
    }

    public void setRandomField(List<Integer> randomField) {
        this.randomField = randomField;
    }

    public long getSeed() {
        return seed;
    }

    public void setSeed(long seed) {
        this.seed = seed;
    }

    public long getSeed2() {
        return seed2;
    }

    public void setSeed2(long seed2) {
        this.seed2 = seed2;
    }
}
