package com.galtalia.app.util;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

/**
 * A placeholder container that sweeps a soft light band across its children from left to right,
 * over and over, while it is on screen.
 */
public class ShimmerLayout extends FrameLayout {

    private static final long SWEEP_DURATION_MILLIS = 1200;

    private final Paint mShimmerPaint = new Paint();
    private ValueAnimator mAnimator;
    private float mOffset;

    public ShimmerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mAnimator = ValueAnimator.ofFloat(-1f, 1f);
        mAnimator.setDuration(SWEEP_DURATION_MILLIS);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(animation -> {
            mOffset = (float) animation.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int width = getWidth();
        if (width == 0 || getHeight() == 0) {
            return;
        }
        float bandStart = mOffset * width;
        mShimmerPaint.setShader(new LinearGradient(bandStart, 0, bandStart + width, 0,
                new int[]{Color.TRANSPARENT, Color.argb(90, 255, 255, 255), Color.TRANSPARENT},
                null, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, width, getHeight(), mShimmerPaint);
    }
}
