/*
 * The length filter stops the text at PASSCODE_LENGTH characters. So afterTextChanged sees 0 to 4
 * characters and chooses which callback to call by length alone.
 */
package com.galtalia.app.util;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Field for a 4-digit PIN, shown as dots. The listener hears onRemoveError when the user edits
 * the PIN and onPasscodeEntered once all digits are typed.
 */
public class PasscodeView extends AppCompatEditText {

    public static final int PASSCODE_LENGTH = 4;

    private PasscodeEntryListener mListener;

    public interface PasscodeEntryListener {
        void onPasscodeEntered(String passcode);

        void onRemoveError();
    }

    public PasscodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The number class with the password variation gives a digit keypad and hides what is
        // typed.
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSCODE_LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Edits made before a listener is set are not reported.
                if (mListener == null) {
                    return;
                }
                // Four characters report the PIN, and one to three call onRemoveError. An empty
                // field, such as clearText leaves, reports nothing. Each time the text reaches
                // four again, the PIN is reported again.
                if (s.length() == PASSCODE_LENGTH) {
                    mListener.onPasscodeEntered(s.toString());
                } else if (s.length() > 0) {
                    mListener.onRemoveError();
                }
            }
        });
    }

    public void setPasscodeEntryListener(PasscodeEntryListener listener) {
        mListener = listener;
    }

    public void clearText() {
        setText("");
    }

    public void requestToShowKeyboard() {
        // The view takes focus first, because the input method shows the keyboard for the focused
        // view. SHOW_IMPLICIT marks the request as not directly asked for by the user. If there is
        // no input method service, nothing is shown.
        requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
