/*
 * Card brand description with a name, a type, a CVV length and a matching regex.
 */
package com.taldavo.sdk.entity.billing;

import com.taldavo.sdk.entity.SDKEntity;

public interface CreditCardType extends SDKEntity {
    int getCvvLength();
    String getName();
    String getRegex();
    String getType();
}
