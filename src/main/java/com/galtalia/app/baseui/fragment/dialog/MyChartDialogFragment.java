/*
 * Dialog fragment that shows a custom title and message view, up to four option buttons and a
 * negative button, all taken from its arguments bundle. newInstance packs the items, title,
 * message and negative label into that bundle. onCreateDialog reads them back, makes one button
 * visible and labels it for each item, and routes clicks on those buttons to onClick. onClick
 * closes the dialog and passes the clicked label to the listener set through
 * setOnChoiceSaveListener. That listener is called without a null check, so it has to be set
 * before a choice can be clicked.
 */
package com.galtalia.app.baseui.fragment.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.galtalia.app.R;

public class MyChartDialogFragment extends BasePixelateDialogFragment implements View.OnClickListener {

    /**
     * These keys are shared by newInstance and onCreateDialog, so a key renamed in one place must
     * be renamed in the other.
     */
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_MESSAGE = "message";
    private static final String EXTRA_ITEMS_ARRAY = "items_array";
    private static final String SAVED_NEGATIVE = "saveNegative";

    public static final String TAG = "MyChartDialogFragment";

    private OnChoiceSaveListener mOnChoiceSaveListener;

    public interface OnChoiceSaveListener {
        void onChoiceSave(String responseString);
    }

    /**
     * Create new dialog fragment
     */
    public static MyChartDialogFragment newInstance(CharSequence[] itemsArray, String title, String message, String saveNegative) {
        Bundle args = new Bundle();
        args.putCharSequenceArray(EXTRA_ITEMS_ARRAY, itemsArray);
        args.putString(EXTRA_TITLE, title);
        args.putString(EXTRA_MESSAGE, message);
        args.putString(SAVED_NEGATIVE, saveNegative);
        MyChartDialogFragment fragment = new MyChartDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The fragment arguments are read whenever they are set. Every key below comes from
        // whichever bundle is chosen.
        if (getArguments() != null) {
            // Without arguments the saved-state bundle is read under the same keys.
            savedInstanceState = getArguments();
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        LayoutInflater inflater = getActivity().getLayoutInflater();
        // Inflated with no parent because the AlertDialog hosts the view; the four option buttons
        // are looked up inside this view.
        View view = inflater.inflate(R.layout.layout_my_chart_dialog_list, null);
        TextView titleView = view.findViewById(R.id.title);
        TextView messageView = view.findViewById(R.id.message);

        titleView.setText(savedInstanceState.getString(EXTRA_TITLE));
        messageView.setText(savedInstanceState.getString(EXTRA_MESSAGE));

        builder.setView(view);

        CharSequence[] array = savedInstanceState.getCharSequenceArray(EXTRA_ITEMS_ARRAY);
        // A null array makes no option button visible, leaving only the negative button.
        if (array != null) {
            // Example: with items {Yes, No, Later}, button1 to button3 become visible, labelled
            // Yes, No and Later, and button4 is left as the layout defines it.
            for (int i = 0; i < array.length; i++) {
                CharSequence item = array[i];
                Button button = null;
                switch (i) {
                    case 0:
                        button = view.findViewById(R.id.button1);
                        button.setVisibility(View.VISIBLE);
                        button.setText(item.toString());
                        break;
                    case 1:
                        button = view.findViewById(R.id.button2);
                        button.setVisibility(View.VISIBLE);
                        button.setText(item.toString());
                        break;
                    case 2:
                        button = view.findViewById(R.id.button3);
                        button.setVisibility(View.VISIBLE);
                        button.setText(item.toString());
                        break;
                    case 3:
                        button = view.findViewById(R.id.button4);
                        button.setVisibility(View.VISIBLE);
                        button.setText(item.toString());
                        break;
                }

                // Only the first four items have a button
                if (button != null) {
                    button.setOnClickListener(this);
                }
            }
        }

        // The negative button goes through the fragment's dismiss, so the base class also removes
        // the overlay.
        builder.setNegativeButton(savedInstanceState.getString(SAVED_NEGATIVE),
                (dialog, which1) -> dismiss());

        return builder.create();
    }

    public void setOnChoiceSaveListener(final OnChoiceSaveListener listener) {
        mOnChoiceSaveListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Any other view id falls through and does nothing.
        switch (v.getId()) {
            case R.id.button1:
            case R.id.button2:
            case R.id.button3:
            case R.id.button4:
                Button button = (Button) v;
                // This closes the Dialog directly rather than calling the overridden fragment
                // dismiss, so on this path the overlay is left to the base class's onDestroy.
                getDialog().dismiss();
                // The listener receives the button's label text, not its position.
                mOnChoiceSaveListener.onChoiceSave(button.getText().toString());
                break;
        }
    }
}
