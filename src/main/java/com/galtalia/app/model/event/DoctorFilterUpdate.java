/*
 * Wraps one SystemConfigResponse given to the constructor and returns that same reference from its
 * getter, with no setter to replace it.
 */
package com.galtalia.app.model.event;

import com.galtalia.app.model.entities.filters.SystemConfigResponse;

public class DoctorFilterUpdate {
    private SystemConfigResponse mSystemConfigResponse;

    public DoctorFilterUpdate(SystemConfigResponse systemConfigResponse) {
        mSystemConfigResponse = systemConfigResponse;
    }

    public SystemConfigResponse getSystemConfigResponse() {
        return mSystemConfigResponse;
    }
}
