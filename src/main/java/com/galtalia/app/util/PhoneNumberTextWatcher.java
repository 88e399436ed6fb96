package com.galtalia.app.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.lang.ref.WeakReference;

/**
 * Rewrites its own EditText on each change: digits are stripped of brackets, spaces and dashes,
 * then regrouped by formatPhone, with the cursor moved to the end.
 */
public class PhoneNumberTextWatcher implements TextWatcher {
    private boolean isUpdating = false;

    // Weak reference to prevent possible memory leak
    private final WeakReference<EditText> editTextPhone;

    /**
     * Creates a new instance of this watcher with respect to the edittext
     *
     * @param editText {@link EditText} edittext for phone number
     */
    public PhoneNumberTextWatcher(EditText editText) {
        editTextPhone = new WeakReference<>(editText);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // prevent updation from infinite loop of text watchers
        if (isUpdating) {
            isUpdating = false;
            return;
        }

        // setText below re-enters onTextChanged synchronously. The nested call sees the flag,
        // clears it and returns, so the next user edit is formatted again.
        isUpdating = true;

        String phoneNumber = s.toString();
        boolean containsBracketOrDash;

        // delete extra characters (dash, bracket)
        containsBracketOrDash = phoneNumber.indexOf("(") > -1
                        || phoneNumber.indexOf(")") > -1
                        || phoneNumber.indexOf(" ") > -1
                        || phoneNumber.indexOf("-") > -1;
        // delete only for these characters as new characters are allowed from others parts of edittext phone number
        if (containsBracketOrDash) {
            // Digits are stripped only when a formatting character is present. Text without one
            // goes to formatPhone as typed.
            phoneNumber = phoneNumber.replaceAll("[^0-9]", "");
        }
        // Otherwise
        // No special character check required
        // Format the phone number plainly

        final EditText et = editTextPhone.get();
        et.setText(formatPhone(phoneNumber));
        // Move the cursor to the end of the text
        et.setSelection(et.getText().length());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

        // Any error shown on the field is cleared as soon as the text starts to change.
        editTextPhone.get().setError(null);

    }

    @Override
    public void afterTextChanged(Editable s) {

    }


    /**
     * Formats the phone number in Standard US Phone Format
     *
     * @param phoneNumber Phone number - 10 digits only
     */
    public String formatPhone(String phoneNumber) {
        String finalPhone = "";
        int pos;
        String[] convert = phoneNumber.split("");
        // Some runtimes put an empty element before the first character; it is skipped when present.
        int first = convert.length > 0 && convert[0].isEmpty() ? 1 : 0;
        // "(" goes before the first digit, ") " before the fourth and "-" before the seventh.
        // Shorter input stops after the last element it has.
        for (pos = first; pos < convert.length; pos++) {
            if (pos - first == 0) {
                finalPhone += "(";
            }
            if (pos - first == 3) {
                finalPhone += ") ";
            }
            if (pos - first == 6) {
                finalPhone += "-";
            }
            finalPhone += convert[pos];
        }
        return finalPhone;
    }
}
