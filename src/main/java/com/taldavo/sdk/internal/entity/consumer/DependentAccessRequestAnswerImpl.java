/*
 * Read-only answer to a dependent access request, which Gson fills with a guardian, a requestor
 * and a list of dependents, each a ConsumerImpl, handed out through DependentAccessRequestAnswer.
 */
package com.taldavo.sdk.internal.entity.consumer;

import androidx.annotation.NonNull;

import com.taldavo.sdk.entity.consumer.Consumer;
import com.taldavo.sdk.entity.consumer.DependentAccessRequestAnswer;
import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.taldavo.sdk.internal.entity.AbsSDKEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DependentAccessRequestAnswerImpl extends AbsSDKEntity
        implements DependentAccessRequestAnswer {

    public static final AbsParcelableEntity.Creator<DependentAccessRequestAnswerImpl> CREATOR =
            new AbsParcelableEntity.Creator<>(DependentAccessRequestAnswerImpl.class);

    @Expose @SerializedName("guardian")
    private ConsumerImpl guardian;
    @Expose @SerializedName("requestor")
    private ConsumerImpl requestor;
    @Expose @SerializedName("dependents")
    private List<ConsumerImpl> dependents;

    @NonNull @Override
    public List<Consumer> getDependents() {
        // The double cast returns the same list typed as List<Consumer>, without copying it.
        return (List<Consumer>) (List<?>) dependents;
    }

    @NonNull @Override
    public Consumer getGuardian() {
        return guardian;
    }

    @NonNull @Override
    public Consumer getRequester() {
        // The field and JSON key are spelled requestor, while the method is getRequester.
        return requestor;
    }

}
