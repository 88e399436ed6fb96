/*
 * Intent for CallbackInformationActivity that can carry a contact number under EXTRA_NEW_PHONE.
 * The request code 113 and the EXTRA_NEW_DEPENDENT key are public constants for callers. The
 * Intent-copy constructor wraps a received intent so its extras can be read through the same keys.
 */
package com.galtalia.app.intent;

import android.content.Context;
import android.content.Intent;

import com.galtalia.app.newfeature.findcare.amwell.initiateprocess.callbackinformation.CallbackInformationActivity;

public class CallbackInformationIntent extends Intent {

    public static final int CALLBACK_INFO_REQUEST_CODE = 113;
    public static final String EXTRA_NEW_PHONE = "extra_new_phone";
    public static final String EXTRA_NEW_DEPENDENT = "extra_new_dependent";

    public CallbackInformationIntent(Context context) {
        super(context, CallbackInformationActivity.class);
    }

    public CallbackInformationIntent(Context context, String contactNumber) {
        super(context, CallbackInformationActivity.class);
        putExtra(EXTRA_NEW_PHONE, contactNumber);
    }

    public CallbackInformationIntent(Intent intent) {
        super(intent);
    }
}
