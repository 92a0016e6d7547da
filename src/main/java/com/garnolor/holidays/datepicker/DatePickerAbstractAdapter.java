package com.garnolor.holidays.datepicker;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garnolor.holidays.R;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Base of the month adapters: 7 weekday headers (Monday first), then 6 weeks of day cells. View
 * type 0 is a header, 2 the arrival or departure day, 1 any other cell. Subclasses draw the cells
 * in position order, moving startDate (the cursor) forward one day per drawn date.
 */
public abstract class DatePickerAbstractAdapter extends BaseAdapter {
    private static final int DAYS_PER_WEEK = 7;
    private static final int WEEKS = 6;

    protected Context context;
    protected Date startDate;
    protected Date fromDate;
    protected Date toDate;
    protected Date today;
    protected Date inOneYear;
    protected int monthOfYear;
    protected int year;
    protected boolean isSelectingArrival;
    protected Map<Integer, Date> indexToDate = new HashMap<>();

    public Map<Integer, Date> getIndexToDate() {
        return indexToDate;
    }

    public int getMonthOfYear() {
        return monthOfYear;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public void setFromDate(Date fromDate) {
        this.fromDate = fromDate;
    }

    public void setToDate(Date toDate) {
        this.toDate = toDate;
    }

    public void setSelectingArrival(boolean selectingArrival) {
        this.isSelectingArrival = selectingArrival;
    }

    @Override
    public int getCount() {
        return DAYS_PER_WEEK + WEEKS * DAYS_PER_WEEK;
    }

    @Override
    public Object getItem(int position) {
        return indexToDate.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        if (position < DAYS_PER_WEEK) {
            return 0;
        }
        Date date = getDateAt(position);
        if (date != null && (date.equals(fromDate) || date.equals(toDate))) {
            return 2;
        }
        return 1;
    }

    /**
     * Only the days of the month can be clicked.
     */
    @Override
    public boolean isEnabled(int position) {
        return getDateAt(position) != null;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    /**
     * The day of the month at this position, worked out from the month alone (not the cursor), or
     * null for headers and blank cells.
     */
    private Date getDateAt(int position) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, monthOfYear, 1);
        // Monday = 0 ... Sunday = 6
        int firstColumn = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % DAYS_PER_WEEK;
        int day = position - DAYS_PER_WEEK - firstColumn;
        if (day < 0 || day >= calendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            return null;
        }
        calendar.add(Calendar.DATE, day);
        return calendar.getTime();
    }

    public void styleDayDisabled(TextView txtDay, View view) {
        style(txtDay, view, R.color.transparent, R.color.hrs_grey_light);
    }

    public void styleDayEnabled(TextView txtDay, View view) {
        style(txtDay, view, R.color.transparent, R.color.hrs_black);
    }

    public void styleDayInPeriod(TextView txtDay, View view) {
        style(txtDay, view, R.color.main_color, R.color.white);
    }

    public void styleNoDay(TextView txtDay, View view) {
        style(txtDay, view, R.color.transparent, R.color.hrs_black);
        txtDay.setVisibility(View.INVISIBLE);
    }

    private void style(TextView txtDay, View view, int backgroundColor, int textColor) {
        view.setBackgroundColor(context.getResources().getColor(backgroundColor));
        txtDay.setTextColor(context.getResources().getColor(textColor));
        // A recycled cell may still be struck through by the vacancy styling.
        txtDay.setPaintFlags(txtDay.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
