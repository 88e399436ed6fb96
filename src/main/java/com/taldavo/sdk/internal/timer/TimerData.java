/*
 * Holds a visit timer's visibility, its remaining time as display text, and whether less than five
 * minutes remain. Each setTimeRemaining call recomputes the text and the flag together from one
 * millisecond count.
 */
package com.taldavo.sdk.internal.timer;

import java.util.concurrent.TimeUnit;

/**
 * Remaining time and display state of a visit timer.
 */
public class TimerData {

    /**
     * Five minutes, which is 300,000 ms. setTimeRemaining sets expiringSoon only when strictly
     * less than this remains.
     */
    private static final long expiringThresholdMs = TimeUnit.MILLISECONDS.convert(5, TimeUnit.MINUTES);
    /**
     * One second, which is 1,000 ms. It is public and not read inside this class.
     */
    public static final long tickIntervalMs = TimeUnit.MILLISECONDS.convert(1, TimeUnit.SECONDS);

    /**
     * Stays null until setTimeRemaining is first called, so both the getter and toString can
     * return or show null.
     */
    private String timeRemaining;
    private boolean visible;
    private boolean expiringSoon;

    public TimerData(final boolean visible) {
        this.visible = visible;
    }

    public void setTimeRemaining(final long millisUntilTimerExpires) {
        final long secondsUntilFinished = millisUntilTimerExpires / 1000;
        long minutesToRemaining = secondsUntilFinished / 60;
        final long seconds = secondsUntilFinished % 60;

        final long hoursToRemaining = minutesToRemaining / 60;
        minutesToRemaining = minutesToRemaining % 60;

        // Hours appear only when nonzero, and then minutes are padded to two digits. For example,
        // 3,725,000 ms gives 3725 s, then 62 min and 5 s, then 1 h and 2 min, so the text is
        // "1:02:05". For 125,000 ms it is "2:05", with the minutes unpadded.
        timeRemaining = (hoursToRemaining > 0 ? hoursToRemaining + ":" + String.format("%02d", minutesToRemaining) : Long.valueOf(minutesToRemaining)) + ":" + String.format("%02d", seconds);
        expiringSoon = millisUntilTimerExpires < expiringThresholdMs;
    }

    public boolean isExpiringSoon() {
        return expiringSoon;
    }

    public boolean isVisible() {
        return visible;
    }

    @Override
    public String toString() {
        return "TimerData{"
                + "timeRemaining='" + timeRemaining + '\'' + ", visible=" + visible
                + ", expiringSoon=" + expiringSoon
                + '}';
    }

    public String getTimeRemaining() {
        return timeRemaining;
    }

    public void setVisible(final boolean visible) {
        this.visible = visible;
    }
}
