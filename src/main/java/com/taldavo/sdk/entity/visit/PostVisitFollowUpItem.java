/*
 * One follow-up item after a visit: category, type, reason, description, notes and specialty, a
 * resolved flag, referral details, and a time given both as a Date and as a long.
 */
package com.taldavo.sdk.entity.visit;

import com.taldavo.sdk.entity.SDKEntity;
import java.util.Date;

public interface PostVisitFollowUpItem extends SDKEntity {
    Date createdDate();
    String getCategory();
    String getDescription();
    String getNotes();
    String getReason();
    String getSpecialtyName();
    long getTime();
    String getType();
    boolean isResolved();
    PostVisitFollowUpItemReferralDetails getReferralDetails();
}
