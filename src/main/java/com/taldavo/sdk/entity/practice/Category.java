/*
 * Practice category with a title and its list of subcategories.
 */
package com.taldavo.sdk.entity.practice;

import com.taldavo.sdk.entity.SDKEntity;
import java.util.List;

public interface Category extends SDKEntity {
    List<SubCategory> getSubCategories();
    String getTitle();
}
