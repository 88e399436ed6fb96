/*
 * Sends an OTP request through otpModel and reports the outcome to the attached OtpView. The
 * loading indicator is shown before the request and hidden again in each handled outcome. A
 * success goes to OtpSuccess. A server error is routed by its code: attemptOverCode goes to
 * OtpAttemptOver and anything else to OtpFailure. The subscription is registered through
 * addSubscription from BasePresenter.
 */
package com.galtalia.app.newfeature.unlockaccount

import com.galtalia.app.api2.BaseNetworkSubscriber2
import com.galtalia.app.model.entities.ServerError
import com.galtalia.app.model.entities.otp.OtpRequest
import com.galtalia.app.model.entities.otp.OtpResponse
import com.galtalia.app.newbasemvp.BasePresenter
import javax.inject.Inject

class OtpPresenter @Inject constructor(
        var otpModel: OtpModel) : BasePresenter<OtpView>() {

    /**
     * This is the server error code that means OTP attempts are exhausted; only this code is sent
     * to OtpAttemptOver.
     */
    val attemptOverCode = -347

    fun sendOtp(otpRequest: OtpRequest) {
        // With no view attached there is nothing to show progress or results on, so no request is
        // sent at all.
        if (mvpView == null)
            return
        mvpView.showLoading()
        addSubscription(otpModel.SendOtp(otpRequest)
                .subscribeWith(object : BaseNetworkSubscriber2<OtpResponse>(mvpView.appContextFromView) {

                    override fun onNext(t: OtpResponse) {
                        super.onNext(t)
                        mvpView.hideLoading()
                        mvpView.OtpSuccess(t)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mvpView.hideLoading()
                    }

                    override fun onCustomServerError2(serverError: ServerError?) {
                        // A null serverError can never match, so it goes to OtpFailure as null.
                        // For example, code -347 goes to OtpAttemptOver, while -346 or any other
                        // code goes to OtpFailure.
                        if (serverError != null && serverError.getErrorCode() == attemptOverCode) {
                            mvpView.OtpAttemptOver(serverError)
                        } else {
                            mvpView.OtpFailure(serverError)
                        }
                        mvpView.hideLoading()
                    }

                    override fun onCustomServerError(errorCode: Int, serverMessage: String?, customMessage: Int) {

                    }

                }))
    }

}
