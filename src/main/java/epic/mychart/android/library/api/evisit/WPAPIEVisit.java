package epic.mychart.android.library.api.evisit;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import epic.mychart.android.library.api.general.WPAccessResult;
import epic.mychart.android.library.api.springboard.WPAPISpringboard;
import epic.mychart.android.library.springboard.SpringboardFeature;

/** A class to interact with MyChart E-Visit library features. */
public final class WPAPIEVisit {
    //Prevents instantiating this class.
    private WPAPIEVisit() {
    }

    public static WPAccessResult accessResultForEvisit() {
        return WPAPISpringboard.accessResultForFeature(SpringboardFeature.EVISIT);
    }

    /** Returns null unless accessResultForEvisit() allows access. */
    @Nullable
    public static Intent makeEvisitIntent(@NonNull Context context) {
        if (accessResultForEvisit() != WPAccessResult.ACCESS_ALLOWED) {
            return null;
        }
        return SpringboardFeature.EVISIT.makeIntent(context, null);
    }
}
