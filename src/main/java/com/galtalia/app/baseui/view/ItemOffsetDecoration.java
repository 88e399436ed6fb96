/*
 * Reserves a fixed margin, read once from a dimension resource, around every item of a
 * RecyclerView.
 */
package com.galtalia.app.baseui.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts the same space on every side of each item (grids, so items are evenly spaced).
 */
public class ItemOffsetDecoration extends RecyclerView.ItemDecoration {

    private final int mItemOffset;

    public ItemOffsetDecoration(@NonNull Context context, @DimenRes int itemOffsetId) {
        mItemOffset = context.getResources().getDimensionPixelSize(itemOffsetId);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Neighbours each add their own offset, so with 8px the gap between two items is 16px
        // while the outer edges get 8px.
        outRect.set(mItemOffset, mItemOffset, mItemOffset, mItemOffset);
    }
}
