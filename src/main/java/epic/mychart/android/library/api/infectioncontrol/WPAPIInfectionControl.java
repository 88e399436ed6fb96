/*
 * Exposes the COVID_STATUS feature. The access check delegates to WPAPISpringboard, and the intent
 * factory builds an intent only when that check returns ACCESS_ALLOWED, passing no extra
 * parameters.
 */
package epic.mychart.android.library.api.infectioncontrol;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import epic.mychart.android.library.api.general.WPAccessResult;
import epic.mychart.android.library.api.springboard.WPAPISpringboard;
import epic.mychart.android.library.springboard.SpringboardFeature;

/** A class to interact with MyChart Infection Control library features. */
public final class WPAPIInfectionControl {
    //Prevents instantiating this class.
    private WPAPIInfectionControl() {
    }

    public static WPAccessResult accessResultForCovidStatus() {
        return WPAPISpringboard.accessResultForFeature(SpringboardFeature.COVID_STATUS);
    }

    /** Returns null unless accessResultForCovidStatus() allows access. */
    @Nullable
    public static Intent makeCovidStatusIntent(@NonNull Context context) {
        // The check runs again on every call, so any other result, such as NOT_AUTHENTICATED,
        // gives the caller null; callers must null-check before starting the intent.
        if (accessResultForCovidStatus() != WPAccessResult.ACCESS_ALLOWED) {
            return null;
        }
        return SpringboardFeature.COVID_STATUS.makeIntent(context, null);
    }
}
