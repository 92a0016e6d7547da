/*
 * Holds a feature list and one string for a screen inside a ViewModel, so both are kept across
 * configuration changes. Each stays null until its setter is called and is returned exactly as
 * stored.
 */
package com.garnolor.holidays.data;

import androidx.lifecycle.ViewModel;

import com.garnolor.holidays.models.FeatureList;

public class ExposeFeaturesViewModel extends ViewModel {
    /**
     * Protected, so subclasses can read or replace this value directly without going through the
     * accessors.
     */
    protected FeatureList featureList;
    protected String mfFeatures;

    public FeatureList getFeatureList() {
        return featureList;
    }

    public void setFeatureList(FeatureList featureList) {
        this.featureList = featureList;
    }

    public String getMfFeatures() {
        return mfFeatures;
    }

    public void setMfFeatures(String mfFeatures) {
        this.mfFeatures = mfFeatures;
    }
}
