/*
 * A text view that measures itself square when exactly one of its sides is given an exact size.
 */
package com.galtalia.app.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class CircleTextView extends AppCompatTextView {

    public CircleTextView(final Context context) {
        super(context);
    }

    public CircleTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        final int width = MeasureSpec.getSize(widthMeasureSpec);
        final int height = MeasureSpec.getSize(heightMeasureSpec);

        // With an exact width of 120px and a wrap_content or at-most height, the view measures 120
        // by 120, and an exact height gives the mirror case. The square size ignores the text, so
        // long text may not fit. When both or neither side is exact, normal text measuring
        // applies, and the result need not be square.
        if (widthMode == MeasureSpec.EXACTLY
                && heightMode != MeasureSpec.EXACTLY) {
            setMeasuredDimension(width, width);

        } else if (heightMode == MeasureSpec.EXACTLY
                && widthMode != MeasureSpec.EXACTLY) {
            setMeasuredDimension(height, height);

        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
