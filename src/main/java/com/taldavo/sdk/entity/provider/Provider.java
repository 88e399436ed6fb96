package com.taldavo.sdk.entity.provider;

import com.taldavo.sdk.entity.Language;
import com.taldavo.sdk.entity.SDKLocalDate;
import com.taldavo.sdk.entity.legal.LegalText;

import java.util.List;

/**
 * A provider with the details of their profile.
 */
public interface Provider extends ProviderInfo {
    String getTextGreeting();

    /** @return the average rating, 0 to 5; 0 when not rated */
    int getRating();

    int getTotalRatings();

    List<Language> getSpokenLanguages();

    String getSchoolName();

    SDKLocalDate getGraduatingYear();

    /** @return a legal text the consumer accepts before a visit with the provider, when there is one */
    LegalText getLegalText();
}
