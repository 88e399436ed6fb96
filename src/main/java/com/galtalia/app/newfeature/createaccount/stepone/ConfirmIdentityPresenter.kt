/*
 * Drives the identity-confirmation step: it loads the list of states into the view, checks the zip
 * code, phone number, city and address fields, and asks the server whether a phone number can be
 * used. Each check sets or clears that field's error on the view. Network calls are registered
 * through addSubscription with a BaseNetworkSubscriber2. A socket timeout opens a retry popup
 * whose button reruns the same call with the same arguments.
 */
package com.galtalia.app.newfeature.createaccount.stepone

import android.text.TextUtils

import com.galtalia.app.api2.ApiModels
import com.galtalia.app.api2.BaseNetworkSubscriber2
import com.galtalia.app.model.entities.ServerError
import com.galtalia.app.model.entities.States
import com.galtalia.app.model.entities.Success
import com.galtalia.app.model.entities.UserVerificationRequest
import com.galtalia.app.newbasemvp.BasePresenter
import com.galtalia.app.newbasemvp.RetryPopupListener
import com.galtalia.app.util.StringsUtil

import javax.inject.Inject

class ConfirmIdentityPresenter @Inject constructor(
        private val apiModels: ApiModels
) : BasePresenter<ConfirmIdentityView>() {

    /**
     * Shows the loader, then hides it on either a result or an error; the states reach the view
     * only if it is still attached.
     */
    fun getStates() {
        if (isViewAttached) mvpView.showLoading()
        // When apiModels.states is null, nothing is subscribed and addSubscription receives null.
        addSubscription(
                apiModels.states
                        ?.subscribeWith(object : BaseNetworkSubscriber2<List<States>>(mvpView.appContextFromView) {
                            override fun onNext(states: List<States>) {
                                if (isViewAttached) {
                                    mvpView.hideLoading()
                                    mvpView.showStates(states)
                                }
                            }

                            override fun onError(e: Throwable) {
                                super.onError(e)
                                if (isViewAttached) mvpView.hideLoading()
                            }

                            // Retrying calls getStates again, which starts a fresh subscription
                            // and shows the loader again.
                            override fun onSocketTimeoutException(e: Throwable?) {
                                showPopup(mvpView.appContextFromView, object : RetryPopupListener {
                                    override fun onRetryButtonClick() {
                                        getStates()
                                    }
                                })
                            }
                        }))
    }

    /**
     * Runs all four checks so every field's error flag is refreshed, and returns true only if
     * every check passes.
     */
    fun isUserDataValid(
            zipCode: String,
            phoneNumber: String,
            city: String,
            address: String): Boolean {
        checkViewAttached()

        // Seeding with true and passing the phone result into the zip check chains them as a
        // logical AND: with a bad phone and a good zip, isZipCodeValid returns false.
        val isPhoneNumberValid = isPhoneNumberValid(phoneNumber, true)
        val isZipCodeValid = isZipCodeValid(zipCode, isPhoneNumberValid)
        var isDataValid = isZipCodeValid

        if (StringsUtil.isBlank(city)) {
            mvpView.setCityError(true)
            isDataValid = false
        } else {
            mvpView.setCityError(false)
        }

        if (StringsUtil.isBlank(address)) {
            mvpView.setAddressError(true)
            isDataValid = false
        } else {
            mvpView.setAddressError(false)
        }

        return isDataValid
    }

    /**
     * An empty phone clears the error and returns the incoming flag. Otherwise the result is false
     * if the format check fails, or the incoming flag unchanged.
     */
    fun isPhoneNumberValid(phoneNumber: String, isDataValid: Boolean): Boolean {
        var validData = isDataValid
        // if user enters a number which isn't valid show error
        if (!TextUtils.isEmpty(phoneNumber) && !StringsUtil.isPhoneCorrect(phoneNumber)) {
            mvpView.setPhoneNumberError(true)
            validData = false
        } else {
            mvpView.setPhoneNumberError(false)
        }
        return validData
    }

    /**
     * Length is checked before content, so a zip that is both the wrong length and malformed
     * reports INVALID_ZIP_CODE_LENGTH. A blank zip passes and clears the error.
     */
    fun isZipCodeValid(zipCode: String, isDataValid: Boolean): Boolean {
        var validData = isDataValid
        // if user enters a zipcode which isn't correct length show error
        if (!StringsUtil.isBlank(zipCode) && !StringsUtil.isZipCodeLengthCorrect(zipCode)) {
            mvpView.setZipCodeError(ConfirmIdentityView.INVALID_ZIP_CODE_LENGTH)
            validData = false
            // if user enters a zipcode which isn't valid show error
        } else if (!StringsUtil.isBlank(zipCode) && !StringsUtil.isValidZipCode(zipCode)) {
            mvpView.setZipCodeError(ConfirmIdentityView.INVALID_ZIP_CODE)
            validData = false
        } else {
            // 0 matches neither error code and clears the zip error.
            mvpView.setZipCodeError(0)
        }
        return validData
    }

    /**
     * A successful reply leads to onPhoneNumberNotExistSuccess, and timeouts retry with the same
     * request.
     */
    fun checkPhoneNumberExistence(userVerificationRequest: UserVerificationRequest) {
        checkViewAttached()
        mvpView.showLoading()
        addSubscription(apiModels.verifyAccountParams(userVerificationRequest)
                ?.subscribeWith(object : BaseNetworkSubscriber2<Success>(mvpView.appContextFromView) {

                    override fun onSocketTimeoutException(e: Throwable?) {
                        showPopup(mvpView.appContextFromView, object : RetryPopupListener {
                            override fun onRetryButtonClick() {
                                checkPhoneNumberExistence(userVerificationRequest)
                            }
                        })
                    }

                    // Hides the loader without passing the error to the view.
                    override fun onCustomServerError(errorCode: Int, serverMessage: String?, customMessage: Int) {
                        mvpView.hideLoading()
                    }

                    override fun onCustomServerError2(serverError: ServerError?) {
                        mvpView.showServerError(serverError ?: throw NullPointerException())
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mvpView.hideLoading()
                    }

                    override fun onNext(success: Success) {
                        mvpView.hideLoading()
                        mvpView.onPhoneNumberNotExistSuccess()
                    }
                }))
    }
}
