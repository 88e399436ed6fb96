/*
 * Wraps a single legal text string read from the JSON key "legalText", which is all the data this
 * entity exposes.
 */
package com.taldavo.sdk.internal.entity.legal;

import com.taldavo.sdk.internal.entity.AbsHashableEntity;
import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LegalTextBody extends AbsHashableEntity {
    public static final AbsParcelableEntity.Creator<LegalTextBody> CREATOR = new AbsParcelableEntity.Creator<>(LegalTextBody.class);
    @Expose
    @SerializedName("legalText")
    private String legalText;

    /**
     * The text is the only value handed to the base class, the same value LegalNoticeImpl hands
     * over for the same key.
     */
    @Override
    protected Object[] getHashable() {
        return new Object[]{legalText};
    }

    public String getLegalText() {
        return legalText;
    }
}
