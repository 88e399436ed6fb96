/*
 * Clears any error shown on a MaterialEditText as soon as its text is about to change, so a
 * validation message goes away once the user edits the field; the other two callbacks do nothing.
 */
package com.galtalia.app.util;

import android.text.Editable;
import android.text.TextWatcher;

import com.rengwuxian.materialedittext.MaterialEditText;

import java.lang.ref.WeakReference;

public class DefaultTextWatcher implements TextWatcher {

    /**
     * Held through a WeakReference, so this watcher alone does not keep the field reachable.
     */
    private final WeakReference<MaterialEditText> editText;

    public DefaultTextWatcher(MaterialEditText editText) {
        this.editText = new WeakReference<MaterialEditText>(editText);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start,
                                  int count, int after) {
        editText.get().setError(null);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

}
