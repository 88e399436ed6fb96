/*
 * Referral details of a follow-up item: facility and provider names, a phone number and an
 * Address.
 */
package com.taldavo.sdk.entity.visit;

import com.taldavo.sdk.entity.Address;
import com.taldavo.sdk.entity.SDKEntity;

public interface PostVisitFollowUpItemReferralDetails extends SDKEntity {
    String getFacilityName();
    String getPhone();
    String getProviderName();
    Address getAddress();
}
