/*
 * Draws one month of the date picker and colours each selectable day from vacancy data rather than
 * simply enabling it. A day found in the VacancyDaysList is shown as an arrival day, a departure
 * day or generally available, and a day missing from it is greyed and struck through. Past dates,
 * the one-year limit and the chosen arrival and departure period are checked first, and only days
 * these leave open go to checkVacancyAndStyleDay. getView advances a date cursor shared across
 * calls and records each cell's date in indexToDate, restoring the cursor when a position is drawn
 * again. Each style helper sets a cell's background, its text colour and its paint flags, so a
 * recycled cell does not keep the look of its previous day.
 */
package com.garnolor.holidays.datepicker;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnolor.holidays.R;
import com.garnolor.holidays.models.VacancyDaysList;
import com.garnolor.holidays.models.VacancyDaysModel;
import com.garnolor.holidays.utils.Environment;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTime;

public class DatePickerVacancyMonthAdapter extends DatePickerAbstractAdapter {
    public static final String TAG = "DatePickerVacancyMonthAdapter";
    /**
     * When this is null, checkVacancyAndStyleDay returns without styling the cell.
     */
    private VacancyDaysList vacancyDaysList;

    public DatePickerVacancyMonthAdapter(Context context, Date startDate, Date fromDate, Date toDate, boolean isselectingArrival, VacancyDaysList vacancyDaysList) {
        this.context = context;
        this.startDate = startDate;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.isSelectingArrival = isselectingArrival;
        this.vacancyDaysList = vacancyDaysList;
        // The month and year come from the first cursor date, and a null startDate fails at
        // setTime; today is then midnight of the current day, while inOneYear keeps the current
        // time of day.
        Calendar cal = Calendar.getInstance();
        cal.setTime(startDate);
        this.monthOfYear = cal.get(Calendar.MONTH);
        this.year = cal.get(Calendar.YEAR);
        today = new DateTime().withTimeAtStartOfDay().toDate();
        Calendar cal2 = Calendar.getInstance();  // Set timestamp to now
        cal2.add(Calendar.YEAR, 1);              // and add one year
        inOneYear = cal2.getTime();

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Which positions are headers, plain days or subtitled days is decided by getItemViewType
        // in the base adapter.
        int type = getItemViewType(position);
        DayHeaderHolder dayHeaderholder;
        DayHolder dayHolder;
        DaySubtitleHolder daySubtitleHolder;
        // A position drawn before is drawn again from its recorded date, and the cursor stays.
        Date savedCursor = indexToDate.get(position) != null ? startDate : null;
        if (savedCursor != null) {
            startDate = indexToDate.get(position);
        }
        switch (type) {
            case 0: // weekday header
                Locale locale = new Locale(Environment.getInstance().getCurrentLanguageCode());
                DateFormatSymbols symbols = new DateFormatSymbols(locale);
                String[] dayNames = symbols.getShortWeekdays();
                // weeks start on Monday; index 8 wraps around to Sunday
                int d = position + Calendar.MONDAY;
                // Header positions 0 to 6 plus Calendar.MONDAY (2) give 2 to 8, and 8 is folded to
                // Sunday (1) for the one-based getShortWeekdays array; position 6, for example,
                // shows Sunday.
                if (d == 8) {
                    d = 1;
                }
                String dayName = dayNames[d];
                if (convertView != null && convertView.getTag() instanceof DayHeaderHolder) {
                    dayHeaderholder = (DayHeaderHolder) convertView.getTag();
                } else {
                    convertView = ((Activity) context).getLayoutInflater().inflate(R.layout.item_date_picker_day_header, parent, false);
                    dayHeaderholder = new DayHeaderHolder();
                    dayHeaderholder.txtTitle = convertView.findViewById(R.id.item_date_picker_day_header_text);
                    convertView.setTag(dayHeaderholder);
                }
                dayHeaderholder.txtTitle.setText(dayName);
                break;
            case 1: // day
                // Recorded before any checks and, in this class, never replaced for blank cells. A
                // cell before the first weekday holds the in-month cursor date not yet drawn, and
                // a cell after the month holds a date in the next month.
                indexToDate.put(position, startDate);
                if (convertView != null && convertView.getTag() instanceof DayHolder) {
                    dayHolder = (DayHolder) convertView.getTag();
                } else {
                    convertView = ((Activity) context).getLayoutInflater().inflate(R.layout.item_date_picker_day, parent, false);
                    dayHolder = new DayHolder();
                    dayHolder.txtTitle = convertView.findViewById(R.id.item_date_picker_day_text);
                    dayHolder.innerLinLayout = convertView.findViewById(R.id.item_date_picker_day_inner_lin_layout);
                    convertView.setTag(dayHolder);
                }

                Calendar cal = Calendar.getInstance();
                cal.setTime(startDate);

                int month = cal.get(Calendar.MONTH);

                // Remaps Calendar's Sunday 1 to Saturday 7 into Monday 1 to Sunday 7, so dow - 1
                // is the grid column. A Friday gives 6, becomes 5, and matches position 12 because
                // 12 % 7 is 5.
                int dow = cal.get(Calendar.DAY_OF_WEEK);
                if (dow == Calendar.SUNDAY)
                    dow = 7;
                else
                    dow -= 1;
                //set the weekday to show
                if (position % 7 == (dow - 1) && this.monthOfYear == month) {

                    // Reached only when the column matches the cursor's weekday and the cursor is
                    // still in this month.
                    dayHolder.txtTitle.setVisibility(View.VISIBLE);
                    dayHolder.txtTitle.setText(String.valueOf(cal.get(Calendar.DATE)));

                    //disable ALL dates in the past and from one year on
                    if (today.after(startDate) || startDate.after(inOneYear) || !startDate.before(inOneYear)) {
                        // Days before today's midnight, or not before inOneYear, are disabled
                        // before any vacancy lookup.
                        styleDayDisabled(dayHolder.txtTitle, dayHolder.innerLinLayout);
                    } else {
                        // With only an arrival chosen, that day shows as in the period. In arrival
                        // mode other days take their vacancy style; in departure mode, days before
                        // the arrival are disabled and later days take their vacancy style.
                        if (fromDate != null && toDate == null) {
                            if (fromDate.compareTo(startDate) == 0) {
                                styleDayInPeriod(dayHolder.txtTitle, dayHolder.innerLinLayout);
                            } else {
                                if (isSelectingArrival) {
                                    checkVacancyAndStyleDay(startDate, dayHolder.txtTitle, dayHolder.innerLinLayout);
                                } else {
                                    if (startDate.before(fromDate)) {
                                        styleDayDisabled(dayHolder.txtTitle, dayHolder.innerLinLayout);
                                    } else {
                                        checkVacancyAndStyleDay(startDate, dayHolder.txtTitle, dayHolder.innerLinLayout);
                                    }
                                }
                            }
                        } else {
                            // With both dates set, days from fromDate to toDate inclusive are in
                            // the period. Outside it, departure mode disables days before
                            // fromDate, and every other outside day gets its vacancy style.
                            if (fromDate != null && toDate != null) {
                                if (startDate.before(fromDate) || startDate.after(toDate)) {
                                    if (isSelectingArrival) {
                                        checkVacancyAndStyleDay(startDate, dayHolder.txtTitle, dayHolder.innerLinLayout);
                                    } else {
                                        if (startDate.before(fromDate)) {
                                            styleDayDisabled(dayHolder.txtTitle, dayHolder.innerLinLayout);
                                        } else {
                                            checkVacancyAndStyleDay(startDate, dayHolder.txtTitle, dayHolder.innerLinLayout);

                                        }
                                    }
                                } else {
                                    styleDayInPeriod(dayHolder.txtTitle, dayHolder.innerLinLayout);
                                }
                            } else {
                                // With no arrival chosen, each day in the allowed window is styled
                                // from the vacancy list alone.
                                checkVacancyAndStyleDay(startDate, dayHolder.txtTitle, dayHolder.innerLinLayout);

                            }
                        }
                    }

                    // The cursor moves one day only after a shown cell, so blank cells do not
                    // consume dates.
                    cal.add(Calendar.DATE, 1);
                    startDate = cal.getTime();
                } else {
                    // Blank cells leave the cursor unchanged and keep the date recorded above.
                    styleNoDay(dayHolder.txtTitle, dayHolder.innerLinLayout);
                }
                break;
            case 2: // day with arrival/departure subtitle
                // Subtitled cells skip the column, month and vacancy checks, are always styled as
                // in the period, and still advance the cursor by one day.
                indexToDate.put(position, startDate);
                if (convertView != null && convertView.getTag() instanceof DaySubtitleHolder) {
                    daySubtitleHolder = (DaySubtitleHolder) convertView.getTag();
                } else {
                    convertView = ((Activity) context).getLayoutInflater().inflate(R.layout.item_date_picker_day_with_subtitle, parent, false);
                    daySubtitleHolder = new DaySubtitleHolder();
                    daySubtitleHolder.txtTitle = convertView.findViewById(R.id.item_date_picker_day_text);
                    daySubtitleHolder.txtSubTitle = convertView.findViewById(R.id.item_date_picker_day_text_arrdep);
                    daySubtitleHolder.innerLinLayout = convertView.findViewById(R.id.item_date_picker_day_inner_lin_layout);
                    convertView.setTag(daySubtitleHolder);
                }
                styleDayInPeriod(daySubtitleHolder.txtTitle, daySubtitleHolder.innerLinLayout);
                Calendar cal1 = Calendar.getInstance();
                cal1.setTime(startDate);
                daySubtitleHolder.txtTitle.setText(String.valueOf(cal1.get(Calendar.DATE)));
                // Arrival is tested first, so equal fromDate and toDate read as arrival; equality
                // is exact to the millisecond.
                if (fromDate != null && startDate.compareTo(fromDate) == 0) {
                    daySubtitleHolder.txtSubTitle.setText(context.getString(R.string.arrival));
                } else if (toDate != null && toDate.compareTo(startDate) == 0) {
                    daySubtitleHolder.txtSubTitle.setText(context.getString(R.string.departure));
                }
                cal1.add(Calendar.DATE, 1);
                startDate = cal1.getTime();
        }
        // Putting back the saved cursor makes redrawing an earlier position leave the next unseen
        // position's start date alone.
        if (savedCursor != null) {
            startDate = savedCursor;
        }
        return convertView;
    }

