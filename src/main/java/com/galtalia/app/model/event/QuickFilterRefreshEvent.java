/*
 * Carries an optional list of checked item strings.
 */
package com.galtalia.app.model.event;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public class QuickFilterRefreshEvent {
    /**
     * May be null; the list is stored and returned without copying, so later edits by the sender
     * show through getCheckedItems.
     */
    @Nullable
    private final ArrayList<String> mCheckedItems;

    public QuickFilterRefreshEvent(@Nullable ArrayList<String> mCheckedItems) {
        this.mCheckedItems = mCheckedItems;
    }

    @Nullable
    public ArrayList<String> getCheckedItems() {
        return mCheckedItems;
    }
}
