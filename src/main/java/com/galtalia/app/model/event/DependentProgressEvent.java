/*
 * Bundles an int progress, a dependent's name and a STATUS value, all fixed at construction since
 * there are no setters.
 */
package com.galtalia.app.model.event;

public class DependentProgressEvent {
    /**
     * No range is enforced, so any int, including a negative one, is accepted.
     */
    private int progress;
    private String dependentName;
    private STATUS mStatus;

    public DependentProgressEvent(int progress, String dependentName, STATUS mStatus) {
        this.progress = progress;
        this.dependentName = dependentName;
        this.mStatus = mStatus;
    }

    public int getProgress() {
        return progress;
    }

    public String getDependentName() {
        return dependentName;
    }

    public STATUS getStatus() {
        return mStatus;
    }

    /**
     * Six states in declaration order, so ordinals run from INIT_SDK at 0 to ERROR_OCCURRED at 5.
     */
    public enum STATUS {

        INIT_SDK,
        FETCH_CONSUMER,
        DEPENDENT_CREATED,
        DEPENDENT_NOTIFIED,
        COMPLETE,
        ERROR_OCCURRED
    }
}