    private void checkVacancyAndStyleDay(Date startDate, TextView txtDay, View innerLinLayout) {
        // If the views or the vacancy list are missing, the cell keeps whatever style it already
        // had.
        if (txtDay == null || innerLinLayout == null || vacancyDaysList == null) {
            return;
        }
        boolean found = false;
        // A linear scan where compareTo needs the same millisecond, so a vacancy date stored at
        // noon never matches a cursor date at midnight, and that day then shows as not available.
        for (VacancyDaysModel vacancyDaysModel : vacancyDaysList.getVacancyDays()) {
            if (startDate.compareTo(vacancyDaysModel.getDate()) == 0) {
                found = true;
                // The first matching entry decides: isArr takes precedence over isDep, and an
                // entry with neither flag shows as plainly available.
                if (vacancyDaysModel.isArr()) {
                    styleDayArrivable(txtDay, innerLinLayout);
                } else {
                    if (vacancyDaysModel.isDep()) {
                        styleDayDepartable(txtDay, innerLinLayout);
                    } else {
                        styleDayAvailable(txtDay, innerLinLayout);
                    }
                }
                break;
            }
        }
        // A day with no entry in the list is shown as not available.
        if (!found) {
            styleDayNotAvailable(txtDay, innerLinLayout);
        }

    }

