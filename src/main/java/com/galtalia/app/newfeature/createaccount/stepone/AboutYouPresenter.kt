/*
 * Handles the first sign-up step: it flags the reward-code field on the view and verifies a
 * referred code with the server. Verification shows loading, subscribes to the model's
 * verifyAccountParams observable and registers it with addSubscription. On success the view is
 * notified. Server errors arrive as a ServerError object. A socket timeout offers a retry popup
 * that reruns the check with the same request.
 */
package com.galtalia.app.newfeature.createaccount.stepone

import com.galtalia.app.api2.BaseNetworkSubscriber2
import com.galtalia.app.model.entities.ServerError
import com.galtalia.app.model.entities.Success
import com.galtalia.app.model.entities.UserVerificationRequest
import com.galtalia.app.newbasemvp.BasePresenter
import com.galtalia.app.newbasemvp.RetryPopupListener
import com.galtalia.app.util.StringsUtil

import javax.inject.Inject

class AboutYouPresenter @Inject constructor(aboutYouModel: AboutYouModel)
    : BasePresenter<AboutYouView>() {

    private var mAboutYouModel: AboutYouModel? = aboutYouModel

    /**
     * Returns true in every case; the code's validity only decides whether the view shows the
     * reward-code error.
     */
    fun isUserDataValid(referredCode: String): Boolean {
        if (! StringsUtil.isReferredCodeValid(referredCode)) {
            mvpView.setRewardCodeError(true)
        } else {
            mvpView.setRewardCodeError(false)
        }
        return true
    }

    fun checkReferredCode(userVerificationRequest: UserVerificationRequest) {
        // Returns quietly when no view is attached, rather than calling checkViewAttached.
        if (! isViewAttached) {
            return
        }
        mvpView.showLoading()

        val aboutYouModelParams = mAboutYouModel?.verifyAccountParams(userVerificationRequest)

        // If the model or its observable is null, nothing is subscribed and null is passed to
        // addSubscription.
        val subscription = if (mAboutYouModel != null && aboutYouModelParams != null)
            aboutYouModelParams.subscribeWith(
                    object : BaseNetworkSubscriber2<Success>(mvpView.getAppContextFromView()) {

                        override fun onNext(success: Success) {
                            super.onNext(success)
                            mvpView.hideLoading()
                            mvpView.onReferredCodeSuccess()
                        }

                        override fun onError(e: Throwable) {
                            super.onError(e)
                            mvpView.hideLoading()
                        }

                        override fun onCustomServerError(errorCode: Int, serverMessage: String?, customMessage: Int) {
                            //do nothing
                            //We will override the onCustomServerError2 method
                        }

                        override fun onCustomServerError2(serverError: ServerError?) {
                            // A null ServerError leads to no view call.
                            serverError?.let {
                                mvpView.showServerError(it)
                            }
                        }

                        override fun onSocketTimeoutException(e: Throwable?) {
                            showPopup(mvpView.getAppContextFromView(), RetryPopupListener() {
                                checkReferredCode(userVerificationRequest)
                            })
                        }
                    }
            ) else null

        addSubscription(subscription)
    }
}
