/*
 * Runs the date-picker dialog. newInstance stores a clone of the caller's parameters in the
 * arguments. onCreateView rebuilds the month, the dates and the mode from saved state, or
 * otherwise derives them from those parameters. The arrows move the month and call showMonth,
 * which replaces the child month page. The month pages report each click back through
 * updateSwitcher, which stores the selection and enables OK only when both dates are set. OK
 * writes the dates into the copied parameters, dismisses the dialog and then calls the listener.
 * setVacancyDaysList writes into the arguments, so it must be called after newInstance and before
 * the view is created.
 */
package com.garnolor.holidays.datepicker;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.garnolor.holidays.R;
import com.garnolor.holidays.models.SearchParameters;
import com.garnolor.holidays.models.VacancyDaysList;
import com.garnolor.holidays.utils.DisplayUtil;
import com.garnolor.holidays.utils.Environment;
import com.garnolor.holidays.views.HRSHActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dialog for picking arrival and departure, one month at a time (from the current month up to one
 * year ahead). Months are shown by DatePickerMonthFragment, or by DatePickerVacancyMonthFragment
 * when a vacancy days list is set. OK hands a copy of the given parameters with the dates as
 * dd.MM.yyyy to the listener.
 */
public class DatePickerDialogFragment extends DialogFragment {

    private static final String DATE_PATTERN = "dd.MM.yyyy";
    /**
     * The first two keys belong to the fragment arguments; the other four belong to the saved
     * instance state.
     */
    private static final String KEY_SEARCH_PARAMETERS = "searchParameters";
    private static final String KEY_VACANCY_DAYS_LIST = "vacancyDaysList";
    private static final String KEY_MONTH = "month";
    private static final String KEY_FROM_DATE = "fromDate";
    private static final String KEY_TO_DATE = "toDate";
    private static final String KEY_SELECTING_ARRIVAL = "isSelectingArrival";

    private SearchParameters searchParameters;
    private VacancyDaysList vacancyDaysList;
    private OnDatesSelectedistener onDatesSelectedListener;
    /**
     * month always holds the first day of a month at 00:00, because every assignment goes through
     * firstOfMonth or comes from saved state.
     */
    private Date month;
    private Date fromDate;
    private Date toDate;
    private boolean isSelectingArrival = true;

    private TextView headerTitle;
    private TextView monthTitle;
    private View leftArrow;
    private View rightArrow;
    private View okButton;

    public interface OnDatesSelectedistener {
        void onDatesSelected(SearchParameters searchParameters);
    }

    public interface OnDismissedListener {
        void onDismissed();
    }

    /**
     * The dialog works on a copy, so the caller's parameters change only through the listener.
     */
    public static DatePickerDialogFragment newInstance(SearchParameters searchParameters) {
        DatePickerDialogFragment fragment = new DatePickerDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable(KEY_SEARCH_PARAMETERS, (SearchParameters) searchParameters.clone());
        fragment.setArguments(arguments);
        return fragment;
    }

    public void setVacancyDaysList(VacancyDaysList vacancyDaysList) {
        // getArguments is non-null only for instances made by newInstance. The list is read once
        // in onCreateView, so a later call has no effect on the view already built.
        getArguments().putSerializable(KEY_VACANCY_DAYS_LIST, vacancyDaysList);
    }

    public void setOnDatesSelectedListener(OnDatesSelectedistener onDatesSelectedListener) {
        this.onDatesSelectedListener = onDatesSelectedListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_date_picker_dialog, container, false);
        // searchParameters is the dialog's own copy from the arguments. OK mutates it before
        // handing it to the listener.
        searchParameters = (SearchParameters) getArguments().getSerializable(KEY_SEARCH_PARAMETERS);
        vacancyDaysList = (VacancyDaysList) getArguments().getSerializable(KEY_VACANCY_DAYS_LIST);

        // Saved state takes precedence over the parameters, so rotating the dialog keeps the
        // selection in progress and the month being viewed.
        if (savedInstanceState != null) {
            month = (Date) savedInstanceState.getSerializable(KEY_MONTH);
            fromDate = (Date) savedInstanceState.getSerializable(KEY_FROM_DATE);
            toDate = (Date) savedInstanceState.getSerializable(KEY_TO_DATE);
            isSelectingArrival = savedInstanceState.getBoolean(KEY_SELECTING_ARRIVAL);
        } else {
            // parse gives null for a missing or unparsable string, which leaves that date
            // unselected.
            fromDate = parse(searchParameters.getFromDate());
            toDate = parse(searchParameters.getToDate());
            // Opens on the arrival month, or on the current month when there is no future arrival.
            Date currentMonth = firstOfMonth(new Date(), 0);
            // For example, an arrival three months ahead opens on that month. A past arrival, or
            // no arrival, opens on the current month.
            month = fromDate != null && fromDate.after(currentMonth) ? firstOfMonth(fromDate, 0) : currentMonth;
        }

