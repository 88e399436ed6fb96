/*
 * Follow-up at a practice for a consumer, with the referring provider and notes; its creation date
 * is read through createdDate().
 */
package com.taldavo.sdk.entity.practice;

import com.taldavo.sdk.entity.SDKEntity;
import com.taldavo.sdk.entity.consumer.Consumer;
import com.taldavo.sdk.entity.provider.Provider;
import java.util.Date;

public interface PracticeFollowUpItem extends SDKEntity {
    Date createdDate();
    Practice getAssignedPractice();
    Provider getReferringProvider();
    Consumer getConsumer();
    String getNotes();
}
