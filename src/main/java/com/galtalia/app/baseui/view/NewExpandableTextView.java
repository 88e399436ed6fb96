/*
 * Toggles a text view between a four-line limit and no limit, keeping a flag so callers can tell
 * which state is shown.
 */
package com.galtalia.app.baseui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text that shows its first COLLAPSED_MAX_LINES lines until expanded, and all of it after.
 */
public class NewExpandableTextView extends AppCompatTextView {

    public static final int COLLAPSED_MAX_LINES = 4;

    /**
     * Mirrors the current max-lines setting and changes only through expand and collapse.
     */
    private boolean mExpanded;

    public NewExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(COLLAPSED_MAX_LINES);
    }

    public boolean isExpanded() {
        return mExpanded;
    }

    public void expand() {
        mExpanded = true;
        // Integer.MAX_VALUE lifts the line limit entirely.
        setMaxLines(Integer.MAX_VALUE);
    }

    public void collapse() {
        mExpanded = false;
        setMaxLines(COLLAPSED_MAX_LINES);
    }
}
