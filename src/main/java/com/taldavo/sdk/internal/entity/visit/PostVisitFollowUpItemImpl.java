/*
 * Holds one follow up item from a visit as strings and flags read by Gson, with optional referral
 * details, and turns its two numeric-string timestamps into numbers on each call. Every field, the
 * referral details included, is handed to the base class through getHashable.
 */
package com.taldavo.sdk.internal.entity.visit;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldavo.sdk.entity.visit.PostVisitFollowUpItem;
import com.taldavo.sdk.internal.entity.AbsHashableEntity;
import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * This class represents a follow up item entered by the provider after a visit,
 * optionally with referral details.
 */

public class PostVisitFollowUpItemImpl extends AbsHashableEntity implements PostVisitFollowUpItem {

    public static final AbsParcelableEntity.ParcelableCreator<PostVisitFollowUpItemImpl> CREATOR =
            new AbsParcelableEntity.ParcelableCreator<>(PostVisitFollowUpItemImpl.class);

    @SerializedName("description")
    @Expose
    private String description;
    /**
     * time and createdDate arrive as strings holding a number and are parsed only when read, so a
     * bad value fails at the getter, not during deserialization.
     */
    @SerializedName("time")
    @Expose
    private String time;
    @SerializedName("resolved")
    @Expose
    private boolean resolved;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("createdDate")
    @Expose
    private String createdDate;
    @SerializedName("specialtyName")
    @Expose
    private String specialtyName;
    @SerializedName("reason")
    @Expose
    private String reason;
    @SerializedName("notes")
    @Expose
    private String notes;
    /**
     * Read from the JSON key "detail", not "referralDetails".
     */
    @SerializedName("detail")
    @Expose
    private PostVisitFollowUpItemReferralDetailsImpl referralDetails;

    @Override
    public Date createdDate() {
        // Parses createdDate as epoch milliseconds on each call and returns a new Date, so "1000"
        // gives one second after the epoch. Null or non-numeric text makes Long.parseLong throw
        // NumberFormatException.
        return new Date(Long.parseLong(createdDate));
    }

    @Nullable
    @Override
    public String getCategory() {
        return category;
    }

    @NonNull
    @Override
    public String getDescription() {
        return description;
    }

    @Override
    protected Object[] getHashable() {
        return new Object[]{
                description, time, type, category, createdDate, resolved, specialtyName, reason, notes, referralDetails
        };
    }

    @Nullable
    @Override
    public String getNotes() {
        return notes;
    }

    @Nullable
    @Override
    public String getReason() {
        return reason;
    }

    @Nullable
    @Override
    public String getSpecialtyName() {
        return specialtyName;
    }

    @Override
    public long getTime() {
        // Same parsing as createdDate but returns the raw long, so "90000" gives 90000; null or
        // non-numeric text throws NumberFormatException.
        return Long.parseLong(time);
    }

    @NonNull
    @Override
    public String getType() {
        return type;
    }

    @Override
    public boolean isResolved() {
        return resolved;
    }

    @Nullable
    @Override
    public PostVisitFollowUpItemReferralDetailsImpl getReferralDetails() {
        return referralDetails;
    }
}
