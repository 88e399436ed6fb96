/*
 * Editable part of a consumer profile. The address and the reminder-text flag can be read and set,
 * while legal residence can only be set.
 */
package com.taldavo.sdk.entity.consumer;

import com.taldavo.sdk.entity.Address;
import com.taldavo.sdk.entity.SDKEntity;
import com.taldavo.sdk.entity.State;

public interface ConsumerUpdate extends SDKEntity {
    Address getAddress();
    void setAddress(Address address);
    void setLegalResidence(State legalResidence);
    boolean isAppointmentReminderTextsEnabled();
    void setAppointmentReminderTextsEnabled(boolean appointmentReminderTextsEnabled);
}
