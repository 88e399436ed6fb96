/*
 * Holds the payment method under the "paymentMethod" key; ConsumerPaymentManagerImpl both reads
 * and replaces the card through it and hands the entity to the callback as the result.
 */
package com.taldavo.sdk.internal.entity.wrapper;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.taldavo.sdk.internal.entity.billing.PaymentMethodImpl;

/**
 * Answer holding "paymentMethod".
 */
public class PaymentMethodWrapper extends RestLinksWrapper<PaymentMethodImpl> {

    @Expose
    @SerializedName("paymentMethod")
    private PaymentMethodImpl paymentMethod;

    @NonNull
    @Override
    public PaymentMethodImpl getEntity() {
        return paymentMethod;
    }
}
