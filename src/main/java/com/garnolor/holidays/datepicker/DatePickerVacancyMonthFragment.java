/*
 * Shows one month of a vacancy calendar in a seven-column grid and lets the user pick an arrival
 * day and then a departure day, checking each tap against the prepared vacancy list. Vacancy data
 * passes through prepareVacancyDaysList when it is set, and the click listener checks taps against
 * that list. Every tap that passes the date range check ends by sending fromDate, toDate and the
 * mode to the parent DatePickerDialogFragment and then to the adapter through
 * notifyDataSetChanged. The selection lives in this fragment's fields, is copied into a
 * fragment-scoped DatePickerViewModel on save, and is read back in onCreateView on recreation. The
 * setters must run before onCreateView, because the adapter is built from the fields there.
 */
package com.garnolor.holidays.datepicker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.garnolor.holidays.R;
import com.garnolor.holidays.data.DatePickerViewModel;
import com.garnolor.holidays.models.VacancyDaysList;
import com.garnolor.holidays.models.VacancyDaysModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Days;

public class DatePickerVacancyMonthFragment extends Fragment {

    public static final String TAG = "DatePickerVacancyMonthFragment";
    private ScrollerGridView gridView;
    private DatePickerVacancyMonthAdapter adapter;
    private VacancyDaysList vacancyDaysList;
    private Date startDate;
    private Date fromDate;
    private Date toDate;
    private DatePickerViewModel viewModel;
    /**
     * True while the next valid tap sets the arrival. An accepted arrival flips it to false, and
     * only notifyDataSetChanged sets it back.
     */
    private boolean isSelectingArrival = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Scoped to this fragment, so it outlives configuration changes and carries the selection
        // across recreation.
        viewModel = ViewModelProviders.of(this).get(DatePickerViewModel.class);

        View view = inflater.inflate(R.layout.fragment_date_picker_month, null);

        // The fields are read from the ViewModel only on recreation. On a first start they keep
        // whatever the setters stored.
        if (savedInstanceState != null) {
            startDate = viewModel.getStartDate();
            fromDate = viewModel.getFromDate();
            toDate = viewModel.getToDate();
            vacancyDaysList = viewModel.getVacancyDaysList();
            isSelectingArrival = viewModel.isSelectingArrival();
        }

