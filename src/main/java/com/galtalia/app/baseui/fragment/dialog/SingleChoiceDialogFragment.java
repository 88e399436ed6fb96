/*
 * Dialog fragment that shows items as an alert dialog list, with a title, an optional message and
 * a negative button, all read from its arguments bundle. The two newInstance overloads differ only
 * in whether they store a message. onCreateDialog checks for that message to choose between a
 * plain title and a custom title view. Tapping an item passes its zero-based position to the
 * listener set through setOnChoiceSaveListener.
 */
package com.galtalia.app.baseui.fragment.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.galtalia.app.R;

public class SingleChoiceDialogFragment extends BasePixelateDialogFragment {

    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_MESSAGE = "message";
    private static final String EXTRA_ITEMS_ARRAY = "items_array";
    private static final String SAVED_NEGATIVE = "saveNegative";

    public static final String TAG = "SingleChoiceDialogFragment";

    /**
     * Used without a null check when an item is tapped, so it must be set before the list is
     * shown.
     */
    private OnChoiceSaveListener mOnChoiceSaveListener;

    public interface OnChoiceSaveListener {
        void onChoiceSave(int pos);
    }

    public static SingleChoiceDialogFragment newInstance(CharSequence[] itemsArray,
                                                         String title, String saveNegative) {
        Bundle args = new Bundle();
        args.putCharSequenceArray(EXTRA_ITEMS_ARRAY, itemsArray);
        args.putString(EXTRA_TITLE, title);
        args.putString(SAVED_NEGATIVE, saveNegative);
        SingleChoiceDialogFragment fragment = new SingleChoiceDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The message key is stored even when message is null, because containsKey only checks for
     * presence. In that case the custom title view is still used, with an empty message.
     */
    public static SingleChoiceDialogFragment newInstance(CharSequence[] itemsArray,
                                                         String title, String message, String saveNegative) {
        Bundle args = new Bundle();
        args.putCharSequenceArray(EXTRA_ITEMS_ARRAY, itemsArray);
        args.putString(EXTRA_TITLE, title);
        args.putString(EXTRA_MESSAGE, message);
        args.putString(SAVED_NEGATIVE, saveNegative);
        SingleChoiceDialogFragment fragment = new SingleChoiceDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The fragment arguments are read in place of any saved state.
        if (getArguments() != null) {
            savedInstanceState = getArguments();
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(savedInstanceState.getString(EXTRA_TITLE));
        // Only the overload without a message leaves this key out, and then the plain title set
        // above is kept.
        if (savedInstanceState.containsKey(EXTRA_MESSAGE)) {
            LayoutInflater inflater = getActivity().getLayoutInflater();
            // The custom view repeats the title above the message, and setCustomTitle replaces the
            // plain title.
            View view = inflater.inflate(R.layout.dialog_delete_account_confirmation, null);
            TextView titleView = view.findViewById(R.id.title);
            TextView messageView = view.findViewById(R.id.message);
            titleView.setText(savedInstanceState.getString(EXTRA_TITLE));
            messageView.setText(savedInstanceState.getString(EXTRA_MESSAGE));
            builder.setCustomTitle(view);
        }

        // Example: with items {Red, Green, Blue}, tapping Green calls onChoiceSave(1). AlertDialog
        // closes itself after a list tap.
        builder.setItems(savedInstanceState.getCharSequenceArray(EXTRA_ITEMS_ARRAY), (dialog, which) -> mOnChoiceSaveListener.onChoiceSave(which));

        // Goes through the fragment's dismiss, so the base class also removes its overlay.
        builder.setNegativeButton(savedInstanceState.getString(SAVED_NEGATIVE),
                (dialog, which1) -> dismiss());
        return builder.create();
    }

    public void setOnChoiceSaveListener(final OnChoiceSaveListener listener) {
        mOnChoiceSaveListener = listener;
    }
}
