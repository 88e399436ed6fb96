package epic.mychart.android.library.api.familyaccess;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import epic.mychart.android.library.api.general.WPAccessResult;
import epic.mychart.android.library.api.springboard.WPAPISpringboard;
import epic.mychart.android.library.springboard.SpringboardFeature;

/** A class to interact with MyChart Friends and Family Access library features. */
public final class WPAPIFamilyAccess {
    //Prevents instantiating this class.
    private WPAPIFamilyAccess() {
    }

    public static WPAccessResult accessResultForFamilyAccess() {
        return WPAPISpringboard.accessResultForFeature(SpringboardFeature.FAMILY_ACCESS);
    }

    /** Returns null unless accessResultForFamilyAccess() allows access. */
    @Nullable
    public static Intent makeFamilyAccessIntent(@NonNull Context context) {
        if (accessResultForFamilyAccess() != WPAccessResult.ACCESS_ALLOWED) {
            return null;
        }
        return SpringboardFeature.FAMILY_ACCESS.makeIntent(context, null);
    }
}
