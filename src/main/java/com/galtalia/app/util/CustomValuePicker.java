/*
 * A NumberPicker that forces a fixed text size on its EditText children, keeps children from
 * taking focus, and tints the selection divider through reflection. Each constructor runs init
 * after super, and the addView overrides apply the text size to every child added through them.
 * The setValues helpers set the range and selection, with wrapping turned off.
 */
package com.galtalia.app.util;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.annotation.ColorInt;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.galtalia.app.R;

import java.lang.reflect.Field;

public class CustomValuePicker extends NumberPicker {

    /**
     * Passed to setTextSize(float), which treats it as scaled pixels.
     */
    private static final int NUMBER_PICKER_TEXT_SIZE = 20;

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public CustomValuePicker(Context context) {
        super(context);
        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public CustomValuePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public CustomValuePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    public void addView(View child) {
        super.addView(child);
        // These overrides also run for children added while the superclass constructor is still
        // running, before init. That works because updateView relies only on this compile-time
        // constant.
        updateView(child);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        updateView(child);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        super.addView(child, params);
        updateView(child);
    }

    /**
     * Update the text size for child views since this may have been added to the picker using xml.
     *
     * @param view the child view to be updated.
     */
    private void updateView(View view) {
        if (view instanceof EditText) {
            ((EditText) view).setTextSize(NUMBER_PICKER_TEXT_SIZE);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void init() {
        // Blocks focus on the inner EditText, so values are chosen by scrolling rather than
        // typing.
        setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        setDividerColor(ContextCompat.getColor(getContext(), R.color.viewpager_unselected));
        setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight());
    }

    @Override
    public void setValue(int value) {
        super.setValue(value);
    }

    @Override
    public void setDividerDrawable(Drawable divider) {
        super.setDividerDrawable(divider);
    }

    public void setValues(String[] values, int selectedValuePosition) {
        // The range 0 to length - 1 is set before the labels, so each index maps to one label. For
        // ["S", "M", "L"] with position 1, the range is 0..2 and "M" is selected.
        setValues(0, values.length - 1, selectedValuePosition);
        setDisplayedValues(values);
    }

    public void setValues(int minValue, int maxValue, int selectedValuePosition) {
        setMinValue(minValue);
        setMaxValue(maxValue);
        setValue(selectedValuePosition);
        // With wrapping off, scrolling stops at the first and last values instead of cycling.
        setWrapSelectorWheel(false);
    }

    public void setDividerColor(@ColorInt int color) {
        try {
            // Reads private fields of the platform NumberPicker by name; if one is absent, the
            // catch below leaves the divider unchanged.
            Field selectionDivider = NumberPicker.class.getDeclaredField("mSelectionDivider");
            Field wheelPaint = NumberPicker.class.getDeclaredField("mSelectorWheelPaint");
            wheelPaint.setAccessible(true);
            selectionDivider.setAccessible(true);
            Drawable dividerDrawable = ((Drawable) selectionDivider.get(this));
            // SRC_ATOP recolors the divider while keeping its shape; alpha 46 of 255 leaves it
            // about 18% opaque.
            dividerDrawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            dividerDrawable.setAlpha(46);
            dividerDrawable.invalidateSelf();
            // Schedules a redraw so the new divider color shows without waiting for another layout
            // change.
            postInvalidate();

        } catch (Exception e) {
            // Any exception in the reflective steps, including a null divider drawable, is caught
            // and logged rather than thrown.
            LOG.e("Error", e);
        }
    }
}
