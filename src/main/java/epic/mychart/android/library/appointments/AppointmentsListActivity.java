/*
 * Opens the appointments list as the server's "appointments" web page; its intent carries no
 * extras.
 */
package epic.mychart.android.library.appointments;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import epic.mychart.android.library.components.ComponentActivity;

/**
 * The appointments list: the server's "appointments" page.
 */
public class AppointmentsListActivity extends ComponentActivity {

    public static Intent makeIntent(@NonNull Context context) {
        return new Intent(context, AppointmentsListActivity.class);
    }

    @Nullable
    @Override
    protected Fragment createFragment() {
        // Unlike the summary and cancel screens, no key and value pairs follow the mode here.
        return makeWebFragment("appointments");
    }
}
