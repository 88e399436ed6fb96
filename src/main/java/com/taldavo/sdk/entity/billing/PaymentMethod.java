/*
 * Stored card as shown back to the consumer: last digits, type, expiry month and year, an expired
 * flag and billing details.
 */
package com.taldavo.sdk.entity.billing;

import com.taldavo.sdk.entity.Address;
import com.taldavo.sdk.entity.SDKEntity;

public interface PaymentMethod extends SDKEntity {
    Address getBillingAddress();
    String getBillingName();
    int getExpirationMonth();
    int getExpirationYear();
    String getLastDigits();
    String getType();
    boolean isExpired();
}
