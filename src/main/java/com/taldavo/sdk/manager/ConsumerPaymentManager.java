/*
 * Declares reading and replacing the consumer's payment method: getNewCreatePaymentRequest returns
 * a request the app fills, and updatePaymentMethod sends it and returns the new method.
 */
package com.taldavo.sdk.manager;

import androidx.annotation.NonNull;

import com.taldavo.sdk.entity.Country;
import com.taldavo.sdk.entity.SDKError;
import com.taldavo.sdk.entity.State;
import com.taldavo.sdk.entity.billing.CreatePaymentRequest;
import com.taldavo.sdk.entity.billing.PaymentMethod;
import com.taldavo.sdk.entity.consumer.Consumer;

import java.util.List;

/**
 * The consumer's payment method (a card).
 */
public interface ConsumerPaymentManager {

    void getPaymentMethod(@NonNull Consumer consumer, @NonNull SDKCallback<PaymentMethod, SDKError> callback);

    @NonNull
    CreatePaymentRequest getNewCreatePaymentRequest(@NonNull Consumer consumer);

    void updatePaymentMethod(@NonNull CreatePaymentRequest request, @NonNull SDKValidatedCallback<PaymentMethod, SDKError> callback);

    /**
     * Returns, without a callback, the states valid for payment in that country.
     */
    @NonNull
    List<State> getValidPaymentMethodStates(@NonNull Country country);
}
