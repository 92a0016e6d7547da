/*
 * Stores the accommodation detail, search parameters and one behaviour flag for a service wrapper
 * screen, kept across configuration changes by the ViewModel base class. The values are plain set
 * and get, and only the flag starts at a value other than the default.
 */
package com.garnolor.holidays.data;

import androidx.lifecycle.ViewModel;

import com.garnolor.holidays.models.AccommodationDetail;
import com.garnolor.holidays.models.SearchParameters;

public class ExposeServiceWrapperViewModel extends ViewModel {

    private AccommodationDetail accommodationDetail;
    private SearchParameters searchParameters;
    private boolean shouldDisplayAlternativePopupOnNotAvailable;

    /**
     * Sets the flag to true explicitly because a boolean field would otherwise start false. A
     * fresh instance therefore shows the alternative popup until a caller turns it off.
     */
    public ExposeServiceWrapperViewModel() {
        shouldDisplayAlternativePopupOnNotAvailable = true;
    }


    public boolean isShouldDisplayAlternativePopupOnNotAvailable() {
        return shouldDisplayAlternativePopupOnNotAvailable;
    }

    public void setShouldDisplayAlternativePopupOnNotAvailable(boolean shouldDisplayAlternativePopupOnNotAvailable) {
        this.shouldDisplayAlternativePopupOnNotAvailable = shouldDisplayAlternativePopupOnNotAvailable;
    }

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
