/*
 * Draws a pinned section header over a RecyclerView after its rows are drawn. Each frame,
 * onDrawOver finds the section of the top visible row, gets a header view from the callbacks and
 * binds it, then measures it to the list's width. It shifts the header up when the next section's
 * first row is within the header's height. The callbacks are then told either that no header was
 * drawn or which section's header was drawn and where its bottom edge lies.
 */
package epic.mychart.android.library.stickyheader;

import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the header of the section at the top of the list over the list, pushed up by the next
 * section's first row as it arrives.
 */
public class StickyHeaderItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * The callbacks map rows to sections, supply and bind the header view, and hear how each
     * frame's drawing turned out.
     */
    @NonNull
    private final StickyHeaderCallbacks callbacks;

    public StickyHeaderItemDecoration(@NonNull StickyHeaderCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);
        // Child 0 is taken as the top row. With no children, or with a row not bound to an adapter
        // position, sectionNdx stays -1 and no header is drawn.
        View topChild = parent.getChildCount() > 0 ? parent.getChildAt(0) : null;
        int topPosition = topChild == null ? RecyclerView.NO_POSITION : parent.getChildAdapterPosition(topChild);
        int sectionNdx = topPosition == RecyclerView.NO_POSITION ? -1 : callbacks.getSectionForItem(topPosition);
        if (sectionNdx < 0 || !callbacks.sectionIncludesStickyHeader(sectionNdx)) {
            callbacks.stickyHeaderNotDrawn();
            return;
        }

        View header = callbacks.getStickyHeaderView(parent.getContext(), sectionNdx);
        callbacks.bindStickyHeaderData(header, sectionNdx);
        // The width is exact and the height unspecified, less the list's padding, so the header
        // fills the width and takes its wrap-content height.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
        int childWidth = ViewGroup.getChildMeasureSpec(widthSpec, parent.getPaddingLeft() + parent.getPaddingRight(), ViewGroup.LayoutParams.MATCH_PARENT);
        int childHeight = ViewGroup.getChildMeasureSpec(heightSpec, parent.getPaddingTop() + parent.getPaddingBottom(), ViewGroup.LayoutParams.WRAP_CONTENT);
        header.measure(childWidth, childHeight);
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());

        // The first row of another section below the header pushes it up.
        int offset = 0;
        // The loop starts at 1 because child 0 belongs to the header's own section, and it stops
        // at the first row of another section. With a 48 px header and that row's top at 30, the
        // offset is 30 - 48 = -18.
        for (int i = 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION && callbacks.getSectionForItem(position) != sectionNdx) {
                if (child.getTop() < header.getHeight()) {
                    offset = child.getTop() - header.getHeight();
                }
                break;
            }
        }

        // Saving and restoring the canvas keeps the translation from moving anything drawn after
        // the header.
        canvas.save();
        canvas.translate(0, offset);
        header.draw(canvas);
        canvas.restore();
        // This passes the visible bottom of the header. With the numbers above, that is 48 + (-18)
        // = 30.
        callbacks.stickyHeaderDrawnOverSection(sectionNdx, header.getHeight() + offset, header);
    }
}
