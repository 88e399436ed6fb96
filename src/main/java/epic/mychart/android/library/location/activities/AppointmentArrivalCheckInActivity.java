/*
 * Opens the server's arrivalcheckin page in a web fragment, passing the appointment's csn and
 * whether automatic check-in is available as page parameters. makeIntent stores both values as
 * extras. createFragment reads them back when the screen builds its content.
 */
package epic.mychart.android.library.location.activities;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import epic.mychart.android.library.components.ComponentActivity;
import com.brivitra.patientengagement.core.session.UserContext;

import epic.mychart.android.library.location.models.CheckInData;

/**
 * Checking in on arrival for an appointment: the server's "arrivalcheckin" page.
 */
public class AppointmentArrivalCheckInActivity extends ComponentActivity {
    private static final String EXTRA_CSN = "csn";
    private static final String EXTRA_AUTOMATIC = "automatic";

    /**
     * Only the csn and the automatic flag from checkInData are stored as extras.
     */
    public static Intent makeIntent(@NonNull Context context, @Nullable UserContext userContext, @NonNull CheckInData checkInData) {
        return new Intent(context, AppointmentArrivalCheckInActivity.class)
                .putExtra(EXTRA_CSN, checkInData.getCsn())
                .putExtra(EXTRA_AUTOMATIC, checkInData.isAutomaticCheckInAvailable());
    }

    @Nullable
    @Override
    protected Fragment createFragment() {
        // A missing csn extra passes null. A missing flag reads as false, so the page gets the
        // string "false"; a stored true becomes "true".
        return makeWebFragment("arrivalcheckin", "csn", getIntent().getStringExtra(EXTRA_CSN),
                "automatic", String.valueOf(getIntent().getBooleanExtra(EXTRA_AUTOMATIC, false)));
    }
}
