/*
 * Holds a follow-up item that ties a member to a practice and a referring provider, with notes and
 * a creation time. It turns raw JSON strings into the shapes the PracticeFollowUpItem interface
 * returns.
 */
package com.taldavo.sdk.internal.entity.practice;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.taldavo.sdk.entity.consumer.Consumer;
import com.taldavo.sdk.entity.practice.Practice;
import com.taldavo.sdk.entity.practice.PracticeFollowUpItem;
import com.taldavo.sdk.entity.provider.Provider;
import com.taldavo.sdk.internal.entity.AbsHashableEntity;
import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.taldavo.sdk.internal.entity.consumer.ConsumerImpl;
import com.taldavo.sdk.internal.entity.provider.ProviderImpl;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class PracticeFollowUpItemImpl extends AbsHashableEntity implements PracticeFollowUpItem {
    public static final AbsParcelableEntity.Creator<PracticeFollowUpItemImpl> CREATOR = new AbsParcelableEntity.Creator<>(PracticeFollowUpItemImpl.class);
    /**
     * Kept as text holding epoch milliseconds; createdDate parses it on each call.
     */
    @SerializedName("dateCreated")
    @Expose
    private String dateCreated;
    @SerializedName("notes")
    @Expose
    private String notes;
    @SerializedName("referringProvider")
    @Expose
    private ProviderImpl referringProvider;
    @SerializedName("member")
    @Expose
    private ConsumerImpl member;
    @SerializedName("practice")
    @Expose
    private PracticeImpl practice;

    /**
     * Empty or null text gives null. Otherwise the text must be a whole number, so "1500000000000"
     * becomes a Date that many milliseconds after the epoch, while text such as "abc" makes
     * Long.parseLong throw NumberFormatException.
     */
    @Override
    public Date createdDate() {
        return !TextUtils.isEmpty(dateCreated) ? new Date(Long.parseLong(dateCreated)) : null;
    }

    @Nullable
    @Override
    public Practice getAssignedPractice() {
        return practice;
    }

    @Nullable
    @Override
    public Provider getReferringProvider() {
        return referringProvider;
    }

    @Nullable
    @Override
    public Consumer getConsumer() {
        return member;
    }

    /**
     * Null notes come back as "", so unlike the other getters this one never returns null.
     */
    @Override
    public String getNotes() {
        return notes == null ? "" : notes;
    }

    /**
     * All five fields feed the base class, the nested entities included.
     */
    @Override
    protected Object[] getHashable() {
        return new Object[]{dateCreated, notes, member, referringProvider, practice};
    }

}
