/*
 * Carries a filter-type int, with constants 1 for location and 2 for doctor.
 */
package com.galtalia.app.model.event;

public class FilterApplyEvent {
    public static final int FILTER_LOCATION = 1;
    public static final int FILTER_DOCTOR = 2;
    /**
     * Package-private and not final, and the constructor stores any int without checking it
     * against the two constants.
     */
    int mFilterType;

    public FilterApplyEvent(int filterType) {
        mFilterType = filterType;
    }

    public int getFilterType() {
        return mFilterType;
    }
}
