/*
 * An appointment as read by Gson, with its assigned provider, consumer and consumer proxy, cost,
 * schedule, modality, specialty, topics and several status and note strings. Getters return the
 * stored objects typed as their public interfaces, with no copying or conversion. dropMemberProxy
 * is the only method that changes state: when a member proxy is present, it passes the proxy's id
 * to the consumer's setInternalId.
 */
package com.taldavo.sdk.internal.entity.visit;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldavo.sdk.entity.VisitModality;
import com.taldavo.sdk.entity.consumer.Consumer;
import com.taldavo.sdk.entity.consumer.ConsumerInfo;
import com.taldavo.sdk.entity.provider.Provider;
import com.taldavo.sdk.entity.provider.ProviderType;
import com.taldavo.sdk.entity.visit.Appointment;
import com.taldavo.sdk.entity.visit.Topic;
import com.taldavo.sdk.entity.visit.VisitCost;
import com.taldavo.sdk.entity.visit.VisitSchedule;
import com.taldavo.sdk.internal.entity.AbsIdEntity;
import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.taldavo.sdk.internal.entity.VisitModalityImpl;
import com.taldavo.sdk.internal.entity.consumer.ConsumerImpl;
import com.taldavo.sdk.internal.entity.consumer.ConsumerInfoImpl;
import com.taldavo.sdk.internal.entity.provider.ProviderImpl;
import com.taldavo.sdk.internal.entity.provider.ProviderTypeImpl;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppointmentImpl extends AbsIdEntity implements Appointment {

    public static final AbsParcelableEntity.Creator<AppointmentImpl> CREATOR = new AbsParcelableEntity.Creator<>(AppointmentImpl.class);

    @SerializedName("assignedProvider")
    @Expose
    private ProviderImpl assignedProvider;

    @SerializedName("providerProxy")
    @Expose
    private ProviderImpl providerProxy;

    @SerializedName("cost")
    @Expose
    private VisitCostImpl cost;

    @SerializedName("schedule")
    @Expose
    private VisitScheduleImpl schedule;

    @SerializedName("checkInStatus")
    @Expose
    private String checkInStatus;

    @SerializedName("disposition")
    @Expose
    private String disposition;

    @SerializedName("initiatorEngagementOverridePhone")
    @Expose
    private String initiatorOverridePhone;

    @SerializedName("formattedInitiatorEngagementOverridePhone")
    @Expose
    private String formattedInitiatorOverridePhone;

    @SerializedName("member")
    @Expose
    private ConsumerImpl consumer;

    /**
     * Read only by dropMemberProxy and getConsumerProxy; when the JSON has no "memberProxy", this
     * stays null and dropMemberProxy does nothing.
     */
    @SerializedName("memberProxy")
    @Expose
    private ConsumerInfoImpl consumerProxy;

    @SerializedName("modality")
    @Expose
    private VisitModalityImpl modality;

    @SerializedName("noteToPatient")
    @Expose
    private String noteToPatient;

    @SerializedName("practiceName")
    @Expose
    private String practiceName;

    @SerializedName("sourceId")
    @Expose
    private String sourceId;

    @SerializedName("specialty")
    @Expose
    private ProviderTypeImpl specialty;

    /**
     * Stored as TopicImpl objects; getTopics exposes the same list as List<Topic> through a raw
     * cast.
     */
    @SerializedName("topics")
    @Expose
    private List<TopicImpl> topics;

    /**
     * If the appointment has a member proxy, gives its id to the appointment's member.
     */
    public void dropMemberProxy() {
        // This check makes the call do nothing when no proxy was received. Calling it again passes
        // the same id, so repeated calls give the same result.
        if (consumerProxy != null) {
            // Requires consumer to be present whenever a proxy is, because consumer is
            // dereferenced here without a check.
            consumer.setInternalId(consumerProxy.getId());
        }
    }

    @Override
    public Provider getAssignedProvider() {
        return assignedProvider;
    }

    @NonNull
    @Override
    public String getCheckInStatus() {
        return checkInStatus;
    }

    @NonNull
    @Override
    public Consumer getConsumer() {
        return consumer;
    }

    @Override
    public ConsumerInfo getConsumerProxy() {
        return consumerProxy;
    }

    @NonNull
    @Override
    public VisitCost getCost() {
        return cost;
    }

    @NonNull
    @Override
    public String getDisposition() {
        return disposition;
    }

    @Nullable
    @Override
    public String getFormattedInitiatorOverridePhoneNumber() {
        return formattedInitiatorOverridePhone;
    }

    @Nullable
    @Override
    public String getInitiatorOverridePhoneNumber() {
        return initiatorOverridePhone;
    }

    @Nullable
    @Override
    public VisitModality getModality() {
        return modality;
    }

    @Override
    public String getNoteToPatient() {
        return noteToPatient;
    }

    @NonNull
    @Override
    public String getPracticeName() {
        return practiceName;
    }

    @Override
    public VisitSchedule getSchedule() {
        return schedule;
    }

    @NonNull
    @Override
    public String getSourceId() {
        return sourceId;
    }

    @NonNull
    @Override
    public ProviderType getSpecialty() {
        return specialty;
    }

    @NonNull
    @Override
    public List<Topic> getTopics() {
        // Casting through the raw List avoids a copy, so the result is the topics list itself and
        // changes through it change this appointment.
        return (List<Topic>) (List) topics;
    }
}
