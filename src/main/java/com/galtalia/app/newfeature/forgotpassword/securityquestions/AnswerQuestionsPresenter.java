/*
 * Sends the user's answers through ForgotPasswordModel and turns the outcome into view calls.
 * Loading is shown before the request and hidden on a success response or a general error. Status
 * 200 opens the reset-password screen with the same data, and server errors go to the view. It
 * also relays the adapter's button-enable decision to the view. A view must be attached before
 * submitForgotPassAnswers is called, since it is used at once.
 */
package com.galtalia.app.newfeature.forgotpassword.securityquestions;

import androidx.annotation.StringRes;

import com.galtalia.app.api2.BaseNetworkSubscriber2;
import com.galtalia.app.feature.signin.forgotpassword.ForgotPasswordModel;
import com.galtalia.app.model.entities.ForgotPassData;
import com.galtalia.app.model.entities.ServerError;
import com.galtalia.app.model.entities.Success;
import com.galtalia.app.newbasemvp.BasePresenter;

import javax.inject.Inject;

public class AnswerQuestionsPresenter extends BasePresenter<AnswerQuestionsView> {

    private ForgotPasswordModel mAnswerQuestionModel;

    @Inject
    public AnswerQuestionsPresenter(ForgotPasswordModel forgotPassModel) {
        mAnswerQuestionModel = forgotPassModel;
    }

    public void submitForgotPassAnswers(ForgotPassData resetPassData) {
        getMvpView().showLoading();
        // The subscription is registered with BasePresenter through addSubscription.
        addSubscription(mAnswerQuestionModel.submitForgotPassAnswers(resetPassData)
                .subscribeWith(new BaseNetworkSubscriber2<Success>(getMvpView().getAppContextFromView()) {

                    @Override
                    public void onCustomServerError2(ServerError serverError) {
                        // The view may have been detached by the time the response arrives;
                        // returning early avoids calling a null view.
                        if (getMvpView() == null) {
                            //Handle MVPView is null scenario
                            return;
                        }
                        getMvpView().showServerError(serverError);
                    }

                    @Override
                    public void onSocketTimeoutException(Throwable throwable) {
                        // On a timeout, a popup offers a retry that calls this method again with
                        // the same data, which shows loading and starts a new request.
                        showPopup(getMvpView().getAppContextFromView(), () -> {
                            submitForgotPassAnswers(resetPassData);
                        });
                    }

                    @Override
                    public void onCustomServerError(int statusCode, String errorMessage, @StringRes int errorMessageId) {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Base handling runs first; the loading screen is hidden only if a view is
                        // still attached.
                        super.onError(throwable);
                        if (getMvpView() == null) {
                            //Handle MVPView is null scenario
                            return;
                        }
                        getMvpView().hideLoading();
                    }

                    @Override
                    public void onNext(Success success) {
                        super.onNext(success);
                        getMvpView().hideLoading();
                        // Any status other than 200 only hides loading and leaves the user on the
                        // questions screen.
                        if (success.getHttpStatusCode() == 200)
                            getMvpView().navigateToResetPass(resetPassData);
                    }
                }));
    }

    /**
     * Called from the adapter's debounced check with true only when every answer is non-empty.
     */
    public void toggleResetPasswordButton(boolean isChecked) {
        getMvpView().toggleResetPasswordButton(isChecked);
    }
}
