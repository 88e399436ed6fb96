/*
 * Strips digits and plus signs from an EditText as the user types, rewriting the field and moving
 * the cursor to the end.
 */
package com.galtalia.app.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.lang.ref.WeakReference;

public class AlphabeticalTextWatcher implements TextWatcher {
    /**
     * Held weakly so the watcher does not by itself keep the view alive.
     */
    private final WeakReference<EditText> editText;
    private boolean isUpdating = false;

    public AlphabeticalTextWatcher(EditText editText) {
        this.editText = new WeakReference<>(editText);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This is for avoiding stack over flow, by executing the text change event only when this is set to false
        if (isUpdating) {
            isUpdating = false;
            return;
        }

        isUpdating = true;

        String string = s.toString();
        // The character class matches any digit or a literal '+', so "a1+b" becomes "ab".
        String alphaOnly = string.replaceAll("[\\d+]","");
        EditText editText = this.editText.get();
        editText.setText(alphaOnly);
        editText.setSelection(editText.getText().length());

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
