package com.taldavo.sdk.entity.consumer;

import com.taldavo.sdk.entity.SDKEntity;
import com.taldavo.sdk.entity.visit.Appointment;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

/**
 * Entity model representing the data required to update a scheduled appointment.
 */
public interface AppointmentUpdateRequest extends SDKEntity {

    /**
     * Get the appointment to update.
     *
     * @return the appointment
     */
    @Nullable
    Appointment getAppointment();

    /**
     * Get the override phone number to send with the appointment.
     *
     * @return the override phone number
     */
    @Nullable
    String getInitiatorOverridePhoneNumber();

    /**
     * Set the appointment to update.
     *
     * @param appointment the appointment
     */
    void setAppointment(@NonNull Appointment appointment);

    /**
     * Set the override phone number to send with the appointment.
     *
     * @param phoneNumber the phone number
     */
    void setInitiatorOverridePhoneNumber(@NonNull String phoneNumber);
}
