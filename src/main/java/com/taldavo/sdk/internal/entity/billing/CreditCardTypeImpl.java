/*
 * Gson-filled credit card type with a name, a type key, a number regex and a CVV length. Equality
 * and hashing both rest on the type string alone, so two entries with the same type but different
 * names or regexes count as equal.
 */
package com.taldavo.sdk.internal.entity.billing;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.taldavo.sdk.entity.billing.CreditCardType;
import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.taldavo.sdk.internal.entity.AbsSDKEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreditCardTypeImpl extends AbsSDKEntity implements CreditCardType {

    public static final AbsParcelableEntity.Creator<CreditCardTypeImpl> CREATOR = new AbsParcelableEntity.Creator<>(CreditCardTypeImpl.class);
    @SerializedName("name")
    @Expose
    @VisibleForTesting
    String name;
    @SerializedName("type")
    @Expose
    @VisibleForTesting
    String type;
    @SerializedName("regex")
    @Expose
    @VisibleForTesting
    String regex;
    @SerializedName("cvvLength")
    @Expose
    @VisibleForTesting
    int cvvLength;

    @Override
    public boolean equals(Object obj) {
        // The other object may be any CreditCardType implementation; its getType is compared, and
        // a null type there throws NullPointerException.
        return (obj!=null && obj instanceof CreditCardType
                && ((CreditCardType)obj).getType().equals(getType()));
    }

    @Override
    public int getCvvLength() {
        return cvvLength;
    }

    @Override
    public String getName() {
        return name;
    }

    @NonNull
    @Override
    public String getRegex() {
        return regex;
    }

    @NonNull
    @Override
    public String getType() {
        return type;
    }

    @Override
    public int hashCode() {
        // Matches equals by hashing only the type; a null type throws NullPointerException here.
        return type.hashCode();
    }
}
