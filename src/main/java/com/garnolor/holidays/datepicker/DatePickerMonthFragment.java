/*
 * Hosts one month grid of the date picker and turns taps on day cells into arrival and departure
 * dates. The chosen dates and the mode are kept in this fragment's fields, pushed into the adapter
 * whenever they change, and reported to the parent dialog through updateSwitcher. onCreateView
 * builds the adapter from the fields as they stand and loads them from the view model only when
 * restoring, so the setters must run before the view is first created. onSaveInstanceState copies
 * the fields into that view model for the next recreation.
 */
package com.garnolor.holidays.datepicker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.garnolor.holidays.R;
import com.garnolor.holidays.data.DatePickerViewModel;

import java.util.Calendar;
import java.util.Date;

import org.joda.time.DateTime;

public class DatePickerMonthFragment extends Fragment {
    public static final String TAG = "DatePickerMonthFragment";
    /**
     * Starts in arrival mode, so the first accepted tap sets fromDate.
     */
    private boolean isSelectingArrival = true;
    private ScrollerGridView gridView;
    private DatePickerMonthAdapter adapter;
    private Date fromDate;
    private Date toDate;
    private Date startDate;
    private DatePickerViewModel viewModel;

    public boolean isSelectingArrival() {
        return isSelectingArrival;
    }

    public void setSelectingArrival(boolean selectingArrival) {
        isSelectingArrival = selectingArrival;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        viewModel = ViewModelProviders.of(this).get(DatePickerViewModel.class);
        View v = inflater.inflate(R.layout.fragment_date_picker_month, null);
        // Values are read back only when there is saved state; on a fresh view they must already
        // be set through the setters, and startDate must be non-null because the adapter takes its
        // month from it.
        if (savedInstanceState != null) {
            startDate = viewModel.getStartDate();
            fromDate = viewModel.getFromDate();
            toDate = viewModel.getToDate();
            this.isSelectingArrival = viewModel.isSelectingArrival();
        }
        this.gridView = v.findViewById(R.id.date_picker_month_gridview);
        gridView.setNumColumns(7);
        adapter = new DatePickerMonthAdapter(getActivity(), startDate, fromDate, toDate, this.isSelectingArrival);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only positions the adapter has drawn as day cells have a recorded date; taps
                // elsewhere, including headers, do nothing.
                if (adapter.getIndexToDate().get(position) != null) {
                    // The cast requires this fragment to be nested inside a
                    // DatePickerDialogFragment.
                    DatePickerDialogFragment fragment = (DatePickerDialogFragment) getParentFragment();
                    Date item = adapter.getIndexToDate().get(position);
                    Calendar simpleCalendar = Calendar.getInstance();
                    simpleCalendar.setTime(item);
                    // Blank cells around the month can map to dates in a neighbouring month, and
                    // this test drops taps on those.
                    if (simpleCalendar.get(Calendar.MONTH) != adapter.getMonthOfYear()) {
                        return;
                    }
                    // The tappable window runs from today's midnight to the same instant one year
                    // later, with both ends included.
                    DateTime today = new DateTime().withTimeAtStartOfDay();
                    Calendar cal = Calendar.getInstance();  // Set timestamp to today
                    cal.setTime(today.toDate());
                    cal.add(Calendar.YEAR, 1);              // and add one year
                    Date inOneYear = cal.getTime();
                    if (!(item.before(today.toDate()) || item.after(inOneYear))) {
                        // Picking an arrival switches to departure mode and drops a departure that
                        // is not strictly later. With a departure on the 12th, a new arrival on
                        // the 12th or later clears it, while one on the 10th keeps it.
                        if (isSelectingArrival) {
                            fromDate = item;
                            isSelectingArrival = false;
                            if (toDate != null && !toDate.after(fromDate)) {
                                toDate = null;
                            }
                        } else {
                            // In departure mode, a date on or before the arrival is ignored and
                            // the mode stays; the comparison relies on fromDate, which the arrival
                            // branch sets before switching.
                            if (item.after(fromDate)) {
                                toDate = item;
                            }
                        }
                    }
                    // Runs for every tapped in-month cell, even when the date was outside the
                    // window or refused, so the dialog and grid refresh with possibly unchanged
                    // values.
                    fragment.updateSwitcher(fromDate, toDate, isSelectingArrival);
                    notifyDataSetChanged(startDate, fromDate, toDate, isSelectingArrival);
                }
            }
        });
        return v;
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

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public void notifyDataSetChanged(Date startDate,
                                     Date fromDate,
                                     Date toDate,
                                     boolean isSelectingArrival) {

        this.startDate = startDate;
        this.isSelectingArrival = isSelectingArrival;
        this.fromDate = fromDate;
        this.toDate = toDate;
        // All four values go into the adapter before the redraw, including the fragment's
        // startDate as the cursor the adapter draws from.
        adapter.setToDate(this.toDate);
        adapter.setFromDate(this.fromDate);
        adapter.setStartDate(this.startDate);
        adapter.setSelectingArrival(this.isSelectingArrival);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The state is stored in the fragment-scoped view model rather than the Bundle;
        // onCreateView reads it back only when savedInstanceState is non-null.
        viewModel.setToDate(toDate);
        viewModel.setStartDate(startDate);
        viewModel.setFromDate(fromDate);
        viewModel.setSelectingArrival(isSelectingArrival);
    }

}
