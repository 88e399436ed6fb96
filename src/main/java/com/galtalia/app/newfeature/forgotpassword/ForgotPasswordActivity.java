/*
 * Runs the forgot-password screen, where the user enters an e-mail to request a reset. onCreate
 * injects the presenter, attaches this activity as its view and binds the layout. It also wires
 * both the button and the keyboard action to tapForgotPassword, which hands the trimmed e-mail to
 * the presenter. The presenter answers through the ForgotPasswordView methods: loading on and off,
 * field errors, server errors, or moving on to the questions screen. The button stays disabled
 * until the field holds a well-formed address, and that check runs again after every edit.
 */
package com.galtalia.app.newfeature.forgotpassword;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;

import com.galtalia.app.R;
import com.galtalia.app.GaltaLiaApplication;
import com.galtalia.app.baseui.BaseActivity;
import com.galtalia.app.baseui.HeaderViewController;
import com.galtalia.app.databinding.ActivityForgotPassword2Binding;
import com.galtalia.app.intent.DialIntent;
import com.galtalia.app.intent.InitiateCreateAccountFlowIntent;
import com.galtalia.app.intent.SetQuestionsIntent;
import com.galtalia.app.model.entities.ServerError;
import com.galtalia.app.model.entities.VerifyEmailResponse;
import com.galtalia.app.newfeature.unlockaccount.ConfirmIdentityActivity;
import com.galtalia.app.util.ErrorController;
import com.galtalia.app.util.KeyboardUtil;
import com.galtalia.app.util.StringsUtil;

import javax.inject.Inject;

public class ForgotPasswordActivity extends BaseActivity implements ForgotPasswordView {
    @Inject
    public ForgotPasswordPresenter mPresenter;
    ActivityForgotPassword2Binding mBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GaltaLiaApplication.getAppComponent(this).inject(this);
        // Attaching must come before the prefilled path below. That path calls verifyEmail, which
        // reaches the view through getMvpView straight away.
        mPresenter.attachView(this);
        // Binds to the existing root_view instead of inflating, so the layout must already be on
        // screen here.
        mBinding = DataBindingUtil.bind(findViewById(R.id.root_view));
        updateToolBar();
        // Sets the starting state; with an empty field the button begins disabled.
        checkEnableButton();

        mBinding.sendResetLink.setOnClickListener(v -> tapForgotPassword());

        // Any editor action triggers the request, and returning true consumes it. This path skips
        // the disabled button, so the presenter's own validation is what guards it.
        mBinding.email.setOnEditorActionListener((v, actionId, event) -> {
            tapForgotPassword();
            return true;
        });

        // A prefilled e-mail starts the reset flow right away
        if (savedInstanceState == null && getIntent().hasExtra("extra_email")) {
            String emailId = getIntent().getStringExtra("extra_email");
            if (!TextUtils.isEmpty(emailId)) {
                mBinding.email.setText(emailId);
                checkEnableButton();
                tapForgotPassword();
            }
        }

