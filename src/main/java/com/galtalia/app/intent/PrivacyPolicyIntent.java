/*
 * Builds the intent that starts PrivacyPolicyActivity, carrying one boolean extra that tells the
 * screen whether the create-account flow opened it.
 */
package com.galtalia.app.intent;

import android.content.Context;
import android.content.Intent;

import com.galtalia.app.newfeature.createaccount.PrivacyPolicyActivity;

/**
 * Opens the privacy policy page.
 */
public class PrivacyPolicyIntent extends Intent {

    public static final String EXTRA_FROM_CREATE_ACCOUNT = "extra_from_create_account";

    public PrivacyPolicyIntent(Context context, boolean isFromCreateAccount) {
        super(context, PrivacyPolicyActivity.class);
        putExtra(EXTRA_FROM_CREATE_ACCOUNT, isFromCreateAccount);
    }
}
