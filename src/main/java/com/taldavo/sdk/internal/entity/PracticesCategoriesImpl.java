package com.taldavo.sdk.internal.entity;

import com.taldavo.sdk.entity.PracticesCategories;

/**
 * Practices by category; the SDK reads no field of it.
 */
public class PracticesCategoriesImpl extends AbsSDKEntity implements PracticesCategories {
    public static final AbsParcelableEntity.Creator<PracticesCategoriesImpl> CREATOR = new AbsParcelableEntity.Creator<>(PracticesCategoriesImpl.class);
}
