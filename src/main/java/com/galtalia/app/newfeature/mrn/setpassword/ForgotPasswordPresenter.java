/*
 * Checks an email address and, if it is valid, asks the model to verify it. The loading overlay
 * shows before the request and hides on success or a general error. A successful response goes to
 * the view for navigation, a server error to the view's dialog, and a socket timeout to a retry
 * popup that runs verifyEmail again with the same email. The subscription is registered through
 * addSubscription on the base presenter. A view must be attached, because validation calls the
 * view directly.
 */
package com.galtalia.app.newfeature.mrn.setpassword;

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
        mForgotPasswordModel = model;
    }

    public void verifyEmail(String email) {
        if (isEmailValid(email)) {
            // Reached only after validation passes, so an invalid email never shows the loader or
            // makes a network call.
            getMvpView().showLoading();
            addSubscription(mForgotPasswordModel.verifyEmail(email).subscribeWith(
                    new BaseNetworkSubscriber2<VerifyEmailResponse>(
                            getMvpView().getAppContextFromView()) {


                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // Returns early if the view has detached while the request was
                            // running.
                            if (getMvpView() == null) return;
                            getMvpView().hideLoading();
                        }

                        @Override
                        public void onNext(VerifyEmailResponse emailResponse) {
                            super.onNext(emailResponse);
                            getMvpView().hideLoading();
                            getMvpView().navigateToQuestionsScreen(emailResponse);

                        }

                        @Override
                        public void onCustomServerError2(ServerError serverError) {
                            if (getMvpView() == null) return;
                            getMvpView().showServerError(serverError);
                        }

                        @Override
                        public void onCustomServerError(int message, String severity, int statusCode) {

                        }

                        @Override
                        public void onSocketTimeoutException(Throwable e) {
                            // The retry reruns the whole flow, including validation and a new
                            // loading overlay and subscription.
                            showPopup(getMvpView().getAppContextFromView(), () -> verifyEmail(email));
                        }
                    }
            ));
        }
    }


    /**
     * Returns false for any text that isEmailCorrect rejects. Blank input gets the required-field
     * message and other bad input gets the valid-email message. For example, "" produces
     * validation_required_field.
     */
    public boolean isEmailValid(String email) {
        boolean isValid = true;
        ForgotPasswordView view = getMvpView();

        if (!StringsUtil.isEmailCorrect(email)) {
            isValid = false;
            if (StringsUtil.isBlank(email)) {
                view.showEmailError(R.string.validation_required_field);
            } else {
                view.showEmailError(R.string.validation_valid_email);
            }
        }
        return isValid;
    }
}
