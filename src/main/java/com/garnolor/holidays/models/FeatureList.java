package com.garnolor.holidays.models;

import java.io.Serializable;
import java.util.List;

/**
 * The feature groups of an accommodation, handed to the features screens.
 */
public class FeatureList implements Serializable {
    private List<FacetField> features;

    public FeatureList(List<FacetField> features) {
        // Keeps the caller's list itself, so later changes to it show here too.
        this.features = features;
    }

    public List<FacetField> getFeatures() {
        return features;
    }
}
