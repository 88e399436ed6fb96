/*
 * Drives the security-questions step. Each public method checks that a view is attached, shows
 * loading, subscribes to the API model and registers the subscription with addDisposable. Success
 * and error both hide loading. A socket timeout instead shows a retry popup that reruns the same
 * method with the same arguments.
 */
package com.galtalia.app.newfeature.createaccount.stepfour

import com.galtalia.app.model.entities.QuestionsResponse
import com.galtalia.app.model.entities.SignUpData
import com.galtalia.app.model.entities.Success
import com.galtalia.app.api2.BaseNetworkSubscriber2
import com.galtalia.app.newbasemvp.BasePresenter
import com.galtalia.app.newbasemvp.RetryPopupListener

import javax.inject.Inject

class CreateSecurityQuestionsPresenter
@Inject
constructor(createSecurityQuestionsAPIModel: CreateSecurityQuestionsAPIModel) : BasePresenter<CreateSecurityQuestionsViews>() {
    private val mCreateSecurityQuestionsApiModel: CreateSecurityQuestionsAPIModel = createSecurityQuestionsAPIModel
    fun getQuestionsList() {
        // This precondition must hold before mvpView is used below.
        checkViewAttached()
        mvpView.showLoading()

        addDisposable (mCreateSecurityQuestionsApiModel
                .fetchAllQuestionsListV2().subscribeWith(object : BaseNetworkSubscriber2<QuestionsResponse>(mvpView.getAppContextFromView()) {
                    override fun onNext(questionsResponse: QuestionsResponse) {
                        // super.onNext runs first, so BaseNetworkSubscriber2's own handling comes
                        // before the view update.
                        super.onNext(questionsResponse)
                        mvpView.hideLoading()
                        mvpView.onQuestionsListFetched(questionsResponse)
                    }

                    override fun onError(throwable: Throwable) {
                        super.onError(throwable)
                        mvpView.hideLoading()
                    }

                    // This override does not call hideLoading itself. Accepting the popup calls
                    // getQuestionsList again, which shows loading anew.
                    override fun onSocketTimeoutException(e: Throwable?) {
                        showPopup(mvpView.getAppContextFromView(), RetryPopupListener() {
                            getQuestionsList()
                        })
                    }
                }))
    }

    fun createUserAccount(signUpData: SignUpData) {
        checkViewAttached()
        mvpView.showLoading()

        addDisposable(mCreateSecurityQuestionsApiModel
                .createAccount(signUpData).subscribeWith(object : BaseNetworkSubscriber2<Success>(mvpView.getAppContextFromView()) {
                    override fun onNext(t: Success) {
                        super.onNext(t)
                        mvpView.hideLoading()
                        // The Success body is not passed on, because onAccountCreateSuccess takes
                        // no payload.
                        mvpView.onAccountCreateSuccess()
                    }

                    override fun onError(throwable: Throwable) {
                        super.onError(throwable)
                        mvpView.hideLoading()
                    }

                    override fun onSocketTimeoutException(e: Throwable?) {
                        showPopup(mvpView.getAppContextFromView(), RetryPopupListener() {
                            // The lambda captures signUpData, so each accepted retry sends the
                            // same data again.
                            createUserAccount(signUpData)
                        })
                    }
                }))
    }
}
