/*
 * Screen where a user types and confirms a new password and is then sent back to sign-in. onCreate
 * injects the presenter, attaches itself as the presenter's view, binds the layout and wires the
 * submit button and the confirm field's keyboard action to resetPassword. resetPassword packs the
 * fields and the intent's ForgotPassData into a ResetPassData for the presenter. The presenter
 * answers through the ResetPasswordView methods with field errors, loading, server errors or
 * success. Whether ForgotPassData.getIsComingFrom() is null decides the toolbar back text, which
 * dialog follows success, and how the back key behaves.
 */
package com.galtalia.app.newfeature.forgotpassword.resetpassword;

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
import com.galtalia.app.intent.SignInIntent;
import com.galtalia.app.intent.SignInOptionsIntent;
import com.galtalia.app.model.entities.ForgotPassData;
import com.galtalia.app.model.entities.ResetPassData;
import com.galtalia.app.model.entities.ServerError;
import com.galtalia.app.util.ErrorController;
import com.galtalia.app.util.KeyboardUtil;
import com.galtalia.app.util.StringsUtil;

import javax.inject.Inject;

public class ResetPasswordActivity extends BaseActivity implements ResetPasswordView {

  /**
   * Length in milliseconds of the window after a first back press in which a second press runs
   * finishAffinity; 5000 is five seconds.
   */
  private Long backDuration = Long.valueOf(5000);
  /**
   * Set by ResetPasswordActivity_MembersInjector.injectMPresenter during the inject call in
   * onCreate, which writes the field directly.
   */
  @Inject
  public ResetPasswordPresenter mPresenter;
  private ActivityResetPassword2Binding mBinding;
  /**
   * True from a first back press until the delayed reset runs; only used when the screen was
   * opened with a non-null getIsComingFrom().
   */
  private boolean isback = false;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Must run before attachView, since mPresenter is null until inject returns.
    GaltaLiaApplication.getAppComponent(this).inject(this);
    mPresenter.attachView(this);
    // Binds to a view already in this activity's content rather than inflating, so the set layout
    // must contain R.id.root_view.
    mBinding = DataBindingUtil.bind(findViewById(R.id.root_view));
    setToolbar(mBinding.getRoot());
    mBinding.buttonConfirmPassword.setOnClickListener(view -> {
      resetPassword();
    });

    // The keyboard action submits even while the button is still disabled; returning true consumes
    // the action.
    mBinding.edittextConfirmPassword.setOnEditorActionListener((v, action, event) -> {
      resetPassword();
      return true;
    });

