package com.taldavo.sdk.manager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldavo.sdk.entity.SDKError;
import com.taldavo.sdk.entity.SDKLocalDate;
import com.taldavo.sdk.entity.consumer.Consumer;
import com.taldavo.sdk.entity.visit.Appointment;

import java.util.List;

/**
 * The consumer's scheduled visits.
 */
public interface ConsumerAppointmentManager {

    /**
     * @param since when given, only appointments from that day on
     */
    void getAppointments(@NonNull Consumer consumer, @Nullable SDKLocalDate since, @NonNull SDKCallback<List<Appointment>, SDKError> callback);

    void cancelAppointment(@NonNull Consumer consumer, @NonNull Appointment appointment, @NonNull SDKCallback<Void, SDKError> callback);
}
