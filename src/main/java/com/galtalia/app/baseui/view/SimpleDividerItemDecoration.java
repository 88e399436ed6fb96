/*
 * Spaces and paints dividers in two passes that must agree. getItemOffsets reserves the drawable's
 * intrinsic width or height on the leading side of each item, plus the trailing side of the last
 * one, and onDraw paints the drawable into those same gaps. The orientation is read from the
 * LinearLayoutManager on each call. A null divider makes both passes do nothing.
 */
package com.galtalia.app.baseui.view;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the divider drawable between the items of a linear list (vertical or horizontal), and
 * optionally before the first and after the last item.
 */
public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable mDivider;
    private final boolean mShowFirstDivider;
    private final boolean mShowLastDivider;

    public SimpleDividerItemDecoration(Drawable divider, boolean showFirstDivider, boolean showLastDivider) {
        mDivider = divider;
        mShowFirstDivider = showFirstDivider;
        mShowLastDivider = showLastDivider;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        if (mDivider == null) {
            return;
        }
        // NO_POSITION occurs for a view no longer tied to an adapter item, such as one being
        // removed, and that view gets no offset.
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // Example for a vertical list of three items with divider height 2, first off and last on:
        // item 0 gets no space, item 1 gets 2 above, and item 2 gets 2 above and 2 below.
        if (mShowLastDivider && position == state.getItemCount() - 1) {
            if (isHorizontal(parent)) {
                outRect.right = mDivider.getIntrinsicWidth();
            } else {
                outRect.bottom = mDivider.getIntrinsicHeight();
            }
        }
        // The leading space is what the divider before an item is drawn into; the first item skips
        // it unless mShowFirstDivider is set.
        if (position == 0 && !mShowFirstDivider) {
            return;
        }
        if (isHorizontal(parent)) {
            outRect.left = mDivider.getIntrinsicWidth();
        } else {
            outRect.top = mDivider.getIntrinsicHeight();
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (mDivider == null || parent.getChildCount() == 0) {
            return;
        }
        boolean horizontal = isHorizontal(parent);
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Each attached child gets the divider just before it, except adapter position 0 when
            // the first divider is off.
            if (position != 0 || mShowFirstDivider) {
                drawBefore(canvas, parent, child, horizontal);
            }
        }
        if (mShowLastDivider) {
            // The trailing divider goes after the last attached child in layout order.
            drawAfter(canvas, parent, parent.getChildAt(childCount - 1), horizontal);
        }
    }

    private void drawBefore(Canvas canvas, RecyclerView parent, View child, boolean horizontal) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        if (horizontal) {
            int right = child.getLeft() - params.leftMargin;
            mDivider.setBounds(right - mDivider.getIntrinsicWidth(), parent.getPaddingTop(), right,
                    parent.getHeight() - parent.getPaddingBottom());
        } else {
            // The divider ends at the child's top margin edge and spans the list's width inside
            // its padding.
            int bottom = child.getTop() - params.topMargin;
            mDivider.setBounds(parent.getPaddingLeft(), bottom - mDivider.getIntrinsicHeight(),
                    parent.getWidth() - parent.getPaddingRight(), bottom);
        }
        mDivider.draw(canvas);
    }

    private void drawAfter(Canvas canvas, RecyclerView parent, View child, boolean horizontal) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        if (horizontal) {
            int left = child.getRight() + params.rightMargin;
            mDivider.setBounds(left, parent.getPaddingTop(), left + mDivider.getIntrinsicWidth(),
                    parent.getHeight() - parent.getPaddingBottom());
        } else {
            // Starts at the child's bottom margin edge and runs down by the drawable's height.
            int top = child.getBottom() + params.bottomMargin;
            mDivider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(),
                    top + mDivider.getIntrinsicHeight());
        }
        mDivider.draw(canvas);
    }

    private boolean isHorizontal(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // Any other layout manager is treated as vertical; GridLayoutManager extends
        // LinearLayoutManager, so its orientation is used.
        return layoutManager instanceof LinearLayoutManager
                && ((LinearLayoutManager) layoutManager).getOrientation() == LinearLayoutManager.HORIZONTAL;
    }
}
