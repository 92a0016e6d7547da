/*
 * Holds the state of one date-picker month page as a ViewModel, so it survives configuration
 * changes while the owning screen lives. It keeps the month cursor, the arrival and departure
 * dates, the selection mode and an optional vacancy list. All fields are plain get/set pairs with
 * no checks.
 */
package com.garnolor.holidays.data;

import androidx.lifecycle.ViewModel;

import com.garnolor.holidays.models.VacancyDaysList;

import java.util.Date;

/**
 * State of one month page of the date picker, kept across recreation.
 */
public class DatePickerViewModel extends ViewModel {
    /**
     * All three dates start as null until set, and no ordering between fromDate and toDate is
     * enforced.
     */
    private Date startDate;
    private Date fromDate;
    private Date toDate;
    /**
     * Starts as true, so a fresh page treats its first click as choosing the arrival.
     */
    private boolean selectingArrival = true;
    private VacancyDaysList vacancyDaysList;

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getFromDate() {
        return fromDate;
    }

    public void setFromDate(Date fromDate) {
        this.fromDate = fromDate;
    }

    public Date getToDate() {
        return toDate;
    }

    public void setToDate(Date toDate) {
        this.toDate = toDate;
    }

    public boolean isSelectingArrival() {
        return selectingArrival;
    }

    public void setSelectingArrival(boolean selectingArrival) {
        this.selectingArrival = selectingArrival;
    }

    public VacancyDaysList getVacancyDaysList() {
        return vacancyDaysList;
    }

    public void setVacancyDaysList(VacancyDaysList vacancyDaysList) {
        this.vacancyDaysList = vacancyDaysList;
    }
}
