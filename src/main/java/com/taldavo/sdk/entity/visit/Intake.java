/*
 * Groups four lists for a visit's intake: allergies, conditions and medications as
 * ConsumerHealthItem, plus the topics.
 */
package com.taldavo.sdk.entity.visit;

import com.taldavo.sdk.entity.SDKEntity;
import com.taldavo.sdk.entity.health.ConsumerHealthItem;
import java.util.List;

public interface Intake extends SDKEntity {
    List<ConsumerHealthItem> getAllergies();
    List<ConsumerHealthItem> getConditions();
    List<ConsumerHealthItem> getMedications();
    List<Topic> getTopics();
}
