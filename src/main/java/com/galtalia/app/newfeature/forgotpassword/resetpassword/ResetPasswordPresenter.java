/*
 * Checks a new password against its confirmation and the password rules, then sends the reset
 * through ForgotPasswordModel and reports the outcome to the attached ResetPasswordView.
 * resetPassword validates first; only on success does it show loading and subscribe, registering
 * the subscription through BasePresenter's addSubscription. Each subscriber callback that touches
 * the view returns early when getMvpView() is null.
 */
package com.galtalia.app.newfeature.forgotpassword.resetpassword;

import androidx.annotation.StringRes;

import com.galtalia.app.R;
import com.galtalia.app.api2.BaseNetworkSubscriber2;
import com.galtalia.app.feature.signin.forgotpassword.ForgotPasswordModel;
import com.galtalia.app.model.entities.ResetPassData;
import com.galtalia.app.model.entities.ServerError;
import com.galtalia.app.model.entities.Success;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newbasemvp.BasePresenter;
import com.galtalia.app.util.StringsUtil;

import javax.inject.Inject;

public class ResetPasswordPresenter extends BasePresenter<ResetPasswordView> {

  /**
   * Only its resetPasswordV2 is used here.
   */
  ForgotPasswordModel mResetPasswordModel;
  GeneralPreferenceHelper mGeneralPreferenceHelper;

  @Inject
  public ResetPasswordPresenter(ForgotPasswordModel resetPasswordModel,
      GeneralPreferenceHelper generalPreferenceHelper) {
    mResetPasswordModel = resetPasswordModel;
    mGeneralPreferenceHelper = generalPreferenceHelper;
  }

  /**
   * A view must be attached when this is called, because isPasswordValid and showLoading
   * dereference getMvpView() without a null check.
   */
  void resetPassword(ResetPassData resetPassData) {
    if (isPasswordValid(resetPassData.getNewPassword(), resetPassData.getConfirmPassword())) {
      getMvpView().showLoading();
      addSubscription(
          mResetPasswordModel.resetPasswordV2(resetPassData)
              .subscribeWith(new BaseNetworkSubscriber2<Success>(
                  getMvpView().getAppContextFromView()) {
                @Override
                public void onComplete() {
                  if (getMvpView() == null) {
                    return;
                  }
                  getMvpView().hideLoading();
                  getMvpView().showPasswordResetSuccess();
                }

                @Override
                public void onCustomServerError(int errorCode, String errorMessage,
                                                @StringRes int errorTitleRes) {}

                @Override
                public void onSocketTimeoutException(Throwable e) {
                  if (getMvpView() == null) {
                    return;
                  }
                  // The retry reruns resetPassword with the same data, so validation and
                  // showLoading happen again.
                  showPopup(getMvpView().getAppContextFromView(),
                      () -> resetPassword(resetPassData));
                }

                @Override
                public void onError(Throwable e) {
                  // Loading is hidden only after the base subscriber's own error handling.
                  super.onError(e);
                  if (getMvpView() == null) {
                    return;
                  }
                  getMvpView().hideLoading();
                }

                @Override
                public void onNetworkError() {
                  super.onNetworkError();
                  if (getMvpView() == null) {
                    return;
                  }
                  getMvpView().hideLoading();
                }

                @Override
                public void onCustomServerError2(ServerError e) {
                  if(getMvpView() == null) {
                    return;
                  }
                  getMvpView().showServerError(e);
                }
              })
      );
    }
  }

  /**
   * Runs both checks instead of stopping at the first failure, so each field gets its error state
   * in one pass. Length is checked before allowed characters, and both failures show the same
   * message. E.g. "abc" against "abd" marks the confirmation mismatched and, if "abc" fails the
   * length rule, the password too, returning false.
   */
  private boolean isPasswordValid(String password, String confirmPassword) {
    boolean isValid = true;
    ResetPasswordView mvpView = getMvpView();
    if (!StringsUtil.areIdentical(password, confirmPassword)) {
      mvpView.setConfirmPasswordError(true);
      isValid = false;
    } else {
      mvpView.setConfirmPasswordError(false);
    }
    if (!StringsUtil.isPasswordLengthValid(password)) {
      mvpView.setPasswordError(true, R.string.validation_password_instructions);
      isValid = false;
    } else if (!StringsUtil.isLegalPasswordCharacters(password)) {
      mvpView.setPasswordError(true, R.string.validation_password_instructions);
      isValid = false;
    } else {
      mvpView.setPasswordError(false, 0);
    }

    return isValid;
  }
}
