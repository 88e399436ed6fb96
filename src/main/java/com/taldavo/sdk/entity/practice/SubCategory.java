/*
 * Subcategory with a name and a count of practices.
 */
package com.taldavo.sdk.entity.practice;

import com.taldavo.sdk.entity.SDKEntity;

public interface SubCategory extends SDKEntity {
    String getName();
    int getPracticeCount();
}
