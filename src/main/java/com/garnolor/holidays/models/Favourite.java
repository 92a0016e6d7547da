/*
 * Pairs an accommodation with a set of search parameters and keeps them together for Java
 * serialization; both references are stored as given, so later changes to either object show
 * through this pair.
 */
package com.garnolor.holidays.models;

import java.io.Serializable;

/**
 * @file Favourite.java
 */
public class Favourite implements Serializable {
    private Accommodation accommodation;
    private SearchParameters searchParameters;

    public Favourite(Accommodation accommodation, SearchParameters searchParameters) {
        this.accommodation = accommodation;
        this.searchParameters = searchParameters;
    }
    public Accommodation getAccommodation() {
        return accommodation;
    }

    public void setAccommodation(Accommodation accommodation) {
        this.accommodation = accommodation;
    }

    public SearchParameters getSearchParameters() {
        return searchParameters;
    }

    public void setSearchParameters(SearchParameters searchParameters) {
        this.searchParameters = searchParameters;
    }
}
