/*
 * Holds one server-sent suggestion as four strings that Gson fills from the description,
 * suggestion, title and value keys, with Parcelable support through CREATOR. Getters return the
 * fields unchanged, and getHashable supplies all four.
 */
package com.taldavo.sdk.internal.entity;

import androidx.annotation.NonNull;

import com.taldavo.sdk.entity.SDKResponseSuggestion;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The implementation of an SDK response suggestion
 */
public class SDKResponseSuggestionImpl extends AbsHashableEntity implements SDKResponseSuggestion {
    public static final AbsParcelableEntity.Creator<SDKResponseSuggestionImpl> CREATOR = new AbsParcelableEntity.Creator<>(SDKResponseSuggestionImpl.class);

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("suggestion")
    private String suggestion;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("value")
    private String value;

    @SuppressWarnings("NullableProblems")
    @Override
    @NonNull
    public String getDescription() {
        return description;
    }

    @Override
    protected Object[] getHashable() {
        return new Object[] {value, title, description, suggestion};
    }

    @SuppressWarnings("NullableProblems")
    @Override
    @NonNull
    public String getSDKSuggestion() {
        // Returns the value field, not suggestion. The suggestion text is what getSuggestion
        // returns, so these two getters read different JSON keys.
        return value;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    @NonNull
    public String getSuggestion() {
        return suggestion;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    @NonNull
    public String getTitle() {
        return title;
    }
}
