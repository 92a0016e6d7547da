/*
 * Holds a service-list screen's data in a ViewModel: the accommodation detail, the service list,
 * search parameters, a blur flag and a bitmap. Because the bitmap is kept here, a computed image
 * survives configuration changes along with the rest of the state. The flag and the image are set
 * independently, and nothing in this class keeps them in step.
 */
package com.garnolor.holidays.data;

import android.graphics.Bitmap;

import androidx.lifecycle.ViewModel;

import com.garnolor.holidays.models.AccommodationDetail;
import com.garnolor.holidays.models.SearchParameters;
import com.garnolor.holidays.models.ServiceList;

public class ExposeServiceListViewModel extends ViewModel {
    private AccommodationDetail accommodationDetail;
    private ServiceList serviceList;
    private SearchParameters searchParameters;
    private boolean shouldbeblurred;
    /**
     * The ViewModel holds a strong reference to this bitmap, so its memory is kept until the field
     * is replaced or the ViewModel itself is released.
     */
    private Bitmap blurredImage;


    public AccommodationDetail getAccommodationDetail() {
        return accommodationDetail;
    }

    public void setAccommodationDetail(AccommodationDetail accommodationDetail) {
        this.accommodationDetail = accommodationDetail;
    }

    public ServiceList getServiceList() {
        return serviceList;
    }

    public void setServiceList(ServiceList serviceList) {
        this.serviceList = serviceList;
    }

    public SearchParameters getSearchParameters() {
        return searchParameters;
    }

    public void setSearchParameters(SearchParameters searchParameters) {
        this.searchParameters = searchParameters;
    }

    public boolean isShouldbeblurred() {
        return shouldbeblurred;
    }

    public void setShouldbeblurred(boolean shouldbeblurred) {
        this.shouldbeblurred = shouldbeblurred;
    }

    public Bitmap getBlurredImage() {
        return blurredImage;
    }

    public void setBlurredImage(Bitmap blurredImage) {
        this.blurredImage = blurredImage;
    }
}
