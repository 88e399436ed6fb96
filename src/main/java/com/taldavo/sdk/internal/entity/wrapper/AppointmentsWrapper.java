/*
 * Holds the appointments list Gson reads from the answer's "appointments" key and returns that
 * list unchanged as the wrapper's entity; ConsumerAppointmentManagerImpl copies it into a new
 * list.
 */
package com.taldavo.sdk.internal.entity.wrapper;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.taldavo.sdk.internal.entity.visit.AppointmentImpl;

import java.util.List;

/**
 * Answer holding "appointments".
 */
public class AppointmentsWrapper extends RestLinksWrapper<List<AppointmentImpl>> {

    @Expose
    @SerializedName("appointments")
    private List<AppointmentImpl> appointments;

    @NonNull
    @Override
    public List<AppointmentImpl> getEntity() {
        return appointments;
    }
}
