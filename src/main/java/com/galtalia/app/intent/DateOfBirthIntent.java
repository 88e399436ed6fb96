/*
 * Intent for DateOfBirthActivity carrying the current date string, an optional format string and
 * an optional year offset. The copy constructor wraps a received intent so the getters can read
 * these back, and the getters return null or 0 for anything never set.
 */
package com.galtalia.app.intent;

import android.content.Context;
import android.content.Intent;

import com.galtalia.app.newfeature.createaccount.DateOfBirthActivity;

public class DateOfBirthIntent extends Intent {

    public static final String EXTRA_DATE = "date_value";
    public static final String EXTRA_DATE_FORMAT = "date_format";
    public static final String EXTRA_SUBTRACT_18_YEARS = "extra_subtract_18_years";

    public static final int SUBTRACT_18_YEARS = -18;

    public DateOfBirthIntent(Intent intent) {
        super(intent);
    }

    public DateOfBirthIntent(Context context, String dateValue) {
        super(context, DateOfBirthActivity.class);
        putExtra(EXTRA_DATE, dateValue);
    }

    public DateOfBirthIntent(Context context, String dateValue, boolean max18Years) {
        super(context, DateOfBirthActivity.class);
        putExtra(EXTRA_DATE, dateValue);
        // The offset is stored only when max18Years is true, so getMaxYears returns -18 in that
        // case and 0 otherwise.
        if (max18Years)
            putExtra(EXTRA_SUBTRACT_18_YEARS, SUBTRACT_18_YEARS);
    }

    /**
     * Takes effect only if called before the intent is started.
     */
    public void setDateOfBirthFormat(String format) {
        putExtra(EXTRA_DATE_FORMAT, format);
    }

    public String getDateOfBirthFormat() {
        return getStringExtra(EXTRA_DATE_FORMAT);
    }

    public String getDateOfBirth() {
        return getStringExtra(EXTRA_DATE);
    }

    public int getMaxYears() {
        return getIntExtra(EXTRA_SUBTRACT_18_YEARS, 0);
    }
}
