/*
 * Sends the answered questions through ForgotPasswordModel and turns the outcome into calls on the
 * attached AnswerQuestionsView. submitForgotPassAnswers shows loading and registers the
 * subscription through addSubscription. A response hides loading and moves to the reset screen
 * only for HTTP 200. A server error is handed to the view, and a socket timeout shows a popup
 * whose action resends the same data.
 */
package com.galtalia.app.newfeature.mrn.setpassword.securityquestions;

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
    public AnswerQuestionsPresenter(ForgotPasswordModel answerQuestionModel) {
        mAnswerQuestionModel = answerQuestionModel;
    }

    public void submitForgotPassAnswers(final ForgotPassData forgotPassData){
        getMvpView().showLoading();
        addSubscription(mAnswerQuestionModel.submitForgotPassAnswers(forgotPassData)
                .subscribeWith(new BaseNetworkSubscriber2<Success>(getMvpView().getAppContextFromView()) {
                    @Override
                    public void onCustomServerError(int code, String displayMessage, @StringRes int errorDescId) {

                    }

                    @Override
                    public void onSocketTimeoutException(Throwable t) {
                        // The retry calls submitForgotPassAnswers again with the same data, so
                        // loading is shown again and a new subscription is added.
                        AnswerQuestionsPresenter.this.showPopup(getMvpView().getAppContextFromView(), () -> {
                            submitForgotPassAnswers(forgotPassData);
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The view may be detached by the time the result arrives, so the callback
                        // stops here when it is gone.
                        if(getMvpView() == null)
                            return;

                        getMvpView().hideLoading();
                    }

                    @Override
                    public void onNext(Success success) {
                        super.onNext(success);
                        getMvpView().hideLoading();
                        // Any other status hides loading and leaves the user on this screen. The
                        // submitted data itself, not the response, is passed on to the reset step.
                        if(success.getHttpStatusCode() == 200)
                            getMvpView().navigateToResetPass(forgotPassData);
                    }

                    @Override
                    public void onCustomServerError2(ServerError serverError) {
                        if(getMvpView() == null)
                            return;

                        getMvpView().showServerError(serverError);
                    }
                }));
    }

    /**
     * Relays the adapter's all-answered result to the view, so a view must be attached when the
     * check fires.
     */
    public void toggleResetPasswordButton(boolean toEnable){
        getMvpView().toggleResetPasswordButton(toEnable);
    }

}
