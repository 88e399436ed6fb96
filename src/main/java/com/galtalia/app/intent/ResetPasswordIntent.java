package com.galtalia.app.intent;

import android.content.Context;
import android.content.Intent;

import com.galtalia.app.model.entities.ForgotPassData;
import com.galtalia.app.newfeature.forgotpassword.resetpassword.ResetPasswordActivity;

/**
 * Opens the screen for entering a new password for the account in forgotPassData.
 */
public class ResetPasswordIntent extends Intent {

    public static final String EXTRA_DATA = "extra_data";

    public ResetPasswordIntent(Context context, ForgotPassData forgotPassData) {
        super(context, ResetPasswordActivity.class);
        putExtra(EXTRA_DATA, forgotPassData);
    }
}
