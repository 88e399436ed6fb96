/*
 * Holds one doctor-type string, fixed at construction by its final field.
 */
package com.galtalia.app.model.event;

public class DoctorTypeRefreshEvent {

    private final String mDoctorType;

    public DoctorTypeRefreshEvent(String mDoctorType) {
        this.mDoctorType = mDoctorType;
    }

    public String getDoctorType() {
        return mDoctorType;
    }
}
