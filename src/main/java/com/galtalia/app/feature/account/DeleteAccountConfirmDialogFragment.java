/*
 * Builds the account-deletion confirmation dialog from an inflated layout and fills in the button
 * labels, title and message that the caller set beforehand. The setters only take effect if they
 * are called before the fragment creates its dialog, which happens after show(). An empty button
 * label falls back to a string resource. An empty title or message leaves the layout's own text in
 * place. The positive button forwards to the registered listener, the negative button dismisses
 * the fragment, and show(manager) adds the fragment under the tag from getDialogTag().
 */
package com.galtalia.app.feature.account;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import com.galtalia.app.R;
import com.galtalia.app.baseui.fragment.dialog.BasePixelateDialogFragment;

public class DeleteAccountConfirmDialogFragment extends BasePixelateDialogFragment {

    public static final String TAG = "DeleteAccountConfirmDialogFragment";

    public interface DeleteAccountConfirmDialogListener{
        void onDeleteAccount();
    }

    protected String mPositive;
    protected String mNegative;
    private String mTitle;
    private String mMessage;
    /**
     * May stay null, in which case pressing the positive button only closes the dialog, as
     * AlertDialog buttons do by default.
     */
    protected DeleteAccountConfirmDialogListener mDialogListener;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Get the layout inflater
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_delete_account_confirmation, null);
        // Inflate and set the layout for the dialog
        builder.setView(view);

        // TextUtils.isEmpty treats null and "" the same, and the resolved default is written back
        // to the field, so a later dialog recreation reuses it.
        if (TextUtils.isEmpty(mPositive)) {
            mPositive = getString(R.string.account_setting_delete_account_text);
        }

        if (TextUtils.isEmpty(mNegative)) {
            mNegative = getString(R.string.cancel);
        }

        // Set only when supplied; an unset or empty value keeps whatever text the layout defines.
        if (!TextUtils.isEmpty(mTitle)) {
            TextView title = view.findViewById(R.id.title);
            title.setText(mTitle);
        }

        if (!TextUtils.isEmpty(mMessage)) {
            TextView message = view.findViewById(R.id.message);
            message.setText(mMessage);
        }

        builder.setPositiveButton(mPositive, (dialog,which)-> {
                if(mDialogListener != null){
                    mDialogListener.onDeleteAccount();
                }
        });

        // Goes through the fragment's dismiss() so the fragment is removed together with its
        // dialog.
        builder.setNegativeButton(mNegative, (dialog,which) -> dismiss());

        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    public void setPositiveButton(String name) {
        this.mPositive = name;
    }

    public void setNegativeButtonText(String cancel) {
        this.mNegative = cancel;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public void setMessage(String message) {
        this.mMessage = message;
    }

    public void setDeleteAccountDialogListener(DeleteAccountConfirmDialogListener deleteAccountConfirmDialogListener) {
        this.mDialogListener = deleteAccountConfirmDialogListener;
    }

    /**
     * Uses getDialogTag() rather than TAG directly, so a subclass that overrides the tag is added
     * under its own tag.
     */
    public void show(FragmentManager manager) {
        super.show(manager, getDialogTag());
    }

    public String getDialogTag() {
        return TAG;
    }
}
