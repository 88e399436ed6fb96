/*
 * Extends the app bar scroll behaviour with one check after each nested scroll and pre-scroll.
 * During a non-touch (fling) scroll, it stops the target's fling once the app bar reaches the
 * limit it is moving toward. Touch-driven scrolls pass through unchanged.
 */
package com.galtalia.app.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

public class StLukeAppBarLayoutBehaviour extends AppBarLayout.Behavior {
    public StLukeAppBarLayoutBehaviour() {
    }

    public StLukeAppBarLayoutBehaviour(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child, @NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        // Here the unconsumed dy is passed on, while the pre-scroll below passes the full dy it
        // was offered.
        stopNestedScrollIfNeeded(dyUnconsumed, child, target, type);
    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child, @NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        stopNestedScrollIfNeeded(dy, child, target, type);
    }

    // Stops a fling once the app bar is fully expanded or fully collapsed
    private void stopNestedScrollIfNeeded(int dy, AppBarLayout abl, View target, int type) {
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            // The offset is 0 when the bar is fully expanded and minus the total scroll range when
            // it is fully collapsed. For example, with a range of 200 px, the collapsed offset is
            // -200.
            int curOffset = getTopAndBottomOffset();
            // A negative dy moves toward expansion, and at offset 0 there is nothing left to
            // expand. A positive dy at the collapsed limit is handled the same way below.
            if (dy < 0 && curOffset == 0) {
                ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH);
            } else if (dy > 0 && curOffset == -abl.getTotalScrollRange()) {
                ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH);
            }
        }
    }
}
