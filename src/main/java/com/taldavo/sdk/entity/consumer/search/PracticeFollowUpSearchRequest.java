/*
 * Paged practice follow-up search whose resolved flag is a primitive, so it is never null.
 */
package com.taldavo.sdk.entity.consumer.search;

public interface PracticeFollowUpSearchRequest extends BasePageRequest {
    boolean getResolved();

    interface Builder extends BasePageRequest.Builder<PracticeFollowUpSearchRequest> {
        Builder setResolved(boolean resolved);
    }
}
