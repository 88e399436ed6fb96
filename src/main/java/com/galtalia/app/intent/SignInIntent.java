package com.galtalia.app.intent;

import android.content.Context;
import android.content.Intent;

import com.galtalia.app.newfeature.login.LoginActivity;

/**
 * Opens the sign in screen, optionally with the email filled in.
 */
public class SignInIntent extends Intent {

    public static final String EXTRA_IS_RELOAD_SCREEN = "isReloadScreen";
    public static final String EXTRA_EMAIL = "email_extra";
    /**
     * Set when the user comes from a health-record link; after sign in the More tab opens.
     */
    public static final String IS_COMING_FROM_MRN = "is_coming_from_mrn";

    /**
     * @param isReloadScreen true opens the home screen after sign in; false only returns
     *                       RESULT_OK to the caller
     */
    public SignInIntent(Context context, boolean isReloadScreen) {
        super(context, LoginActivity.class);
        putExtra(EXTRA_IS_RELOAD_SCREEN, isReloadScreen);
    }

    /**
     * Fills in the email; the home screen opens after sign in.
     */
    public SignInIntent(Context context, String email) {
        this(context, true);
        putExtra(EXTRA_EMAIL, email);
    }

    public SignInIntent(Context context, String email, boolean isComingFromMrn) {
        this(context, email);
        putExtra(IS_COMING_FROM_MRN, isComingFromMrn);
    }
}
