package com.galtalia.app.util;

import android.util.Log;

public class LOG {

    private LOG() {

    }

    // Log.e rejects a null message, so exceptions without one are logged as "null"
    public static void e(String message, Exception ex) {
        Log.e(message, String.valueOf(ex.getMessage()));
    }

    /**
     * The first argument is used as the log tag, and the exception message becomes the text.
     */
    public static void e(String message, Throwable throwable) {
        Log.e(message, String.valueOf(throwable.getMessage()));

    }

}
