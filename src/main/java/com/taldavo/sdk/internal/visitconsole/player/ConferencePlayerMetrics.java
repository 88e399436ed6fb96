/*
 * Carries an immutable snapshot of a visit's video session for reporting. Every field is final and
 * set once by the constructor, and the getters only read them back.
 */
package com.taldavo.sdk.internal.visitconsole.player;

/**
 * How the video of a visit went, as reported to the server.
 */
public class ConferencePlayerMetrics {

    private final boolean userConnected;
    private final boolean conferenceActive;
    /**
     * Stored as given; the constructor checks none of its arguments.
     */
    private final String failureReason;
    /**
     * Refreshes are counted in two kinds, those the user asked for and those made without them;
     * the class only carries the totals it is given.
     */
    private final int manualRefreshCount;
    private final int autoRefreshCount;
    private final String videoPlatform;

    public ConferencePlayerMetrics(final boolean userConnected, final boolean conferenceActive, final String failureReason,
                                   final int manualRefreshCount, final int autoRefreshCount, final String videoPlatform) {
        this.userConnected = userConnected;
        this.conferenceActive = conferenceActive;
        this.failureReason = failureReason;
        this.manualRefreshCount = manualRefreshCount;
        this.autoRefreshCount = autoRefreshCount;
        this.videoPlatform = videoPlatform;
    }

    public boolean isUserConnected() {
        return userConnected;
    }

    public boolean isConferenceActive() {
        return conferenceActive;
    }

    public String getFailureReason() {
        return failureReason;
    }

    public int getManualRefreshCount() {
        return manualRefreshCount;
    }

    public int getAutoRefreshCount() {
        return autoRefreshCount;
    }

    public String getVideoPlatform() {
        return videoPlatform;
    }
}
