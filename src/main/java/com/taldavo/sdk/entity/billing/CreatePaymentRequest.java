/*
 * Card payment input. The billing address goes in as one Address but is read back as separate
 * strings, with the state and country as codes. The card month and year are plain ints.
 */
package com.taldavo.sdk.entity.billing;

import androidx.annotation.NonNull;
import com.taldavo.sdk.entity.Address;
import com.taldavo.sdk.entity.SDKEntity;

public interface CreatePaymentRequest extends SDKEntity {
    String getAddress1();
    String getAddress2();
    String getCity();
    String getCountryCode();
    int getCreditCardMonth();
    String getCreditCardNumber();
    String getCreditCardSecCode();
    int getCreditCardYear();
    String getCreditCardZip();
    String getNameOnCard();
    String getState();
    /**
     * This is the only way to fill the address getters, because there are no separate setters for
     * address lines, city, state or country.
     */
    void setAddress(@NonNull Address address);
    void setCreditCardMonth(int creditCardMonth);
    void setCreditCardNumber(@NonNull String creditCardNumber);
    void setCreditCardSecCode(@NonNull String creditCardSecCode);
    void setCreditCardYear(int creditCardYear);
    void setCreditCardZip(@NonNull String creditCardZip);
    void setNameOnCard(@NonNull String nameOnCard);
}
