/*
 * Keeps the accommodation detail and search parameters for a service screen in a ViewModel, so
 * both outlive configuration changes. Each is null until its setter is called and is then returned
 * exactly as stored.
 */
package com.garnolor.holidays.data;

import androidx.lifecycle.ViewModel;

import com.garnolor.holidays.models.AccommodationDetail;
import com.garnolor.holidays.models.SearchParameters;

public class ExposeServiceViewModel extends ViewModel {
    private AccommodationDetail accommodationDetail;
    private SearchParameters searchParameters;

    public AccommodationDetail getAccommodationDetail() {
        return accommodationDetail;
    }

    public void setAccommodationDetail(AccommodationDetail accommodationDetail) {
        this.accommodationDetail = accommodationDetail;
    }

    public SearchParameters getSearchParameters() {
        return searchParameters;
    }

    public void setSearchParameters(SearchParameters searchParameters) {
        this.searchParameters = searchParameters;
    }
}
