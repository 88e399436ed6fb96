/*
 * Maps a provider's full profile on top of the search-level data of ProviderInfoImpl: greeting,
 * ratings, languages, schooling and legal text. Each getter hands back the held value, so missing
 * keys give null for objects and 0 for the two counts.
 */
package com.taldavo.sdk.internal.entity.provider;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.taldavo.sdk.entity.Language;
import com.taldavo.sdk.entity.SDKLocalDate;
import com.taldavo.sdk.entity.legal.LegalText;
import com.taldavo.sdk.entity.provider.Provider;
import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.taldavo.sdk.internal.entity.LanguageImpl;
import com.taldavo.sdk.internal.entity.legal.LegalTextImpl;

import java.util.List;

/**
 * A provider with the details of their profile.
 */
public class ProviderImpl extends ProviderInfoImpl implements Provider {
    public static final AbsParcelableEntity.Creator<ProviderImpl> CREATOR = new AbsParcelableEntity.Creator<>(ProviderImpl.class);

    @Expose
    @SerializedName("textGreeting")
    private String textGreeting;

    /**
     * Whole numbers only. A missing key leaves 0, which cannot be told apart from a real rating of
     * 0.
     */
    @Expose
    @SerializedName("rating")
    private int rating;

    @Expose
    @SerializedName("totalRatings")
    private int totalRatings;

    @Expose
    @SerializedName("spokenLanguages")
    private List<LanguageImpl> spokenLanguages;

    @Expose
    @SerializedName("schoolName")
    private String schoolName;

    @Expose
    @SerializedName("graduatingYear")
    private SDKLocalDate graduatingYear;

    @Expose
    @SerializedName("legalText")
    private LegalTextImpl legalText;

    @Override
    public String getTextGreeting() {
        return textGreeting;
    }

    @Override
    public int getRating() {
        return rating;
    }

    @Override
    public int getTotalRatings() {
        return totalRatings;
    }

    /**
     * Casts through the raw List to view the same list as List<Language> without copying.
     * Underneath it stays a list of LanguageImpl, so adding another Language implementation
     * through this view would put a foreign element in it. It is null when no languages were sent.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<Language> getSpokenLanguages() {
        return (List<Language>) (List) spokenLanguages;
    }

    @Override
    public String getSchoolName() {
        return schoolName;
    }

    @Override
    public SDKLocalDate getGraduatingYear() {
        return graduatingYear;
    }

    @Override
    public LegalText getLegalText() {
        return legalText;
    }
}
