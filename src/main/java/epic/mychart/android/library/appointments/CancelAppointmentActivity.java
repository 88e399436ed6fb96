/*
 * Opens the server's "cancelappointment" web page for one appointment. The appointment's CSN and a
 * reschedule flag go into the launch intent and are read back as the page's parameters.
 */
package epic.mychart.android.library.appointments;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import epic.mychart.android.library.components.ComponentActivity;
import epic.mychart.android.library.appointments.Models.Appointment;

/**
 * Cancelling (or cancelling to reschedule) an appointment: the server's "cancelappointment" page.
 */
public class CancelAppointmentActivity extends ComponentActivity {
    private static final String EXTRA_CSN = "csn";
    private static final String EXTRA_RESCHEDULE = "reschedule";

    /**
     * Only the CSN is taken from the appointment. The flag stays a boolean extra until
     * createFragment turns it into text.
     */
    public static Intent makeIntent(@NonNull Context context, @NonNull Appointment appointment, boolean reschedule) {
        return new Intent(context, CancelAppointmentActivity.class)
                .putExtra(EXTRA_CSN, appointment.getCsn())
                .putExtra(EXTRA_RESCHEDULE, reschedule);
    }

    @Nullable
    @Override
    protected Fragment createFragment() {
        // The flag reaches the page as the text "true" or "false". A missing extra reads as false,
        // so a plain cancel is the default.
        return makeWebFragment("cancelappointment", "csn", getIntent().getStringExtra(EXTRA_CSN),
                "reschedule", String.valueOf(getIntent().getBooleanExtra(EXTRA_RESCHEDULE, false)));
    }
}
