package com.taldavo.sdk.internal.visitconsole.visit;

/**
 * State of the polling of a visit by the one who follows it.
 */
public class PollConsumer {

    private final String pollParameter;
    private boolean ended;
    private boolean successful = true;
    private int failureCount;

    /**
     * @param pollParameter what the poll asks for, sent as "pollType", e.g. "WAITING_ROOM", "VIDEO"
     */
    public PollConsumer(final String pollParameter) {
        this.pollParameter = pollParameter;
    }

    public String getPollParameter() {
        return pollParameter;
    }

    /**
     * @return whether the visit is ending, so failed polls are counted
     */
    public synchronized boolean isEnded() {
        return ended;
    }

    public synchronized void setEnded(final boolean ended) {
        this.ended = ended;
    }

    public synchronized int getFailureCount() {
        return failureCount;
    }

    /**
     * Counts a failed poll, up to max.
     */
    public synchronized void incrementFailureCount(final int max) {
        if (failureCount < max) {
            failureCount++;
        }
    }

    public synchronized void setSuccessful(final boolean successful) {
        this.successful = successful;
    }
}
