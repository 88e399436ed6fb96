package com.galtalia.app.intent;

import android.content.Context;
import android.content.Intent;

import com.galtalia.app.newfeature.getstarted.GetStartedActivity;

/**
 * Opens the get started screen, where a signed-out user chooses to sign in, create an account or
 * continue as a guest.
 */
public class SignInOptionsIntent extends Intent {

    public SignInOptionsIntent(Context context) {
        super(context, GetStartedActivity.class);
    }
}
