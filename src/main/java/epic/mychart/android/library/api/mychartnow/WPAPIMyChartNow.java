/*
 * Gates the MYCHART_NOW feature like the other wrappers, but returns a web-view fragment instead
 * of an intent. The fragment is built from the session's current user and patient context and the
 * feature's web mode.
 */
package epic.mychart.android.library.api.mychartnow;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.brivitra.patientengagement.core.mychartweb.MyChartWebArgs;
import com.brivitra.patientengagement.core.mychartweb.MyChartWebViewFragment;
import com.brivitra.patientengagement.core.mychartweb.MyChartWebViewFragmentManager;

import epic.mychart.android.library.api.general.WPAccessResult;
import epic.mychart.android.library.api.springboard.WPAPISpringboard;
import epic.mychart.android.library.springboard.SpringboardFeature;
import epic.mychart.android.library.utilities.SessionHelper;

import java.util.ArrayList;

/** A class to show MyChart Bedside (the hospital stay) of the selected patient. */
public final class WPAPIMyChartNow {
    private WPAPIMyChartNow() {
    }

    public static WPAccessResult accessResultForMyChartNow() {
        return WPAPISpringboard.accessResultForFeature(SpringboardFeature.MYCHART_NOW);
    }

    /** The fragment with the server's bedside page, or null when access is not allowed. */
    @Nullable
    public static Fragment getMyChartNowFragment() {
        // Any result other than ACCESS_ALLOWED, such as MISSING_SERVER_UPDATE, gives null; hosts
        // must null-check before adding the fragment.
        if (accessResultForMyChartNow() != WPAccessResult.ACCESS_ALLOWED) {
            return null;
        }
        // User and patient context are read from the session at call time. Each call creates a new
        // fragment with its own MyChartWebViewFragmentManager and ButtonStyle.NONE.
        return MyChartWebViewFragment.newInstance(
                new MyChartWebArgs(SessionHelper.getCurrentUser(), SessionHelper.getCurrentPatientContext(),
                        SpringboardFeature.MYCHART_NOW.getWebMode(), new ArrayList<>()),
                new MyChartWebViewFragmentManager(), null, MyChartWebViewFragment.ButtonStyle.NONE);
    }
}
