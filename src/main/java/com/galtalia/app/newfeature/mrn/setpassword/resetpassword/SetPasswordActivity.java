/*
 * Screen where the user picks and confirms a password. The confirm button builds a SignUpData from
 * the shared patient details in AppointmentSchedulingFactory and hands it to SetPasswordPresenter.
 * The presenter calls back through the SetPasswordView methods to toggle loading, show errors, or
 * move on to LinkMyHealthChartIntent. Two text watchers keep the button enabled only while both
 * fields are non-blank. A ForgotPassData parcelable under the "extra_data" intent key controls the
 * toolbar back text and back-press behaviour, and supplies the email for the reset path. A
 * successful reset shows an unlock dialog that clears stored credentials and restarts at sign-in.
 */
package com.galtalia.app.newfeature.mrn.setpassword.resetpassword;

import android.app.TaskStackBuilder;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.galtalia.app.R;
import com.galtalia.app.GaltaLiaApplication;
import com.galtalia.app.baseui.BaseActivity;
import com.galtalia.app.baseui.HeaderViewController;
import com.galtalia.app.baseui.HeaderViewInterface;
import com.galtalia.app.baseui.fragment.dialog.BaseDialogFragment;
import com.galtalia.app.databinding.ActivityResetPassword2Binding;
import com.galtalia.app.intent.ForgotPasswordIntent;
import com.galtalia.app.intent.LinkMyHealthChartIntent;
import com.galtalia.app.intent.SignInIntent;
import com.galtalia.app.intent.SignInOptionsIntent;
import com.galtalia.app.model.entities.ForgotPassData;
import com.galtalia.app.model.entities.ProfileDetails;
import com.galtalia.app.model.entities.ResetPassData;
import com.galtalia.app.model.entities.ServerError;
import com.galtalia.app.model.entities.SignUpData;
import com.galtalia.app.newfeature.appointments.root.AppointmentSchedulingFactory;
import com.galtalia.app.util.ErrorController;
import com.galtalia.app.util.KeyboardUtil;
import com.galtalia.app.util.StringsUtil;

import javax.inject.Inject;

public class SetPasswordActivity extends BaseActivity implements SetPasswordView {

    /**
     * Bound in onCreate, so every method and watcher that reads it must run after onCreate has set
     * it.
     */
    private ActivityResetPassword2Binding mBinding;
    /**
     * Milliseconds the double-back exit window stays open in onBackPressed; when it elapses, a
     * posted Runnable clears isback.
     */
    private Long backDuration = 5000L;
    /**
     * Set by a first back press when getIsComingFrom is non-null; a second press while it is still
     * true calls finishAffinity.
     */
    private boolean isback = false;

    /**
     * Filled by SetPasswordActivity_MembersInjector during the inject call in onCreate; it is null
     * before that call.
     */
    @Inject
    public SetPasswordPresenter mPresenter;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before attachView, since mPresenter is null until the app component
        // fills it.
        GaltaLiaApplication.getAppComponent(this).inject(this);
        // Attaching here lets the presenter's getMvpView return this activity for every later
        // callback.
        mPresenter.attachView(this);
        // findViewById only finds root_view if the content view is already set, so bind attaches
        // to the existing hierarchy rather than inflating a new one.
        mBinding = DataBindingUtil.bind(findViewById(R.id.root_view));
        // setToolbar dereferences the ForgotPassData extra, so a start intent without "extra_data"
        // throws a NullPointerException here.
        setToolbar(mBinding.getRoot());

        // Button and heading texts are set in code, replacing whatever the layout defines.
        mBinding.buttonConfirmPassword.setText(R.string.link_your_account);
        mBinding.choosePassword.setText(R.string.choose_password);
        // Each click builds a fresh SignUpData from the current field values, so edits made after
        // a failed attempt are picked up on the next click.
        mBinding.buttonConfirmPassword.setOnClickListener(view -> mPresenter.CreateAccount(CreateAccountRequest()));
        // Returning true marks every editor action as handled, so the keyboard action key does
        // nothing and account creation starts only from the button.
        mBinding.edittextConfirmPassword.setOnEditorActionListener((v, actionId, event) -> {
            return true;
        });

