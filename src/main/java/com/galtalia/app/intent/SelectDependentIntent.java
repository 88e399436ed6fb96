package com.galtalia.app.intent;

import android.content.Context;
import android.content.Intent;

import com.galtalia.app.newfeature.findcare.amwell.selectdependent.SelectDependentActivity;

/**
 * Opens the screen for choosing who the video visit is for.
 */
public class SelectDependentIntent extends Intent {

    public SelectDependentIntent(Context context) {
        super(context, SelectDependentActivity.class);
    }
}
