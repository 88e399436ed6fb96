/*
 * Hands the host a web view fragment showing the care team page for the current patient, but only
 * after the springboard access check for the care team feature passes. The result comes through a
 * listener, not a return value. A failed check goes to onFailed, carrying the failing access
 * result. Success goes to onCreated with a newly built fragment.
 */
package epic.mychart.android.library.api.springboard;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.brivitra.patientengagement.core.mychartweb.MyChartWebArgs;
import com.brivitra.patientengagement.core.mychartweb.MyChartWebViewFragment;
import com.brivitra.patientengagement.core.mychartweb.MyChartWebViewFragmentManager;

import epic.mychart.android.library.api.general.WPAccessResult;
import epic.mychart.android.library.api.general.WPError;
import epic.mychart.android.library.springboard.SpringboardFeature;
import epic.mychart.android.library.utilities.SessionHelper;

import java.util.ArrayList;

/** A class to show the selected patient's care team. */
public final class WPAPICareTeam {

    /** Receives the care team fragment. */
    public interface IWPOnCreateCareTeamFragmentListener {
        void onCreated(@Nullable Fragment careTeamFragment);

        /**
         * The error is built with no exception and the failing access result's name as its second
         * argument.
         */
        void onFailed(WPError error);
    }

    private WPAPICareTeam() {
    }

    public static WPAccessResult accessResultForCareTeam() {
        return WPAPISpringboard.accessResultForFeature(SpringboardFeature.CARE_TEAM);
    }

    /** Hands over a fragment with the server's care team page for the selected patient. */
    public static void makeCareTeamFragment(@NonNull IWPOnCreateCareTeamFragmentListener listener) {
        WPAccessResult access = accessResultForCareTeam();
        if (access != WPAccessResult.ACCESS_ALLOWED) {
            // A signed-out session, for example, fails with the name "NOT_AUTHENTICATED", because
            // the login check runs before the feature checks.
            listener.onFailed(new WPError(null, access.name()));
            return;
        }
        // The current user and patient context are read when this call runs, not when the fragment
        // is shown. The args also take the care team web mode and an empty list, and the fragment
        // is built with no buttons.
        listener.onCreated(MyChartWebViewFragment.newInstance(
                new MyChartWebArgs(SessionHelper.getCurrentUser(), SessionHelper.getCurrentPatientContext(),
                        SpringboardFeature.CARE_TEAM.getWebMode(), new ArrayList<>()),
                new MyChartWebViewFragmentManager(), null, MyChartWebViewFragment.ButtonStyle.NONE));
    }
}
