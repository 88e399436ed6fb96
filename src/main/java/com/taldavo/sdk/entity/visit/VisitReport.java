/*
 * Report of one visit: consumer and proxy names, provider name and specialty, disposition, end
 * reason, schedule and a completed flag; the date comes both as an SDKLocalDate and as a raw long.
 */
package com.taldavo.sdk.entity.visit;

import com.taldavo.sdk.entity.SDKEntity;
import com.taldavo.sdk.entity.SDKLocalDate;
import com.taldavo.sdk.entity.provider.ProviderType;

public interface VisitReport extends SDKEntity {
    String getConsumerName();
    String getConsumerProxyName();
    SDKLocalDate getDate();
    String getDisposition();
    String getEndReason();
    String getProviderName();
    long getRawDate();
    VisitSchedule getSchedule();
    ProviderType getSpecialty();
    boolean isCompleted();
}
