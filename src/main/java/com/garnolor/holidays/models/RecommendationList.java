/*
 * Wraps a list of recommendations as a serializable bean; the constructor keeps the given list
 * itself, so a null list passes through and later outside edits to the list show here.
 */
package com.garnolor.holidays.models;

import java.io.Serializable;
import java.util.List;

/**
 * @file RecommendationList.java
 */
public class RecommendationList implements Serializable {

    private List<Recommendation> reclist;

    public RecommendationList(List<Recommendation> recommendations) {
        this.reclist = recommendations;
    }

    public List<Recommendation> getReclist() {
        return reclist;
    }

    public void setReclist(List<Recommendation> reclist) {
        this.reclist = reclist;
    }
}
