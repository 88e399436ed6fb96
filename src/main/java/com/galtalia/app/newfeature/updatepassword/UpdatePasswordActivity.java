/*
 * Screen where the user changes a password by entering current, new and confirmed values, which
 * are passed to UpdatePasswordPresenter for checking and sending. Three text watchers and a shared
 * focus listener recompute whether the confirm button is enabled. Losing focus on the new or
 * confirm field also recolours the two hint texts. The presenter calls back through the
 * UpdatePasswordView methods to toggle the loading screen, colour errors, report server errors or
 * show the success dialog. Intent extras decide whether the current-password field is hidden and
 * prefilled with a temporary password, and whether RESULT_OK is set on success.
 */
package com.galtalia.app.newfeature.updatepassword;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.galtalia.app.R;
import com.galtalia.app.GaltaLiaApplication;
import com.galtalia.app.baseui.BaseActivity;
import com.galtalia.app.baseui.HeaderViewController;
import com.galtalia.app.baseui.fragment.dialog.BaseDialogFragment;
import com.galtalia.app.databinding.ActivityUpdatePassword2Binding;
import com.galtalia.app.intent.ForgotPasswordIntent;
import com.galtalia.app.model.entities.ServerError;
import com.galtalia.app.util.ErrorController;
import com.galtalia.app.util.KeyboardUtil;
import com.galtalia.app.util.StringsUtil;

import javax.inject.Inject;

public class UpdatePasswordActivity extends BaseActivity implements UpdatePasswordView, View.OnFocusChangeListener {

    /**
     * Set by the injection in onCreate; every validation and submission goes through it, so it
     * must be in place before any listener can fire.
     */
    @Inject public UpdatePasswordPresenter mPresenter;

    private ActivityUpdatePassword2Binding mBinding;

    /**
     * Read from the intent in onCreate; it is forwarded to the presenter on submit and chooses the
     * layout in checkForTempPassword.
     */
    private boolean isTempPassword;
    /**
     * When true, the OK button of the success dialog sets RESULT_OK before the screen finishes.
     */
    private boolean isFromSignIn;
    private String emailAddress;
    /**
     * Only used in temp-password mode, where it is written into the hidden current-password field
     * so the submission carries it.
     */
    private String mCurrentPasswordString;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to come before attachView and before any listener is attached, because
        // mPresenter is null until then.
        GaltaLiaApplication.getAppComponent(this).inject(this);
        mPresenter.attachView(this);


        // Binds to the root_view already present in the content view instead of inflating a second
        // copy of the layout.
        mBinding = DataBindingUtil.bind(findViewById(R.id.root_view));
        setToolbar(mBinding.getRoot());

        // Missing extras fall back to false for the two flags and to null for the two strings.
        isTempPassword = getActivity().getIntent().getBooleanExtra("extra_is_temp_password", false);
        isFromSignIn = getActivity().getIntent().getBooleanExtra("extra_is_from_sign_in", false);
        emailAddress = getActivity().getIntent().getStringExtra("extra_email");
        mCurrentPasswordString = getActivity().getIntent().getStringExtra("extra_password");

        mBinding.buttonConfirmPassword.setOnClickListener(view -> updatePassword());

        mBinding.edittextCurrentPassword.addTextChangedListener(mCurrentPasswordWatcher);
        mBinding.edittextCurrentPassword.setOnFocusChangeListener(this);

        mBinding.edittextPassword.addTextChangedListener(mNewPasswordWatcher);
        mBinding.edittextPassword.setOnFocusChangeListener(this);

