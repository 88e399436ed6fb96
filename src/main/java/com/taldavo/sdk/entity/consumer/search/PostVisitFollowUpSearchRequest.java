/*
 * Paged post-visit follow-up search, filtered by a nullable record type and a boxed resolved flag
 * that can also be null.
 */
package com.taldavo.sdk.entity.consumer.search;

import androidx.annotation.Nullable;

public interface PostVisitFollowUpSearchRequest extends BasePageRequest {
    @Nullable String getRecordType();
    Boolean getResolved();

    interface Builder extends BasePageRequest.Builder<PostVisitFollowUpSearchRequest> {
        Builder setResolved(Boolean resolved);
        Builder setType(String type);
    }
}
