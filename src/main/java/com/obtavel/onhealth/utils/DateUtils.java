package com.obtavel.onhealth.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** Dates as the booking screens use them. */
public class DateUtils {

    /** Today as "yyyy-MM-dd". */
    public static String getStringDateShort() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /** Whole days from {@code startDate} to {@code endDate} (negative when the end is earlier). */
    public static int getGapCount(Date startDate, Date endDate) {
        return (int) ((dayStart(endDate) - dayStart(startDate)) / (24L * 60 * 60 * 1000));
    }

    private static long dayStart(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis() + c.get(Calendar.DST_OFFSET);
    }
}