        mBinding.edittextConfirmPassword.addTextChangedListener(mConfirmPasswordWatcher);
        mBinding.edittextConfirmPassword.setOnFocusChangeListener(this);
        // Runs after the watchers are attached, so in temp-password mode the current-password
        // watcher exists and can be removed before the field is filled.
        checkForTempPassword();
    }


    /**
     * The current-password field has no hint of its own, so after each edit it only refreshes the
     * button state.
     */
    private TextWatcher mCurrentPasswordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            mBinding.buttonConfirmPassword.setEnabled(isConfirmButtonEnabled());
        }
    };

    /**
     * The enabled state is recomputed on every change, and the password-rules hint is revealed
     * after the first edit and stays visible.
     */
    private TextWatcher mNewPasswordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            mBinding.buttonConfirmPassword.setEnabled(isConfirmButtonEnabled());
        }

        @Override
        public void afterTextChanged(Editable editable) {
            mBinding.textPasswordHint.setVisibility(View.VISIBLE);


        }
    };

    /**
     * Used by the toolbar Cancel action; it finishes without setting a result, while onBackPressed
     * sets RESULT_CANCELED.
     */
    private void showExitDialog() {
        finish();

    }


    /**
     * Called only from the success dialog, after the server accepted the change; it stores the
     * confirm field's text as it stands, without trimming, as the current password.
     */
    private void addUserInfo() {

        mPresenter.mGeneralPreferenceHelper.setCurrentPassword(mBinding.edittextConfirmPassword.getText().toString());
        if (isFromSignIn) {
            getActivity().setResult(Activity.RESULT_OK);
        }
    }

    @Override
    public void onBackPressed() {
        // A caller waiting for a result sees RESULT_CANCELED when the user leaves with back.
        setResult(Activity.RESULT_CANCELED);
        super.onBackPressed();

    }

    /**
     * Colours the rules hint red on error and grey otherwise; focus moves to the new-password
     * field only when the caller asks for it.
     */
    @Override
    public void setPasswordError(boolean hasError, int message, boolean requestFocus) {
        if (hasError) {
            if(requestFocus) {
                mBinding.edittextPassword.requestFocus();
            }
            mBinding.textPasswordHint.setTextColor(getResources().getColor(R.color.red));
        } else {
            mBinding.textPasswordHint.setTextColor(getResources().getColor(R.color.text_color_grey));
        }
    }


    /**
     * Same pattern for the confirm hint: red plus optional focus on the confirm field on error,
     * grey when the pair matches.
     */
    @Override
    public void setConfirmPasswordError(boolean hasError, boolean requestFocus) {
        if (hasError) {
            if(requestFocus) {
                mBinding.edittextConfirmPassword.requestFocus();
            }
            mBinding.confirmPasswordHint.setTextColor(getResources().getColor(R.color.red));
        } else {
            mBinding.confirmPasswordHint.setTextColor(getResources().getColor(R.color.text_color_grey));
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_update_password2;
    }

    @Override
    public void showUpdatePasswordSuccess() {
        showPasswordUpdatePopUp();
    }

    /**
     * ErrorController shows the error and reports back a type. EMAIL_FOCUS moves focus to the
     * current-password field. NAVIGATE_FORGOT_PASSWORD opens the forgot-password screen for the
     * intent's email, and other types do nothing more.
     */
    @Override
    public void showServerError(ServerError error) {
        ErrorController.showError(this, error, (errorType) -> {
            switch (errorType) {
                case EMAIL_FOCUS:
                    performReEnterClick();
                    break;
                case NAVIGATE_FORGOT_PASSWORD:
                    startActivity(new ForgotPasswordIntent(getActivity(), emailAddress));
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    public Context getAppContextFromView() {
        return getActivity();
    }

    /**
     * Navigation stays blocked until hideLoading undoes it, so every path that shows loading needs
     * a matching hide.
     */
    @Override
    public void showLoading() {
        blockScreenNavigation();
        mBinding.genericLoadingScreen.start();
    }

    @Override
    public void hideLoading() {
        unblockScreenNavigation();
        mBinding.genericLoadingScreen.stop();
    }

    @Override
    public String getScreenName() {
        return getString(R.string.analytics_screen_update_password);
    }

    /**
     * All three fields are trimmed before sending, so surrounding spaces never reach the
     * presenter; the presenter repeats the match and rule checks before any request.
     */
    public void updatePassword() {
        KeyboardUtil.closeKeyboard(getActivity());

        String currentPassword = mBinding.edittextCurrentPassword.getText().toString().trim();
        String newPassword = mBinding.edittextPassword.getText().toString().trim();
        String confirmedPassword = mBinding.edittextConfirmPassword.getText().toString().trim();

        mPresenter.updatePassword(emailAddress, currentPassword, newPassword, confirmedPassword, isTempPassword);
    }

    /**
     * The back text is replaced with Cancel and its left drawable cleared with 0; tapping it calls
     * showExitDialog.
     */
    private void setToolbar(View view) {
        new HeaderViewController(view, HeaderViewController.TOOLBAR_COMPLEX_COLLAPSING)
                .beginSmallToolbarInit()
                .setTitle(this, getString(R.string.label_update_password))
                .setBackTextVisibility(View.VISIBLE)
                .setBackText(this, getString(R.string.cancel))
                .setBackTextDrawableLeft(this, 0)
                .setLeftActionListener((view1) -> showExitDialog());
    }


    /**
     * Validation runs only when the new or confirm field loses focus (b is false), so typing is
     * not interrupted, while the button state is refreshed on every focus change of the three
     * fields.
     */
    @Override
    public void onFocusChange(View view, boolean b) {
        switch (view.getId()) {
            case R.id.edittext_password:
                if(!b) {
                    validateNewConfirmPassword();
                    validateIdenticalPassword();
                }
                break;
            case R.id.edittext_confirm_password:
                if(!b) {
                    validateNewConfirmPassword();
                    validateIdenticalPassword();
                }
                break;
            default:
                break;
        }
        mBinding.buttonConfirmPassword.setEnabled(isConfirmButtonEnabled());
    }

    /**
     * Turns the hint grey when both fields match and red only when they differ and both are
     * non-empty, so a field still empty leaves the colour as it was.
     */
    private void validateIdenticalPassword() {

        String newPassword = mBinding.edittextPassword.getText().toString().trim();
        String confirmedPassword = mBinding.edittextConfirmPassword.getText().toString().trim();
        if(StringsUtil.areIdentical(newPassword, confirmedPassword)) {
            mBinding.confirmPasswordHint.setTextColor(getResources().getColor(R.color.text_color_grey));
        } else if (!TextUtils.isEmpty(newPassword) && !TextUtils.isEmpty(confirmedPassword)){
            mBinding.confirmPasswordHint.setTextColor(getResources().getColor(R.color.red));
        }
    }

    /**
     * Applies the presenter's length and character rules to both the new and confirm values;
     * either one failing turns the rules hint red.
     */
    private void validateNewConfirmPassword() {
        String newPassword = mBinding.edittextPassword.getText().toString().trim();
        String confirmedPassword = mBinding.edittextConfirmPassword.getText().toString().trim();

        if(mPresenter.validatePassword(newPassword) && mPresenter.validatePassword(confirmedPassword)) {
            mBinding.textPasswordHint.setTextColor(getResources().getColor(R.color.text_color_grey));
        } else {
            mBinding.textPasswordHint.setTextColor(getResources().getColor(R.color.red));
        }
    }

    /**
     * Enables submit only when all three trimmed fields pass validatePassword; whether new and
     * confirm match is left to the submit check. In temp-password mode the hidden current field
     * holds the intent's password, which must pass too.
     */
    private boolean isConfirmButtonEnabled() {
        String currentPassword = mBinding.edittextCurrentPassword.getText().toString().trim();
        String newPassword = mBinding.edittextPassword.getText().toString().trim();
        String confirmedPassword = mBinding.edittextConfirmPassword.getText().toString().trim();

        return mPresenter.validatePassword(currentPassword) && mPresenter.validatePassword(newPassword) && mPresenter.validatePassword(confirmedPassword);
    }

    /**
     * The confirm field refreshes the button state on each change.
     */
    private TextWatcher mConfirmPasswordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            mBinding.buttonConfirmPassword.setEnabled(isConfirmButtonEnabled());

        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };


    /**
     * Focuses the current-password field so the user can retype it after an EMAIL_FOCUS error.
     */
    private void performReEnterClick() {
        mBinding.edittextCurrentPassword.requestFocus();
    }

    private void checkForTempPassword() {
        if (isTempPassword) {
            // The temporary password is filled in from the intent and its field is hidden
            mBinding.tempPasswordHint.setVisibility(View.VISIBLE);
            mBinding.buttonConfirmPassword.setText(R.string.account_setting_update_password_text);
            mBinding.edittextCurrentPassword.setVisibility(View.GONE);
            // The watcher is removed before setText, so filling the hidden field does not trigger
            // a button refresh.
            mBinding.edittextCurrentPassword.removeTextChangedListener(mCurrentPasswordWatcher);
            mBinding.edittextCurrentPassword.setText(mCurrentPasswordString);


        } else {
            mBinding.buttonConfirmPassword.setText(R.string.account_setting_update_password_text);
            mBinding.tempPasswordHint.setVisibility(View.GONE);
        }

    }

    /**
     * The dialog cannot be dismissed with back or an outside touch, so OK is the only way out; OK
     * stores the password, sets the result if needed and finishes.
     */
    private void showPasswordUpdatePopUp() {
        BaseDialogFragment baseDialogFragment = BaseDialogFragment.newInstance(getString(R.string.general_success), getString(R.string.alert_message_updated_password_success),
                getString(R.string.general_ok), "");

        baseDialogFragment.setPositiveListener((dialogFragment, nothing) -> {
            addUserInfo();
            getActivity().finish();
        });

        baseDialogFragment.setCancelable(false);
        baseDialogFragment.show(getSupportFragmentManager());
    }
}
