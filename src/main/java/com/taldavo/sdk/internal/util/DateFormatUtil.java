package com.taldavo.sdk.internal.util;

import java.util.Date;

/**
 * Dates as the server sends them (milliseconds since the epoch, as text), and SDK events.
 */
public final class DateFormatUtil {

    private DateFormatUtil() {
    }

    public static String format(final Date date) {
        return String.valueOf(date.getTime());
    }

    /**
     * Reports an SDK event to the log.
     *
     * @param event the event
     */
    public static void post(final Object event) {
        Logger.log("event", String.valueOf(event));
    }

    /**
     * A practice image was asked for.
     */
    public static class PracticeImageEvent {
        private final Object practice;
        private final String linkName;

        public PracticeImageEvent(final Object practice, final String linkName) {
            this.practice = practice;
            this.linkName = linkName;
        }

        @Override
        public String toString() {
            return "practice image " + linkName + " of " + practice;
        }
    }
}
