/*
 * Builds a consumer update payload, adding two flags to what AbsConsumerUpdateImpl carries:
 * whether appointment reminder texts are enabled, and whether to ignore propagation. The
 * no-argument constructor leaves both false. The three-argument one passes the consumer and field
 * set to the base class and copies ignorePropagation from the SDK object.
 */
package com.taldavo.sdk.internal.entity.consumer;

import com.taldavo.sdk.entity.consumer.Consumer;
import com.taldavo.sdk.entity.consumer.ConsumerUpdate;
import com.taldavo.sdk.internal.AWSDKImpl;
import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Set;

/**
 * The default implementation of {@link ConsumerUpdate}
 */
public class ConsumerUpdateImpl extends AbsConsumerUpdateImpl implements ConsumerUpdate {

    public static final AbsParcelableEntity.Creator<ConsumerUpdateImpl> CREATOR = new AbsParcelableEntity.Creator<>(ConsumerUpdateImpl.class);
    @Expose
    @SerializedName("appointmentReminderTextsEnabled")
    private boolean appointmentReminderTextsEnabled;

    @Expose
    @SerializedName("ignorePropagation")
    private boolean ignorePropagation;

    public ConsumerUpdateImpl() {
        super();
    }

    @Override
    public boolean isAppointmentReminderTextsEnabled() {
        return appointmentReminderTextsEnabled;
    }

    @Override
    public void setAppointmentReminderTextsEnabled(boolean appointmentReminderTextsEnabled) {
        this.appointmentReminderTextsEnabled = appointmentReminderTextsEnabled;
    }

    public ConsumerUpdateImpl(final Consumer member, final Set<String> fieldsToUpdate,
                              final AWSDKImpl awsdk) {
        super(member, fieldsToUpdate, awsdk);
        // Read once at construction, so later changes on the SDK object don't reach this instance.
        // A null awsdk throws NullPointerException here.
        this.ignorePropagation = awsdk.getIgnorePropagation();
    }

}
