/*
 * Holds the facility, provider, phone and address of a referral, read by Gson from JSON, with
 * every field optional and returned as stored. All four fields are passed to the base class
 * through getHashable in a fixed order.
 */
package com.taldavo.sdk.internal.entity.visit;

import androidx.annotation.Nullable;

import com.taldavo.sdk.entity.visit.PostVisitFollowUpItemReferralDetails;
import com.taldavo.sdk.internal.entity.AbsHashableEntity;
import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.taldavo.sdk.internal.entity.AddressImpl;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Details about a referral made in a post visit follow up item
 */
public class PostVisitFollowUpItemReferralDetailsImpl extends AbsHashableEntity implements PostVisitFollowUpItemReferralDetails {

    public static final AbsParcelableEntity.ParcelableCreator<PostVisitFollowUpItemReferralDetailsImpl> CREATOR =
            new AbsParcelableEntity.ParcelableCreator<>(PostVisitFollowUpItemReferralDetailsImpl.class);

    @SerializedName("facilityName")
    @Expose
    private String facilityName;
    @SerializedName("providerName")
    @Expose
    private String providerName;
    @SerializedName("phone")
    @Expose
    private String phone;
    /**
     * The address is a nested AddressImpl object under the JSON key "address", and getAddress
     * returns that same object, not a copy.
     */
    @SerializedName("address")
    @Expose
    private AddressImpl address;

    @Nullable
    @Override
    public String getFacilityName() {
        return facilityName;
    }

    @Override
    protected Object[] getHashable() {
        // The order is facilityName, providerName, phone, address; a new field must be added here
        // to be among the values handed to the base class.
        return new Object[]{
                facilityName, providerName, phone, address
        };
    }

    @Nullable
    @Override
    public String getPhone() {
        return phone;
    }

    @Nullable
    @Override
    public String getProviderName() {
        return providerName;
    }

    @Nullable
    @Override
    public AddressImpl getAddress() {
        return address;
    }
}
