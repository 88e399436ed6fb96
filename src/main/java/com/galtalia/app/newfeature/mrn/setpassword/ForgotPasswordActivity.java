/*
 * Handles the start of password recovery from an entered email address. Typing in the field
 * toggles the send button. A tap or a keyboard action passes the trimmed email to the injected
 * presenter, which calls back through the view interface to show field errors, a loading overlay,
 * server-error dialogs or the questions screen. Injection must come before attachView, and the
 * binding must exist before any callback touches views. On first creation, a non-empty
 * "extra_email" extra fills the field and submits it at once.
 */
package com.galtalia.app.newfeature.mrn.setpassword;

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

public class ForgotPasswordActivity extends BaseActivity implements ForgotPasswordView{


    @Inject
    public
    ForgotPasswordPresenter mPresenter;
    /**
     * Stays null until onCreate binds it, so no view method may run before that.
     */
    ActivityForgotPassword2Binding mBinding;
    /**
     * The watcher clears the field error before each edit and recomputes the button state after
     * it. It is attached only at the end of onCreate, so the programmatic setText for
     * "extra_email" does not trigger it.
     */
    private TextWatcher mEmailWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            //to clear the error on typing in edittext
            mBinding.email.setError(null);
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            checkEnableButton();
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before attachView, because mPresenter stays null until injection fills it.
        GaltaLiaApplication.getAppComponent(this).inject(this);
        mPresenter.attachView(this);
        // findViewById has to locate root_view at this point, or bind gets no view to work with.
        mBinding = DataBindingUtil.bind(findViewById(R.id.root_view));
        updateToolBar();
        // Sets the initial state, so an empty field starts with the button disabled.
        checkEnableButton();
        mBinding.sendResetLink.setOnClickListener(view -> tapForgotPassword());
        // Any editor action, not just "done", submits the form. Returning true consumes the event.
        mBinding.email.setOnEditorActionListener((textView, i, keyEvent) -> {
                tapForgotPassword();
            return true;
        });

        // The null check limits auto-submit to first creation, so recreating the activity with
        // saved state does not send the request again.
        if (savedInstanceState == null && getIntent().hasExtra("extra_email")) {
            String extraEmail = getIntent().getStringExtra("extra_email");
            if (!TextUtils.isEmpty(extraEmail)) {
                mBinding.email.setText(extraEmail);
                // Needed here because the watcher is not attached yet and would not update the
                // button.
                checkEnableButton();
                tapForgotPassword();
            }
        }
        mBinding.email.addTextChangedListener(mEmailWatcher);
    }


    private void updateToolBar() {
        setToolbar(mBinding.getRoot());
    }

    private void tapForgotPassword() {
        trackEvent(getScreenName(), getString(R.string.analytics_action_click), getString(R.string.analytics_label_next));
        KeyboardUtil.closeKeyboard(getActivity());
        String email = mBinding.email.getText().toString().trim();
        mPresenter.verifyEmail(email);
    }

    private void checkEnableButton() {
        // Enabled only when the trimmed text is non-blank and passes isEmailCorrect. For example,
        // "   " trims to blank, so the button is disabled.
        mBinding.sendResetLink.setEnabled(!(StringsUtil.isBlank(mBinding.email.getText().toString().trim())
                || !(StringsUtil.isEmailCorrect(mBinding.email.getText().toString().trim()))));
    }


    public void onCreateAccount() {
        // Once the watcher is attached, clearing the text also disables the button through
        // checkEnableButton.
        mBinding.email.setText("");
        startActivity(new InitiateCreateAccountFlowIntent(getActivity()));
    }

    public void onReEnter() {
        mBinding.email.setText("");
    }

    @Override
    public void navigateToQuestionsScreen(VerifyEmailResponse emailResponse) {
        // The email comes from the field at response time, not from the value that was sent.
        emailResponse.setEmail(mBinding.email.getText().toString().trim());
        startActivity(new SetQuestionsIntent(getActivity(), emailResponse));
    }

    @Override
    public void showServerError(ServerError serverError) {
        // Only these five dialog actions are handled; any other action does nothing here.
        ErrorController.showError(this, serverError, action -> {
            switch (action) {
                case CREATE_ACCOUNT:
                    onCreateAccount();
                    break;
                case EMAIL_FOCUS:
                    onReEnter();
                    break;
                case ACCOUNT_LOCKED_POSITIVE_ACTION:
                    goToConfirmIdentityActivity(true);
                    break;

                case NON_LINKED_MYCHART_ACCOUNT_LOCKED_POSITIVE_ACTION:
                    goToConfirmIdentityActivity(false);
                    break;
                case CALL_GALTALIA:
                    startActivity(new DialIntent(this,mGeneralPreferenceHelper.getStLukePhoneNumber()));
                    break;

            }

        });

    }


    @Override
    public void showEmailError(@StringRes int email_isblank_error_forgot_password) {
        // Focus is requested first, so the error shows on the focused field.
        mBinding.email.requestFocus();
        mBinding.email.setError(getString(email_isblank_error_forgot_password));

    }

    @Override
    public Context getAppContextFromView() {
        return getActivity();
    }

    @Override
    public void showLoading() {
        // Paired with hideLoading, which undoes both steps in the same order.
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
        return getString(R.string.analytics_screen_forgot_password);

    }

    private void goToConfirmIdentityActivity( boolean isMychartLinked) {
        Intent intent = new Intent(this, ConfirmIdentityActivity.class);
        // The keys "email_id" and "is_Mychart_Link" must match what ConfirmIdentityActivity reads.
        intent.putExtra("email_id", mBinding.email.getText().toString().trim());
        intent.putExtra("is_Mychart_Link",isMychartLinked);

        startActivity(intent);
    }


    private void setToolbar(View rootView) {
        HeaderViewController headerViewController = new HeaderViewController(rootView, HeaderViewController.TOOLBAR_COMPLEX_COLLAPSING);
        headerViewController.beginSmallToolbarInit().
                setTitle(this, getResources().getString(R.string.title_forgot_password)).
                setBackTextVisibility(View.VISIBLE)
                .setBackText(this, getActivity().getString(R.string.lbl_back))
                .setBackTextDrawableLeft(this, R.drawable.ic_arrow_left_white)
                .setLeftActionListener( v -> {
                    // The back action only finishes this activity; no result is set.
                    getActivity().finish();
                });

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_forgot_password2;
    }

}
