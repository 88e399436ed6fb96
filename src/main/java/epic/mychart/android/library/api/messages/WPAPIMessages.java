/*
 * Exposes three separately gated message features: MESSAGES, MESSAGE_DETAILS and COMPOSE_MESSAGE.
 * Each access check delegates to WPAPISpringboard for its own feature, and each factory builds an
 * intent only when its own check returns ACCESS_ALLOWED. Allowing one feature says nothing about
 * the others.
 */
package epic.mychart.android.library.api.messages;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import epic.mychart.android.library.api.general.WPAccessResult;
import epic.mychart.android.library.api.springboard.WPAPISpringboard;
import epic.mychart.android.library.springboard.SpringboardFeature;

import java.util.Collections;

/** A class to interact with MyChart Messages library features. */
public final class WPAPIMessages {
    //Prevents instantiating this class.
    private WPAPIMessages() {
    }

    public static WPAccessResult accessResultForMessageList() {
        return WPAPISpringboard.accessResultForFeature(SpringboardFeature.MESSAGES);
    }

    /** Returns null unless accessResultForMessageList() allows access. */
    @Nullable
    public static Intent makeMessageListIntent(@NonNull Context context) {
        // Any other result, such as NOT_AUTHENTICATED, gives the caller null.
        if (accessResultForMessageList() != WPAccessResult.ACCESS_ALLOWED) {
            return null;
        }
        return SpringboardFeature.MESSAGES.makeIntent(context, null);
    }

    public static WPAccessResult accessResultForMessageDetails() {
        return WPAPISpringboard.accessResultForFeature(SpringboardFeature.MESSAGE_DETAILS);
    }

    /** Returns null unless accessResultForMessageDetails() allows access. */
    @Nullable
    public static Intent makeMessageDetailsIntent(@NonNull Context context, String mid) {
        // Access to the list does not imply access to details; this check uses the MESSAGE_DETAILS
        // feature only.
        if (accessResultForMessageDetails() != WPAccessResult.ACCESS_ALLOWED) {
            return null;
        }
        // The message id travels under the key "mid" in an immutable one-entry map. singletonMap
        // accepts a null value, so a null mid is passed along rather than rejected here.
        return SpringboardFeature.MESSAGE_DETAILS.makeIntent(context, Collections.singletonMap("mid", mid));
    }

    public static WPAccessResult accessResultForComposeMessage() {
        return WPAPISpringboard.accessResultForFeature(SpringboardFeature.COMPOSE_MESSAGE);
    }

    /** Returns null unless accessResultForComposeMessage() allows access. */
    @Nullable
    public static Intent makeComposeMessageIntent(@NonNull Context context) {
        // Any other result gives null; callers must null-check before starting the intent.
        if (accessResultForComposeMessage() != WPAccessResult.ACCESS_ALLOWED) {
            return null;
        }
        return SpringboardFeature.COMPOSE_MESSAGE.makeIntent(context, null);
    }
}
