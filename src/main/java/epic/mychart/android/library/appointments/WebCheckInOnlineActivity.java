/*
 * Opens the server's echeckin page for one appointment. makeIntent puts the CSN, the organization
 * and the from-check-in-all flag into the intent. createFragment reads them back and passes them
 * to makeWebFragment as the csn, orgid and fromcheckinall parameters.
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
 * eCheck-In for an appointment: the server's "echeckin" page.
 */
public class WebCheckInOnlineActivity extends ComponentActivity {
    private static final String EXTRA_CSN = "csn";
    private static final String EXTRA_ORGANIZATION = "organization";
    /**
     * Key for the flag telling whether the page was opened from the check-in-all tab.
     */
    private static final String EXTRA_FROM_CHECK_IN_ALL = "fromcheckinall";

    public static Intent makeIntent(@NonNull Context context, @NonNull String csn, @Nullable OrganizationInfo organization,
                                    @Nullable Boolean isCheckInAvailable, boolean isFromCheckInAllTab, boolean isCheckInComplete) {
        return new Intent(context, WebCheckInOnlineActivity.class)
                .putExtra(EXTRA_CSN, csn)
                .putExtra(EXTRA_ORGANIZATION, organization)
                .putExtra(EXTRA_FROM_CHECK_IN_ALL, isFromCheckInAllTab);
    }

    @Nullable
    @Override
    protected Fragment createFragment() {
        OrganizationInfo organization = getIntent().getParcelableExtra(EXTRA_ORGANIZATION);
        // The flag is sent as the string "true" or "false", and is false when the extra is absent;
        // a missing organization gives a null orgid.
        return makeWebFragment("echeckin", "csn", getIntent().getStringExtra(EXTRA_CSN),
                "orgid", organization == null ? null : organization.getOrgId(),
                "fromcheckinall", String.valueOf(getIntent().getBooleanExtra(EXTRA_FROM_CHECK_IN_ALL, false)));
    }
}
