/*
 * Holds vacancy data for one spId: a best price, a curr string that defaults to "EUR", an avail
 * flag that defaults to false, and a list of VacancyServiceModel entries that starts empty.
 */
package com.garnolor.holidays.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VacancyAccommodationModel implements Serializable {
    private String spId;
    /**
     * Stays 0.0 until setBestPrice is called.
     */
    private double bestPrice;
    private String curr  = "EUR";
    private boolean avail = false;
    private List<VacancyServiceModel> vacServices;

    /**
     * Creates vacServices as an empty list so it can be iterated before any setter runs.
     */
    public VacancyAccommodationModel(){
        vacServices = new ArrayList<>();
    }

    public String getSpId() {
        return spId;
    }

    public void setSpId(String spId) {
        this.spId = spId;
    }

    public double getBestPrice() {
        return bestPrice;
    }

    public void setBestPrice(double bestPrice) {
        this.bestPrice = bestPrice;
    }

    public String getCurr() {
        return curr;
    }

    public void setCurr(String curr) {
        this.curr = curr;
    }

    public boolean isAvail() {
        return avail;
    }

    public void setAvail(boolean avail) {
        this.avail = avail;
    }

    public List<VacancyServiceModel> getVacServices() {
        return vacServices;
    }

    public void setVacServices(List<VacancyServiceModel> vacServices) {
        this.vacServices = vacServices;
    }
}
