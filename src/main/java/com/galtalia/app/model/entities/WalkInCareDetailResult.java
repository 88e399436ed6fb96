/*
 * Pairs a list of TimeSlot objects with a list of service strings. The constructor and setters
 * keep the given list references rather than copies, so later changes to those lists show through
 * the getters.
 */
package com.galtalia.app.model.entities;

import java.util.List;

public class WalkInCareDetailResult {

    private List<TimeSlot> mTimeSlots;
    private List<String> mServicesData;

    public WalkInCareDetailResult(List<TimeSlot> timeSlots, List<String> servicesData) {
        mTimeSlots = timeSlots;
        mServicesData = servicesData;
    }

    public List<TimeSlot> getTimeSlots() {
        return mTimeSlots;
    }

    public void setTimeSlots(List<TimeSlot> timeSlots) {
        mTimeSlots = timeSlots;
    }

    public List<String> getServicesData() {
        return mServicesData;
    }

    public void setServicesData(List<String> servicesData) {
        mServicesData = servicesData;
    }
}
