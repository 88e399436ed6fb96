/*
 * A plain AppCompatButton subclass for full-width bottom buttons; it only passes its two
 * constructors, for code creation and for XML inflation with attributes, to the superclass.
 */
package com.brivitra.patientengagement.core.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

/**
 * The full-width button at the bottom of a screen.
 */
public class BottomButton extends AppCompatButton {
    public BottomButton(@NonNull Context context) {
        super(context);
    }

    public BottomButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
