/*
 * Wraps a list of VacancyDaysModel entries in a Serializable object; the accessors are named
 * getVacancyDays and setVacancyDays rather than after the field.
 */
package com.garnolor.holidays.models;

import java.io.Serializable;
import java.util.List;

public class VacancyDaysList implements Serializable {
    private List<VacancyDaysModel> vacancyDaysList;

    /**
     * Leaves the list null until setVacancyDays is called.
     */
    public VacancyDaysList() {
    }

    public VacancyDaysList(List<VacancyDaysModel> vacancyDaysList) {
        this.vacancyDaysList = vacancyDaysList;
    }

    public List<VacancyDaysModel> getVacancyDays() {
        return vacancyDaysList;
    }

    public void setVacancyDays(List<VacancyDaysModel> vacancyDaysList) {
        this.vacancyDaysList = vacancyDaysList;
    }
}
