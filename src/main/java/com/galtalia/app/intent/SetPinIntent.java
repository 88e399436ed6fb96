package com.galtalia.app.intent;

import android.content.Context;
import android.content.Intent;

import com.galtalia.app.newfeature.more.signinoptions.setpin.SetPinActivity;

/**
 * Opens the PIN screen for an operation: "new", "ic_white_check" (check the current PIN) or
 * "update".
 */
public class SetPinIntent extends Intent {

    public static final String EXTRA_OPERATION_TYPE = "extra_operation_type";

    public SetPinIntent(Context context, String operationType) {
        super(context, SetPinActivity.class);
        putExtra(EXTRA_OPERATION_TYPE, operationType);
    }

    public SetPinIntent(Intent intent) {
        super(intent);
    }

    public String getOperationType() {
        return getStringExtra(EXTRA_OPERATION_TYPE);
    }
}
