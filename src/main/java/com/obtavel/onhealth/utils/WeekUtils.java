package com.obtavel.onhealth.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** The weekday of a date. */
public class WeekUtils {
    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /** The weekday ("周一" ... "周日") of a "yyyy-MM-dd" date, or "" when it does not parse. */
    public static String getWeek(String date) {
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date));
        } catch (ParseException | NullPointerException e) {
            return "";
        }
        return WEEK[c.get(Calendar.DAY_OF_WEEK) - 1];
    }
}
