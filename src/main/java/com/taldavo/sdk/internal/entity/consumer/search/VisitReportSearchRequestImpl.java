/*
 * Paged visit report search request that adds a scheduled-only switch and a set of disposition
 * strings to the shared paging fields. The builder collects both, and build applies the base
 * fields through applyBuilder before copying them.
 */
package com.taldavo.sdk.internal.entity.consumer.search;

import com.taldavo.sdk.entity.consumer.search.VisitReportSearchRequest;
import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Set;

public class VisitReportSearchRequestImpl extends BasePageRequestImpl implements
        VisitReportSearchRequest {

    public static final AbsParcelableEntity.Creator<VisitReportSearchRequestImpl> CREATOR =
            new AbsParcelableEntity.Creator<>(VisitReportSearchRequestImpl.class);

    @SerializedName("scheduledOnly")
    @Expose
    private boolean scheduledOnly;

    @SerializedName("dispositions")
    @Expose
    private Set<String> dispositions;

    @Override
    public Set<String> getDispositions() {
        return dispositions;
    }

    @Override
    public boolean isScheduledOnly() {
        return scheduledOnly;
    }

    public static class Builder extends BasePageRequestImpl.Builder<VisitReportSearchRequest>
            implements VisitReportSearchRequest.Builder {
        public boolean scheduledOnly;

        /**
         * Public like scheduledOnly, so it can be assigned directly as well as through its setter.
         */
        public Set<String> dispositions;

        @Override
        public VisitReportSearchRequestImpl.Builder setIsScheduledOnly(final boolean scheduledOnly) {
            this.scheduledOnly = scheduledOnly;
            return this;
        }

        @Override
        public VisitReportSearchRequestImpl.Builder setDispositions(final Set<String> dispositions) {
            this.dispositions = dispositions;
            return this;
        }

        @Override
        public VisitReportSearchRequest build() {
            VisitReportSearchRequestImpl request = new VisitReportSearchRequestImpl();
            request.applyBuilder(this);
            request.scheduledOnly = scheduledOnly;
            // Copies the reference, so the request and the builder share one set and later edits
            // to it reach both; a null set stays null.
            request.dispositions = dispositions;
            return request;
        }
    }
}
