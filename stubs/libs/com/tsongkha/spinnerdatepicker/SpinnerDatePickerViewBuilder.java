// Stand-in for SpinnerDatePicker (not served): builds a DatePickerView. Months are 0-based, as in Calendar.
// Without bounds the range is 1 Jan 1900 to 31 Dec 2100; without a default date it starts on today.
package com.tsongkha.spinnerdatepicker;

import android.content.Context;

import java.util.Calendar;

public class SpinnerDatePickerViewBuilder {
    private Context context;
    private DatePickerView.OnDateSetListener callback;
    private Calendar minDate = date(1900, Calendar.JANUARY, 1);
    private Calendar maxDate = date(2100, Calendar.DECEMBER, 31);
    private Calendar defaultDate = Calendar.getInstance();
    private boolean showDay = true;

    public SpinnerDatePickerViewBuilder() {
    }

    private static Calendar date(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day);
        return c;
    }

    public SpinnerDatePickerViewBuilder context(Context context) {
        this.context = context;
        return this;
    }

    public SpinnerDatePickerViewBuilder callback(DatePickerView.OnDateSetListener callback) {
        this.callback = callback;
        return this;
    }

    public SpinnerDatePickerViewBuilder minDate(int year, int month, int day) {
        minDate = date(year, month, day);
        return this;
    }

    public SpinnerDatePickerViewBuilder maxDate(int year, int month, int day) {
        maxDate = date(year, month, day);
        return this;
    }

    public SpinnerDatePickerViewBuilder defaultDate(int year, int month, int day) {
        defaultDate = date(year, month, day);
        return this;
    }

    /** Hides the day spinner, leaving month and year. */
    public SpinnerDatePickerViewBuilder hideDate() {
        showDay = false;
        return this;
    }

    public DatePickerView build() {
        return new DatePickerView(context,
                new DatePickerNew(context, minDate, maxDate, defaultDate, showDay), callback);
    }
}
