/*
 * Detects a tap released over an EditText's right compound drawable and passes it to an optional
 * callback. Such a tap is consumed; all other touches fall through to the EditText.
 */
package com.galtalia.app.util;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

public class CustomDrawableTouchListener implements View.OnTouchListener {
    private EditText mEditText;

    private CustomRightDrawableTouchListener mCustomRightDrawableTouchListener;

    public CustomDrawableTouchListener(EditText editText) {
        mEditText = editText;
    }

    public void setCustomDrawableTouchListener(CustomRightDrawableTouchListener customRightDrawableTouchListener) {
        mCustomRightDrawableTouchListener = customRightDrawableTouchListener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            // Index 2 of getCompoundDrawables is the right drawable, which must be set here. With
            // a width of 300 and a 40-wide drawable, any release at x ≥ 260 counts.
            if (motionEvent.getX() >= (mEditText.getWidth() - mEditText.getCompoundDrawables()[2].getBounds().width())) {
                if (mCustomRightDrawableTouchListener != null) {
                    mCustomRightDrawableTouchListener.onClick();
                }
                // The tap is consumed even when no callback is set.
                return true;
            }
        }
        // Returning false leaves cursor placement and text selection to the EditText.
        return false;
    }

    @FunctionalInterface
    public interface CustomRightDrawableTouchListener {
        void onClick();
    }
}
