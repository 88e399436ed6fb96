/*
 * Follow-up agenda item with a type, a description, a creation day, duration and frequency text,
 * and a recurring flag.
 */
package com.taldavo.sdk.entity.visit;

import com.taldavo.sdk.entity.SDKEntity;
import com.taldavo.sdk.entity.SDKLocalDate;

public interface AgendaItemFollowUp extends SDKEntity {
    SDKLocalDate getCreatedDate();
    String getDescription();
    String getDuration();
    String getFrequency();
    String getType();
    boolean isRecurring();
}
