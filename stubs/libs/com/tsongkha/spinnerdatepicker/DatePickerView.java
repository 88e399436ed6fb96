// Stand-in for SpinnerDatePicker (not served): the view holding the date spinners; onClick() hands the
// chosen date to the OnDateSetListener.
package com.tsongkha.spinnerdatepicker;

import android.content.Context;
import android.widget.FrameLayout;

public class DatePickerView extends FrameLayout {
    public interface OnDateSetListener {
        /** monthOfYear is 0-based, as in Calendar. */
        void onDateSet(DatePickerNew view, int year, int monthOfYear, int dayOfMonth);
    }

    private final DatePickerNew picker;
    private final OnDateSetListener listener;

    DatePickerView(Context context, DatePickerNew picker, OnDateSetListener listener) {
        super(context);
        this.picker = picker;
        this.listener = listener;
        addView(picker, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void onClick() {
        picker.clearFocus();
        if (listener != null) {
            listener.onDateSet(picker, picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
        }
    }
}
