/*
 * Holds a legal notice read from JSON through Gson's @SerializedName keys: its text, a title and a
 * required flag.
 */
package com.taldavo.sdk.internal.entity.legal;

import com.taldavo.sdk.internal.entity.AbsHashableEntity;
import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LegalNoticeImpl extends AbsHashableEntity {
    public static final AbsParcelableEntity.Creator<LegalNoticeImpl> CREATOR = new AbsParcelableEntity.Creator<>(LegalNoticeImpl.class);
    @Expose
    @SerializedName("legalText")
    private String legalText;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("required")
    private boolean required;

    /**
     * Only legalText goes into the array handed to the base class, so notices that differ only in
     * title or required give the same values there.
     */
    @Override
    protected Object[] getHashable() {
        return new Object[]{legalText};
    }

    public String getLegalText() {
        return legalText;
    }
}