        // The watcher is added after the prefill, so that setText does not fire it;
        // checkEnableButton is called by hand there instead.
        mBinding.email.addTextChangedListener(mEmailWatcher);
    }

    /**
     * Clears any error shown on the field before each edit and re-evaluates the button after it.
     */
    private TextWatcher mEmailWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            mBinding.email.setError(null);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            checkEnableButton();
        }
    };

    private void updateToolBar() {
        setToolbar(mBinding.getRoot());
    }

    private void tapForgotPassword() {
        trackEvent(getScreenName(), getString(R.string.analytics_action_click), getString(R.string.analytics_label_next));
        KeyboardUtil.closeKeyboard(getActivity());
        final String email = mBinding.email.getText().toString().trim();
        mPresenter.verifyEmail(email);
    }

    private void checkEnableButton() {
        // Both checks use the trimmed text. An empty field fails the blank check, so
        // isEmailCorrect is never reached through the && short-circuit.
        boolean isEnabled = !StringsUtil.isBlank(mBinding.email.getText().toString().trim()) &&
                StringsUtil.isEmailCorrect(mBinding.email.getText().toString().trim());
        mBinding.sendResetLink.setEnabled(isEnabled);
    }

    /**
     * Clears the field before leaving so the screen is empty on return; the CREATE_ACCOUNT error
     * action uses this.
     */
    public void onCreateAccount() {
        mBinding.email.setText("");
        startActivity(new InitiateCreateAccountFlowIntent(getActivity()));
    }

    public void onReEnter() {
        mBinding.email.setText("");
    }

    @Override
    public void navigateToQuestionsScreen(VerifyEmailResponse verifyEmailResponse) {
        // Copies the trimmed field text onto the response before passing it on.
        verifyEmailResponse.setEmail(mBinding.email.getText().toString().trim());
        startActivity(new SetQuestionsIntent(getActivity(), verifyEmailResponse));
    }

    @Override
    public void showServerError(ServerError serverError) {
        // The lambda turns the action picked on the error dialog into navigation; any action not
        // listed does nothing.
        ErrorController.showError(this, serverError,
                errorActionType -> {
                    switch (errorActionType) {
                        case CALL_GALTALIA:
                            startActivity(new DialIntent(this, mGeneralPreferenceHelper.getStLukePhoneNumber()));
                            break;
                        case CREATE_ACCOUNT:
                            onCreateAccount();
                            break;
                        case EMAIL_FOCUS:
                            onReEnter();
                            break;
                        case ACCOUNT_LOCKED_POSITIVE_ACTION:
                            // Both locked-account cases open ConfirmIdentityActivity with the
                            // trimmed e-mail and differ only in the is_Mychart_Link flag.
                            Intent intent = new Intent(this, ConfirmIdentityActivity.class);
                            intent.putExtra("email_id", mBinding.email.getText().toString().trim());
                            intent.putExtra("is_Mychart_Link", true);
                            startActivity(intent);
                            break;
                        case NON_LINKED_MYCHART_ACCOUNT_LOCKED_POSITIVE_ACTION:
                            Intent intent1 = new Intent(this, ConfirmIdentityActivity.class);
                            intent1.putExtra("email_id", mBinding.email.getText().toString().trim());
                            intent1.putExtra("is_Mychart_Link", false);
                            startActivity(intent1);
                        default:
                    }
                });
    }

    @Override
    public void showEmailError(@StringRes int errorMessage) {
        mBinding.email.requestFocus();
        mBinding.email.setError(getString(errorMessage));
    }

    @Nullable
    @Override
    public Context getAppContextFromView() {
        return getActivity();
    }

    @Override
    public void showLoading() {
        // Navigation stays blocked until hideLoading unblocks it, so every path that shows loading
        // needs a matching hide.
        blockScreenNavigation();
        mBinding.genericLoadingScreen.start();
    }

    @Override
    public void hideLoading() {
        unblockScreenNavigation();
        mBinding.genericLoadingScreen.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A check still running is dropped, so its reply never reaches a destroyed screen.
        mPresenter.detachView();
        mPresenter.onDestroyed();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_forgot_password2;
    }

    @Override
    public String getScreenName() {
        return getString(R.string.analytics_screen_forgot_password);
    }

    private void setToolbar(View view) {
        new HeaderViewController(view, HeaderViewController.TOOLBAR_COMPLEX_COLLAPSING)
                .beginSmallToolbarInit()
                .setTitle(this, getResources().getString(R.string.title_forgot_password))
                .setBackTextVisibility(View.VISIBLE)
                .setBackText(this, getActivity().getString(R.string.lbl_back))
                .setBackTextDrawableLeft(this, R.drawable.ic_arrow_left_white)
                .setLeftActionListener(view1 -> getActivity().finish());
    }
}
