/*
 * Practice search type with a display label and a type string.
 */
package com.taldavo.sdk.entity.practice;

import com.taldavo.sdk.entity.SDKEntity;

public interface PracticeSearchType extends SDKEntity {
    String getLabel();
    String getType();
}
