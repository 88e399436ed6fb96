/*
 * Adapts a NowContext to the core component API's item feed theme, so callers holding only the
 * context string can get colours, backgrounds and icons. The string is resolved once in the
 * constructor, and each getter delegates to the resolved enum.
 */
package com.brivitra.patientengagement.mychartnow.models;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.component.IMyChartNowComponentAPI;

public class NowFeedTheme implements IMyChartNowComponentAPI.IMyChartNowItemFeedTheme {

    private final NowContext nowContext;

    /**
     * A string that getValueFromString cannot resolve falls back to NowContext.None, so nowContext
     * is never null and the getters need no null checks.
     */
    public NowFeedTheme(String context) {
        NowContext nowContext = NowContext.getValueFromString(context);
        this.nowContext = nowContext == null ? NowContext.None : nowContext;
    }

    @Override
    public int getEndBackgroundImage() {
        return nowContext.getItemFeedEndBackgroundImage();
    }

    @Override
    @DrawableRes
    public int getEndDateIcon() {
        return nowContext.getEndDateIcon();
    }

    @Override
    public @ColorInt int getHeaderBackgroundColor(@Nullable Context context) {
        return nowContext.getHeaderBackgroundColor(context);
    }

    @Override
    public @Nullable Drawable getHeaderBackgroundImage(@Nullable Context context) {
        return nowContext.getItemFeedHeaderBackgroundImage(context);
    }

    @Override
    public @ColorInt int getHeaderTextColor(Context context) {
        return nowContext.getItemFeedHeaderTextColor(context);
    }

    @Override
    @DrawableRes
    public int getLocationIcon() {
        return nowContext.getItemFeedLocationIcon();
    }

    @Override
    @DrawableRes
    public int getStartBackgroundImage() {
        return nowContext.getItemFeedStartBackgroundImage();
    }

    @Override
    @DrawableRes
    public int getStartDateIcon() {
        return nowContext.getStartDateIcon();
    }
}
