/*
 * Exposes the HEALTH_REMINDERS feature. The access check delegates to WPAPISpringboard, and the
 * intent factory builds an intent only when that check returns ACCESS_ALLOWED, passing no extra
 * parameters.
 */
package epic.mychart.android.library.api.healthreminders;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import epic.mychart.android.library.api.general.WPAccessResult;
import epic.mychart.android.library.api.springboard.WPAPISpringboard;
import epic.mychart.android.library.springboard.SpringboardFeature;

/** A class to interact with MyChart Health Reminders library features. */
public final class WPAPIHealthReminders {
    //Prevents instantiating this class.
    private WPAPIHealthReminders() {
    }

    public static WPAccessResult accessResultForHealthReminders() {
        return WPAPISpringboard.accessResultForFeature(SpringboardFeature.HEALTH_REMINDERS);
    }

    /** Returns null unless accessResultForHealthReminders() allows access. */
    @Nullable
    public static Intent makeHealthRemindersIntent(@NonNull Context context) {
        // The check runs again on every call, so any other result, such as NOT_AUTHENTICATED,
        // gives the caller null; callers must null-check before starting the intent.
        if (accessResultForHealthReminders() != WPAccessResult.ACCESS_ALLOWED) {
            return null;
        }
        return SpringboardFeature.HEALTH_REMINDERS.makeIntent(context, null);
    }
}
