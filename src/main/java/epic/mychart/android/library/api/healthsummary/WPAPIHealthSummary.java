/*
 * Exposes the HEALTH_SUMMARY feature. The access check delegates to WPAPISpringboard, and the
 * intent factory builds an intent only when that check returns ACCESS_ALLOWED, passing no extra
 * parameters.
 */
package epic.mychart.android.library.api.healthsummary;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import epic.mychart.android.library.api.general.WPAccessResult;
import epic.mychart.android.library.api.springboard.WPAPISpringboard;
import epic.mychart.android.library.springboard.SpringboardFeature;

/** A class to interact with MyChart Health Summary library features. */
public final class WPAPIHealthSummary {
    //Prevents instantiating this class.
    private WPAPIHealthSummary() {
    }

    public static WPAccessResult accessResultForHealthSummary() {
        return WPAPISpringboard.accessResultForFeature(SpringboardFeature.HEALTH_SUMMARY);
    }

    /** Returns null unless accessResultForHealthSummary() allows access. */
    @Nullable
    public static Intent makeHealthSummaryIntent(@NonNull Context context) {
        // The check runs again on every call, so any other result, such as NOT_AUTHENTICATED,
        // gives the caller null; callers must null-check before starting the intent.
        if (accessResultForHealthSummary() != WPAccessResult.ACCESS_ALLOWED) {
            return null;
        }
        return SpringboardFeature.HEALTH_SUMMARY.makeIntent(context, null);
    }
}
