/*
 * Builds the intent that starts UpdatePasswordActivity with the account email, its current
 * password and two flags: whether that password is temporary and whether sign in opened the
 * screen.
 */
package com.galtalia.app.intent;

import android.content.Context;
import android.content.Intent;

import com.galtalia.app.newfeature.updatepassword.UpdatePasswordActivity;

/**
 * Opens the change password screen with the account's email and current password.
 */
public class UpdatePasswordIntent extends Intent {

    public static final String EXTRA_EMAIL = "extra_email";
    public static final String EXTRA_PASSWORD = "extra_password";
    public static final String EXTRA_IS_TEMP_PASSWORD = "extra_is_temp_password";
    public static final String EXTRA_IS_FROM_SIGN_IN = "extra_is_from_sign_in";

    /**
     * All four values are put unconditionally, so a null email or password is stored as a null
     * extra rather than left out.
     */
    public UpdatePasswordIntent(Context context, String email, String password, boolean isTempPassword,
                                boolean isFromSignIn) {
        super(context, UpdatePasswordActivity.class);
        putExtra(EXTRA_EMAIL, email);
        putExtra(EXTRA_PASSWORD, password);
        putExtra(EXTRA_IS_TEMP_PASSWORD, isTempPassword);
        putExtra(EXTRA_IS_FROM_SIGN_IN, isFromSignIn);
    }
}
