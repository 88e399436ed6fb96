// Stand-in for SpinnerDatePicker (not served): year / month / day spinners kept within a min and max date.
package com.tsongkha.spinnerdatepicker;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.DateFormatSymbols;
import java.util.Arrays;
import java.util.Calendar;

/**
 * Month, day and year spinners, in that order, show a date clamped into [minDate, maxDate]. A
 * change on any spinner rebuilds the date from all three and caps the day at the month's length,
 * so Jan 31 moved to February 2023 gives Feb 28. show() then re-clamps the date and narrows the
 * month and day ranges to what the bounds allow in that year and month.
 */
public class DatePickerNew extends LinearLayout {
    private static final String[] MONTHS = Arrays.copyOf(new DateFormatSymbols().getShortMonths(), 12);

    private final NumberPicker monthPicker;
    private final NumberPicker dayPicker;
    private final NumberPicker yearPicker;
    private final Calendar minDate;
    private final Calendar maxDate;

    DatePickerNew(Context context, Calendar minDate, Calendar maxDate, Calendar date, boolean showDay) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        this.minDate = minDate;
        this.maxDate = maxDate;
        monthPicker = addPicker(context);
        dayPicker = addPicker(context);
        yearPicker = addPicker(context);
        dayPicker.setVisibility(showDay ? View.VISIBLE : View.GONE);
        NumberPicker.OnValueChangeListener listener = (picker, oldValue, newValue) -> {
            Calendar chosen = Calendar.getInstance();
            chosen.clear();
            chosen.set(yearPicker.getValue(), monthPicker.getValue(), 1);
            chosen.set(Calendar.DAY_OF_MONTH,
                    Math.min(dayPicker.getValue(), chosen.getActualMaximum(Calendar.DAY_OF_MONTH)));
            show(chosen);
        };
        monthPicker.setOnValueChangedListener(listener);
        dayPicker.setOnValueChangedListener(listener);
        yearPicker.setOnValueChangedListener(listener);
        show(date);
    }

    private NumberPicker addPicker(Context context) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        addView(picker, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return picker;
    }

    /** Shows the date, moved into [minDate, maxDate], and limits each spinner to what is allowed around it. */
    private void show(Calendar date) {
        Calendar c = (Calendar) date.clone();
        if (c.before(minDate)) c = (Calendar) minDate.clone();
        if (c.after(maxDate)) c = (Calendar) maxDate.clone();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        yearPicker.setMinValue(minDate.get(Calendar.YEAR));
        yearPicker.setMaxValue(maxDate.get(Calendar.YEAR));
        yearPicker.setValue(year);

        int monthLow = year == minDate.get(Calendar.YEAR) ? minDate.get(Calendar.MONTH) : 0;
        int monthHigh = year == maxDate.get(Calendar.YEAR) ? maxDate.get(Calendar.MONTH) : 11;
        monthPicker.setDisplayedValues(null);
        monthPicker.setMinValue(monthLow);
        monthPicker.setMaxValue(monthHigh);
        monthPicker.setDisplayedValues(Arrays.copyOfRange(MONTHS, monthLow, monthHigh + 1));
        monthPicker.setValue(month);

        boolean minMonth = year == minDate.get(Calendar.YEAR) && month == minDate.get(Calendar.MONTH);
        boolean maxMonth = year == maxDate.get(Calendar.YEAR) && month == maxDate.get(Calendar.MONTH);
        dayPicker.setMinValue(minMonth ? minDate.get(Calendar.DAY_OF_MONTH) : 1);
        dayPicker.setMaxValue(maxMonth ? maxDate.get(Calendar.DAY_OF_MONTH) : c.getActualMaximum(Calendar.DAY_OF_MONTH));
        dayPicker.setValue(c.get(Calendar.DAY_OF_MONTH));
    }

    public int getYear() {
        return yearPicker.getValue();
    }

    /** 0-based, as in Calendar. */
    public int getMonth() {
        return monthPicker.getValue();
    }

    public int getDayOfMonth() {
        return dayPicker.getValue();
    }
}
