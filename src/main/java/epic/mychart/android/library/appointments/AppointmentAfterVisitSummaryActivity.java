/*
 * Shows the after visit summary of one appointment as the server's "visitsummary" web page, keyed
 * by the appointment's CSN, which travels in the launch intent.
 */
package epic.mychart.android.library.appointments;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import epic.mychart.android.library.components.ComponentActivity;

/**
 * The after visit summary of a past appointment: the server's "visitsummary" page.
 */
public class AppointmentAfterVisitSummaryActivity extends ComponentActivity {
    /**
     * The same key writes the extra in makeIntent and reads it in createFragment.
     */
    private static final String EXTRA_CSN = "csn";

    public static Intent makeIntent(@NonNull Context context, @NonNull String csn) {
        return new Intent(context, AppointmentAfterVisitSummaryActivity.class).putExtra(EXTRA_CSN, csn);
    }

    @Nullable
    @Override
    protected Fragment createFragment() {
        // If the activity was started without this extra, getStringExtra gives null and that null
        // is passed as the csn value.
        return makeWebFragment("visitsummary", "csn", getIntent().getStringExtra(EXTRA_CSN));
    }
}
