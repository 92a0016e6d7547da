package com.garnolor.holidays.services.favorites;

import java.util.List;

/**
 * One favourite as posted to the share endpoint; dates and people are set for dated favourites
 * only.
 */
public class RestFavouriteAccommodation {

    private String spId;
    /**
     * Because this is an int, an undated favourite posts 0 adults, while the list and dates left
     * unset stay null.
     */
    private int adults;
    private List<Integer> childrenAges;
    private String fromDate;
    private String toDate;

    public void setSpId(String spId) {
        this.spId = spId;
    }

    public void setAdults(int adults) {
        this.adults = adults;
    }

    public void setChildrenAges(List<Integer> childrenAges) {
        this.childrenAges = childrenAges;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }
}
