/*
 * Holds a fixed, possibly null title for a group of items; subclasses add their own fields on top
 * of it.
 */
package epic.mychart.android.library.common.viewmodels;

import androidx.annotation.Nullable;

import epic.mychart.android.library.customobjects.DisplayText;

/**
 * The title of a group of items.
 */
public class HeaderViewModel {
    @Nullable
    private final DisplayText title;

    public HeaderViewModel(@Nullable DisplayText title) {
        this.title = title;
    }

    @Nullable
    public DisplayText getTitle() {
        return title;
    }
}
