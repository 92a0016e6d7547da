/*
 * Keeps the accommodation detail, the accommodation being shown and the search parameters for a
 * search screen in a ViewModel. All three start null and are returned as stored.
 */
package com.garnolor.holidays.data;

import androidx.lifecycle.ViewModel;

import com.garnolor.holidays.models.Accommodation;
import com.garnolor.holidays.models.AccommodationDetail;
import com.garnolor.holidays.models.SearchParameters;

public class SearchExposeViewModel extends ViewModel {

    /**
     * Public, so code can read or replace this field directly and bypass the setter; both routes
     * change the same value.
     */
    public AccommodationDetail accommodationDetail;
    /**
     * Protected, so subclasses and classes in the same package can reach this field and the next
     * one without the accessors.
     */
    protected Accommodation exposeAccommodation;
    protected SearchParameters searchParameters;

    public AccommodationDetail getAccommodationDetail() {
        return accommodationDetail;
    }

    public void setAccommodationDetail(AccommodationDetail accommodationDetail) {
        this.accommodationDetail = accommodationDetail;
    }

    public Accommodation getExposeAccommodation() {
        return exposeAccommodation;
    }

    public void setExposeAccommodation(Accommodation exposeAccommodation) {
        this.exposeAccommodation = exposeAccommodation;
    }

    public SearchParameters getSearchParameters() {
        return searchParameters;
    }

    public void setSearchParameters(SearchParameters searchParameters) {
        this.searchParameters = searchParameters;
    }

}
