/*
 * Presenter behind SetPasswordView that sends either a create-account request or a password reset
 * through ForgotPasswordModel as a subscription. Both flows show loading first. Completion hides
 * loading and calls the matching success method, while errors and network failures only hide it.
 * Custom server errors go to showServerError, and socket timeouts offer a retry popup that
 * reissues the same request. Only the reset flow validates passwords locally first, and most
 * callbacks return early when getMvpView is null.
 */
package com.galtalia.app.newfeature.mrn.setpassword.resetpassword;

import androidx.annotation.StringRes;

import com.galtalia.app.R;
import com.galtalia.app.api2.BaseNetworkSubscriber2;
import com.galtalia.app.feature.signin.forgotpassword.ForgotPasswordModel;
import com.galtalia.app.model.entities.ResetPassData;
import com.galtalia.app.model.entities.ServerError;
import com.galtalia.app.model.entities.SignUpData;
import com.galtalia.app.model.entities.Success;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newbasemvp.BasePresenter;
import com.galtalia.app.util.StringsUtil;

import javax.inject.Inject;

public class SetPasswordPresenter extends BasePresenter<SetPasswordView> {

    /**
     * Source of both network calls, createAccountInMRN and resetPasswordV2.
     */
    ForgotPasswordModel mResetPasswordModel;
    GeneralPreferenceHelper mGeneralPreferenceHelper;


    @Inject
    public SetPasswordPresenter(ForgotPasswordModel resetPasswordModel, GeneralPreferenceHelper generalPreferenceHelper) {
        this.mResetPasswordModel = resetPasswordModel;
        this.mGeneralPreferenceHelper = generalPreferenceHelper;
    }

    /**
     * The SignUpData goes straight to createAccountInMRN with no local password check.
     */
    public void CreateAccount(SignUpData createAccountInfo) {
        getMvpView().showLoading();
        addSubscription(mResetPasswordModel.createAccountInMRN(createAccountInfo).subscribeWith(new BaseNetworkSubscriber2<Success>(getMvpView().getAppContextFromView()) {
            @Override
            public void onSocketTimeoutException(Throwable throwable) {
                // Retry calls CreateAccount again with the same SignUpData, so a new loading cycle
                // and subscription start.
                SetPasswordPresenter.this.showPopup(getMvpView().getAppContextFromView(), () -> CreateAccount(createAccountInfo));
            }

            @Override
            public void onError(Throwable throwable) {
                // super runs first; the view may have detached while the request was in flight,
                // hence the null check.
                super.onError(throwable);
                if (getMvpView() == null)
                    return;
                getMvpView().hideLoading();
            }

            @Override
            public void onNetworkError() {
                super.onNetworkError();
                if (getMvpView() == null)
                    return;
                getMvpView().hideLoading();
            }

            @Override
            public void onComplete() {
                if (getMvpView() == null)
                    return;
                getMvpView().hideLoading();
                getMvpView().showCreateAccountSuccess();
            }

            // Left empty: errors reported through this variant produce no view change.
            @Override
            public void onCustomServerError(int resultType, String value, @StringRes int stringResId) {

            }

            @Override
            public void onCustomServerError2(ServerError serverError) {
                if (getMvpView() == null)
                    return;
                getMvpView().showServerError(serverError);
            }
        }));
    }
    /**
     * Guarded by isPasswordValid: invalid input only sets field errors, and no loading or request
     * starts.
     */
    void resetPassword(ResetPassData resetPassData) {
        if (isPasswordValid(resetPassData.getNewPassword(), resetPassData.getConfirmPassword())) {
            getMvpView().showLoading();
            addSubscription(mResetPasswordModel.resetPasswordV2(resetPassData).subscribeWith(new BaseNetworkSubscriber2<Success>(getMvpView().getAppContextFromView()) {
                @Override
                public void onSocketTimeoutException(Throwable throwable) {
                    if (getMvpView() == null)
                        return;
                    // Retry sends the same ResetPassData back through resetPassword, so it is
                    // validated again before resending.
                    SetPasswordPresenter.this.showPopup(getMvpView().getAppContextFromView(), () -> resetPassword(resetPassData));
                }

                @Override
                public void onError(Throwable throwable) {
                    super.onError(throwable);
                    if (getMvpView() == null)
                        return;
                    getMvpView().hideLoading();
                }

                @Override
                public void onNetworkError() {
                    super.onNetworkError();
                    if (getMvpView() == null)
                        return;
                    getMvpView().hideLoading();
                }

                @Override
                public void onComplete() {
                    if (getMvpView() == null)
                        return;
                    getMvpView().hideLoading();
                    getMvpView().showPasswordResetSuccess();
                }

                @Override
                public void onCustomServerError(int resultType, String value, @StringRes int stringResId) {
                }

                @Override
                public void onCustomServerError2(ServerError serverError) {
                    if (getMvpView() == null)
                        return;
                    getMvpView().showServerError(serverError);
                }
            }));
        }
    }

    /**
     * Checks length, then allowed characters, then equality, stopping at the first failure. Each
     * passing stage clears its field's error. A valid password with a mismatched confirm clears
     * the password error, sets the confirm error and returns false. A too-short password returns
     * before the confirm field is touched, leaving any earlier confirm error in place.
     */
    public boolean isPasswordValid(String newPassword, String confirmPassword) {

        // Requires an attached view; a null view would throw on the first setter call.
        SetPasswordView view = getMvpView();
        if (!StringsUtil.isPasswordLengthValid(newPassword)) {
            view.setPasswordError(true, R.string.validation_password_instructions);
            return false;
        } else if (!StringsUtil.isLegalPasswordCharacters(newPassword)) {
            view.setPasswordError(true, R.string.validation_password_instructions);
            return false;
        } else
            view.setPasswordError(false, 0);
        boolean isNewPasswordIdentical = StringsUtil.areIdentical(newPassword, confirmPassword);
        if (!isNewPasswordIdentical) {
            view.setConfirmPasswordError(true);
            return false;
        } else
            view.setConfirmPasswordError(false);
        return true;
    }
}