        mBinding.edittextPassword.addTextChangedListener(mPasswordWatcher);
        mBinding.edittextConfirmPassword.addTextChangedListener(mConfirmPasswordWatcher);
        // Starts disabled because the watchers fire only on edits; with both fields initially
        // empty the button must not be clickable.
        mBinding.buttonConfirmPassword.setEnabled(false);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_reset_password2;
    }


    /**
     * Logs an analytics click and hides the keyboard. It then builds a ResetPassData from the
     * trimmed fields and the email in the ForgotPassData extra. The presenter validates it before
     * any network call and answers through the SetPasswordView callbacks.
     */
    private void resetPassword() {
        trackEvent(getScreenName(), getString(R.string.analytics_action_click), getString(R.string.analytics_label_reset_password));
        KeyboardUtil.closeKeyboard(getActivity());
        String newPassword = mBinding.edittextPassword.getText().toString();
        String confirmPassword = mBinding.edittextConfirmPassword.getText().toString().trim();
        ForgotPassData forgotPassData = getForgotPassData();
        ResetPassData resetPassData = new ResetPassData();
        resetPassData.setConfirmPassword(confirmPassword.trim());
        resetPassData.setEmail(forgotPassData.getEmailId().trim());
        resetPassData.setNewPassword(newPassword.trim());
        resetPassData.setToken("");
        mPresenter.resetPassword(resetPassData);
    }

    @Override
    public void setPasswordError(boolean isServerError, int errorMessageResId) {
        if (isServerError) {
            mBinding.edittextPassword.requestFocus();
            mBinding.edittextPassword.setError(getString(errorMessageResId));
            mBinding.textPasswordHint.setVisibility(View.GONE);
        } else {
            mBinding.edittextPassword.setError(null);
            if (mBinding.edittextPassword.getText().toString().isEmpty()) {
                mBinding.textPasswordHint.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void setConfirmPasswordError(boolean isError) {
        if (isError) {
            mBinding.edittextConfirmPassword.requestFocus();
            mBinding.edittextConfirmPassword.setError(getString(R.string.password_must_match));
            mBinding.confirmPasswordHint.setVisibility(View.GONE);
        } else {
            mBinding.edittextConfirmPassword.setError(null);
            if (mBinding.edittextConfirmPassword.getText().toString().isEmpty()) {
                mBinding.confirmPasswordHint.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * The dialog has a sign-in positive label and an empty negative label. Its positive listener
     * wipes stored login data and closes every activity in the task with finishAffinity. It then
     * starts a new stack with SignInOptionsIntent below SignInIntent, which is prefilled with the
     * reset email.
     */
    private void showUnlockDialog() {
        BaseDialogFragment dialog = BaseDialogFragment.newInstance(getString(R.string.label_account_unlock_title),
                getString(R.string.label_unlock_msg),
                getString(R.string.analytics_label_sign_in),
                "");
        dialog.show(getSupportFragmentManager());
        dialog.setPositiveListener((s, s1) -> {
            resetUserCredentialsOnResetPasswordSuccess();
            ForgotPassData forgotPassData = getForgotPassData();
            finishAffinity();
            SignInIntent signInIntent = new SignInIntent(getActivity(), forgotPassData.getEmailId());
            SignInOptionsIntent parentIntent = new SignInOptionsIntent(getActivity());
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
            // addNextIntentWithParentStack also inserts any parent activities declared for
            // SignInIntent's target, so the final back stack depends on the manifest.
            stackBuilder.addNextIntent(parentIntent).addNextIntentWithParentStack(signInIntent).startActivities();
        });
    }

    @Override
    public void showServerError(ServerError serverError) {
        ErrorController.showError(this, serverError, errorType -> {
            switch (errorType) {
                case NAVIGATE_FORGOT_PASSWORD:
                    startActivity(new ForgotPasswordIntent(getActivity(), getProfile().getMainEmailId()));
                    getActivity().finish();
                    break;
            }
        });

    }

    @Override
    public Context getAppContextFromView() {
        return getActivity();
    }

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

    /**
     * Clears the field error as the user starts editing and recomputes the button state on each
     * change. For example, with password "abc" and an empty confirm field the button stays
     * disabled until the confirm watcher sees text there too.
     */
    private TextWatcher mPasswordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            mBinding.edittextPassword.setError(null);

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Both fields are read rather than s, because enabling depends on the pair; the same
            // check in mConfirmPasswordWatcher means typing in either field updates the button.
            String password = mBinding.edittextPassword.getText().toString();
            String confirmPassword = mBinding.edittextConfirmPassword.getText().toString();
            if (StringsUtil.isBlank(password) || StringsUtil.isBlank(confirmPassword))
                mBinding.buttonConfirmPassword.setEnabled(false);
            else mBinding.buttonConfirmPassword.setEnabled(true);
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs after every edit, so a hint hidden by setPasswordError returns on the next
            // keystroke.
            mBinding.textPasswordHint.setVisibility(View.VISIBLE);
        }
    };

    /**
     * Mirror of mPasswordWatcher for the confirm field, clearing its error and restoring its hint.
     */
    private TextWatcher mConfirmPasswordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            mBinding.edittextConfirmPassword.setError(null);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String password = mBinding.edittextPassword.getText().toString();
            String confirmPassword = mBinding.edittextConfirmPassword.getText().toString();
            if (StringsUtil.isBlank(password) || StringsUtil.isBlank(confirmPassword))
                mBinding.buttonConfirmPassword.setEnabled(false);
            else mBinding.buttonConfirmPassword.setEnabled(true);
        }

        @Override
        public void afterTextChanged(Editable s) {
            mBinding.confirmPasswordHint.setVisibility(View.VISIBLE);
        }
    };

    @Override
    public String getScreenName() {
        return getString(R.string.analytics_screen_reset_password);
    }

    /**
     * Logs out and blanks the stored password and email, so sign-in starts without saved
     * credentials; the unlock dialog calls it before rebuilding the task.
     */
    public void resetUserCredentialsOnResetPasswordSuccess() {
        mGeneralPreferenceHelper.logout();
        mGeneralPreferenceHelper.setCurrentPassword("");
        mGeneralPreferenceHelper.setCurrentUserEmail("");
    }

    /**
     * Returns null when the start intent lacks the "extra_data" parcelable; setToolbar,
     * onBackPressed, resetPassword and the unlock dialog all dereference the result.
     */
    public ForgotPassData getForgotPassData() {
        return (ForgotPassData) getIntent().getParcelableExtra("extra_data");
    }
    /**
     * A null getIsComingFrom shows the Back label and a non-null value hides it. In both cases the
     * left action just finishes the activity, unlike the hardware back, which follows
     * onBackPressed.
     */
    private void setToolbar(View view) {
        // 2 selects the small toolbar layout
        HeaderViewInterface controller = new HeaderViewController(view, HeaderViewController.TOOLBAR_COMPLEX_COLLAPSING).beginSmallToolbarInit();
        controller.setTitle(this, getString(R.string.title_set_password));
        if(getForgotPassData().getIsComingFrom( )== null) {
            controller.setBackTextVisibility(View.VISIBLE);
            controller.setBackText(this, getActivity().getString(R.string.lbl_back));
        }
        else {
            controller.setBackTextVisibility(View.GONE);

        }
        controller.setBackTextDrawableLeft(this, R.drawable.ic_arrow_left_white);
        controller.setLeftActionListener(v -> getActivity().finish());
    }

    @Override
    public void onBackPressed() {
        if(getForgotPassData().getIsComingFrom() == null)
            super.onBackPressed();
        // Otherwise a second back press within backDuration is needed to leave the app
        else
        {
            if (!isback) {
                isback = true;
                Toast.makeText(SetPasswordActivity.this,
                        getString(R.string.back_exit_text), Toast.LENGTH_LONG).show();
            } else
                finishAffinity();

            // The no-argument Handler uses the current thread's looper, here the main thread, so
            // the reset runs on the same thread as the back presses.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    isback = false;
                }
            }, backDuration);
        }
    }


    @Override
    public void showPasswordResetSuccess() {
        showUnlockDialog();
    }

    @Override
    public void showCreateAccountSuccess() {
        if(AppointmentSchedulingFactory.getInstance().getmPatientDetails() != null)
         AppointmentSchedulingFactory.getInstance().getmPatientDetails().setEmailId(AppointmentSchedulingFactory.getInstance().getmPatientDetails().getMainEmailId());

        startActivity(new LinkMyHealthChartIntent(this,false,false));
        finish();
    }

    /**
     * Requires non-null shared patient details, or getEmailId throws. Contact email comes from
     * getEmailId and login email from getMainEmailId, both trimmed. The single address string
     * fills both street and address.
     */
    private SignUpData CreateAccountRequest() {

        String newPassword = mBinding.edittextPassword.getText().toString();
        // Trimmed so both stored passwords get the same trimming; input " pw " in both fields
        // stores "pw" twice.
        String confirmPassword = mBinding.edittextConfirmPassword.getText().toString().trim();

        SignUpData signUpData = new SignUpData();
        ProfileDetails patientDetails =  AppointmentSchedulingFactory.getInstance().getmPatientDetails();
        signUpData.setContactEmail(patientDetails.getEmailId().trim());
        signUpData.setFirstName(patientDetails.getFirstName());
        signUpData.setLastName(patientDetails.getLastName());
        signUpData.setDateOfBirth(patientDetails.getDateOfBirth());
        signUpData.setGender(patientDetails.getGender());
        signUpData.setPhoneNumber(patientDetails.getPhoneNumber());
        signUpData.setEmail(patientDetails.getMainEmailId().trim());
        signUpData.setZipCode(patientDetails.getZipCode());
        signUpData.setState(patientDetails.getState());
        signUpData.setCity(patientDetails.getCity());
        signUpData.setStreet(patientDetails.getAddress());
        signUpData.setAddress(patientDetails.getAddress());
        signUpData.setPassword(newPassword.trim());
        signUpData.setConfirmPassword(confirmPassword);
        signUpData.setGaltaLiaEmployee(patientDetails.isGaltaLiaEmployee());
        return signUpData;

    }



}
