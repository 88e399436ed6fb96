package com.galtalia.app.intent;

import android.content.Context;
import android.content.Intent;

import com.galtalia.app.newfeature.missingdependents.MissingDobActivity;

/**
 * Opens the screen asking for the missing dates of birth of the dependents, carrying the sign in
 * credentials to save once it is done.
 */
public class MissingDobIntent extends Intent {

    public static final String EXTRA_EMAIL = "extra_email";
    public static final String EXTRA_PASSWORD = "extra_password";
    public static final String EXTRA_IS_REMEMBERED_ME = "extra_remembered_me";

    public MissingDobIntent(Context context, String email, String password, boolean isRememberedMe) {
        super(context, MissingDobActivity.class);
        putExtra(EXTRA_EMAIL, email);
        putExtra(EXTRA_PASSWORD, password);
        putExtra(EXTRA_IS_REMEMBERED_ME, isRememberedMe);
    }

    public MissingDobIntent(Intent intent) {
        super(intent);
    }

    public String getEmail() {
        return getStringExtra(EXTRA_EMAIL);
    }

    public String getPassword() {
        return getStringExtra(EXTRA_PASSWORD);
    }

    public boolean isRememberedMe() {
        return getBooleanExtra(EXTRA_IS_REMEMBERED_ME, false);
    }
}
