/*
 * Paged search request for practice follow-ups with one extra resolved flag. The builder records
 * the flag, and build applies the shared paging fields before copying it.
 */
package com.taldavo.sdk.internal.entity.consumer.search;

import com.taldavo.sdk.entity.consumer.search.PracticeFollowUpSearchRequest;
import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PracticeFollowUpSearchRequestImpl extends BasePageRequestImpl implements
        PracticeFollowUpSearchRequest {

    public static final AbsParcelableEntity.Creator<PracticeFollowUpSearchRequestImpl> CREATOR =
            new AbsParcelableEntity.Creator<>(PracticeFollowUpSearchRequestImpl.class);

    @SerializedName("resolved")
    @Expose
    private boolean resolved;

    @Override
    public boolean getResolved() {
        return resolved;
    }

    public static class Builder extends BasePageRequestImpl.Builder<PracticeFollowUpSearchRequest>
            implements PracticeFollowUpSearchRequest.Builder {
        public boolean resolved;

        @Override
        public PracticeFollowUpSearchRequestImpl.Builder setResolved(final boolean resolved) {
            this.resolved = resolved;
            return this;
        }

        @Override
        public PracticeFollowUpSearchRequest build() {
            PracticeFollowUpSearchRequestImpl request = new PracticeFollowUpSearchRequestImpl();
            request.applyBuilder(this);
            // Without this copy the flag would stay false whatever the builder held.
            request.resolved = resolved;
            return request;
        }
    }
}
