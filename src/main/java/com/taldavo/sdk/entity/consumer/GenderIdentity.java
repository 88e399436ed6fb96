/*
 * Gender identity with a key, a free text and a name. The key and the text can be changed.
 */
package com.taldavo.sdk.entity.consumer;

import com.taldavo.sdk.entity.SDKEntity;

public interface GenderIdentity extends SDKEntity {
    String getGenderKey();
    String getGenderText();
    String getName();
    void setGenderKey(String genderKey);
    void setGenderText(String genderText);
}
