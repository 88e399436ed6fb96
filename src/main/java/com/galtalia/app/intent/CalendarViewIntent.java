/*
 * Intent with no extras that opens CalendarViewActivity from the given context.
 */
package com.galtalia.app.intent;

import android.content.Context;
import android.content.Intent;

import com.galtalia.app.newfeature.appointments.scheduling.calendarview.CalendarViewActivity;

public class CalendarViewIntent extends Intent {
    public CalendarViewIntent(Context context) {
        super(context, CalendarViewActivity.class);
    }
}
