/*
 * A dialog built from a layout with a date picker and a 24-hour time picker. The constructor
 * parses the start and end strings with the time pattern and uses them as the date picker's
 * bounds. show() preselects a given time, and the select button reads both pickers and passes the
 * formatted result to the ResultHandler.
 */
package com.obtavel.onhealth.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import com.obtavel.onhealth.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 选择日期时间的对话框：可选范围是构造时给出的开始和结束时间（格式 yyyy-MM-dd HH:mm），
 * 点确定后把选中的时间按同样的格式交给ResultHandler。
 */
public class CustomDatePicker {
    private static final String FORMAT_TIME = "yyyy-MM-dd HH:mm";
    private static final String FORMAT_DATE = "yyyy-MM-dd";

    private final ResultHandler handler;
    private final Dialog dialog;
    private final DatePicker dp_date;
    private final TimePicker tp_time;
    /**
     * Chooses both the output pattern (date and time, or date only) and whether the time picker is
     * visible.
     */
    private boolean specificTime;

    public CustomDatePicker(Context context, ResultHandler resultHandler, String startDate, String endDate) {
        this.handler = resultHandler;
        dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.custom_date_picker);
        dp_date = (DatePicker) dialog.findViewById(R.id.dp_date);
        tp_time = (TimePicker) dialog.findViewById(R.id.tp_time);
        tp_time.setIs24HourView(true);
        // A string that does not match yyyy-MM-dd HH:mm parses to null, and that bound is then
        // left unset.
        Calendar start = parse(startDate);
        Calendar end = parse(endDate);
        if (start != null) {
            dp_date.setMinDate(start.getTimeInMillis());
        }
        if (end != null) {
            dp_date.setMaxDate(end.getTimeInMillis());
        }
        // Starts with the time picker hidden and the output set to date only.
        showSpecificTime(false);
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tv_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar c = Calendar.getInstance();
                // DatePicker months are zero-based like Calendar's, so they pass through
                // unchanged; seconds are set to 0.
                c.set(dp_date.getYear(), dp_date.getMonth(), dp_date.getDayOfMonth(),
                        tp_time.getCurrentHour(), tp_time.getCurrentMinute(), 0);
                // In date-only mode the hour and minute are read but do not appear in the output.
                String format = specificTime ? FORMAT_TIME : FORMAT_DATE;
                handler.handle(new SimpleDateFormat(format, Locale.CHINA).format(c.getTime()));
                dialog.dismiss();
            }
        });
    }

    /**
     * 是否同时选择时和分
     */
    public void showSpecificTime(boolean show) {
        specificTime = show;
        tp_time.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * 滚轮是否循环滚动；系统的日期、时间选择器总是循环滚动
     */
    public void setIsLoop(boolean isLoop) {
    }

    /**
     * 显示对话框，并选中给出的时间
     */
    public void show(String time) {
        // A string that fails to parse, including the date-only form the select button emits when
        // specificTime is false, leaves the pickers unchanged.
        Calendar c = parse(time);
        if (c != null) {
            dp_date.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
            tp_time.setCurrentHour(c.get(Calendar.HOUR_OF_DAY));
            tp_time.setCurrentMinute(c.get(Calendar.MINUTE));
        }
        dialog.show();
    }

    /**
     * Parses into a Calendar in the default time zone and returns null on ParseException.
     */
    private static Calendar parse(String time) {
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(new SimpleDateFormat(FORMAT_TIME, Locale.CHINA).parse(time));
            return c;
        } catch (ParseException e) {
            return null;
        }
    }

    public interface ResultHandler {
        void handle(String time);
    }
}
