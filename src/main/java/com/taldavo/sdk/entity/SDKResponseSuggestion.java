/*
 * Suggestion attached to an SDKError. Its title, description and suggestion texts are all declared
 * non-null.
 */
package com.taldavo.sdk.entity;

import androidx.annotation.NonNull;

public interface SDKResponseSuggestion extends SDKEntity {
    @NonNull String getDescription();
    @NonNull String getSDKSuggestion();
    @NonNull String getSuggestion();
    @NonNull String getTitle();
}
