package com.brivitra.patientengagement.core.component;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

/**
 * What the components know of the hospital-stay (Now) component.
 */
public interface IMyChartNowComponentAPI {

    /** How an encounter's card looks in the home page feed. */
    interface IMyChartNowItemFeedTheme {
        @DrawableRes
        int getEndBackgroundImage();

        @DrawableRes
        int getEndDateIcon();

        @ColorInt
        int getHeaderBackgroundColor(@Nullable Context context);

        @Nullable
        Drawable getHeaderBackgroundImage(@Nullable Context context);

        @ColorInt
        int getHeaderTextColor(Context context);

        @DrawableRes
        int getLocationIcon();

        @DrawableRes
        int getStartBackgroundImage();

        @DrawableRes
        int getStartDateIcon();
    }
}
