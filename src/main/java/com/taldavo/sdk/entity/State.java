/*
 * State entity with a non-null code, its country, a name and a legal residence flag.
 */
package com.taldavo.sdk.entity;

import androidx.annotation.NonNull;

public interface State extends SDKEntity {
    @NonNull String getCode();
    Country getCountry();
    String getName();
    boolean isLegalResidence();
}
