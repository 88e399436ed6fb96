/*
 * Gson-filled saved payment method, exposing card type, last digits, billing name and address,
 * expiry month and year and an expired flag, with its id handled by AbsIdEntity. Every getter
 * returns the deserialized field unchanged. The expiry month gets no offset here, unlike the month
 * in CreatePaymentRequestImpl.
 */
package com.taldavo.sdk.internal.entity.billing;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.taldavo.sdk.entity.Address;
import com.taldavo.sdk.entity.billing.PaymentMethod;
import com.taldavo.sdk.internal.entity.AbsIdEntity;
import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.taldavo.sdk.internal.entity.AddressImpl;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentMethodImpl extends AbsIdEntity implements PaymentMethod {

    public static final AbsParcelableEntity.Creator<PaymentMethodImpl> CREATOR = new AbsParcelableEntity.Creator<>(PaymentMethodImpl.class);
    @SerializedName("lastDigits")
    @Expose
    private String lastDigits;
    @SerializedName("type")
    @Expose
    @VisibleForTesting
    String type;
    @SerializedName("billingName")
    @Expose
    private String billingName;
    /**
     * Declared as the concrete AddressImpl, which gives Gson a class to instantiate;
     * getBillingAddress returns it as Address.
     */
    @SerializedName("billingAddress")
    @Expose
    private AddressImpl billingAddress;
    @SerializedName("expired")
    @Expose
    private boolean expired;
    @SerializedName("expirationMonth")
    @Expose
    private int expirationMonth;
    @SerializedName("expirationYear")
    @Expose
    private int expirationYear;

    @NonNull
    @Override
    public Address getBillingAddress() {
        return billingAddress;
    }

    @NonNull
    @Override
    public String getBillingName() {
        return billingName;
    }

    @NonNull
    @Override
    public int getExpirationMonth() {
        return expirationMonth;
    }

    @NonNull
    @Override
    public int getExpirationYear() {
        return expirationYear;
    }

    @NonNull
    @Override
    public String getLastDigits() {
        return lastDigits;
    }

    @NonNull
    @Override
    public String getType() {
        return type;
    }

    /**
     * Read from the "expired" key as sent, not worked out from expirationMonth and expirationYear.
     */
    @Override
    public boolean isExpired() {
        return expired;
    }

}
