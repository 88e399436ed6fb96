/*
 * Search for providers seen before, narrowed by practice and practice search type, with a boxed,
 * nullable result cap. It is built through the nested Builder, whose setters chain.
 */
package com.taldavo.sdk.entity.consumer;

import com.taldavo.sdk.entity.SDKEntity;
import com.taldavo.sdk.entity.practice.Practice;
import com.taldavo.sdk.entity.practice.PracticeSearchType;

public interface PastProvidersSearchRequest extends SDKEntity {
    Integer getMaxResults();
    Practice getPractice();
    PracticeSearchType getType();

    interface Builder {
        PastProvidersSearchRequest build();
        Builder setMaxResults(Integer maxResults);
        Builder setPractice(Practice practice);
        Builder setType(PracticeSearchType type);
    }
}
