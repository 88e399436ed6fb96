/*
 * Lazily creates one AWSDK on the first call and returns that same object on every later call. The
 * class lock of the synchronized getter guards the shared field.
 */
package com.taldavo.sdk;

import android.content.Context;

import androidx.annotation.NonNull;

import com.taldavo.sdk.exception.AWSDKInstantiationException;
import com.taldavo.sdk.internal.AWSDKImpl;

/**
 * Gives the one SDK instance of the application.
 */
public final class AWSDKFactory {

    /**
     * Set by the first call that gets a context and never reset, so later calls ignore the context
     * they pass.
     */
    private static AWSDK instance;

    private AWSDKFactory() {
    }

    @NonNull
    public static synchronized AWSDK getAWSDK(final Context context) throws AWSDKInstantiationException {
        if (context == null) {
            throw new AWSDKInstantiationException("A context is required");
        }
        if (instance == null) {
            // The application context is used, not the caller's, so an Activity passed in is not
            // held by the shared instance.
            instance = new AWSDKImpl(context.getApplicationContext());
        }
        return instance;
    }
}
