/*
 * Exposes the INSURANCE feature. The access check delegates to WPAPISpringboard, and the intent
 * factory builds an intent only when that check returns ACCESS_ALLOWED, with no extra parameters.
 */
package epic.mychart.android.library.api.insurance;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import epic.mychart.android.library.api.general.WPAccessResult;
import epic.mychart.android.library.api.springboard.WPAPISpringboard;
import epic.mychart.android.library.springboard.SpringboardFeature;

/** A class to interact with MyChart Insurance library features. */
public final class WPAPIInsurance {
    //Prevents instantiating this class.
    private WPAPIInsurance() {
    }

    public static WPAccessResult accessResultForInsurance() {
        return WPAPISpringboard.accessResultForFeature(SpringboardFeature.INSURANCE);
    }

    /** Returns null unless accessResultForInsurance() allows access. */
    @Nullable
    public static Intent makeInsuranceIntent(@NonNull Context context) {
        // The check runs again on every call, so any other result, such as NOT_AUTHENTICATED,
        // gives the caller null; callers must null-check before starting the intent.
        if (accessResultForInsurance() != WPAccessResult.ACCESS_ALLOWED) {
            return null;
        }
        return SpringboardFeature.INSURANCE.makeIntent(context, null);
    }
}
