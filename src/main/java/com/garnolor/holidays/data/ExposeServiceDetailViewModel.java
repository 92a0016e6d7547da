/*
 * Stores what a service-detail screen needs across recreation: the accommodation detail, search
 * parameters, an id string, the service detail, a dialog flag and a page width for a view pager.
 * Each value is set and read back unchanged. No method derives one field from another, so callers
 * must keep them consistent themselves.
 */
package com.garnolor.holidays.data;

import androidx.lifecycle.ViewModel;

import com.garnolor.holidays.models.AccommodationDetail;
import com.garnolor.holidays.models.SearchParameters;
import com.garnolor.holidays.models.ServiceDetail;

public class ExposeServiceDetailViewModel extends ViewModel {

    private AccommodationDetail accommodationDetail;
    private SearchParameters searchParameters;
    private String spId;
    private ServiceDetail serviceDetail;
    /**
     * False by default, so the screen counts as not being a dialog unless setDialog(true) is
     * called.
     */
    private boolean isDialog;
    /**
     * Holds 0f until set, and stored values get no unit or range check.
     */
    private float viewPagerPageWidth;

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

    public ServiceDetail getServiceDetail() {
        return serviceDetail;
    }

    public void setServiceDetail(ServiceDetail serviceDetail) {
        this.serviceDetail = serviceDetail;
    }

    public AccommodationDetail getAccommodationDetail() {
        return accommodationDetail;
    }

    public void setAccommodationDetail(AccommodationDetail accommodationDetail) {
        this.accommodationDetail = accommodationDetail;
    }

    public float getViewPagerPageWidth() {
        return viewPagerPageWidth;
    }

    public void setViewPagerPageWidth(float viewPagerPageWidth) {
        this.viewPagerPageWidth = viewPagerPageWidth;
    }

    public boolean isDialog() {
        return isDialog;
    }

    public void setDialog(boolean dialog) {
        isDialog = dialog;
    }
}
