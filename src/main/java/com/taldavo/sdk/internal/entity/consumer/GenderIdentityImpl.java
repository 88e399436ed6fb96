/*
 * Gender identity value holding a key and its display text, both read from JSON and both settable.
 * getHashable gives AbsHashableEntity only genderKey, so the text plays no part in what that base
 * class derives from it.
 */
package com.taldavo.sdk.internal.entity.consumer;

import androidx.annotation.NonNull;

import com.taldavo.sdk.entity.consumer.GenderIdentity;
import com.taldavo.sdk.internal.entity.AbsHashableEntity;
import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GenderIdentityImpl extends AbsHashableEntity implements GenderIdentity {

    public static final AbsParcelableEntity.Creator<GenderIdentityImpl> CREATOR = new AbsParcelableEntity.Creator<>(GenderIdentityImpl.class);

    @Expose
    @SerializedName("genderKey")
    private String genderKey;

    @Expose
    @SerializedName("genderText")
    private String genderText;

    @NonNull
    @Override
    public String getGenderKey() {
        return genderKey;
    }

    @NonNull
    @Override
    public String getGenderText() {
        return genderText;
    }

    @Override
    protected Object[] getHashable() {
        // Changing genderKey after the object is placed in a hashed collection changes what is
        // supplied here.
        return new Object[]{genderKey};
    }

    @Override
    public String getName() {
        // Returns the same value as getGenderText.
        return genderText;
    }

    @Override
    public void setGenderKey(String genderKey) {
        this.genderKey = genderKey;
    }

    @Override
    public void setGenderText(String genderText) {
        this.genderText = genderText;
    }
}
