/*
 * Opens the server's scheduling page. makeIntent puts an optional CSN and the organization into
 * the intent. createFragment reads them back and passes them to makeWebFragment as the csn and
 * orgid parameters.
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
 * Scheduling on the web: the server's "scheduling" page, rescheduling the given appointment if any.
 */
public class WebSchedulingActivity extends ComponentActivity {
    private static final String EXTRA_CSN = "csn";
    private static final String EXTRA_ORGANIZATION = "organization";

    public static Intent makeIntent(@NonNull Context context, @Nullable String csn, @Nullable OrganizationInfo organization) {
        return new Intent(context, WebSchedulingActivity.class).putExtra(EXTRA_CSN, csn).putExtra(EXTRA_ORGANIZATION, organization);
    }

    @Nullable
    @Override
    protected Fragment createFragment() {
        OrganizationInfo organization = getIntent().getParcelableExtra(EXTRA_ORGANIZATION);
        // With no CSN given, the csn parameter is null; a missing organization likewise gives a
        // null orgid.
        return makeWebFragment("scheduling", "csn", getIntent().getStringExtra(EXTRA_CSN), "orgid", organization == null ? null : organization.getOrgId());
    }
}
