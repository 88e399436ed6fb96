/*
 * Reply to a dependent access request, naming the requester, the guardian and the dependents
 * concerned.
 */
package com.taldavo.sdk.entity.consumer;

import com.taldavo.sdk.entity.SDKEntity;
import java.util.List;

public interface DependentAccessRequestAnswer extends SDKEntity {
    List<Consumer> getDependents();
    Consumer getGuardian();
    Consumer getRequester();
}
