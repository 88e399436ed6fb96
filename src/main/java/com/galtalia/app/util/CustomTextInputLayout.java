/*
 * A TextInputLayout that also turns off error display whenever it is given a null or empty error,
 * so clearing the error text fully leaves the error state.
 */
package com.galtalia.app.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputLayout;

public class CustomTextInputLayout extends TextInputLayout {
    public CustomTextInputLayout(Context context) {
        super(context);
    }

    public CustomTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setError(@Nullable CharSequence error) {
        super.setError(error);
        // TextUtils.isEmpty is true for both null and "", so either one disables the error after
        // super has set it.
        if (TextUtils.isEmpty(error)) {
            setErrorEnabled(false);
        }
    }

    @Override
    public void setErrorEnabled(boolean enabled) {
        super.setErrorEnabled(enabled);
    }
}
