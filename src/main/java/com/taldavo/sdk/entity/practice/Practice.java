/*
 * Practice details built on PracticeInfo. Adds rank, source id, address, phone, fax, hours and a
 * welcome message, plus flags for available-now, scheduling and on-demand specialties, and a flag
 * and text for paid scheduled visits.
 */
package com.taldavo.sdk.entity.practice;

import com.taldavo.sdk.entity.Address;

public interface Practice extends PracticeInfo {
    int getRank();
    String getSourceId();
    Address getAddress();
    String getFax();
    String getFormattedPhone();
    String getHours();
    String getPhone();
    String getWelcomeMessage();
    boolean isShowAvailableNow();
    boolean isShowScheduling();
    boolean hasOnDemandSpecialties();
    boolean isPaymentRequiredForScheduledVisits();
    String getPaymentRequiredForScheduledVisitsText();
}
