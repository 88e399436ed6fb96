/*
 * Gates the Share Everywhere screen behind the shared springboard access check and builds its
 * launch intent only when that check passes. Both methods go through
 * WPAPISpringboard.accessResultForFeature, so the answer follows the current sign-in and feature
 * state at the moment of each call.
 */
package epic.mychart.android.library.api.shareeverywhere;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import epic.mychart.android.library.api.general.WPAccessResult;
import epic.mychart.android.library.api.springboard.WPAPISpringboard;
import epic.mychart.android.library.springboard.SpringboardFeature;

/** A class to interact with MyChart Share Everywhere library features. */
public final class WPAPIShareEverywhere {
    //Prevents instantiating this class.
    private WPAPIShareEverywhere() {
    }

    /**
     * The checks run in the springboard order of signed in, then server support, then security,
     * and the first failure is returned.
     */
    public static WPAccessResult accessResultForShareEverywhere() {
        return WPAPISpringboard.accessResultForFeature(SpringboardFeature.SHARE_EVERYWHERE);
    }

    /** Returns null unless accessResultForShareEverywhere() allows access. */
    @Nullable
    public static Intent makeShareEverywhereIntent(@NonNull Context context) {
        // The check runs again here, so sign-in changes since an earlier call are seen; any result
        // other than allowed yields null.
        if (accessResultForShareEverywhere() != WPAccessResult.ACCESS_ALLOWED) {
            return null;
        }
        // Passes null where features with parameters pass a map.
        return SpringboardFeature.SHARE_EVERYWHERE.makeIntent(context, null);
    }
}
