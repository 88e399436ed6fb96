/*
 * Unwraps the "subscription" JSON key into a SubscriptionImpl; getEntity returns that object with
 * its concrete type, and links are inherited from RestLinksWrapper.
 */
package com.taldavo.sdk.internal.entity.wrapper;

import androidx.annotation.NonNull;

import com.taldavo.sdk.internal.entity.insurance.SubscriptionImpl;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubscriptionWrapper extends RestLinksWrapper<SubscriptionImpl> {
    @Expose
    @SerializedName("subscription")
    private SubscriptionImpl subscription;

    @NonNull
    @Override
    public SubscriptionImpl getEntity() {
        return subscription;
    }
}
