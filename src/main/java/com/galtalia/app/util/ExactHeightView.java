/*
 * A RelativeLayout whose constructors and onMeasure only forward to the parent class, so it
 * measures and lays out exactly as RelativeLayout does. The four constructors match the
 * framework's signatures, so it can be created in code or inflated from XML.
 */
package com.galtalia.app.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

public class ExactHeightView extends RelativeLayout {

    public ExactHeightView(Context context) {
        super(context);
    }

    public ExactHeightView(Context context,
                           @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ExactHeightView(Context context,
                           @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ExactHeightView(Context context, @Nullable AttributeSet attrs,
                           int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
