/*
 * Retains a recommendation wrapper, an accommodation detail and a boolean display flag in a
 * ViewModel, so a screen can restore them after recreation. Each getter returns exactly what its
 * setter last stored, and nothing ties the three values together.
 */
package com.garnolor.holidays.data;

import androidx.lifecycle.ViewModel;

import com.garnolor.holidays.models.AccommodationDetail;
import com.garnolor.holidays.models.RecommendationWrapper;

public class ExposeRecomViewModel extends ViewModel {
    private RecommendationWrapper recommendationWrapper;
    private AccommodationDetail accommodationDetail;
    /**
     * Starts false, as every Java boolean field does, so nothing counts as shown until its setter
     * passes true.
     */
    private boolean isShowingTrustYou;

    public AccommodationDetail getAccommodationDetail() {
        return accommodationDetail;
    }

    public void setAccommodationDetail(AccommodationDetail accommodationDetail) {
        this.accommodationDetail = accommodationDetail;
    }

    public RecommendationWrapper getRecommendationWrapper() {
        return recommendationWrapper;
    }

    public void setRecommendationWrapper(RecommendationWrapper recommendationWrapper) {
        this.recommendationWrapper = recommendationWrapper;
    }

    public boolean isShowingTrustYou() {
        return isShowingTrustYou;
    }

    public void setShowingTrustYou(boolean showingTrustYou) {
        isShowingTrustYou = showingTrustYou;
    }
}
