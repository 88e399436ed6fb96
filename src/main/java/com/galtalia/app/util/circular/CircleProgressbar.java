/*
 * Custom view that draws a light gray full ring with an accent-colored arc over it, whose sweep
 * follows a progress value clamped to 0..100. setProgress stores the value and requests a redraw,
 * and the animated setter drives that same setter through an ObjectAnimator by property name.
 */
package com.galtalia.app.util.circular;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;

import com.galtalia.app.R;

/**
 * A ring that fills clockwise from the top as the progress (0 to 100) grows.
 */
public class CircleProgressbar extends View {

    private static final float MAX_PROGRESS = 100f;

    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mForegroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private float mProgress;

    public CircleProgressbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // An 8 dp stroke converted to pixels, e.g. 24 px at density 3.
        float strokeWidth = 8 * getResources().getDisplayMetrics().density;
        mBackgroundPaint.setStyle(Paint.Style.STROKE);
        mBackgroundPaint.setStrokeWidth(strokeWidth);
        mBackgroundPaint.setColor(Color.LTGRAY);
        mForegroundPaint.setStyle(Paint.Style.STROKE);
        mForegroundPaint.setStrokeWidth(strokeWidth);
        mForegroundPaint.setStrokeCap(Paint.Cap.ROUND);
        mForegroundPaint.setColor(ContextCompat.getColor(context, R.color.color_accent));
    }

    public float getProgress() {
        return mProgress;
    }

    public void setProgress(float progress) {
        // Clamps to 0..100, so 150 becomes 100 and -5 becomes 0.
        mProgress = Math.max(0, Math.min(MAX_PROGRESS, progress));
        invalidate();
    }

    /**
     * Moves the ring from its current progress to the given one over duration milliseconds.
     */
    public void setProgressWithAnimation(int progress, int duration) {
        // The property name "progress" makes the animator reach setProgress and getProgress by
        // reflection, so renaming them stops the animation.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "progress", (float) progress);
        animator.setDuration(duration);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insets by half the stroke so it stays inside the centered square, e.g. a 300x200 view
        // gives a 200 square starting 50 px from the left.
        float inset = mForegroundPaint.getStrokeWidth() / 2f;
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        mRect.set(left + inset, top + inset, left + size - inset, top + size - inset);
        canvas.drawOval(mRect, mBackgroundPaint);
        // Starts at -90 degrees, the top, and sweeps clockwise, e.g. progress 25 gives 90 degrees.
        canvas.drawArc(mRect, -90, 360 * mProgress / MAX_PROGRESS, false, mForegroundPaint);
    }
}
