package epic.mychart.android.library.api.trackmyhealth;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import epic.mychart.android.library.api.general.WPAccessResult;
import epic.mychart.android.library.api.springboard.WPAPISpringboard;
import epic.mychart.android.library.springboard.SpringboardFeature;

/** A class to interact with MyChart Track My Health library features. */
public final class WPAPITrackMyHealth {
    //Prevents instantiating this class.
    private WPAPITrackMyHealth() {
    }

    public static WPAccessResult accessResultForTrackMyHealth() {
        return WPAPISpringboard.accessResultForFeature(SpringboardFeature.TRACK_MY_HEALTH);
    }

    /** Returns null unless accessResultForTrackMyHealth() allows access. */
    @Nullable
    public static Intent makeTrackMyHealthIntent(@NonNull Context context) {
        if (accessResultForTrackMyHealth() != WPAccessResult.ACCESS_ALLOWED) {
            return null;
        }
        return SpringboardFeature.TRACK_MY_HEALTH.makeIntent(context, null);
    }
}
