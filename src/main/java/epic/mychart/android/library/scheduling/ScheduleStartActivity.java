/*
 * Opens the server's scheduling page in a web fragment, passing where scheduling was started from
 * as its source parameter. makeIntent stores the LaunchSource name as an extra. createFragment
 * reads it back.
 */
package epic.mychart.android.library.scheduling;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import epic.mychart.android.library.components.ComponentActivity;

/**
 * The start of scheduling an appointment: the server's "scheduling" page.
 */
public class ScheduleStartActivity extends ComponentActivity {
    private static final String EXTRA_SOURCE = "source";

    /** Where scheduling was started from. */
    public enum LaunchSource {
        LIBRARY,
        APPOINTMENTS
    }

    public static Intent makeIntent(@NonNull Context context, @NonNull LaunchSource source) {
        // The source is stored as the constant's name, such as APPOINTMENTS, so renaming a
        // constant changes the value the page receives.
        return new Intent(context, ScheduleStartActivity.class).putExtra(EXTRA_SOURCE, source.name());
    }

    @Nullable
    @Override
    protected Fragment createFragment() {
        // A missing extra passes null as the source.
        return makeWebFragment("scheduling", "source", getIntent().getStringExtra(EXTRA_SOURCE));
    }
}
