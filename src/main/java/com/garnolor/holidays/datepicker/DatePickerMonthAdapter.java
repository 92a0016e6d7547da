/*
 * Builds the cells of one month in the date picker grid and styles each day by where it falls
 * against today, a one-year limit and the chosen arrival and departure dates. The constructor
 * fixes the month and year from the first cursor date. getView then walks that cursor forward and
 * writes each cell's date into indexToDate, which DatePickerMonthFragment reads on a tap to learn
 * which date a cell holds. The selection fields are inherited from DatePickerAbstractAdapter, so
 * callers change them and then ask the grid to redraw.
 */
package com.garnolor.holidays.datepicker;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnolor.holidays.R;
import com.garnolor.holidays.utils.Environment;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTime;

/**
 * Renders one month as a seven-column grid: weekday headers, then day cells. getView advances
 * startDate by one day each time it fills a day cell, so cells must be drawn in position order for
 * labels to match; a position drawn again takes its recorded date and leaves the cursor as it is.
 */
public class DatePickerMonthAdapter extends DatePickerAbstractAdapter {
    public DatePickerMonthAdapter(Context context,
                                  Date startDate,
                                  Date fromDate,
                                  Date toDate,
                                  boolean isselectingArrival) {
        this.context = context;
        this.startDate = startDate;
        // monthOfYear and year come from the first cursor date, and day cells are shown only while
        // the cursor stays in that month; a null startDate fails here in Calendar.setTime.
        Calendar cal = Calendar.getInstance();
        cal.setTime(startDate);
        this.monthOfYear = cal.get(Calendar.MONTH);
        this.year = cal.get(Calendar.YEAR);
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.isSelectingArrival = isselectingArrival;
        // today is midnight at the start of the current day, so any time on the current day counts
        // as not past; inOneYear below keeps the current time of day instead.
        today = new DateTime().withTimeAtStartOfDay().toDate();
        Calendar cal2 = Calendar.getInstance();  // Set timestamp to now
        cal2.add(Calendar.YEAR, 1);              // and add one year
        inOneYear = cal2.getTime();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Whether a position is a header, a plain day or a subtitled day comes from
        // getItemViewType, so the layout of positions is decided there, not here.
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
                // Calendar.MONDAY is 2, so header positions 0 to 6 give 2 to 8, and 8 is folded to
                // Calendar.SUNDAY (1). This matches the one-based array from getShortWeekdays,
                // whose index 0 is unused; for example, position 6 gives 8, then 1, which is
                // Sunday's short name.
                if (d == 8) {
                    d = 1;
                }
                String dayName = dayNames[d];
                // A recycled view is reused only when its tag is already a DayHeaderHolder;
                // otherwise the header layout is inflated and its holder stored as the tag for
                // next time.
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
                // The cursor date is stored before any checks, so even a blank cell gets an entry;
                // the blank branch below may replace it.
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

                // Calendar numbers Sunday 1 through Saturday 7; this remaps to Monday 1 through
                // Sunday 7 so that dow - 1 is the grid column, with Monday in column 0. For
                // example, a Wednesday gives 4, becomes 3, and is drawn only where position % 7 is
                // 2, such as position 9.
                int dow = cal.get(Calendar.DAY_OF_WEEK);
                if (dow == Calendar.SUNDAY)
                    dow = 7;
                else
                    dow -= 1;
                //set the weekday to show
                if (position % 7 == (dow - 1) && this.monthOfYear == month) {

                    // Reached only when the column matches the cursor's weekday and the cursor is
                    // still in this month. Cells before the first weekday and cells after the
                    // month ends go to the else branch and leave the cursor where it is.
                    dayHolder.txtTitle.setVisibility(View.VISIBLE);
                    dayHolder.txtTitle.setText(String.valueOf(cal.get(Calendar.DATE)));

                    //disable ALL dates in the past and from one year on
                    if (today.after(startDate) || startDate.before(today) || startDate.after(inOneYear) || !startDate.before(inOneYear)) {
                        // A date is disabled when it is before today's midnight or not before
                        // inOneYear, whatever the selection state.
                        styleDayDisabled(dayHolder.txtTitle, dayHolder.innerLinLayout);
                    } else {
                        // With only an arrival chosen, that day is marked as in the period. In
                        // arrival mode every other day is selectable; in departure mode, days
                        // before the arrival are disabled.
                        if (fromDate != null && toDate == null) {
                            if (fromDate.compareTo(startDate) == 0) {
                                styleDayInPeriod(dayHolder.txtTitle, dayHolder.innerLinLayout);
                            } else {
                                if (isSelectingArrival) {
                                    styleDayEnabled(dayHolder.txtTitle, dayHolder.innerLinLayout);
                                } else {
                                    if (startDate.before(fromDate)) {
                                        styleDayDisabled(dayHolder.txtTitle, dayHolder.innerLinLayout);
                                    } else {
                                        styleDayEnabled(dayHolder.txtTitle, dayHolder.innerLinLayout);
                                    }
                                }
                            }
                        } else {
                            // With both dates set, days from fromDate to toDate inclusive are in
                            // the period. Outside it, arrival mode allows any day, while departure
                            // mode disables days before fromDate and allows days after toDate. For
                            // example, from the 10th to the 14th in departure mode: the 8th is
                            // disabled, the 12th is in the period and the 16th is enabled.
                            if (fromDate != null && toDate != null) {
                                if (startDate.before(fromDate) || startDate.after(toDate)) {
                                    if (isSelectingArrival) {
                                        styleDayEnabled(dayHolder.txtTitle, dayHolder.innerLinLayout);
                                    } else {
                                        if (startDate.before(fromDate)) {
                                            styleDayDisabled(dayHolder.txtTitle, dayHolder.innerLinLayout);
                                        } else {
                                            styleDayEnabled(dayHolder.txtTitle, dayHolder.innerLinLayout);
                                        }
                                    }
                                } else {
                                    styleDayInPeriod(dayHolder.txtTitle, dayHolder.innerLinLayout);
                                }
                            } else {
                                // With no arrival chosen, whether toDate is set or not, every day
                                // inside the allowed window is enabled.
                                styleDayEnabled(dayHolder.txtTitle, dayHolder.innerLinLayout);
                            }
                        }
                    }

                    // Advancing exactly one day after each shown cell lets the next matching
                    // column pick up the next date; when the position was drawn before, the cursor
                    // is restored at the end of getView, so this step only matters on a first
                    // draw.
                    cal.add(Calendar.DATE, 1);
                    startDate = cal.getTime();
                } else {
                    if (this.monthOfYear == month) {
                        // A blank cell before the first day is mapped to the day before the
                        // cursor, which lies in the previous month, so the fragment's month test
                        // drops a tap on it; blank cells after the month keep their next-month
                        // date for the same reason.
                        cal.add(Calendar.DATE, -1);
                        indexToDate.put(position, cal.getTime());
                    }
                    styleNoDay(dayHolder.txtTitle, dayHolder.innerLinLayout);
                }
                break;
            case 2: // day with arrival/departure subtitle
                // Subtitled cells skip the column and month checks and are always styled as in the
                // period, yet the cursor still advances one day, so these positions have to line
                // up with the cursor for later labels to stay right.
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
                // Equality is exact to the millisecond. Arrival is tested first, so if fromDate
                // and toDate are the same instant the subtitle reads arrival; a date matching
                // neither leaves the subtitle text unchanged.
                if (fromDate != null && startDate.compareTo(fromDate) == 0) {
                    daySubtitleHolder.txtSubTitle.setText(context.getString(R.string.arrival));
                } else if (toDate != null && toDate.compareTo(startDate) == 0) {
                    daySubtitleHolder.txtSubTitle.setText(context.getString(R.string.departure));
                }
                cal1.add(Calendar.DATE, 1);
                startDate = cal1.getTime();
        }
        // Restoring the cursor keeps a redraw of an earlier position from moving the date that the
        // next unseen position starts from.
        if (savedCursor != null) {
            startDate = savedCursor;
        }
        return convertView;
    }

}
