package com.galtalia.app.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewAnimationUtils;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

/**
 * Shows a view by growing a circle from (cx, cy) until it covers the view, and hides it by
 * shrinking the circle back. The listener hears STATE_EXPANDED or STATE_COLLAPSED when an
 * animation ends.
 */
public class CircularReveal {

    public static final int STATE_EXPANDED = 0;
    public static final int STATE_COLLAPSED = 1;

    private static final int DEFAULT_DURATION = 400;

    private final View mView;
    private final int mCx;
    private final int mCy;
    private int mExpandDur = DEFAULT_DURATION;
    private boolean mKeepViewStateAfterAnim;
    private CircularRevealListener mListener;

    public interface CircularRevealListener {
        void onStateChanged(int state);
    }

    public CircularReveal(View view, int cx, int cy) {
        mView = view;
        mCx = cx;
        mCy = cy;
    }

    public void setExpandDur(int durationMillis) {
        mExpandDur = durationMillis;
    }

    public void setBackgroundColor(@ColorRes int colorRes) {
        mView.setBackgroundColor(ContextCompat.getColor(mView.getContext(), colorRes));
    }

    public void setCircularRevealListener(CircularRevealListener listener) {
        mListener = listener;
    }

    /**
     * When true, a collapsed view is made INVISIBLE and so keeps its place in the layout; otherwise
     * it is made GONE.
     */
    public void setKeepViewStateAfterAnim(boolean keepViewStateAfterAnim) {
        mKeepViewStateAfterAnim = keepViewStateAfterAnim;
    }

    public void expand() {
        mView.setVisibility(View.VISIBLE);
        animate(0, radius(), mExpandDur, STATE_EXPANDED);
    }

    public void collapse() {
        animate(radius(), 0, mExpandDur, STATE_COLLAPSED);
    }

    private float radius() {
        return (float) Math.hypot(Math.max(mCx, mView.getWidth() - mCx), Math.max(mCy, mView.getHeight() - mCy));
    }

    private void animate(float from, float to, int duration, final int endState) {
        Animator animator;
        try {
            animator = ViewAnimationUtils.createCircularReveal(mView, mCx, mCy, from, to);
        } catch (IllegalStateException e) {
            // The view is detached, so there is nothing to animate: go straight to the end state.
            finish(endState);
            return;
        }
        animator.setDuration(duration);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                finish(endState);
            }
        });
        animator.start();
    }

    private void finish(int endState) {
        if (endState == STATE_COLLAPSED) {
            mView.setVisibility(mKeepViewStateAfterAnim ? View.INVISIBLE : View.GONE);
        }
        if (mListener != null) {
            mListener.onStateChanged(endState);
        }
    }
}
