/*
 * Filters SDK log lines and writes them to the Android log through one shared instance. Each
 * static helper routes to that instance's write, which prints only when the level is at least the
 * set priority and the category is enabled. The setters change both under the same lock as write.
 * Helpers without a category use DEFAULT.
 */
package com.taldavo.sdk.internal.util;

import android.util.Log;

import com.taldavo.sdk.logging.AWSDKLogger;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * The SDK's default logger: writes to the Android log.
 */
public final class Logger implements AWSDKLogger {

    private static final Logger defaultLogger = new Logger();

    /**
     * By default only INFO and above in DEFAULT and VISIT pass, so debug and log output is dropped
     * until the priority is lowered.
     */
    private int priority = Log.INFO;
    private Set<String> categories = new HashSet<>(Arrays.asList("DEFAULT", "VISIT"));

    private Logger() {
    }

    public static Logger getDefaultLogger() {
        return defaultLogger;
    }

    @Override
    public synchronized void setPriority(final int priority) {
        this.priority = priority;
    }

    @Override
    public synchronized void setLogCategories(final String[] categories) {
        // The whole set is replaced, so categories missing from the new array stop logging, and an
        // empty array silences every line.
        this.categories = new HashSet<>(Arrays.asList(categories));
    }

    private synchronized void write(final int level, final String category, final String tag, final String msg, final Throwable t) {
        if (level >= priority && categories.contains(category)) {
            // A throwable's stack trace is appended after a newline.
            Log.println(level, tag, t == null ? msg : msg + '\n' + Log.getStackTraceString(t));
        }
    }

    public static void debug(final String category, final String tag, final String msg) {
        defaultLogger.write(Log.DEBUG, category, tag, msg, null);
    }

    public static void info(final String category, final String tag, final String msg) {
        defaultLogger.write(Log.INFO, category, tag, msg, null);
    }

    public static void error(final String category, final String tag, final String msg, final Throwable t) {
        defaultLogger.write(Log.ERROR, category, tag, msg, t);
    }

    public static void error(final String tag, final String msg) {
        defaultLogger.write(Log.ERROR, "DEFAULT", tag, msg, null);
    }

    public static void e(final String tag, final String msg) {
        error(tag, msg);
    }

    public static void warn(final String tag, final String msg) {
        defaultLogger.write(Log.WARN, "DEFAULT", tag, msg, null);
    }

    public static void log(final String tag, final String msg) {
        defaultLogger.write(Log.DEBUG, "DEFAULT", tag, msg, null);
    }
}