    mBinding.edittextPassword.addTextChangedListener(mPasswordWatcher);
    mBinding.edittextConfirmPassword.addTextChangedListener(mConfirmPasswordWatcher);
    // Starts disabled; the two watchers enable it once both fields hold non-blank text.
    mBinding.buttonConfirmPassword.setEnabled(false);
  }

  /**
   * Logs the click, hides the keyboard and hands the trimmed password, confirmation and stored
   * email to the presenter, which validates them before any network call. For example, " abc123 "
   * typed in both fields is sent as "abc123" for both.
   */
  private void resetPassword() {
    // track event
    trackEvent(
        getScreenName(),
        getString(R.string.analytics_action_click),
        getString(R.string.analytics_label_reset_password)
    );

    // close keyboard
    KeyboardUtil.closeKeyboard(getActivity());

    String password = mBinding.edittextPassword.getText().toString();
    String confirmPassword = mBinding.edittextConfirmPassword.getText().toString().trim();

    // Read from the launching intent's "extra_data" parcelable; only its email is used here.
    ForgotPassData forgotPassData = getForgotPassData();
    ResetPassData resetPassData = new ResetPassData();
    resetPassData.setConfirmPassword(confirmPassword.trim());
    resetPassData.setEmail(forgotPassData.getEmailId().trim());
    resetPassData.setNewPassword(password.trim());
    resetPassData.setToken("");
    mPresenter.resetPassword(resetPassData);
  }

  @Override
  public int getLayoutResId() {
    return R.layout.activity_reset_password2;
  }

  /**
   * Clears the password error when the text is about to change, shows the hint again afterwards,
   * and recomputes whether the submit button is enabled.
   */
  private TextWatcher mPasswordWatcher = new TextWatcher() {
    public void afterTextChanged(Editable s) {
      mBinding.textPasswordHint.setVisibility(View.VISIBLE);
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      mBinding.edittextPassword.setError(null);
    }

    // Reads both fields rather than s, so either watcher reaches the same result; e.g. password
    // "x" with an empty confirmation leaves the button disabled.
    public void onTextChanged(CharSequence s, int start, int length, int after) {
      String password = mBinding.edittextPassword.getText().toString();
      String confirmPassword = mBinding.edittextConfirmPassword.getText().toString();

      if (StringsUtil.isBlank(password) || StringsUtil.isBlank(confirmPassword)) {
        mBinding.buttonConfirmPassword.setEnabled(false);
      } else {
        mBinding.buttonConfirmPassword.setEnabled(true);
      }
    }

  };

  /**
   * Same behaviour as mPasswordWatcher, for the confirmation field and its hint.
   */
  private TextWatcher mConfirmPasswordWatcher = new TextWatcher() {
    public void afterTextChanged(Editable s) {
      mBinding.confirmPasswordHint.setVisibility(View.VISIBLE);
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      mBinding.edittextConfirmPassword.setError(null);
    }

    public void onTextChanged(CharSequence s, int start, int length, int count) {
      String password = mBinding.edittextPassword.getText().toString();
      String confirmPassword = mBinding.edittextConfirmPassword.getText().toString();

      if (StringsUtil.isBlank(password) || StringsUtil.isBlank(confirmPassword)) {
        mBinding.buttonConfirmPassword.setEnabled(false);
      } else {
        mBinding.buttonConfirmPassword.setEnabled(true);
      }
    }
  };

  /**
   * Called by the presenter once the reset request completes. A null getIsComingFrom() shows a
   * plain success dialog; any other value shows the unlock dialog, which leads to the same
   * redirect.
   */
  @Override
  public void showPasswordResetSuccess() {
    if (getForgotPassData().getIsComingFrom() == null) {
      BaseDialogFragment dialogFragment =
          BaseDialogFragment.newInstance(getString(R.string.lbl_pwd_reset_success),
              getString(R.string.lbl_login_using_new_password),
              getString(R.string.general_ok),
              "");
      dialogFragment.show(getSupportFragmentManager());

      dialogFragment.setPositiveListener(
          (data, requestCode) -> {
            // Logs the user out through the preference helper before leaving this screen.
            resetUserCredentialsOnResetPasswordSuccess();
            // The email is carried into the sign-in intent.
            ForgotPassData forgotPassData = getForgotPassData();
            // Finishes this activity and those below it in the task that share its affinity, so
            // the stack built next replaces them.
            finishAffinity();
            // redirect to SIGN_IN_OPTIONS_ACTIVITY
            SignInIntent signInIntent =
                new SignInIntent(getActivity(), forgotPassData.getEmailId());
            SignInOptionsIntent signInOptionsIntent = new SignInOptionsIntent(getActivity());
            // New stack has sign-in options at the bottom and sign-in, with any parents declared
            // for it, on top, so back from sign-in returns to the options screen.
            TaskStackBuilder.create(this)
                .addNextIntent(signInOptionsIntent)
                .addNextIntentWithParentStack(signInIntent)
                .startActivities();
          }
      );
    } else {
      showUnlockDialog();
    }
  }

  /**
   * Used when the flow was entered with a getIsComingFrom() value; its positive button runs the
   * same logout and sign-in redirect as the plain success dialog.
   */
  private void showUnlockDialog() {

    BaseDialogFragment dialogFragment = BaseDialogFragment.newInstance(
        getString(R.string.label_account_unlock_title),
        getString(R.string.label_unlock_msg),
        getString(R.string.analytics_label_sign_in),
        "");
    dialogFragment.show(getSupportFragmentManager());

    dialogFragment.setPositiveListener(
        (data, requestCode) -> {
          resetUserCredentialsOnResetPasswordSuccess();
          ForgotPassData forgotPassData = getForgotPassData();
          finishAffinity();
          // redirect to SIGN_IN_OPTIONS_ACTIVITY
          SignInIntent signInIntent =
              new SignInIntent(getActivity(), forgotPassData.getEmailId());
          SignInOptionsIntent signInOptionsIntent = new SignInOptionsIntent(getActivity());
          TaskStackBuilder.create(this)
              .addNextIntent(signInOptionsIntent)
              .addNextIntentWithParentStack(signInIntent)
              .startActivities();
        });
  }

  /**
   * On error, focuses the field, shows the message the presenter chose and hides the hint; when
   * clearing, removes the error and shows the hint again only while the field is empty.
   */
  @Override
  public void setPasswordError(boolean error, int messageRes) {
    if (error) {
      mBinding.edittextPassword.requestFocus();
      mBinding.edittextPassword.setError(getString(messageRes));
      mBinding.textPasswordHint.setVisibility(View.GONE);
    } else {
      mBinding.edittextPassword.setError(null);
      if (mBinding.edittextPassword.getText().toString().isEmpty()) {
        mBinding.textPasswordHint.setVisibility(View.VISIBLE);
      }
    }
  }

  /**
   * Same pattern as setPasswordError, with a fixed mismatch message.
   */
  @Override
  public void setConfirmPasswordError(boolean error) {
    if (error) {
      mBinding.edittextConfirmPassword.requestFocus();
      mBinding.edittextConfirmPassword
          .setError(getString(R.string.password_must_match));
      mBinding.confirmPasswordHint.setVisibility(View.GONE);
    } else {
      mBinding.edittextConfirmPassword.setError(null);
      if (mBinding.edittextConfirmPassword.getText().toString().isEmpty()) {
        mBinding.confirmPasswordHint.setVisibility(View.VISIBLE);
      }
    }
  }

  /**
   * Display is left to ErrorController; only NAVIGATE_FORGOT_PASSWORD is handled here, reopening
   * the forgot-password screen with the profile's main email and finishing this one, while other
   * types do nothing.
   */
  @Override
  public void showServerError(final ServerError e) {
    ErrorController.showError(this, e, type -> {
      switch (type) {
        case NAVIGATE_FORGOT_PASSWORD:
          ForgotPasswordIntent forgotPasswordIntent = new ForgotPasswordIntent(getActivity(),
              getProfile().getMainEmailId());
          startActivity(forgotPasswordIntent);
          getActivity().finish();
          break;
        default:
          break;
      }
    });
  }

  /**
   * The presenter uses this context for its network subscriber and its retry popup.
   */
  @Override
  public Context getAppContextFromView() {
    return getActivity();
  }

  /**
   * Blocks navigation while the request runs; hideLoading undoes both steps, so the two calls come
   * in pairs.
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
    return getString(R.string.analytics_screen_reset_password);
  }


  /**
   * Called from both dialogs' positive handlers before the redirect.
   */
  public void resetUserCredentialsOnResetPasswordSuccess() {
    mGeneralPreferenceHelper.logout();
    mGeneralPreferenceHelper.setCurrentPassword("");
    mGeneralPreferenceHelper.setCurrentUserEmail("");
  }

  /**
   * Gives null when the intent has no "extra_data", yet setToolbar, both dialogs and onBackPressed
   * dereference it, so the screen must be started with it.
   */
  public ForgotPassData getForgotPassData() {
    return getIntent().getParcelableExtra("extra_data");
  }

  /**
   * The back text shows only when getIsComingFrom() is null; the left action finishes the activity
   * in either case.
   */
  private void setToolbar(View view) {
    HeaderViewInterface headerViewInterface = new HeaderViewController(view, HeaderViewController.TOOLBAR_COMPLEX_COLLAPSING)
        .beginSmallToolbarInit();
    headerViewInterface.setTitle(this, getString(R.string.title_reset_password));
    if (getForgotPassData().getIsComingFrom() == null) {
      headerViewInterface.setBackTextVisibility(View.VISIBLE);
      headerViewInterface.setBackText(this, getActivity().getString(R.string.lbl_back));
    } else {
      headerViewInterface.setBackTextVisibility(View.GONE);
    }
    headerViewInterface.setBackTextDrawableLeft(this, R.drawable.ic_arrow_left_white);
    headerViewInterface.setLeftActionListener(v -> {
      getActivity().finish();
    });
  }

  /**
   * With a null getIsComingFrom(), back behaves as usual. Otherwise the first press shows a toast
   * and sets isback, and a press before the delayed reset calls finishAffinity. Each press posts
   * its own reset after backDuration, so presses at 0 s and 3 s exit, while presses at 0 s and 6 s
   * show the toast twice.
   */
  @Override
  public void onBackPressed() {
    if (getForgotPassData().getIsComingFrom() == null) {
      super.onBackPressed();
    } else {
      if (!isback) {
        isback = true;
        Toast.makeText(ResetPasswordActivity.this, getString(R.string.back_exit_text),
            Toast.LENGTH_LONG).show();
      } else {
        finishAffinity();
      }
      // a second back press within the window exits the app
      new Handler().postDelayed(new Runnable() {
        @Override
        public void run() {
          isback = false;
        }
      }, backDuration);
    }
  }
}
