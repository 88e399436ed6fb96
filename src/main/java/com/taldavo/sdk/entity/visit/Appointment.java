/*
 * Visit appointment for a consumer. It gives the consumer and a proxy held as ConsumerInfo, the
 * assigned provider and specialty, the practice name, modality, cost, schedule and topics. It also
 * carries the check-in status, the disposition and a note to the patient, and the initiator
 * override phone number in raw and formatted forms.
 */
package com.taldavo.sdk.entity.visit;

import com.taldavo.sdk.entity.SDKEntity;
import com.taldavo.sdk.entity.VisitModality;
import com.taldavo.sdk.entity.consumer.Consumer;
import com.taldavo.sdk.entity.consumer.ConsumerInfo;
import com.taldavo.sdk.entity.provider.Provider;
import com.taldavo.sdk.entity.provider.ProviderType;
import java.util.List;

public interface Appointment extends SDKEntity {
    Provider getAssignedProvider();
    String getCheckInStatus();
    Consumer getConsumer();
    ConsumerInfo getConsumerProxy();
    VisitCost getCost();
    String getDisposition();
    String getFormattedInitiatorOverridePhoneNumber();
    String getInitiatorOverridePhoneNumber();
    VisitModality getModality();
    String getNoteToPatient();
    String getPracticeName();
    VisitSchedule getSchedule();
    String getSourceId();
    ProviderType getSpecialty();
    List<Topic> getTopics();
}
