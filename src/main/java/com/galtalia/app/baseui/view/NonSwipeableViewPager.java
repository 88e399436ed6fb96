/*
 * Gates ViewPager's touch handling behind one flag that is false by default.
 */
package com.galtalia.app.baseui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose pages change only from code (tabs, bottom navigation) unless swiping is
 * switched on with setSwipeable.
 */
public class NonSwipeableViewPager extends ViewPager {

    private boolean mSwipeable;

    public NonSwipeableViewPager(Context context) {
        super(context);
    }

    public NonSwipeableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeable(boolean swipeable) {
        mSwipeable = swipeable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // With swiping off, super is not called and false is returned, so touches reach the page's
        // children and the pager never starts a drag; setCurrentItem still changes pages.
        return mSwipeable && super.onInterceptTouchEvent(event);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false here declines the gesture, so the pager does not consume it.
        return mSwipeable && super.onTouchEvent(event);
    }
}
