/*
 * Converts between epoch milliseconds and the picker's dot-separated date text. The flag picks the
 * pattern with or without hours and minutes.
 */
package com.by.discount.ui.view.datepicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date text of the date picker: "yyyy.MM.dd", or "yyyy.MM.dd HH:mm" with the time.
 */
public class DateUtils {
    private static final String DATE_PATTERN = "yyyy.MM.dd";
    private static final String DATE_TIME_PATTERN = "yyyy.MM.dd HH:mm";

    /**
     * The time in milliseconds of a date text, -1 if it cannot be read.
     */
    public static long parseDate(String text, boolean showTime) {
        try {
            // Each call makes a new formatter, so none is shared. Parsing is lenient and stops at
            // the end of the pattern: "2020.13.01" reads as 2021.01.01, and any text after the
            // date is ignored.
            return new SimpleDateFormat(showTime ? DATE_TIME_PATTERN : DATE_PATTERN, Locale.CHINA).parse(text).getTime();
        } catch (ParseException | NullPointerException e) {
            return -1;
        }
    }

    public static String formatDate(long time, boolean showTime) {
        return new SimpleDateFormat(showTime ? DATE_TIME_PATTERN : DATE_PATTERN, Locale.CHINA).format(new Date(time));
    }
}
