/*
 * Drives the about-you step of account creation. It flags an invalid referral code on the view,
 * and it sends a UserVerificationRequest through the model while the loading indicator shows. A
 * successful reply hides loading and tells the view the code was accepted. A socket timeout offers
 * a retry popup that reruns the same request, and server errors go to the view. checkReferredCode
 * acts only while a view is attached.
 */
package com.galtalia.app.newfeature.mrn.createaccount.stepone

import com.galtalia.app.api2.BaseNetworkSubscriber2
import com.galtalia.app.model.entities.ServerError
import com.galtalia.app.model.entities.Success
import com.galtalia.app.model.entities.UserVerificationRequest
import com.galtalia.app.newbasemvp.BasePresenter
import com.galtalia.app.newbasemvp.RetryPopupListener
import com.galtalia.app.util.StringsUtil

import javax.inject.Inject

class MRNAboutYouPresenter @Inject constructor(private var mMRNAboutYouModel: MRNAboutYouModel) : BasePresenter<MRNAboutYouView>() {



    fun isUserDataValid(referredCode: String): Boolean {
        // The error is shown when StringsUtil rejects the code and cleared otherwise, so a
        // corrected code removes an earlier error.
        if(!StringsUtil.isReferredCodeValid(referredCode)) mvpView.setRewardCodeError(true) else mvpView.setRewardCodeError(false)
        return true
    }

    fun checkReferredCode(userVerificationRequest: UserVerificationRequest) {
        // Returning early keeps mvpView from being touched after the view detaches, and this also
        // covers a retry started from the popup.
        if (!isViewAttached) {
            return
        }

        mvpView.showLoading()
        // The safe call means a null observable from the model starts no request; any subscriber
        // that is created is registered through addSubscription.
        addSubscription(mMRNAboutYouModel.verifyAccountParams(userVerificationRequest)?.subscribeWith(
            object : BaseNetworkSubscriber2<Success>(mvpView.appContextFromView) {
                override fun onSocketTimeoutException(e: Throwable?) {
                    showPopup(mvpView.appContextFromView, object : RetryPopupListener {
                        override fun onRetryButtonClick() {
                            // The retry reuses the same request object and runs the attach check
                            // and the loading step again.
                            checkReferredCode(userVerificationRequest)
                        }
                    })
                }

                override fun onNext(success: Success) {
                    super.onNext(success)
                    mvpView.hideLoading()
                    mvpView.onReferredCodeSuccess()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mvpView.hideLoading()
                }

                override fun onCustomServerError2(serverError: ServerError?) {
                    // A null ServerError is dropped instead of being shown.
                    if (serverError != null) {
                        mvpView.showServerError(serverError)
                    }
                }

                override fun onCustomServerError(
                    errorCode: Int,
                    serverMessage: String?,
                    customMessage: Int
                ) {
                }
            }))
    }

}
