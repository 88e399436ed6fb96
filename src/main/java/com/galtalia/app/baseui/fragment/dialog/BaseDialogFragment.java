/*
 * Builds an alert dialog from strings stored in the fragment's arguments, so the text is still
 * there when the system recreates the fragment. The newInstance overloads all funnel into the
 * private one. onCreateDialog reads the arguments back, chooses plain or HTML rendering for the
 * message, inflates an optional layout and adds a button for each non-empty label. Listeners are
 * plain fields set after creation and are looked up only when a button is tapped, through
 * onButton.
 */
package com.galtalia.app.baseui.fragment.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import com.galtalia.app.util.StringsUtil;

import java.util.regex.Pattern;

/**
 * Alert with a title, a message (plain text, or HTML where it is written in HTML; or a custom
 * layout under the title) and up to three buttons. A button whose text is empty is not shown.
 * Tapping a button closes the dialog and passes the button's text to that button's listener.
 */
public class BaseDialogFragment extends BasePixelateDialogFragment {

    public static final String TAG = "BaseDialogFragment";

    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_MESSAGE = "message";
    private static final String EXTRA_POSITIVE = "positive";
    private static final String EXTRA_NEGATIVE = "negative";
    private static final String EXTRA_NEUTRAL = "neutral";
    private static final String EXTRA_LAYOUT = "layout";
    /**
     * Finds anything shaped like an opening, closing or self-closing tag: '<b>', '</i>', '<br/>'
     * and '<font color="red">' all match, while '5 < 6' does not, because a letter must follow '<'
     * directly.
     */
    private static final Pattern HTML_TAG = Pattern.compile("</?[a-zA-Z][a-zA-Z0-9]*( [^>]*)?/?>");

    /**
     * Set after newInstance; a null listener still lets its button close the dialog, just with no
     * callback.
     */
    private DialogButtonsListener mPositiveListener;
    private DialogButtonsListener mNegativeListener;
    private DialogButtonsListener mNeutralListener;

    public interface DialogButtonsListener {
        void onDialogButtonClick(AppCompatDialogFragment dialogFragment, String buttonText);
    }

    public static BaseDialogFragment newInstance(String title, String message, String positive, String negative) {
        return newInstance(title, message, positive, negative, null, 0);
    }

    public static BaseDialogFragment newInstance(String title, String message, String positive, String negative,
                                                 String neutral) {
        return newInstance(title, message, positive, negative, neutral, 0);
    }

    /**
     * @param layoutRes a layout shown under the message
     */
    public static BaseDialogFragment newInstance(String title, String message, String positive, String negative,
                                                 @LayoutRes int layoutRes) {
        return newInstance(title, message, positive, negative, null, layoutRes);
    }

    /**
     * A null label or a layoutRes of 0 is stored as is and later means that part of the dialog is
     * left out.
     */
    private static BaseDialogFragment newInstance(String title, String message, String positive, String negative,
                                                  String neutral, @LayoutRes int layoutRes) {
        Bundle args = new Bundle();
        args.putString(EXTRA_TITLE, title);
        args.putString(EXTRA_MESSAGE, message);
        args.putString(EXTRA_POSITIVE, positive);
        args.putString(EXTRA_NEGATIVE, negative);
        args.putString(EXTRA_NEUTRAL, neutral);
        args.putInt(EXTRA_LAYOUT, layoutRes);
        BaseDialogFragment fragment = new BaseDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setPositiveListener(DialogButtonsListener listener) {
        mPositiveListener = listener;
    }

    public void setNegativeListener(DialogButtonsListener listener) {
        mNegativeListener = listener;
    }

    public void setNeutralListener(DialogButtonsListener listener) {
        mNeutralListener = listener;
    }

    public void show(FragmentManager manager) {
        show(manager, TAG);
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without arguments an empty Bundle is read, so the title and message are null, layoutRes
        // is 0 and no button is added.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setTitle(args.getString(EXTRA_TITLE));
        // Example: 'Hi\n<b>there</b>' matches HTML_TAG and becomes 'Hi<br><b>there</b>', shown as
        // two lines with the second bold; 'Hi\nthere' has no tag and is shown as plain text with
        // its line break.
        String message = args.getString(EXTRA_MESSAGE);
        // A message written in HTML (line breaks, bold) is shown as it reads; its new lines are line breaks too.
        builder.setMessage(message != null && HTML_TAG.matcher(message).find()
                ? StringsUtil.fromHtml(message.replace("\n", "<br>")) : message);
        int layoutRes = args.getInt(EXTRA_LAYOUT);
        if (layoutRes != 0) {
            // Inflated with no parent, so the layout root's own layout params are not applied;
            // AlertDialog places the view below the message.
            builder.setView(LayoutInflater.from(requireActivity()).inflate(layoutRes, null));
        }
        final String positive = args.getString(EXTRA_POSITIVE);
        final String negative = args.getString(EXTRA_NEGATIVE);
        final String neutral = args.getString(EXTRA_NEUTRAL);
        // TextUtils.isEmpty treats null and "" alike, so a label passed as null by a shorter
        // overload leaves that button out.
        if (!TextUtils.isEmpty(positive)) {
            // The label is captured in the lambda, but the listener field is read only at tap
            // time, so a listener set after the dialog was shown is still used.
            builder.setPositiveButton(positive, (dialog, which) -> onButton(mPositiveListener, positive));
        }
        if (!TextUtils.isEmpty(negative)) {
            builder.setNegativeButton(negative, (dialog, which) -> onButton(mNegativeListener, negative));
        }
        if (!TextUtils.isEmpty(neutral)) {
            builder.setNeutralButton(neutral, (dialog, which) -> onButton(mNeutralListener, neutral));
        }
        return builder.create();
    }

    private void onButton(DialogButtonsListener listener, String text) {
        if (listener != null) {
            listener.onDialogButtonClick(this, text);
        }
    }
}