    public void styleDayArrivable(TextView txtDay, View view) {
        // Arrival days get the pressed green background and white text.
        view.setBackgroundColor(context.getResources().getColor(R.color.hrsh_pressed_green));
        view.invalidate();
        txtDay.setTextColor(context.getResources().getColor(R.color.white));
        // Setting the flags to 0 clears every paint flag, including the strike-through that
        // styleDayNotAvailable adds, so a recycled cell loses it.
        txtDay.setPaintFlags(0);

    }

    public void styleDayDepartable(TextView txtDay, View view) {
        // View.setBackground exists only from API 16 (Jelly Bean), so older devices use
        // setBackgroundDrawable for the same drawable.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.only_departure_grey_lightest));
        } else {
            view.setBackground(context.getResources().getDrawable(R.drawable.only_departure_grey_lightest));
        }
        // White text and cleared paint flags, as in the other selectable styles.
        txtDay.setTextColor(context.getResources().getColor(R.color.white));
        txtDay.setPaintFlags(0);
    }

    public void styleDayAvailable(TextView txtDay, View view) {
        // Generally available days get the plain green background.
        view.setBackgroundColor(context.getResources().getColor(R.color.hrsh_green));
        view.invalidate();
        txtDay.setTextColor(context.getResources().getColor(R.color.white));
        txtDay.setPaintFlags(0);

    }

    //day not available, or not possible to select
    public void styleDayNotAvailable(TextView txtDay, View view) {
        // Greyed background with dark text for days that cannot be picked.
        view.setBackgroundColor(context.getResources().getColor(R.color.hrs_grey_light));
        view.invalidate();
        txtDay.setTextColor(context.getResources().getColor(R.color.hrs_black));
        // ORs the strike-through into the existing flags, keeping the others; the selectable
        // styles clear it again with setPaintFlags(0).
        txtDay.setPaintFlags(txtDay.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

    }

}
