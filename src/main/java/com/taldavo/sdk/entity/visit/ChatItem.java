/*
 * Accessors for one chat entry: message text in plain and decoded form, message and user type, a
 * person's names and gender, an ordinal, a timestamp, and a self flag.
 */
package com.taldavo.sdk.entity.visit;

import com.taldavo.sdk.entity.SDKEntity;

public interface ChatItem extends SDKEntity {
    String getDecodedMessage();
    String getFirstName();
    String getFullName();
    String getGender();
    String getLastName();
    String getLocalizedGenderName();
    String getMessage();
    String getMessageType();
    long getOrdinal();
    long getTimeStamp();
    String getUserType();
    boolean isSelf();
}
