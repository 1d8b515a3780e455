/*
 * Converts between Date objects, epoch seconds or milliseconds and formatted strings, and
 * describes how long ago one moment was before another. Each method builds its own
 * SimpleDateFormat, so no formatter state is shared between calls. Epoch seconds become a Date
 * through secondsToDate, which calls secondsStringToDate, and formatRelativeTo passes that Date
 * into formatRelative. When parsing fails, parseDate falls back to the current time, while
 * formatYyyymmdd and convertDate return their input unchanged.
 */
package com.by.discount.util;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * 描述时间，准确到秒
     */
    @SuppressLint("SimpleDateFormat")
    public static String formatRelative(Date date, Date datetime) {
        String relative = "";
        // Gap in whole seconds, positive when date comes before datetime; integer division drops
        // remainders, so 90 s gives "1分钟前" and 7200 s gives "2小时前".
        long delta = (datetime.getTime() - date.getTime()) / 1000;
        if (delta >= 0 && delta < 1L * 60)
            relative = "刚刚";
        else if (delta >= 60 && delta < 60 * 60)
            relative = delta / 60 + "分钟前";
        else if (delta >= 60 * 60 && delta < 24 * 60 * 60)
            relative = delta / (60 * 60) + "小时前";
        else if (delta >= 24 * 60 * 60)
            relative = delta / (24 * 60 * 60) + "天前";
        else {
            SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            relative = sf.format(date);
        }

        return relative;
    }

    public static String nowMinute() {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmm", Locale.CHINA);
        return format.format(new Date());
    }

    public static String nowSecond() {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
        return format.format(new Date());
    }

    public static Date parseDate(String dates, String format) {
        Date date = null;
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        try {
            date = sdf.parse(dates);
        } catch (ParseException e) {
            System.out.println(e.getMessage());
            // A failed parse returns the current time rather than null, so callers get a usable
            // Date either way.
            date = new Date();
        }
        return date;
    }

    /**
     * 时间戳转换成Date类型对象
     */
    public static Date secondsStringToDate(String dates) {
        // Appending three zeros multiplies the seconds by 1000, e.g. "5" becomes 5000 ms; a
        // non-numeric string throws NumberFormatException.
        long datesLong = new Long(dates + "000");
        return new Date(datesLong);
    }

    /**
     * @param seconds 秒
     */
    public static String formatRelativeTo(long seconds, Date targetDate) {
        return formatRelative(secondsToDate(seconds), targetDate);
    }

    public static String formatShortDateTime(long millis) {
        // Zero is treated as no value and gives an empty string.
        if (0 == millis) {
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm");
        return format.format(new Date(millis));
    }

    public static Date secondsToDate(long seconds) {
        return secondsStringToDate(String.valueOf(seconds));
    }

    public static String currentHour() {
        SimpleDateFormat format = new SimpleDateFormat("HH", Locale.CHINA);
        return format.format(new Date());
    }

    public static String formatTimestamp(String sec, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        // The string is read directly as milliseconds with no scaling, unlike secondsStringToDate.
        long datesLong = new Long(sec);
        return format.format(new Date(datesLong));
    }

    public static String formatYyyymmdd(String yyyymmdd) {
        try {
            Date date = new SimpleDateFormat("yyyyMMdd").parse(yyyymmdd);
            return new SimpleDateFormat("yyyy-MM-dd").format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return yyyymmdd;
    }

    public static String convertDate(String sDate, String inPattern, String outPattern) {
        if (TextUtils.isEmpty(inPattern)) {
            inPattern = "yyyyMMdd";
        }
        if (TextUtils.isEmpty(outPattern)) {
            outPattern = "yyyy-MM-dd";
        }
        try {
            Date date = new SimpleDateFormat(inPattern).parse(sDate);
            return new SimpleDateFormat(outPattern).format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return sDate;
    }
}
