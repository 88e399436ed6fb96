/*
 * Holds the display state of one menu entry: a title flag, int heading and drawable values,
 * selection, visibility when logged out, and a padding factor. Every value can be changed after
 * construction through its setter. Serializable lets an entry, or a list of them, be written with
 * standard Java serialization.
 */
package com.galtalia.app.util;

import java.io.Serializable;

public class MenuItemDataModel implements Serializable {
    private boolean isTitle;
    private int mHeading;
    private int mDrawableRes;
    private boolean isSelected;
    private boolean isLoggedOutVisible;
    private int paddingFactor;

    public MenuItemDataModel(boolean isTitle, int mHeading, int mDrawableRes, boolean isSelected, boolean isLoggedOutVisible, int paddingFactor) {
        this.isTitle = isTitle;
        this.mHeading = mHeading;
        this.mDrawableRes = mDrawableRes;
        this.isSelected = isSelected;
        this.isLoggedOutVisible = isLoggedOutVisible;
        this.paddingFactor = paddingFactor;
    }

    /**
     * paddingFactor is not set here, so it keeps the int default 0.
     */
    public MenuItemDataModel(boolean isTitle, int mHeading, int mDrawableRes, boolean isSelected, boolean isLoggedOutVisible) {
        this.isTitle = isTitle;
        this.mHeading = mHeading;
        this.mDrawableRes = mDrawableRes;
        this.isSelected = isSelected;
        this.isLoggedOutVisible = isLoggedOutVisible;
    }

    public int getPaddingFactor() {
        return paddingFactor;
    }

    public void setPaddingFactor(int paddingFactor) {
        this.paddingFactor = paddingFactor;
    }

    public boolean isTitle() {
        return isTitle;
    }

    /**
     * This changes only the title flag; the heading value is changed through setHeading.
     */
    public void setTitle(boolean title) {
        isTitle = title;
    }

    public int getHeading() {
        return mHeading;
    }

    public void setHeading(int mHeading) {
        this.mHeading = mHeading;
    }

    public int getDrawableRes() {
        return mDrawableRes;
    }

    public void setDrawableRes(int mDrawableRes) {
        this.mDrawableRes = mDrawableRes;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isLoggedOutVisible() {
        return isLoggedOutVisible;
    }

    public void setLoggedOutVisible(boolean loggedOutVisible) {
        isLoggedOutVisible = loggedOutVisible;
    }
}
