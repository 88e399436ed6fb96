/*
 * Fetches and cancels a consumer's appointments over the consumer API. Each call builds a URL
 * under the consumer's encrypted id, attaches the bearer token held for that URL, and enqueues the
 * request; BaseManager.adapt then turns the answer into the callback's result or error.
 */
package com.taldavo.sdk.internal.manager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldavo.sdk.entity.SDKError;
import com.taldavo.sdk.entity.SDKLocalDate;
import com.taldavo.sdk.entity.consumer.Consumer;
import com.taldavo.sdk.entity.visit.Appointment;
import com.taldavo.sdk.internal.AWSDKImpl;
import com.taldavo.sdk.internal.api.ConsumerAPI;
import com.taldavo.sdk.internal.entity.wrapper.AppointmentsWrapper;
import com.taldavo.sdk.manager.ConsumerAppointmentManager;
import com.taldavo.sdk.manager.SDKCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * @see ConsumerAppointmentManager
 */
public class ConsumerAppointmentManagerImpl extends BaseManager implements ConsumerAppointmentManager {

    private final ConsumerAPI api;

    public ConsumerAppointmentManagerImpl(final AWSDKImpl sdk) {
        super(sdk);
        api = sdk.getApiFactory().create(sdk.url(""), ConsumerAPI.class);
    }

    @Override
    public void getAppointments(@NonNull final Consumer consumer, @Nullable final SDKLocalDate since,
                                @NonNull final SDKCallback<List<Appointment>, SDKError> callback) {
        final String url = url("v1/consumers/" + id(consumer) + "/appointments");
        // since is sent in its string form, or as null when absent; the appointments are copied
        // into a new ArrayList so the result can be handed out as List<Appointment>.
        api.getAppointments(auth(url), url, since == null ? null : since.toString())
                .enqueue(adapt(callback, (AppointmentsWrapper body) -> new ArrayList<>(body.getEntity())));
    }

    @Override
    public void cancelAppointment(@NonNull final Consumer consumer, @NonNull final Appointment appointment, @NonNull final SDKCallback<Void, SDKError> callback) {
        final String url = url("v1/consumers/" + id(consumer) + "/appointments/" + id(appointment));
        // A successful cancel maps any body to a null result, so callers learn of success only
        // through a null error.
        api.cancelAppointment(auth(url), url).enqueue(adapt(callback, body -> null));
    }
}
