/*
 * Intent that opens AppUpdateActivity with a boolean extra saying whether the update is forced,
 * plus a message string. The public key constants let that activity read both back.
 */
package com.galtalia.app.intent;

import android.content.Context;
import android.content.Intent;

import com.galtalia.app.feature.appupdate.AppUpdateActivity;

public class AppUpdateIntent extends Intent {

    public static final String EXTRA_MESSAGE = "extra_message";
    public static final String EXTRA_IS_FORCE = "extra_is_force";

    public AppUpdateIntent(Context context, boolean forceUpdate, String message) {
        super(context, AppUpdateActivity.class);
        putExtra(EXTRA_IS_FORCE, forceUpdate);
        putExtra(EXTRA_MESSAGE, message);
    }
}
