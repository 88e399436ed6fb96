package com.galtalia.app.intent;

import android.content.Context;
import android.content.Intent;

import com.galtalia.app.model.entities.appointments.AppointmentDetailRequest;
import com.galtalia.app.newfeature.MainActivity;
import com.galtalia.app.newfeature.appointments.root.SchedulingConstants;
import com.galtalia.app.newfeature.home.HomeEnum;

/**
 * Returns to the running main screen, which reads the extras in onNewIntent (or in onCreate when
 * it has to be created).
 */
public class MainIntent extends Intent {

    public static final String EXTRA_LOGGING_OUT = "extras_loggingout";
    public static final String EXTRA_HOME_ENUM = "extra_home_enum";
    public static final String EXTRA_NAVIGATE_SETTINGS = "Navigate_Settings";

    /**
     * After a sign-out: the main screen is made anew, as a guest's, on its first tab (CLEAR_TOP alone finishes the
     * running one, whose tabs still show the signed-out user).
     */
    public MainIntent(Context context) {
        this(context, true, false);
        setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    /**
     * Opens the given tab or page of the main screen.
     */
    public MainIntent(Context context, HomeEnum homeEnum) {
        super(context, MainActivity.class);
        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        putExtra(EXTRA_HOME_ENUM, homeEnum);
    }

    /**
     * Back to the appointments tab after scheduling without being signed in; with
     * appointmentScheduled the appointment list is reloaded.
     */
    public MainIntent(Context context, boolean appointmentScheduled) {
        super(context, MainActivity.class);
        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (appointmentScheduled) {
            putExtra(SchedulingConstants.NOT_LOGGED_ACTION_APPOINTMENT_SCHEDULED, true);
        }
    }

    /**
     * Makes the main screen anew (CLEAR_TOP alone), so that its tabs load what changed meanwhile (a health record just
     * linked) and onCreate reads isNavigateToSettings.
     *
     * @param goHome               resets the main screen to its first tab
     * @param isNavigateToSettings opens the More tab with the sign in options
     */
    public MainIntent(Context context, boolean goHome, boolean isNavigateToSettings) {
        super(context, MainActivity.class);
        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (goHome) {
            putExtra(EXTRA_LOGGING_OUT, true);
        }
        putExtra(EXTRA_NAVIGATE_SETTINGS, isNavigateToSettings);
    }

    /**
     * After an appointment was booked: the appointments tab shows it.
     */
    public MainIntent(Context context, AppointmentDetailRequest scheduledAppointment) {
        super(context, MainActivity.class);
        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        putExtra(SchedulingConstants.ACTION_APPOINTMENT_SCHEDULED, true);
        putExtra(SchedulingConstants.KEY_APPOINTMENT_DETAIL, scheduledAppointment);
    }
}
