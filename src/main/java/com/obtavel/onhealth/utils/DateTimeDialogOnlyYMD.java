/*
 * Wraps a DatePicker, with its calendar view turned off, in an AlertDialog that has OK (确定) and
 * cancel (取消) buttons, and this class handles both clicks. The constructor can hide the day, month
 * or year field. Only the positive button reports a date, set to midnight of the picked day.
 * hideOrShow lets one control both open and close the dialog.
 */
package com.obtavel.onhealth.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Date;

/** A year-month-day picker dialog; the picked date goes to {@link MyOnDateSetListener#onDateSet}. */
public class DateTimeDialogOnlyYMD extends AlertDialog implements DialogInterface.OnClickListener {
    private final DatePicker mDatePicker;
    private final MyOnDateSetListener mOnDateSetListener;

    public interface MyOnDateSetListener {
        void onDateSet(Date date);
    }

    public DateTimeDialogOnlyYMD(Context context, MyOnDateSetListener callBack, boolean isDayVisible,
                                 boolean isMonthVisible, boolean isYearVisible) {
        // Defaults to a cancelable dialog.
        this(context, callBack, isDayVisible, isMonthVisible, isYearVisible, true);
    }

    public DateTimeDialogOnlyYMD(Context context, MyOnDateSetListener callBack, boolean isDayVisible,
                                 boolean isMonthVisible, boolean isYearVisible, boolean isCancelable) {
        super(context);
        mOnDateSetListener = callBack;
        mDatePicker = new DatePicker(context);
        mDatePicker.setCalendarViewShown(false);
        setView(mDatePicker);
        setButton(BUTTON_POSITIVE, "确定", this);
        setButton(BUTTON_NEGATIVE, "取消", this);
        // When false, neither back nor an outside tap closes the dialog, and only its buttons do.
        setCancelable(isCancelable);
        setDayMonthYearVisible(mDatePicker, isDayVisible, isMonthVisible, isYearVisible);
    }

    /**
     * Looks up the platform's internal ids for the picker fields by name; when a name doesn't
     * resolve (id 0) or the view isn't found, that field is left as it is, so hiding can have no
     * effect on some pickers.
     */
    private static void setDayMonthYearVisible(DatePicker picker, boolean day, boolean month, boolean year) {
        int[] ids = {
                picker.getResources().getIdentifier("day", "id", "android"),
                picker.getResources().getIdentifier("month", "id", "android"),
                picker.getResources().getIdentifier("year", "id", "android")};
        // The order must match ids: day, month, year.
        boolean[] visible = {day, month, year};
        for (int i = 0; i < ids.length; i++) {
            View v = ids[i] == 0 ? null : picker.findViewById(ids[i]);
            if (v != null) {
                v.setVisibility(visible[i] ? View.VISIBLE : View.GONE);
            }
        }
    }

    /** Shows the dialog, or closes it when it is showing. */
    public void hideOrShow() {
        if (isShowing()) {
            dismiss();
        } else {
            show();
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // A negative click, or no listener, only lets the dialog close.
        if (which == BUTTON_POSITIVE && mOnDateSetListener != null) {
            Calendar c = Calendar.getInstance();
            // DatePicker months are 0-based like Calendar's, so getMonth passes straight through;
            // the hour, minute and second are set to 0, in the default time zone.
            c.set(mDatePicker.getYear(), mDatePicker.getMonth(), mDatePicker.getDayOfMonth(), 0, 0, 0);
            // The six-field Calendar.set keeps the milliseconds from getInstance, so they are
            // cleared separately to get an exact midnight.
            c.set(Calendar.MILLISECOND, 0);
            mOnDateSetListener.onDateSet(c.getTime());
        }
    }
}
