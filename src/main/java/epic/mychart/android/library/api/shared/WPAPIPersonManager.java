package epic.mychart.android.library.api.shared;

import androidx.annotation.Nullable;

import epic.mychart.android.library.api.patient.IWPPatient;
import epic.mychart.android.library.utilities.SessionHelper;

/** A class to interact with the signed-in person. */
public final class WPAPIPersonManager {
    private WPAPIPersonManager() {
    }

    /** The signed-in user's own record, or null when no user is signed in. */
    @Nullable
    public static IWPPatient getCurrentPerson() {
        return SessionHelper.getCurrentAccount();
    }
}
