/*
 * Drives the account step of sign-up: it sends verification requests for the email and the
 * referral code through two models, reports the results to a YourAccountView, and checks the four
 * credential fields locally. Network calls start only while a view is attached. Each call
 * registers its subscription with the base presenter and re-runs itself from a retry popup on
 * socket timeout. Each validation method sets or clears its own field error on the view and
 * threads a running boolean through to the next check.
 */
package com.galtalia.app.newfeature.createaccount.stepthree

import com.galtalia.app.R
import com.galtalia.app.api2.BaseNetworkSubscriber2
import com.galtalia.app.model.entities.ServerError
import com.galtalia.app.model.entities.Success
import com.galtalia.app.model.entities.UserVerificationRequest
import com.galtalia.app.newbasemvp.BasePresenter
import com.galtalia.app.newbasemvp.RetryPopupListener
import com.galtalia.app.newfeature.createaccount.stepone.AboutYouModel
import com.galtalia.app.util.StringsUtil

import javax.inject.Inject

class YourAccountPresenter @Inject
constructor(
        private val mYourAccountModel: YourAccountModel,
        private val mAboutYouModel: AboutYouModel) : BasePresenter<YourAccountView>() {

    // Shows loading before the request; success calls emailNotExistSuccess, and only onError hides
    // loading in this method.
    fun checkEmailExistence(userVerificationRequest: UserVerificationRequest) {
        if (!isViewAttached) return

        mvpView.showLoading()
        val observable = mYourAccountModel.verifyAccountParams(userVerificationRequest)
        // verifyAccountParams may return null, in which case the safe call leaves subscription
        // null and addSubscription receives null.
        val subscription = observable?.subscribeWith(object : BaseNetworkSubscriber2<Success>(mvpView.appContextFromView) {

            override fun onNext(success: Success) {
                if (isViewAttached)
                    mvpView.emailNotExistSuccess()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                if (isViewAttached)
                    mvpView.hideLoading()
            }

            override fun onSocketTimeoutException(throwable: Throwable?) {
                showPopup(mvpView.appContextFromView, object : RetryPopupListener {
                    override fun onRetryButtonClick() {
                        // Retrying re-enters this method, which shows loading again and adds a new
                        // subscription.
                        checkEmailExistence(userVerificationRequest)
                    }
                })
            }

            // Left empty; server errors reach the view only through onCustomServerError2 below.
            override fun onCustomServerError(errorCode: Int, serverMessage: String?, customMessage: Int) {}

            override fun onCustomServerError2(serverError: ServerError?) {
                super.onCustomServerError2(serverError)
                if (isViewAttached && serverError != null)
                    mvpView.showServerError(serverError)
            }
        })
        addSubscription(subscription)
    }

    // Unlike checkEmailExistence, this uses the AboutYouModel and does not show loading itself; on
    // success it hides loading and calls onReferredCodeSuccess.
    fun checkReferredCode(userVerificationRequest: UserVerificationRequest) {
        if (!isViewAttached) return

        val observable = mAboutYouModel.verifyAccountParams(userVerificationRequest)

        val subscription = observable?.subscribeWith(object : BaseNetworkSubscriber2<Success>(mvpView.appContextFromView) {

            override fun onNext(response: Success) {
                super.onNext(response)
                if (isViewAttached) {
                    mvpView.hideLoading()
                    mvpView.onReferredCodeSuccess()
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                if (isViewAttached)
                    mvpView.hideLoading()
            }

            override fun onCustomServerError(errorCode: Int, serverMessage: String?, customMessage: Int) {

            }

            override fun onCustomServerError2(serverError: ServerError?) {
                if (isViewAttached && serverError != null) {
                    mvpView.showServerError(serverError)
                }
            }

            override fun onSocketTimeoutException(throwable: Throwable?) {
                showPopup(mvpView.appContextFromView, object : RetryPopupListener {
                    override fun onRetryButtonClick() {
                        // Loading is shown here because checkReferredCode never shows it on its
                        // own.
                        mvpView.showLoading()
                        checkReferredCode(userVerificationRequest)
                    }
                })
            }
        })
        addSubscription(subscription)
    }

    // Runs all four checks without stopping early, so every field's error is set or cleared in one
    // pass. Each check returns false on its own failure and otherwise passes isValid through. For
    // example, with mismatched passwords and valid emails, the confirm check returns false and the
    // three later checks keep it false.
    fun isUserDataValid(email: String, confirmEmail: String, password: String, confirmPassword: String): Boolean {

        var isValid = true

        isValid = isConfirmPasswordValid(password, confirmPassword, isValid)
        isValid = isPasswordValid(password, isValid)
        isValid = isConfirmEmailValid(email, confirmEmail, isValid)
        isValid = isEmailValid(email, isValid)

        return isValid
    }

    private fun isEmailValid(email: String, isDataValid: Boolean): Boolean {
        if (!StringsUtil.isEmailCorrect(email)) {
            mvpView.setEmailError(true)
            return false
        } else
            mvpView.setEmailError(false)

        return isDataValid
    }

    private fun isConfirmEmailValid(email: String, confirmEmail: String, isDataValid: Boolean): Boolean {
        if (!StringsUtil.areIdentical(email, confirmEmail)) {
            mvpView.setMessageOnEmailFields(true)
            return false
        } else
            mvpView.setMessageOnEmailFields(false)

        return isDataValid
    }

    // Length and character failures both show the same instruction string; 0 is passed as the
    // message when the error is cleared.
    fun isPasswordValid(password: String, isDataValid: Boolean): Boolean {
        if (!StringsUtil.isPasswordLengthValid(password)) {
            mvpView.setPasswordError(true, R.string.validation_password_instructions)
            return false
        } else if (!StringsUtil.isLegalPasswordCharacters(password)) {
            mvpView.setPasswordError(true, R.string.validation_password_instructions)
            return false
        } else
            mvpView.setPasswordError(false, 0)

        return isDataValid
    }

    fun isConfirmPasswordValid(password: String, confirmPassword: String, isDataValid: Boolean): Boolean {
        if (!StringsUtil.areIdentical(password, confirmPassword)) {
            mvpView.setConfirmPasswordError(true)
            return false
        } else
            mvpView.setConfirmPasswordError(false)

        return isDataValid
    }

    // Always reports the referral code as valid; no check is made here.
    fun isReferralCodeValid(): Boolean {
        return true
    }
}
