/*
 * Builds the intent that opens arrival check-in for an appointment, and sends a local broadcast
 * when an appointment's arrival status has changed. The intent targets
 * AppointmentArrivalCheckInActivity and is given the current user's context from SessionHelper.
 */
package epic.mychart.android.library.location;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import epic.mychart.android.library.general.PatientAccess;
import epic.mychart.android.library.location.activities.AppointmentArrivalCheckInActivity;
import epic.mychart.android.library.location.models.CheckInData;
import epic.mychart.android.library.utilities.SessionHelper;

import java.util.Date;

/**
 * Intents and notices of arrival check-in.
 */
public final class SelfArrivalIntents {
    /** Local broadcast after the arrival status of an appointment changed. */
    public static final String ACTION_ARRIVAL_STATUS_CHANGED = "epic.mychart.android.library.location.ARRIVAL_STATUS_CHANGED";

    /**
     * Holds static helpers only, so it has no instances.
     */
    private SelfArrivalIntents() {
    }

    public static Intent makeCheckInIntent(@NonNull Context context, @NonNull String csn, @NonNull Date time, @NonNull PatientAccess patient,
                                           boolean automaticCheckInAvailable, boolean bestPracticeEnabled) {
        // The patient, csn and automatic flag are packed into a CheckInData; the check-in screen's
        // intent then carries the csn and the flag as extras.
        return AppointmentArrivalCheckInActivity.makeIntent(context, SessionHelper.getCurrentUser(),
                new CheckInData(patient, csn, automaticCheckInAvailable));
    }

    public static void onArrivalStatusChanged(@Nullable Activity activity) {
        // A null activity sends nothing.
        if (activity != null) {
            // LocalBroadcastManager delivers only within this app, to receivers registered for
            // ACTION_ARRIVAL_STATUS_CHANGED.
            LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent(ACTION_ARRIVAL_STATUS_CHANGED));
        }
    }
}
