/*
 * Draws a section header pinned to the top of a RecyclerView after the list items are drawn, on
 * every frame. onDrawOver finds the child crossing the top edge, asks the delegate for that
 * child's section, then fetches, binds, measures and lays out the header view. When the first
 * visible child of a later section rises into the header's space, the header is shifted up so that
 * section pushes it off; otherwise it is drawn at the top. Each frame ends with one report to the
 * delegate: either the header's on-screen height, or stickyHeaderNotDrawn, so the delegate can
 * keep tap handling in step with what is shown.
 */
package com.brivitra.patientengagement.core.ui.stickyheader;

import android.graphics.Canvas;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitra.patientengagement.core.R;
import com.brivitra.patientengagement.core.utilities.AccessibilityUtil;

public class StickyHeaderItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Nullable, so every path checks it; with no delegate nothing is drawn and nothing is
     * reported.
     */
    @Nullable
    private IStickyHeaderDelegate _delegate;

    // The calling adapter has the knowledge of the nuances of sections and must be the delegate for these callbacks.
    StickyHeaderItemDecoration(@Nullable IStickyHeaderDelegate delegate) {
        this._delegate = delegate;
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        // With no delegate there is no one to tell, so this return skips stickyHeaderNotDrawn,
        // unlike the other early returns.
        if (_delegate == null) {
            return;
        }

        // The section comes from the child covering the top edge, not simply the first child,
        // since a row scrolled partly off still owns the top strip.
        final View topView = getViewStraddlingTop(parent);
        if (topView == null) {
            // could not identify any view at the top of the screen, abort
            _delegate.stickyHeaderNotDrawn();
            return;
        }

        // A child that is being removed, or that belongs to pending adapter changes, can have no
        // adapter position.
        int adapterPosition = parent.getChildAdapterPosition(topView);
        if (adapterPosition == RecyclerView.NO_POSITION) {
            // could not identify adapter position from any view at the top of the screen, abort
            _delegate.stickyHeaderNotDrawn();
            return;
        }

        boolean talkBackOn = AccessibilityUtil.isTalkBackEnabled(parent.getContext());
        int androidAPILevel = Build.VERSION.SDK_INT;

        if(talkBackOn && androidAPILevel < 26) {
            // Sticky headers are hidden on devices older than Oreo when TalkBack is turned on.
            _delegate.stickyHeaderNotDrawn();
            return;
        }

        int sectionForPosition = _delegate.getSectionForItem(adapterPosition);
        // Guards against a delegate that uses NO_POSITION (-1) to mean the position has no
        // section.
        if (sectionForPosition == RecyclerView.NO_POSITION) {
            // could not identify section from adapter position, abort
            _delegate.stickyHeaderNotDrawn();
            return;
        }

        if (!_delegate.sectionIncludesStickyHeader(sectionForPosition)) {
            // Section is not using the sticky header, abort
            _delegate.stickyHeaderNotDrawn();
            return;
        }

        // The header is rebound with this section's data on every draw, so it shows whichever
        // section is currently at the top.
        View headerView = getStickyHeaderView(sectionForPosition, parent);

        if (headerView == null) {
            _delegate.stickyHeaderNotDrawn();
            // Sticky header could not be identified, no sticky header is drawn
            return;
        }
        // Layout has to happen before getBottom is read below, so the overlap test uses this
        // frame's measured height.
        layoutStickyHeader(parent, headerView);

        final View nextView = getTopMostViewInFollowingSection(parent, sectionForPosition);
        // The header is laid out at 0,0, so its bottom equals its height: with height 48 and a
        // next-section top of 30, 48 > 30 and the header is pushed up; at a top of 60 it is drawn
        // in place.
        boolean headerOverlapping = nextView != null && headerView.getBottom() > nextView.getTop();

        if (headerOverlapping) {
            moveStickyHeader(c, headerView, nextView, sectionForPosition);
        } else {
            drawStickyHeader(c, headerView, sectionForPosition);
        }
    }

    // HELPERS TO FIND STICKY HEADER ViewHolder Info

    @Nullable
    private View getStickyHeaderView(int sectionForPosition, @NonNull RecyclerView parent) {
        if (_delegate == null) {
            return null;
        }

        final View sticky = _delegate.getStickyHeaderView(parent.getContext(), sectionForPosition);
        if (sticky == null) {
            return null;
        }
        _delegate.bindStickyHeaderData(sticky, sectionForPosition);
        return sticky;
    }

    @Nullable
    private View getViewStraddlingTop(@NonNull RecyclerView parent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // A child with top -20 and bottom 40 qualifies, and so does one starting exactly at 0;
            // a child ending at 0 does not.
            if (child.getTop() <= 0 && child.getBottom() > 0) {
                return child;
            }
        }
        return null;
    }

    @Nullable
    private View getTopMostViewInFollowingSection(@NonNull RecyclerView parent, int section) {
        if (_delegate == null) {
            return null;
        }

        View nextSectionTopMostView = null;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(child);
            if (pos != RecyclerView.NO_POSITION) {
                int nextSection = _delegate.getSectionForItem(pos);
                if (nextSection != RecyclerView.NO_POSITION) {
                    if (nextSection > section) {
                        // Takes the smallest top among all visible children of any later section,
                        // so the result does not depend on the order of the children.
                        if (nextSectionTopMostView == null || child.getTop() < nextSectionTopMostView.getTop()) {
                            nextSectionTopMostView = child;
                        }
                    }
                }
            }
        }
        return nextSectionTopMostView;
    }

    // DRAWING STICKY HEADER

    private void drawStickyHeader(@NonNull Canvas c, @NonNull View sticky, int section) {
        // The translation is zero because the header was laid out at the origin, which is the
        // RecyclerView's top edge.
        float translationY = 0f;

        // Save and restore keep the translation from affecting later drawing on the same canvas.
        c.save();
        c.translate(0f, translationY);
        sticky.draw(c);
        c.restore();

        if (_delegate != null) {
            // The full header height is reported as the strip occupied by the header.
            _delegate.stickyHeaderDrawnOverSection(section, sticky.getHeight(), sticky);
        }
    }

    private void moveStickyHeader(@NonNull Canvas c, @NonNull View sticky, @NonNull View nextHeader, int section) {
        // With a next-view top of 30 and a header height of 48 this gives -18, so the header is
        // drawn 18 pixels above the top edge.
        float topOfNextViewMinusStickyHeaderHeight = (float) nextHeader.getTop() - sticky.getHeight();

        c.save();
        c.translate(0f, topOfNextViewMinusStickyHeaderHeight);
        sticky.draw(c);
        c.restore();

        if (_delegate != null) {
            // The reported visible height is 48 + (-18) = 30, which matches the next view's top.
            _delegate.stickyHeaderDrawnOverSection(section, sticky.getHeight() + (int)topOfNextViewMinusStickyHeaderHeight, sticky);
        }
    }

    private void layoutStickyHeader(@NonNull RecyclerView recyclerView, @NonNull View headerView) {
        int widthSpec = View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), View.MeasureSpec.EXACTLY);
        // The width is fixed to the list's width, while the height is left unspecified so a
        // WRAP_CONTENT header takes its natural height.
        int heightSpec = View.MeasureSpec.makeMeasureSpec(recyclerView.getHeight(), View.MeasureSpec.UNSPECIFIED);

        // A header created without a parent can lack layout params, and getChildMeasureSpec below
        // reads them, so full width and wrapped height are used by default.
        if (headerView.getLayoutParams() == null) {
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            headerView.setLayoutParams(lp);
        }

        // Padding is subtracted from the available width: with MATCH_PARENT, a list 1080 wide with
        // 16 padding on each side measures the header at 1048.
        int childWidthSpec = ViewGroup.getChildMeasureSpec(
                widthSpec,
                recyclerView.getPaddingLeft() + recyclerView.getPaddingRight(),
                headerView.getLayoutParams().width);
        int childHeightSpec = ViewGroup.getChildMeasureSpec(
                heightSpec,
                recyclerView.getPaddingTop() + recyclerView.getPaddingBottom(),
                headerView.getLayoutParams().height);

        // The header is mirrored in right to left presentations. The sticky header must participate in this manually.
        boolean isRightToLeftLanguage = headerView.getContext().getResources().getBoolean(R.bool.wp_is_right_to_left);
        headerView.setLayoutDirection(isRightToLeftLanguage ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        headerView.measure(childWidthSpec, childHeightSpec);
        // The header is placed at the origin; its position on screen comes only from the canvas
        // translation in drawStickyHeader or moveStickyHeader.
        headerView.layout(0, 0, headerView.getMeasuredWidth(), headerView.getMeasuredHeight());
    }

}
