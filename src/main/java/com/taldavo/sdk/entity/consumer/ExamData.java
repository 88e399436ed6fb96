/*
 * One exam data item, exposed only as a URL.
 */
package com.taldavo.sdk.entity.consumer;

import com.taldavo.sdk.entity.SDKEntity;

public interface ExamData extends SDKEntity {
    String getUrl();
}
