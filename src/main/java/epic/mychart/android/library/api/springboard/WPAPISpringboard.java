package epic.mychart.android.library.api.springboard;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import epic.mychart.android.library.api.general.WPAccessResult;
import epic.mychart.android.library.springboard.SpringboardFeature;
import epic.mychart.android.library.utilities.AuthenticationUtil;

/** A class to interact with the MyChart springboard (the library's home screen). */
public final class WPAPISpringboard {
    private WPAPISpringboard() {
    }

    /**
     * The checks run in a fixed order and the first failure wins: signed in, server support,
     * security.
     */
    public static WPAccessResult accessResultForFeature(@NonNull SpringboardFeature feature) {
        if (!AuthenticationUtil.isLoggedIn()) {
            return WPAccessResult.NOT_AUTHENTICATED;
        }
        if (!feature.isServerSupported()) {
            return WPAccessResult.MISSING_SERVER_UPDATE;
        }
        if (!feature.isSecurityEnabled()) {
            return WPAccessResult.MISSING_SECURITY;
        }
        return WPAccessResult.ACCESS_ALLOWED;
    }

    public static WPAccessResult accessResultForSpringboard() {
        return accessResultForFeature(SpringboardFeature.SPRINGBOARD);
    }

    @Nullable
    public static Intent makeSpringboardIntent(@NonNull Context context) {
        if (accessResultForSpringboard() != WPAccessResult.ACCESS_ALLOWED) {
            return null;
        }
        return SpringboardFeature.SPRINGBOARD.makeIntent(context, null);
    }
}
