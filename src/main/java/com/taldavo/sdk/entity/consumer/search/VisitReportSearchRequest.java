/*
 * Paged visit report search, filtered by a set of disposition strings and a flag that limits
 * results to scheduled visits.
 */
package com.taldavo.sdk.entity.consumer.search;

import java.util.Set;

public interface VisitReportSearchRequest extends BasePageRequest {
    Set<String> getDispositions();
    boolean isScheduledOnly();

    interface Builder extends BasePageRequest.Builder<VisitReportSearchRequest> {
        Builder setIsScheduledOnly(boolean scheduledOnly);
        Builder setDispositions(Set<String> dispositions);
    }
}
