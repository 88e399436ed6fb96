/*
 * Logs error messages at error level under one fixed tag, through a single shared instance.
 */
package epic.mychart.android.library.utilities;

import android.util.Log;

/**
 * Records errors that should not happen.
 */
public final class ErrorReporter {
    private static final String TAG = "MyChartLibrary";
    private static final ErrorReporter sInstance = new ErrorReporter();

    private ErrorReporter() {
    }

    public static ErrorReporter getInstance() {
        return sInstance;
    }

    /**
     * This only writes to the log.
     */
    public void reportError(String message) {
        Log.e(TAG, message);
    }
}
