/*
 * Intent for EditProfileActivity, started either with a whole ProfileDetails parcelable or with
 * just a user id. The copy constructor wraps an incoming intent so the getters work on its extras.
 * setProfile and setProfileDeleted write into the same extras that getProfile and isProfileDeleted
 * read.
 */
package com.galtalia.app.intent;

import android.content.Context;
import android.content.Intent;

import com.galtalia.app.model.entities.ProfileDetails;
import com.galtalia.app.newfeature.profiles.edit.EditProfileActivity;

public class EditProfileIntent extends Intent {
    public static final String EXTRA_PROFILE = "extra_profile";
    public static final String EXTRA_USERID = "extra_profileId";
    public static final String EXTRA_IS_DELETED = "extra_is_deleted";

    public EditProfileIntent(Context context, ProfileDetails profileDetail) {
        super(context, EditProfileActivity.class);
        putExtra(EXTRA_PROFILE, profileDetail);
    }

    public EditProfileIntent(Context context, int userId) {
        super(context, EditProfileActivity.class);
        putExtra(EXTRA_USERID, userId);
    }

    public EditProfileIntent(Intent intent) {
        super(intent);
    }

    public ProfileDetails getProfile() {
        return getParcelableExtra(EXTRA_PROFILE);
    }

    public void setProfile(ProfileDetails profileDetail) {
        putExtra(EXTRA_PROFILE, profileDetail);
    }

    public int getUserId() {
        // Returns 0 when no id was stored, for example when the intent was built from a
        // ProfileDetails.
        return getIntExtra(EXTRA_USERID, 0);
    }

    public boolean isProfileDeleted() {
        return getBooleanExtra(EXTRA_IS_DELETED, false);
    }

    public void setProfileDeleted(boolean isDeleted) {
        putExtra(EXTRA_IS_DELETED, isDeleted);
    }
}
