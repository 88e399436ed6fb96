// Stand-in for MaterialEditText's ShowHidePasswordEditText (not served): a password field that starts
// hidden; touching the eye icon at its end shows or hides the password.
package com.rengwuxian.materialedittext;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A password field that starts masked. An up-touch on the end icon plus end padding (the left edge
 * in right-to-left layouts) toggles the masking, and the cursor stays where it was.
 */
public class ShowHidePasswordEditText extends MaterialEditText {
    private boolean shown;

    public ShowHidePasswordEditText(Context context) {
        super(context);
        init();
    }

    public ShowHidePasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ShowHidePasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, android.R.drawable.ic_menu_view, 0);
        setShown(false);
    }

    private void setShown(boolean shown) {
        this.shown = shown;
        int selection = getSelectionEnd();
        setTransformationMethod(shown ? null : PasswordTransformationMethod.getInstance());
        if (selection >= 0) setSelection(selection);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawablesRelative()[2] != null) {
            int iconWidth = getCompoundDrawablesRelative()[2].getBounds().width() + getPaddingEnd();
            boolean onIcon = getLayoutDirection() == LAYOUT_DIRECTION_RTL
                    ? event.getX() <= iconWidth
                    : event.getX() >= getWidth() - iconWidth;
            if (onIcon) {
                setShown(!shown);
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
