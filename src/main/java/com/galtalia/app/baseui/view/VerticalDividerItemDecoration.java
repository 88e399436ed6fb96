/*
 * Adds a fixed gap between RecyclerView items: each item other than the one at adapter position 0
 * gets space pixels of offset, above it for a vertical list or on its right for a horizontal one.
 */
package com.galtalia.app.baseui.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class VerticalDividerItemDecoration extends RecyclerView.ItemDecoration {

    private int space;
    private boolean verticalOrientation;


    public VerticalDividerItemDecoration(int space, boolean verticalOrientation) {
        this.space = space;
        this.verticalOrientation = verticalOrientation;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Skipping position 0 leaves the first item flush. getChildAdapterPosition returns
        // NO_POSITION (-1) for a view that is being removed, and -1 is not 0, so such a view still
        // gets the gap.
        if (parent.getChildAdapterPosition(view) != 0) {
            if (verticalOrientation) {
                outRect.set(0, space, 0, 0);
            } else {
                outRect.set(0, 0, space, 0);
            }
        }
    }
}
