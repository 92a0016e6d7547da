/*
 * Keeps the state of a service-detail preview in a ViewModel: an id string, the service detail,
 * the search parameters and the accommodation detail. Callers store each value with its setter and
 * read it back later, for example after a configuration change recreates the screen. Nothing is
 * computed or checked here, and every field is null until it is set.
 */
package com.garnolor.holidays.data;

import androidx.lifecycle.ViewModel;

import com.garnolor.holidays.models.AccommodationDetail;
import com.garnolor.holidays.models.SearchParameters;
import com.garnolor.holidays.models.ServiceDetail;

public class ExposePadServiceDetailPreviewViewModel extends ViewModel {

    /**
     * Stored exactly as passed in, with no format, null or emptiness check.
     */
    private String spId;
    private ServiceDetail serviceDetail;
    private SearchParameters searchParameters;
    private AccommodationDetail accommodationDetail;

    public ServiceDetail getServiceDetail() {
        return serviceDetail;
    }

    public void setServiceDetail(ServiceDetail serviceDetail) {
        this.serviceDetail = serviceDetail;
    }

    public SearchParameters getSearchParameters() {
        return searchParameters;
    }

    public void setSearchParameters(SearchParameters searchParameters) {
        this.searchParameters = searchParameters;
    }

    public String getSpId() {
        return spId;
    }

    public void setSpId(String spId) {
        this.spId = spId;
    }

    public AccommodationDetail getAccommodationDetail() {
        return accommodationDetail;
    }

    public void setAccommodationDetail(AccommodationDetail accommodationDetail) {
        this.accommodationDetail = accommodationDetail;
    }
}
