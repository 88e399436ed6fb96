/*
 * Static helpers that hide or show the soft keyboard through the system InputMethodManager, using
 * either a view's window token or the focused view of an activity.
 */
package com.galtalia.app.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

public final class KeyboardUtil {

    private KeyboardUtil() {

    }

    /**
     * If no view in the activity has focus, getCurrentFocus returns null and the keyboard is left
     * as it is.
     */
    public static void closeKeyboard(FragmentActivity activity) {
        WeakReference<FragmentActivity> weakReference = new WeakReference<>(activity);
        if (activity != null)
            closeKeyboard(weakReference.get().getCurrentFocus());
    }

    /**
     * A null view is ignored; otherwise the keyboard attached to the view's window is hidden, with
     * no extra flags.
     */
    public static void closeKeyboard(View view) {
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

    }

    /**
     * SHOW_IMPLICIT marks the request as not coming directly from the user, and the field normally
     * needs focus for the keyboard to appear.
     */
    public static void openKeyboard(EditText appCompatEditText){
        InputMethodManager inputMethodManager =
                (InputMethodManager)appCompatEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(appCompatEditText, InputMethodManager.SHOW_IMPLICIT);
    }
}
