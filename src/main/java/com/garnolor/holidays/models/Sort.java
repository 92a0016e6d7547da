package com.garnolor.holidays.models;

/**
 * Maps the sort dialog's choice (SearchParameters.sort) to the search path after "/sort".
 */
public class Sort {

    /**
     * 1 and 2 sort by price up and down, 3 by the number of reviews, 4 by the mean rating; 0 (the
     * server's own order) and unknown values give "".
     */
    public static String getUrlKey(int sort) {
        // A new sort choice needs its own case here, or it falls back to the server's order
        // without any error.
        switch (sort) {
            case 1:
                return "/bestPrice/asc";
            case 2:
                return "/bestPrice/desc";
            case 3:
                return "/recommendations/desc";
            case 4:
                return "/recommendationavg/desc";
            default:
                return "";
        }
    }
}