        gridView = (ScrollerGridView) view.findViewById(R.id.date_picker_month_gridview);
        gridView.setNumColumns(7);
        // Seven columns give one week per row. The adapter gets the current field values here and
        // is later kept in step only through notifyDataSetChanged.
        adapter = new DatePickerVacancyMonthAdapter(getActivity(), startDate, fromDate, toDate, isSelectingArrival, vacancyDaysList);
        gridView.setAdapter(adapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                if (adapter.getIndexToDate().get(position) == null) {
                    // empty calendar days
                    return;
                }

                // The cast assumes this fragment is hosted inside a DatePickerDialogFragment.
                DatePickerDialogFragment parent2 = (DatePickerDialogFragment) getParentFragment();
                Date dateSelected = adapter.getIndexToDate().get(position);

                DateTime today = new DateTime().withTimeAtStartOfDay();


                Calendar calendar = Calendar.getInstance();
                calendar.setTime(today.toDate());

                calendar.add(Calendar.YEAR, 1);// add one year to today => deny selection from one year from today

                Date todayplusOneYear = calendar.getTime();

                // Taps before today or after one year from today are ignored with no message and
                // no parent update. Today and the day exactly one year ahead are both accepted.
                if (dateSelected.before(today.toDate()) || dateSelected.after(todayplusOneYear))
                    return;

                if (isSelectingArrival) {
                    // date selection is for arrival date -> check if it is allowed
                    for (VacancyDaysModel vacancy : vacancyDaysList.getVacancyDays()) {
                        // Days are matched with compareTo, so an entry is found only if its Date
                        // equals the grid date exactly, time included. If no entry matches,
                        // nothing changes and no message is shown.
                        if (vacancy.getDate().compareTo(dateSelected) == 0) {
                            if (vacancy.isArr()) {
                                Date previousFromDate = fromDate;
                                fromDate = dateSelected;
                                // From here on, taps are treated as departures.
                                isSelectingArrival = false;

                                // A departure on or before the new arrival would make an empty or
                                // reversed stay, and a changed arrival leaves the old stay unchecked,
                                // so in both cases it is cleared.
                                if (toDate != null && (!toDate.after(fromDate) || !fromDate.equals(previousFromDate))) {
                                    toDate = null;
                                }
                            } else { // show error msg
                                Toast.makeText(getActivity(), getString(R.string.arrival_not_possible), Toast.LENGTH_SHORT).show();
                            }

                            break;
                        }
                    }

                } else {
                    // date selection is for departure -> check if departure can be made here AND if the whole stay period is free
                    // select departure date
                    boolean canDepartHere = false;

                    // date is before fromDate -> refuse new date
                    if (dateSelected.after(fromDate)) {

                        // check minimum stay days and choose departure date
                        for (VacancyDaysModel vacancy : vacancyDaysList.getVacancyDays()) {
                            // Only the entry for the tapped day decides. A day with no entry, or
                            // one whose isDep is false, leaves canDepartHere false and shows no
                            // message.
                            if (vacancy.getDate().compareTo(dateSelected) == 0) {

                                if (!vacancy.isDep()) {
                                    break;
                                }

                                // Counts nights between arrival and departure. For example,
                                // arrival 03/10 and departure 03/14 give 4 nights. That passes a
                                // minimum of 4, but a minimum of 5 shows the message with 5 and
                                // the nights label.
                                int stayDays = Days.daysBetween(new DateTime(fromDate), new DateTime(dateSelected)).getDays();

                                if (stayDays >= vacancy.getMis()) {
                                    canDepartHere = true;
                                    break;
                                } else {
                                    String message = "";
                                    message += getString(R.string.minstaydays_not_enough);
                                    message += " " + vacancy.getMis();
                                    message += " " + getString(R.string.nights);
                                    Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                                    break;
                                }
                            }
                        }

                        if (canDepartHere) {
                            // check whole stay days if they are free in calendar
                            boolean free = true;
                            // Checks each night from the arrival up to, but not including, the
                            // departure day, and each one needs its own entry. For arrival 03/10
                            // and departure 03/13, the days 03/10, 03/11 and 03/12 are checked.
                            // The departure day is checked only by the loop above, so a
                            // departure-only day added by prepareVacancyDaysList is enough to end
                            // a stay.
                            Calendar calTemp = Calendar.getInstance();
                            calTemp.setTime(fromDate);

                            daysFor:
                            while (calTemp.getTime().before(dateSelected)) {
                                boolean availableDay = false;

                                for (VacancyDaysModel vacancy : vacancyDaysList.getVacancyDays()) {
                                    if (vacancy.getDate().compareTo(calTemp.getTime()) == 0) {
                                        availableDay = true;
                                        break;
                                    }

                                }

                                calTemp.add(Calendar.DAY_OF_MONTH, 1);
                                if (!availableDay) {
                                    free = false;
                                    break daysFor;
                                }
                            }

                            if (!free) {
                                Toast.makeText(getActivity().getApplicationContext(), getResources()
                                        .getString(R.string.perdiod_is_not_completely_free), Toast.LENGTH_SHORT).show();
                            } else {
                                // A departure is stored only after all checks pass. The mode stays
                                // on departure, so further taps pick a new departure for the same
                                // arrival.
                                toDate = dateSelected;
                            }
                        }
                    }
                }

                // Runs after every tap that got past the date range check, rejected ones included,
                // so the parent and the grid are refreshed each time.
                parent2.updateSwitcher(fromDate, toDate, isSelectingArrival);
                notifyDataSetChanged(startDate, fromDate, toDate, isSelectingArrival);
            }
        });
        return view;
    }

    /**
     * Parses the day strings into dates and, after every day that is followed by a gap,
     * inserts a new vacancy day on the following day that allows only departure and has minstay days == 0.
     *
     * @param originalVacancyDaysList the original vacancy day list with start and end days bundles
     * @return a corrected vacancy days list with departures on the end days itself
     */
    private VacancyDaysList prepareVacancyDaysList(VacancyDaysList originalVacancyDaysList) {

        // Null or empty input is returned unchanged. Otherwise the list object passed in gets the
        // new entries itself, so the caller's VacancyDaysList is changed as well as returned.
        if (originalVacancyDaysList != null && originalVacancyDaysList.getVacancyDays().size() > 0) {
            SimpleDateFormat dateFormatter = new SimpleDateFormat("MM/dd/yyyy");
            List<VacancyDaysModel> tempVacancyDaysModels = new ArrayList<>();
            List<VacancyDaysModel> outVacancyDaysModels = new ArrayList<>();


            // repair all date strings and put them into dates
            for (int i = 0; i < originalVacancyDaysList.getVacancyDays().size(); i++) {
                // Entries are cloned before their date is set. If a day string fails to parse,
                // that clone keeps its old date and is still added.
                VacancyDaysModel vacancyDaysModel = (VacancyDaysModel) originalVacancyDaysList.getVacancyDays().get(i).clone();

                try {
                    vacancyDaysModel.setDate(dateFormatter.parse(vacancyDaysModel.getDay()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                tempVacancyDaysModels.add(vacancyDaysModel);
            }

            // Only neighbouring entries are compared, so gaps are found only when the input is in
            // date order.
            for (int i = 0; i < tempVacancyDaysModels.size(); i++) {
                VacancyDaysModel thisDay = tempVacancyDaysModels.get(i);
                outVacancyDaysModels.add(thisDay);

                // check for days between next one and this end day. There could be days with only departure
                if (i + 1 < tempVacancyDaysModels.size()) {
                    VacancyDaysModel nextDay = (VacancyDaysModel) tempVacancyDaysModels.get(i + 1).clone();
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(nextDay.getDate());
                    // Takes the day before the next entry. If that day is still after this entry,
                    // at least one unlisted day lies between them. Example: this 03/10 and next
                    // 03/14 give 03/13, which is after 03/10, so one departure-only entry for
                    // 03/11 is added. For next 03/11 the result is 03/10 and nothing is added.
                    calendar.add(Calendar.DATE, -1);

                    if (calendar.getTime().compareTo(thisDay.getDate()) > 0) {
                        // there are days in between that have only departure and minstaydays == 0
                        VacancyDaysModel newDeparture = (VacancyDaysModel) thisDay.clone();
                        newDeparture.setArr(false);
                        newDeparture.setDep(true);

                        // increase date, set to following day
                        Calendar calendar2 = Calendar.getInstance();
                        calendar2.setTime(thisDay.getDate());
                        calendar2.add(Calendar.DAY_OF_MONTH, 1);
                        newDeparture.setDate(calendar2.getTime());

                        // format date and write new day string
                        newDeparture.setDay(dateFormatter.format(calendar2.getTime()));

                        // set minstaydays to 0
                        newDeparture.setMis(0);

                        outVacancyDaysModels.add(newDeparture);
                    }
                }
            }

            originalVacancyDaysList.setVacancyDays(outVacancyDaysModels);
        }

        return originalVacancyDaysList;
    }

    public VacancyDaysList getVacancyDaysList() {
        return vacancyDaysList;
    }

    public void setVacancyDaysList(VacancyDaysList vacancyDaysList) {
        // Every list set from outside is prepared first, so the click checks see the added
        // departure-only days.
        this.vacancyDaysList = prepareVacancyDaysList(vacancyDaysList);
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

    /**
     * Needs onCreateView to have run, because it writes to the adapter created there. The fields
     * and the adapter are set to the same values before the grid is redrawn.
     */
    public void notifyDataSetChanged(Date startDate, Date fromDate, Date toDate, boolean isSelectingArrival) {
        this.startDate = startDate;
        this.isSelectingArrival = isSelectingArrival;
        this.fromDate = fromDate;
        this.toDate = toDate;

        adapter.setToDate(toDate);
        adapter.setFromDate(fromDate);
        adapter.setStartDate(startDate);
        adapter.setSelectingArrival(isSelectingArrival);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The selection is kept in the ViewModel, not the Bundle. onCreateView reads it back only
        // when a saved state Bundle exists.
        viewModel.setFromDate(fromDate);
        viewModel.setSelectingArrival(isSelectingArrival);
        viewModel.setStartDate(startDate);
        viewModel.setToDate(toDate);
        viewModel.setVacancyDaysList(vacancyDaysList);
    }
}
