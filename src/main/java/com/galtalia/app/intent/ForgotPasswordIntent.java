package com.galtalia.app.intent;

import android.content.Context;
import android.content.Intent;

import com.galtalia.app.newfeature.forgotpassword.ForgotPasswordActivity;

/**
 * Opens the forgot password screen; a given email is filled in.
 */
public class ForgotPasswordIntent extends Intent {

    public static final String EXTRA_EMAIL = "extra_email";

    public ForgotPasswordIntent(Context context, String email) {
        super(context, ForgotPasswordActivity.class);
        if (email != null) {
            putExtra(EXTRA_EMAIL, email);
        }
    }
}