        headerTitle = view.findViewById(R.id.dialog_header_title);
        monthTitle = view.findViewById(R.id.fragment_date_picker_dialog_month_title);
        leftArrow = view.findViewById(R.id.fragment_date_picker_dialog_month_left_arrow);
        rightArrow = view.findViewById(R.id.fragment_date_picker_dialog_month_right_arrow);
        okButton = view.findViewById(R.id.fragment_date_picker_dialog_ok_button);

        view.findViewById(R.id.dialog_header_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        leftArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // updateMonthControls hides the left arrow on the current month and the right
                // arrow twelve months ahead, so month stays within that range.
                month = firstOfMonth(month, -1);
                showMonth(true);
            }
        });
        rightArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                month = firstOfMonth(month, 1);
                showMonth(true);
            }
        });
        view.findViewById(R.id.fragment_date_picker_dialog_reset_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The month page can be of either type, so the reset is sent to whichever one is
                // shown. It clears both dates and returns to arrival mode on the same month.
                Fragment monthFragment = getChildFragmentManager().findFragmentById(R.id.fragment_date_picker_dialog_month_holder);
                if (monthFragment instanceof DatePickerMonthFragment) {
                    ((DatePickerMonthFragment) monthFragment).notifyDataSetChanged(month, null, null, true);
                } else if (monthFragment instanceof DatePickerVacancyMonthFragment) {
                    ((DatePickerVacancyMonthFragment) monthFragment).notifyDataSetChanged(month, null, null, true);
                }
                updateSwitcher(null, null, true);
            }
        });
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OK is enabled only when both dates are non-null (see updateSwitcher), so format
                // never receives null here.
                SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_PATTERN, Locale.GERMANY);
                searchParameters.setFromDate(dateFormat.format(fromDate));
                searchParameters.setToDate(dateFormat.format(toDate));
                // Dismissed first, so a dialog the listener opens is not undone by this one closing.
                dismiss();
                // The listener is optional. Without it, OK simply closes the dialog.
                if (onDatesSelectedListener != null) {
                    onDatesSelectedListener.onDatesSelected(searchParameters);
                }
            }
        });

        // The legend is shown only in vacancy mode, matching which month page showMonth creates.
        LinearLayout legend = view.findViewById(R.id.fragment_date_picker_dialog_vacancy_legend_layout);
        if (vacancyDaysList != null) {
            fillLegend(legend);
        } else {
            legend.setVisibility(View.GONE);
        }

        // After recreation, the child fragment manager restores the month page itself, so only the
        // title and the arrows need refreshing.
        if (savedInstanceState == null) {
            showMonth(false);
        } else {
            updateMonthControls();
        }
        // This first call fills the header text and sets OK's enabled state for the initial dates.
        updateSwitcher(fromDate, toDate, isSelectingArrival);

        ((HRSHActivity) getActivity()).blurFromOutSide(true, 0);
        return view;
    }

    /**
     * Called by the month fragments after each click with the current selection.
     */
    public void updateSwitcher(Date fromDate, Date toDate, boolean isSelectingArrival) {
        // Storing the selection here is what OK, the arrows and onSaveInstanceState later read.
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.isSelectingArrival = isSelectingArrival;

        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_PATTERN, Locale.GERMANY);
        headerTitle.setText(getString(R.string.arrival) + " " + (fromDate != null ? dateFormat.format(fromDate) : "–")
                + "   " + getString(R.string.departure) + " " + (toDate != null ? dateFormat.format(toDate) : "–"));
        // OK needs both dates, but the header shows "–" for a missing one.
        okButton.setEnabled(fromDate != null && toDate != null);
        // The lower alpha makes the disabled state visible, since the enabled flag alone may not
        // change the button's look.
        okButton.setAlpha(okButton.isEnabled() ? 1f : 0.5f);
    }

    /**
     * now is false only for the first page in onCreateView, where a normal commit lets the
     * transaction run later.
     */
    private void showMonth(boolean now) {
        Fragment monthFragment;
        if (vacancyDaysList != null) {
            DatePickerVacancyMonthFragment vacancyMonthFragment = new DatePickerVacancyMonthFragment();
            // Each page prepares its own copy; the original list stays as it was given.
            vacancyMonthFragment.setVacancyDaysList(new VacancyDaysList(vacancyDaysList.getVacancyDays()));
            vacancyMonthFragment.setStartDate(month);
            vacancyMonthFragment.setFromDate(fromDate);
            vacancyMonthFragment.setToDate(toDate);
            monthFragment = vacancyMonthFragment;
        } else {
            DatePickerMonthFragment plainMonthFragment = new DatePickerMonthFragment();
            plainMonthFragment.setStartDate(month);
            plainMonthFragment.setFromDate(fromDate);
            plainMonthFragment.setToDate(toDate);
            plainMonthFragment.setSelectingArrival(isSelectingArrival);
            monthFragment = plainMonthFragment;
        }
        if (now) {
            // commitNow runs the replace synchronously, so the new page's view exists on the next
            // line and can take the selection mode.
            getChildFragmentManager().beginTransaction().replace(R.id.fragment_date_picker_dialog_month_holder, monthFragment).commitNow();
            // The vacancy page takes the selection mode only through its adapter.
            if (monthFragment instanceof DatePickerVacancyMonthFragment && monthFragment.getView() != null) {
                ((DatePickerVacancyMonthFragment) monthFragment).notifyDataSetChanged(month, fromDate, toDate, isSelectingArrival);
            }
        } else {
            getChildFragmentManager().beginTransaction().replace(R.id.fragment_date_picker_dialog_month_holder, monthFragment).commit();
        }
        // Runs after every page change, so the title and arrows always match month.
        updateMonthControls();
    }

    private void updateMonthControls() {
        // The month name uses the app's current language from Environment, not the device locale.
        Locale locale = new Locale(Environment.getInstance().getCurrentLanguageCode());
        monthTitle.setText(new SimpleDateFormat("MMMM yyyy", locale).format(month));
        Date currentMonth = firstOfMonth(new Date(), 0);
        // The left arrow shows only for months after the current one. The right arrow shows while
        // month is before current plus 12, so there are thirteen reachable pages: the current
        // month through the same month next year.
        leftArrow.setVisibility(month.after(currentMonth) ? View.VISIBLE : View.INVISIBLE);
        rightArrow.setVisibility(month.before(firstOfMonth(currentMonth, 12)) ? View.VISIBLE : View.INVISIBLE);
    }

    /** Colours as the vacancy month adapter uses them. */
    private void fillLegend(LinearLayout legend) {
        // The legend order is arrival, free, departure, occupied. The third item uses a drawable
        // instead of a flat colour.
        addLegendItem(legend, new ColorDrawable(getResources().getColor(R.color.hrsh_pressed_green)), Color.WHITE, getString(R.string.arrival));
        addLegendItem(legend, new ColorDrawable(getResources().getColor(R.color.hrsh_green)), Color.WHITE, "Frei");
        addLegendItem(legend, getResources().getDrawable(R.drawable.only_departure_grey_lightest), getResources().getColor(R.color.hrs_black), getString(R.string.departure));
        addLegendItem(legend, new ColorDrawable(getResources().getColor(R.color.hrs_grey_light)), getResources().getColor(R.color.hrs_black), "Belegt");
    }

    private void addLegendItem(LinearLayout legend, Drawable background, int textColor, String text) {
        TextView item = new TextView(getActivity());
        item.setText(text);
        item.setTextColor(textColor);
        item.setBackground(background);
        item.setGravity(Gravity.CENTER);
        // The same 6 dp value serves as padding, and half of it serves as each side margin, so
        // neighbouring items sit a full padding apart.
        int padding = DisplayUtil.dpToPx(6, getActivity());
        item.setPadding(padding, padding, padding, padding);
        // A width of 0 with weight 1 gives every legend item an equal share of the row.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        params.setMargins(padding / 2, padding, padding / 2, padding);
        legend.addView(item, params);
    }

    private static Date parse(String date) {
        try {
            return date == null ? null : new SimpleDateFormat(DATE_PATTERN, Locale.GERMANY).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * The first day (00:00) of the month of date, moved by the given number of months.
     */
    private static Date firstOfMonth(Date date, int monthsToAdd) {
        // Uses the default time zone, the same one new Date() comparisons here rely on.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // The day is set to 1 before adding, so a move from a 31st cannot overflow into the
        // following month. Negative values cross years, so January with -1 gives December of the
        // year before.
        calendar.add(Calendar.MONTH, monthsToAdd);
        return calendar.getTime();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These four values are exactly what the saved-state branch of onCreateView reads back.
        outState.putSerializable(KEY_MONTH, month);
        outState.putSerializable(KEY_FROM_DATE, fromDate);
        outState.putSerializable(KEY_TO_DATE, toDate);
        outState.putBoolean(KEY_SELECTING_ARRIVAL, isSelectingArrival);
    }

    @Override
    public void onDestroyView() {
        // getActivity can be null once the fragment is detached, so the blur is cleared only while
        // an activity is present.
        HRSHActivity activity = (HRSHActivity) getActivity();
        if (activity != null) {
            activity.clearBlurImage();
        }
        super.onDestroyView();
    }
}
