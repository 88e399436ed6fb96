/*
 * Exposes the MEDICATIONS feature. The access check delegates to WPAPISpringboard, and the intent
 * factory builds an intent only when that check returns ACCESS_ALLOWED, passing no extra
 * parameters.
 */
package epic.mychart.android.library.api.medications;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import epic.mychart.android.library.api.general.WPAccessResult;
import epic.mychart.android.library.api.springboard.WPAPISpringboard;
import epic.mychart.android.library.springboard.SpringboardFeature;

/** A class to interact with MyChart Medications library features. */
public final class WPAPIMedications {
    //Prevents instantiating this class.
    private WPAPIMedications() {
    }

    public static WPAccessResult accessResultForMedications() {
        return WPAPISpringboard.accessResultForFeature(SpringboardFeature.MEDICATIONS);
    }

    /** Returns null unless accessResultForMedications() allows access. */
    @Nullable
    public static Intent makeMedicationsIntent(@NonNull Context context) {
        // The check runs again on every call, so any other result, such as NOT_AUTHENTICATED,
        // gives the caller null; callers must null-check before starting the intent.
        if (accessResultForMedications() != WPAccessResult.ACCESS_ALLOWED) {
            return null;
        }
        return SpringboardFeature.MEDICATIONS.makeIntent(context, null);
    }
}
