/*
 * Menu option that adds a drawable, a header, a sub-header, a border flag and an alert count to
 * the id, clickable flag and checked state it inherits from MenuOption.
 */
package com.galtalia.app.newfeature.myhealth.models;

import android.graphics.drawable.Drawable;

public class ItemMenuOption extends MenuOption {

    private Drawable mDrawable;
    private String mHeader;
    private String mSubHeader;
    private boolean mDrawableWithBorder;
    private int mAlertCount;

    /**
     * Options built with this constructor are always drawn with a border and carry the given alert
     * count.
     */
    public ItemMenuOption(int id, boolean clickable, Drawable drawable, String title, String subHeader, int alertCount) {
        super(id, clickable);
        mDrawable = drawable;
        mHeader = title;
        mSubHeader = subHeader;
        mDrawableWithBorder = true;
        mAlertCount = alertCount;
    }

    /**
     * The last argument sets the border flag, and the alert count keeps Java's default of 0.
     */
    public ItemMenuOption(int id, boolean clickable, Drawable drawable, String title, String subTitle,
                          boolean alignWithTextBottom) {
        super(id, clickable);
        mDrawable = drawable;
        mHeader = title;
        mSubHeader = subTitle;
        mDrawableWithBorder = alignWithTextBottom;
    }

    public Drawable getDrawable() {
        return mDrawable;
    }

    public String getHeader() {
        return mHeader;
    }

    public String getSubHeader() {
        return mSubHeader;
    }

    public boolean hasDrawableWithBorder() {
        return mDrawableWithBorder;
    }

    public int getAlertCount() {
        return mAlertCount;
    }
}
