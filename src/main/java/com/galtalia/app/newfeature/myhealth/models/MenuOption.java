/*
 * Base menu option holding an id and a clickable flag, both set once in the constructor, plus a
 * checked flag that starts false and can be changed later.
 */
package com.galtalia.app.newfeature.myhealth.models;

public class MenuOption {
    private boolean isChecked;

    private boolean mClickable;
    private int mId;

    @SuppressWarnings("visibilitymodifier")
    public MenuOption(int id, boolean clickable) {
        mId = id;
        mClickable = clickable;
    }

    @SuppressWarnings("WeakerAccess")
    public int getId() {
        return mId;
    }

    @SuppressWarnings("WeakerAccess")
    public boolean isClickable() {
        return mClickable;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
