// Stand-in for Splunk Mint (not served; its crash-reporting service can't be had): reports go to the log.
package com.splunk.mint;

import android.app.Application;
import android.util.Log;

public final class Mint {
    private static final String TAG = "Mint";

    private Mint() {
    }

    public static void initAndStartSession(Application application, String apiKey) {
        Log.i(TAG, "Crash reporting session started (reports go to the log)");
    }

    public static void logException(Exception exception) {
        Log.e(TAG, "Logged exception", exception);
    }
}
