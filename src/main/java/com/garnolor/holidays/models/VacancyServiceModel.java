package com.garnolor.holidays.models;

import java.io.Serializable;

/**
 * Vacancy answer for one service (offer) of an accommodation; a price of 0 means not available.
 */
public class VacancyServiceModel implements Serializable {
    private String sId;
    /**
     * Zero stands for not available, so test for it before showing a price.
     */
    private double price;
    private String catering;

    public String getsId() {
        return sId;
    }

    public double getPrice() {
        return price;
    }

    public String getCatering() {
        return catering;
    }
}
