/*
 * Turns an activity description (its name and parameters) into an Intent. It first makes the given
 * person the selected patient, then either opens the native future appointment screen or wraps a
 * web view fragment for that activity in a component activity. openUrl parses an address into such
 * an activity and starts it.
 */
package epic.mychart.android.library.general;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mychartweb.MyChartWebArgs;
import com.brivitra.patientengagement.core.mychartweb.MyChartWebViewFragment;
import com.brivitra.patientengagement.core.mychartweb.MyChartWebViewFragmentManager;
import com.brivitra.patientengagement.core.mychartweb.Parameter;
import com.brivitra.patientengagement.core.session.IPEPerson;

import epic.mychart.android.library.api.shared.WPAPIActivity;
import epic.mychart.android.library.appointments.FutureAppointmentFragment2;
import epic.mychart.android.library.components.ComponentActivity;
import epic.mychart.android.library.utilities.SessionHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Makes intents for the library's activities: native screens where the library has them, the
 * server's web page for the activity's mode otherwise.
 */
public final class ActivityIntentHelper {
    private ActivityIntentHelper() {
    }

    @Nullable
    public static Intent makeIntent(@NonNull WPAPIActivity activity, @Nullable IPEPerson person, @NonNull Context context) {
        // Selection happens before the intent is built, because the web arguments read the current
        // patient context from the session.
        selectPerson(person);
        Map<String, String> parameters = activity.getParameters();
        if (WPAPIActivity.FUTURE_APPOINTMENT_DETAILS.equals(activity.getName())) {
            // Only this activity name has a native screen here; its csn parameter, null if absent,
            // is handed to that screen.
            return FutureAppointmentFragment2.createIntentForCsn(context, parameters.get("csn"), false, null, null, false);
        }
        List<Parameter> parameterList = new ArrayList<>();
        // Each map entry becomes one Parameter, in the map's iteration order.
        for (Map.Entry<String, String> entry : parameters.entrySet()) {
            parameterList.add(new Parameter(entry.getKey(), entry.getValue()));
        }
        MyChartWebViewFragment fragment = MyChartWebViewFragment.newInstance(
                new MyChartWebArgs(SessionHelper.getCurrentUser(), SessionHelper.getCurrentPatientContext(), activity.getName(), parameterList),
                new MyChartWebViewFragmentManager(), null, MyChartWebViewFragment.ButtonStyle.CLOSE);
        return ComponentActivity.makeIntent(context, fragment);
    }

    /** Opens an "epichttp://name" address of the library for the selected patient. */
    public static void openUrl(@NonNull Context context, @NonNull String url, @Nullable IPEPerson person) {
        // Without a person, the currently selected patient is used; a null intent starts nothing.
        Intent intent = makeIntent(WPAPIActivity.fromUri(url), person == null ? SessionHelper.getSelectedPatient() : person, context);
        if (intent != null) {
            context.startActivity(intent);
        }
    }

    private static void selectPerson(@Nullable IPEPerson person) {
        // Only PatientAccess persons can be selected. The index lookup relies on equality by
        // account id, and a person not in the session list leaves the selection unchanged.
        if (person instanceof PatientAccess) {
            int index = SessionHelper.getPatients().indexOf(person);
            if (index >= 0) {
                SessionHelper.setSelectedPatientIndex(index);
            }
        }
    }
}
