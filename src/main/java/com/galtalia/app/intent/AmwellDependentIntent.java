/*
 * Intent for AmwellDependentActivity, optionally carrying a dependent's user id as an int extra.
 * The static allowCreateDependentsScreen reads the saved primary profile and reports whether the
 * create-dependent screen may be offered.
 */
package com.galtalia.app.intent;

import android.content.Context;
import android.content.Intent;

import com.galtalia.app.GaltaLiaApplication;
import com.galtalia.app.model.entities.AmWellCredentials;
import com.galtalia.app.model.entities.ProfileDetails;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newfeature.profiles.amwelldependents.AmwellDependentActivity;
import com.galtalia.app.util.DateUtil;
import com.galtalia.app.util.StringsUtil;

import java.util.List;

public class AmwellDependentIntent extends Intent {

    public static final String EXTRA_DEPENDENT_USER_ID = "extra_dependent_user_id";

    public AmwellDependentIntent(Context context) {
        super(context, AmwellDependentActivity.class);
    }

    public AmwellDependentIntent(Context context, int userId) {
        super(context, AmwellDependentActivity.class);
        putExtra(EXTRA_DEPENDENT_USER_ID, userId);
    }

    /**
     * Returns true only when the stored credentials have a non-blank user name and password, and
     * at least one relative is not linked and passes DateUtil.checkProfileUnLinkedAndUnder18. It
     * returns false without credentials or with an empty relative list. Example: with relatives A
     * (linked) and B (unlinked, passing the check), the loop skips A, sets true at B and stops.
     */
    public static boolean allowCreateDependentsScreen() {
        boolean allowCreate = false;
        ProfileDetails primaryUser = new GeneralPreferenceHelper(GaltaLiaApplication.getApplicationInstance()).getUserProfile();
        List<ProfileDetails> relatives = primaryUser.getRelatives();
        AmWellCredentials amWellCredentials = primaryUser.getAmWellCredentials();
        if (amWellCredentials != null && !StringsUtil.isBlank(amWellCredentials.getUserName())
                && !StringsUtil.isBlank(amWellCredentials.getPassword())) {
            // allowed if any relative is not linked to AmWell and is under 18.
            for (ProfileDetails profileDetails : relatives) {
                if (profileDetails.isAmWellLinked()) {
                    continue;
                }
                if (DateUtil.checkProfileUnLinkedAndUnder18(profileDetails)) {
                    allowCreate = true;
                    break;
                }
            }
        }
        return allowCreate;
    }
}
