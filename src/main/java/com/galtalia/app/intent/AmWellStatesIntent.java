/*
 * Intent for AmWellStatesActivity. The request code 123 and the KEY_AMWELL_STATE key are public
 * constants for callers that start this screen and read its extras.
 */
package com.galtalia.app.intent;

import android.content.Context;
import android.content.Intent;

import com.galtalia.app.newfeature.findcare.amwell.activity.AmWellStatesActivity;

public class AmWellStatesIntent extends Intent {
    public static final int AM_WELL_STATE_REQUEST_CODE = 123;
    public static final String KEY_AMWELL_STATE = "KEY_AMWELL_STATE";

    public AmWellStatesIntent(Context context) {
        super(context, AmWellStatesActivity.class);
    }
}
