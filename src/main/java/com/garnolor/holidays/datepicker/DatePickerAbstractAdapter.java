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
 * type 0 is a header, 2 the arrival or departure day, 1 any other cell. startDate is the cursor
 * the subclasses draw a cell's date from.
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
        // 7 headers + 6 × 7 days = 49 cells. Six weeks fit any month: 31 days starting on a Sunday
        // need 6 + 31 = 37 cells, so 6 rows.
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
        // Must cover every value getItemViewType returns: 0, 1 and 2.
        return 3;
    }

    /**
     * Also sets the cursor to the date this position draws, so the cells show the right dates
     * whatever order and however often the grid asks for them (it redraws all cells on a resize).
     * The subclasses call this first in getView.
     */
    @Override
    public int getItemViewType(int position) {
        if (position < DAYS_PER_WEEK) {
            return 0;
        }
        Calendar calendar = firstOfMonth();
        // Zero-based day of the month. For a month starting on a Wednesday (column 2), position 7
        // gives -2 (blank) and position 9 gives 0 (the 1st).
        int day = position - DAYS_PER_WEEK - firstColumn(calendar);
        int daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Clamped, so leading blanks point at the 1st and trailing ones at the 1st of the next
        // month. The range check below keeps these from ever counting as arrival or departure.
        calendar.add(Calendar.DATE, Math.min(Math.max(day, 0), daysInMonth));
        startDate = calendar.getTime();
        // Date.equals compares milliseconds, so fromDate and toDate must be local midnight like
        // the calendar here, or they never match.
        if (day >= 0 && day < daysInMonth && (startDate.equals(fromDate) || startDate.equals(toDate))) {
            return 2;
        }
        return 1;
    }

    /**
     * Only the days of the month can be clicked.
     */
    @Override
    public boolean isEnabled(int position) {
        Calendar calendar = firstOfMonth();
        int day = position - DAYS_PER_WEEK - firstColumn(calendar);
        // Same formula as getItemViewType. Header positions give a negative day and are disabled.
        return day >= 0 && day < calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    private Calendar firstOfMonth() {
        Calendar calendar = Calendar.getInstance();
        // clear() drops the time of day, so every cell date is 00:00:00.000 in local time.
        calendar.clear();
        calendar.set(year, monthOfYear, 1);
        return calendar;
    }

    /**
     * Column of the first day of the month: Monday = 0 ... Sunday = 6.
     */
    private static int firstColumn(Calendar firstOfMonth) {
        // Calendar counts SUNDAY = 1 ... SATURDAY = 7. Monday: (2 + 5) % 7 = 0. Sunday: (1 + 5) %
        // 7 = 6.
        return (firstOfMonth.get(Calendar.DAY_OF_WEEK) + 5) % DAYS_PER_WEEK;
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
        // Invisible rather than gone, so the cell keeps its place in the grid.
        txtDay.setVisibility(View.INVISIBLE);
    }

    private void style(TextView txtDay, View view, int backgroundColor, int textColor) {
        view.setBackgroundColor(context.getResources().getColor(backgroundColor));
        txtDay.setTextColor(context.getResources().getColor(textColor));
        // A recycled cell may still be struck through by the vacancy styling.
        txtDay.setPaintFlags(txtDay.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        // Undoes the hiding that styleNoDay leaves on a recycled cell. styleNoDay hides it again
        // after this call.
        txtDay.setVisibility(View.VISIBLE);
    }
}
