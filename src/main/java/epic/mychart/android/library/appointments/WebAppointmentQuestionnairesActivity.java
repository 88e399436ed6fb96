/*
 * Opens the server's questionnaires page for one appointment. makeIntent puts the CSN and the
 * organization into the intent. createFragment reads them back and passes them to makeWebFragment
 * as the csn and orgid parameters.
 */
package epic.mychart.android.library.appointments;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import epic.mychart.android.library.components.ComponentActivity;
import epic.mychart.android.library.sharedmodel.OrganizationInfo;

/**
 * The questionnaires of an appointment: the server's "questionnaires" page for the appointment.
 */
public class WebAppointmentQuestionnairesActivity extends ComponentActivity {
    /**
     * Extra keys shared by makeIntent and createFragment; the two must match for the values to get
     * through.
     */
    private static final String EXTRA_CSN = "csn";
    private static final String EXTRA_ORGANIZATION = "organization";

    public static Intent makeIntent(@NonNull Context context, @NonNull String csn, @Nullable OrganizationInfo organization) {
        return new Intent(context, WebAppointmentQuestionnairesActivity.class).putExtra(EXTRA_CSN, csn).putExtra(EXTRA_ORGANIZATION, organization);
    }

    @Nullable
    @Override
    protected Fragment createFragment() {
        OrganizationInfo organization = getIntent().getParcelableExtra(EXTRA_ORGANIZATION);
        // A missing organization gives a null orgid value.
        return makeWebFragment("questionnaires", "csn", getIntent().getStringExtra(EXTRA_CSN), "orgid", organization == null ? null : organization.getOrgId());
    }
}
