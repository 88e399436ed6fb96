package com.galtalia.app.intent;

import android.content.Context;
import android.content.Intent;

import com.galtalia.app.newfeature.MainActivity;

/**
 * Opens the home screen. With clearTask the screens below are dropped, so home starts a fresh
 * task and Back leaves the app.
 */
public class HomeIntent extends Intent {

    public HomeIntent(Context context, boolean clearTask) {
        super(context, MainActivity.class);
        if (clearTask) {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
    }
}
