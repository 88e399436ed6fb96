/*
 * Implements the public LegalText view of a legal text item. The entity type, title and required
 * flag come from JSON, while acceptance lives only on the object and changes only through
 * setAccepted.
 */
package com.taldavo.sdk.internal.entity.legal;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.taldavo.sdk.entity.legal.LegalText;
import com.taldavo.sdk.internal.entity.AbsIdEntity;
import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LegalTextImpl extends AbsIdEntity implements LegalText {
    public static final AbsParcelableEntity.Creator<LegalTextImpl> CREATOR = new AbsParcelableEntity.Creator<>(LegalTextImpl.class);
    @Expose
    @VisibleForTesting
    @SerializedName("entityType")
    String entityType;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("required")
    private boolean required;
    private boolean accepted;

    @NonNull
    @Override
    public String getEntityType() {
        return entityType;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public boolean isRequired() {
        return required;
    }

    public boolean isAccepted() {
        return accepted;
    }

    @Override
    public void setAccepted(boolean accepted) {
        this.accepted = accepted;
    }
}
