/*
 * Modal dialog for fingerprint sign-in. onCreateView shows the fingerprint content pane, hides the
 * backup pane and routes Cancel taps to the dismiss listener. The host then calls
 * authenticationSuccess or authenticationFailure to swap the status text and icon. Both of those
 * need the binding that onCreateView creates. The listener reference is released in onDestroy.
 */
package com.galtalia.app.newfeature.more.signinoptions.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.galtalia.app.R;
import com.galtalia.app.databinding.FingerprintDialogContainerBinding;

public class FingerprintDialogFragment extends DialogFragment{

    /**
     * Assigned in onCreateView; null until the view has been created.
     */
    private FingerprintDialogContainerBinding mFingerprintDialogContainerBinding;
    /**
     * Optional; may be null, and the Cancel handler checks for that.
     */
    private FingerPrintDialogDismissListener mFingerPrintDialogDismissListener;


    /**
     * Creates a new instance of the {@link FingerprintDialogFragment}.
     */
    public static FingerprintDialogFragment newInstance() {
        return new FingerprintDialogFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
        // Keeps the same fragment instance, with its binding and listener fields, across
        // configuration changes.
        setRetainInstance(true);
        setStyle(DialogFragment.STYLE_NORMAL, com.galtalia.app.R.style.PasswordAuthDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().setTitle(getString(com.galtalia.app.R.string.title_sign_in));
        // Together with setCancelable(false), neither an outside tap nor the back key closes the
        // dialog; Cancel is the only exit offered.
        getDialog().setCanceledOnTouchOutside(false);
        setCancelable(false);
        mFingerprintDialogContainerBinding = DataBindingUtil.inflate(inflater, R.layout.fingerprint_dialog_container, container, false);
        mFingerprintDialogContainerBinding.fingerprintDialogContent.getRoot().setVisibility(View.VISIBLE);
        mFingerprintDialogContainerBinding.fingerprintDialogBackup.getRoot().setVisibility(View.GONE);
        mFingerprintDialogContainerBinding.cancelButton.setVisibility(View.VISIBLE);
        // The click does not dismiss the dialog itself; closing it is up to the listener.
        mFingerprintDialogContainerBinding.cancelButton.setOnClickListener(
                v -> {
                    if (mFingerPrintDialogDismissListener != null) {
                        mFingerPrintDialogDismissListener.onFingerPrintDialogDismiss();
                    }
                });

        return mFingerprintDialogContainerBinding.getRoot();
    }


    /**
     * Display authentication success message and icon.
     */
    public void authenticationSuccess() {
        mFingerprintDialogContainerBinding
                .fingerprintDialogContent
                .fingerprintStatus
                .setText(com.galtalia.app.R.string.fingerprint_success);
        mFingerprintDialogContainerBinding.fingerprintDialogContent.fingerprintIcon.setImageResource(com.galtalia.app.R.drawable.ic_fingerprint_success);
        // 0 is the fully transparent colour int, which clears any background behind the icon.
        mFingerprintDialogContainerBinding.fingerprintDialogContent.fingerprintIcon.setBackgroundColor(0);
    }

    /**
     * Display authentication failure message and icon.
     */
    public void authenticationFailure() {
        mFingerprintDialogContainerBinding.fingerprintDialogContent.fingerprintStatus.setText(com.galtalia.app.R.string.fingerprint_error);
        mFingerprintDialogContainerBinding.fingerprintDialogContent.fingerprintIcon.setImageResource(com.galtalia.app.R.drawable.ic_fingerprint_error);
        mFingerprintDialogContainerBinding.fingerprintDialogContent.fingerprintIcon.setBackgroundColor(0);
    }

    public void setFingerPrintDialogDismissListener(FingerPrintDialogDismissListener fingerPrintDialogDismissListener) {
        this.mFingerPrintDialogDismissListener = fingerPrintDialogDismissListener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, Cancel taps reach no listener until a new one is set.
        this.mFingerPrintDialogDismissListener = null;
    }

    /**
     * Implemented by the host to react to the Cancel button.
     */
    public interface FingerPrintDialogDismissListener{
        void onFingerPrintDialogDismiss();
    }

}
