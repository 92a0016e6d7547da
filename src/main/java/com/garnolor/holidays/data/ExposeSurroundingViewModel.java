/*
 * Keeps one accommodation detail in a ViewModel, so a surroundings screen can read it back after
 * recreation. It is null until set.
 */
package com.garnolor.holidays.data;

import androidx.lifecycle.ViewModel;

import com.garnolor.holidays.models.AccommodationDetail;

public class ExposeSurroundingViewModel extends ViewModel {
    private AccommodationDetail accommodationDetail;

    public AccommodationDetail getAccommodationDetail() {
        return accommodationDetail;
    }

    public void setAccommodationDetail(AccommodationDetail accommodationDetail) {
        this.accommodationDetail = accommodationDetail;
    }
}
