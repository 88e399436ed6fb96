/*
 * Gates the Account Settings screen behind the springboard access check. One method reports the
 * access result for the ACCOUNT_SETTINGS feature, and the other builds the screen's launch intent
 * only when that result is ACCESS_ALLOWED.
 */
package epic.mychart.android.library.api.accountsettings;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import epic.mychart.android.library.api.general.WPAccessResult;
import epic.mychart.android.library.api.springboard.WPAPISpringboard;
import epic.mychart.android.library.springboard.SpringboardFeature;

/** A class to interact with MyChart Account Settings library features. */
public final class WPAPIAccountSettings {
    //Prevents instantiating this class.
    private WPAPIAccountSettings() {
    }

    public static WPAccessResult accessResultForAccountSettings() {
        // Delegates to WPAPISpringboard, so callers see the result the springboard computes for
        // ACCOUNT_SETTINGS.
        return WPAPISpringboard.accessResultForFeature(SpringboardFeature.ACCOUNT_SETTINGS);
    }

    /** Returns null unless accessResultForAccountSettings() allows access. */
    @Nullable
    public static Intent makeAccountSettingsIntent(@NonNull Context context) {
        // Any other result, such as NOT_AUTHENTICATED, ends here with null, so callers must
        // null-check before starting an activity.
        if (accessResultForAccountSettings() != WPAccessResult.ACCESS_ALLOWED) {
            return null;
        }
        // The access check runs again on every call, so an earlier ACCESS_ALLOWED does not
        // guarantee an intent now.
        return SpringboardFeature.ACCOUNT_SETTINGS.makeIntent(context, null);
    }
}
