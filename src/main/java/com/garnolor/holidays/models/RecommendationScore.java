/*
 * Holds one named score: a key, its translated display name and a double value. A score that was
 * never set reads as 0.0, which cannot be told apart from a real zero.
 */
package com.garnolor.holidays.models;

import java.io.Serializable;

/**
 * @file RecommendationScore.java
 */
public class RecommendationScore implements Serializable {
    private String keyName;
    private String translatedName;
    private double score;

    public String getKeyName() {
        return keyName;
    }

    public void setKeyName(String keyName) {
        this.keyName = keyName;
    }

    public String getTranslatedName() {
        return translatedName;
    }

    public void setTranslatedName(String translatedName) {
        this.translatedName = translatedName;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

}
