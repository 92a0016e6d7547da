package com.garnolor.holidays.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Search response: one page of accommodations with the facets, the total hit count, the SEO
 * header pictures and the mean position of the hits.
 */
public class AccommodationList implements Serializable, Cloneable {
    /**
     * Starts empty, so it is null only if set to null.
     */
    private List<Accommodation> accommodations = new ArrayList<>();
    private List<FacetField> facets;
    private int numFound;
    private String seoImg;
    private String seoImgWide;
    private double meanLat;
    private double meanLng;

    public List<Accommodation> getAccommodations() {
        return accommodations;
    }

    public void setAccommodations(List<Accommodation> accommodations) {
        this.accommodations = accommodations;
    }

    public List<FacetField> getFacets() {
        return facets;
    }

    public int getNumFound() {
        return numFound;
    }

    public String getSeoImg() {
        return seoImg;
    }

    public String getSeoImgWide() {
        return seoImgWide;
    }

    public double getMeanLat() {
        return meanLat;
    }

    public double getMeanLng() {
        return meanLng;
    }

    /**
     * Shallow copy with its own accommodations list, so removing entries from the copy leaves
     * this list whole.
     */
    @Override
    public Object clone() {
        try {
            AccommodationList copy = (AccommodationList) super.clone();
            // The new list still holds the same Accommodation objects; only the list itself is
            // separate.
            copy.accommodations = accommodations == null ? null : new ArrayList<>(accommodations);
            return copy;
        } catch (CloneNotSupportedException e) {
            // Cannot happen, since this class implements Cloneable.
            throw new AssertionError(e);
        }
    }
}
