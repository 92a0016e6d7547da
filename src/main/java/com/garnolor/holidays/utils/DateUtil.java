/*
 * Gives today's and tomorrow's date, read from the device clock in the default time zone, as
 * dd.MM.yyyy strings; both go through one shared formatting helper.
 */
package com.garnolor.holidays.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Dates as the search parameters hold them: "dd.MM.yyyy".
 */
public class DateUtil {

    private static final String DATE_PATTERN = "dd.MM.yyyy";

    public static String today() {
        return format(Calendar.getInstance());
    }

    public static String tomorrow() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add rolls the month and year over, so on the last day of a month this gives the
        // first of the next.
        calendar.add(Calendar.DATE, 1);
        return format(calendar);
    }

    private static String format(Calendar calendar) {
        // A new formatter is built on each call, so no formatter state is shared between calls.
        return new SimpleDateFormat(DATE_PATTERN, Locale.GERMANY).format(calendar.getTime());
    }
}
