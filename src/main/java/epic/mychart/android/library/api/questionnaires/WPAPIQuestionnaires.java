/*
 * Exposes the QUESTIONNAIRES feature. The access check delegates to WPAPISpringboard, and the
 * intent factory builds an intent only when that check returns ACCESS_ALLOWED, passing no extra
 * parameters.
 */
package epic.mychart.android.library.api.questionnaires;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import epic.mychart.android.library.api.general.WPAccessResult;
import epic.mychart.android.library.api.springboard.WPAPISpringboard;
import epic.mychart.android.library.springboard.SpringboardFeature;

/** A class to interact with MyChart Questionnaires library features. */
public final class WPAPIQuestionnaires {
    //Prevents instantiating this class.
    private WPAPIQuestionnaires() {
    }

    public static WPAccessResult accessResultForQuestionnaires() {
        return WPAPISpringboard.accessResultForFeature(SpringboardFeature.QUESTIONNAIRES);
    }

    /** Returns null unless accessResultForQuestionnaires() allows access. */
    @Nullable
    public static Intent makeQuestionnairesIntent(@NonNull Context context) {
        // The check runs again on every call, so any other result, such as NOT_AUTHENTICATED,
        // gives the caller null; callers must null-check before starting the intent.
        if (accessResultForQuestionnaires() != WPAccessResult.ACCESS_ALLOWED) {
            return null;
        }
        return SpringboardFeature.QUESTIONNAIRES.makeIntent(context, null);
    }
}
