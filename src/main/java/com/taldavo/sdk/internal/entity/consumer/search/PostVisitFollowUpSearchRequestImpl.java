/*
 * Paged search request for post-visit follow-ups that adds an optional resolved flag and a record
 * type to the shared paging fields. Its builder collects both values. build creates the request,
 * applies the shared fields through applyBuilder, then copies the two values.
 */
package com.taldavo.sdk.internal.entity.consumer.search;

import androidx.annotation.Nullable;

import com.taldavo.sdk.entity.consumer.search.PostVisitFollowUpSearchRequest;
import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostVisitFollowUpSearchRequestImpl extends BasePageRequestImpl
        implements PostVisitFollowUpSearchRequest {

    public static final AbsParcelableEntity.Creator<PostVisitFollowUpSearchRequestImpl> CREATOR =
            new AbsParcelableEntity.Creator<>(PostVisitFollowUpSearchRequestImpl.class);

    @SerializedName("resolved")
    @Expose
    private Boolean resolved;

    /**
     * Sent under the JSON key type, though the field and its getter use recordType; the matching
     * builder field is named type.
     */
    @SerializedName("type")
    @Expose
    private String recordType;

    @Override
    @Nullable
    public String getRecordType() {
        return recordType;
    }

    @Override
    public Boolean getResolved() {
        return resolved;
    }

    public static class Builder extends BasePageRequestImpl.Builder<PostVisitFollowUpSearchRequest>
            implements PostVisitFollowUpSearchRequest.Builder {
        public Boolean resolved;

        public String type;

        @Override
        public PostVisitFollowUpSearchRequestImpl.Builder setResolved(final Boolean resolved) {
            this.resolved = resolved;
            return this;
        }

        @Override
        public PostVisitFollowUpSearchRequestImpl.Builder setType(final String type) {
            this.type = type;
            return this;
        }

        @Override
        public PostVisitFollowUpSearchRequest build() {
            PostVisitFollowUpSearchRequestImpl request = new PostVisitFollowUpSearchRequestImpl();
            // applyBuilder runs first and sets only the base fields, so the two assignments after
            // it are needed for this type's own fields.
            request.applyBuilder(this);
            request.recordType = type;
            request.resolved = resolved;
            return request;
        }
    }
}
