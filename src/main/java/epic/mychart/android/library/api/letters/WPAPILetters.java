/*
 * Exposes the LETTERS feature. The access check delegates to WPAPISpringboard, and the intent
 * factory builds an intent only when that check returns ACCESS_ALLOWED, with no extra parameters.
 */
package epic.mychart.android.library.api.letters;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import epic.mychart.android.library.api.general.WPAccessResult;
import epic.mychart.android.library.api.springboard.WPAPISpringboard;
import epic.mychart.android.library.springboard.SpringboardFeature;

/** A class to interact with MyChart Letters library features. */
public final class WPAPILetters {
    //Prevents instantiating this class.
    private WPAPILetters() {
    }

    public static WPAccessResult accessResultForLetters() {
        return WPAPISpringboard.accessResultForFeature(SpringboardFeature.LETTERS);
    }

    /** Returns null unless accessResultForLetters() allows access. */
    @Nullable
    public static Intent makeLettersIntent(@NonNull Context context) {
        // The check runs again on every call, so any other result, such as NOT_AUTHENTICATED,
        // gives the caller null; callers must null-check before starting it.
        if (accessResultForLetters() != WPAccessResult.ACCESS_ALLOWED) {
            return null;
        }
        return SpringboardFeature.LETTERS.makeIntent(context, null);
    }
}
