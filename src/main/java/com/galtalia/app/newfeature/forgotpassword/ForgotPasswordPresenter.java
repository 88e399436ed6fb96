/*
 * Checks an e-mail for the forgot-password flow, sends it to the model when it passes, and routes
 * the result back to the attached view. verifyEmail first runs isEmailValid, which reports any
 * field error itself. Only when the e-mail is valid does it show loading and subscribe to the
 * model's verifyEmail stream, registering that subscription with addSubscription from the base
 * presenter. On success it hides loading and opens the questions screen. A socket timeout shows a
 * popup that retries with the same e-mail, and server errors go to showServerError.
 */
package com.galtalia.app.newfeature.forgotpassword;

import com.galtalia.app.R;
import com.galtalia.app.api2.BaseNetworkSubscriber2;
import com.galtalia.app.feature.signin.forgotpassword.ForgotPasswordModel;
import com.galtalia.app.model.entities.ServerError;
import com.galtalia.app.model.entities.VerifyEmailResponse;
import com.galtalia.app.newbasemvp.BasePresenter;
import com.galtalia.app.util.StringsUtil;

import javax.inject.Inject;

public class ForgotPasswordPresenter extends BasePresenter<ForgotPasswordView> {
    ForgotPasswordModel mForgotPasswordModel;

    @Inject
    public ForgotPasswordPresenter(ForgotPasswordModel model) {
        this.mForgotPasswordModel = model;
    }

    public void verifyEmail(String email) {
        final boolean isEmailValid = isEmailValid(email);
        if (isEmailValid) {
            getMvpView().showLoading();
            addSubscription(
                    mForgotPasswordModel
                            .verifyEmail(email)
                            .subscribeWith(new BaseNetworkSubscriber2<VerifyEmailResponse>(getMvpView().getAppContextFromView()) {
                                               @Override
                                               public void onNext(VerifyEmailResponse verifyEmailResponse) {
                                                   super.onNext(verifyEmailResponse);
                                                   getMvpView().hideLoading();
                                                   getMvpView().navigateToQuestionsScreen(verifyEmailResponse);
                                               }

                                               @Override
                                               public void onError(Throwable e) {
                                                   super.onError(e);
                                                   // The view may be detached by the time an error
                                                   // arrives, so it is checked before hiding loading.
                                                   if (getMvpView() == null) {
                                                       return;
                                                   }
                                                   getMvpView().hideLoading();
                                               }

                                               @Override
                                               public void onSocketTimeoutException(Throwable throwable) {
                                                   // The retry reuses the captured e-mail, so
                                                   // validation and loading run again from the start.
                                                   ForgotPasswordPresenter.this.showPopup(
                                                           getMvpView().getAppContextFromView(),
                                                           () -> ForgotPasswordPresenter.this.verifyEmail(email));
                                               }

                                               // Left empty, so for a server error only
                                               // onCustomServerError2 shows anything.
                                               @Override
                                               public void onCustomServerError(int httpErrorCode, String errorMessage, int errorType) {
                                               }

                                               @Override
                                               public void onCustomServerError2(ServerError serverError) {
                                                   if (getMvpView() == null) {
                                                       return;
                                                   }
                                                   getMvpView().showServerError(serverError);
                                               }
                                           }

                            ));
        }
    }

    /**
     * Returns true only when isEmailCorrect passes. On failure it picks the message: blank input
     * such as "" gets the required-field text, while "abc" gets the valid-email text. Showing that
     * error on the view is a side effect, so a view must be attached.
     */
    public boolean isEmailValid(String email) {
        boolean isValidated = true;
        final ForgotPasswordView forgotPasswordView = getMvpView();
        if (!StringsUtil.isEmailCorrect(email)) {
            if (StringsUtil.isBlank(email)) {
                forgotPasswordView.showEmailError(R.string.validation_required_field);
            } else {
                forgotPasswordView.showEmailError(R.string.validation_valid_email);
            }
            isValidated = false;
        }
        return isValidated;
    }
}
