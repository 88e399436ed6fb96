/*
 * Holds a consumer's basic identity and contact details, filled by Gson from the keys named in
 * @SerializedName and read back through ConsumerInfo; ConsumerImpl builds on it. Each getter
 * returns its value as stored except the date of birth, which is kept as a string and parsed on
 * every call.
 */
package com.taldavo.sdk.internal.entity.consumer;

import androidx.annotation.NonNull;

import com.taldavo.sdk.entity.Address;
import com.taldavo.sdk.entity.SDKLocalDate;
import com.taldavo.sdk.entity.State;
import com.taldavo.sdk.entity.consumer.ConsumerInfo;
import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.taldavo.sdk.internal.entity.AccountImpl;
import com.taldavo.sdk.internal.entity.AddressImpl;
import com.taldavo.sdk.internal.entity.StateImpl;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * @see ConsumerInfo
 */
public class ConsumerInfoImpl extends AccountImpl implements ConsumerInfo {

    public static final AbsParcelableEntity.Creator<ConsumerInfoImpl> CREATOR = new AbsParcelableEntity.Creator<>(ConsumerInfoImpl.class);
    @Expose
    @SerializedName("dob")
    private String dob;
    @Expose
    @SerializedName("address")
    private AddressImpl address;
    @Expose
    @SerializedName("memberType")
    private String memberType;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("legalResidence")
    private StateImpl legalResidence;
    @Expose
    @SerializedName("brandings")
    private ArrayList<String> brandings;

    /**
     * Legal residence is the only value in this class with a setter.
     */
    public void setLegalResidence(final StateImpl legalResidence) {
        this.legalResidence = legalResidence;
    }

    @Override
    public Address getAddress() {
        return address;
    }

    @Override
    public List<String> getBrandings() {
        // Hands out the backing list itself, not a copy.
        return brandings;
    }

    @NonNull
    @Override
    public String getConsumerType() {
        // The JSON key is memberType, offered here under the name consumer type.
        return memberType;
    }

    @NonNull
    @Override
    public SDKLocalDate getDob() {
        // dob holds a number as text. Each call parses it with Long.parseLong and wraps the result
        // with SDKLocalDate.valueOf. A null or non-numeric dob makes parseLong throw
        // NumberFormatException.
        return SDKLocalDate.valueOf(Long.parseLong(dob));
    }

    @NonNull
    @Override
    public String getEmail() {
        return email;
    }

    @NonNull
    @Override
    public State getLegalResidence() {
        return legalResidence;
    }

}
