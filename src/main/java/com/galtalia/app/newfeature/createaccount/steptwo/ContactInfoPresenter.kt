/*
 * Runs the contact-info step of account creation. It loads the list of states, checks a phone
 * number against the server, validates the phone, zip, city and address fields, and requests
 * Experian questions for the sign-up data. Each network method first requires an attached view and
 * shows loading. It then subscribes a BaseNetworkSubscriber2 whose callbacks hide loading and pass
 * results or server errors to the view, and registers the subscription with addSubscription. On a
 * socket timeout, a retry popup reruns the same method with the same argument. Validation is
 * synchronous and refreshes every field's error state on each call.
 */
package com.galtalia.app.newfeature.createaccount.steptwo

import android.text.TextUtils
import androidx.annotation.StringRes
import com.galtalia.app.api2.ApiModels
import com.galtalia.app.api2.BaseNetworkSubscriber2
import com.galtalia.app.model.entities.ServerError
import com.galtalia.app.model.entities.SignUpData
import com.galtalia.app.model.entities.States
import com.galtalia.app.model.entities.Success
import com.galtalia.app.model.entities.UserVerificationRequest
import com.galtalia.app.model.entities.experian.ExperianQuestionsResponse
import com.galtalia.app.newbasemvp.BasePresenter
import com.galtalia.app.newbasemvp.RetryPopupListener
import com.galtalia.app.util.StringsUtil
import javax.inject.Inject

class ContactInfoPresenter @Inject constructor(apiModels1: ApiModels) : BasePresenter<ContactInfoView>() {

    private var apiModels: ApiModels? = apiModels1

    fun getStates() {
        checkViewAttached()
        mvpView.showLoading()
        apiModels?.states?.subscribeWith(object : BaseNetworkSubscriber2<List<States>>(mvpView.appContextFromView) {
            override fun onNext(usaStates: List<States>) {
                mvpView.hideLoading()
                mvpView.showStates(usaStates)
            }

            // Loading is not hidden here; pressing retry calls getStates again, which shows
            // loading and subscribes anew.
            override fun onSocketTimeoutException(throwable: Throwable?) {
                showPopup(mvpView.appContextFromView, object : RetryPopupListener {
                    override fun onRetryButtonClick() {
                        getStates()
                    }
                })
            }

            override fun onError(throwable: Throwable) {
                // The base handling runs first, then loading is hidden.
                super.onError(throwable)
                mvpView.hideLoading()
            }
        }).run {
            addSubscription(this)
        }
    }

    fun checkPhoneNumberExistence(userVerificationRequest: UserVerificationRequest) {
        checkViewAttached()
        mvpView.showLoading()
        apiModels?.verifyAccountParams(userVerificationRequest)?.subscribeWith(object : BaseNetworkSubscriber2<Success>(mvpView.appContextFromView) {

            // A successful verify response means the number is not yet registered, so the view may
            // move on.
            override fun onNext(success: Success) {
                mvpView.hideLoading()
                mvpView.onPhoneNumberNotExistSuccess()
            }

            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                mvpView.hideLoading()
            }

            override fun onCustomServerError2(serverError: ServerError?) {
                mvpView.showServerError(serverError!!)
            }

            // This only hides loading; the error is shown to the user from onCustomServerError2.
            override fun onCustomServerError(code: Int, customErrorText: String?, defaultCustomMsg: Int) {
                mvpView.hideLoading()
            }

            override fun onSocketTimeoutException(throwable: Throwable?) {
                showPopup(mvpView.appContextFromView, object : RetryPopupListener {
                    override fun onRetryButtonClick() {
                        checkPhoneNumberExistence(userVerificationRequest)
                    }
                })
            }
        }).run {
            addSubscription(this)
        }
    }

    /**
     * Every check runs even after one fails, so all field errors update together. The result is
     * true only if all four pass. For example, a blank city with the other fields valid returns
     * false and marks only the city.
     */
    fun isUserDataValid(zipCode: String, phoneNumber: String, city: String, address: String): Boolean {
        checkViewAttached()
        var isValid = true

        // Each helper returns false on its own failure and otherwise passes the incoming value
        // through, so an earlier failure is never reset to true.
        isValid = isPhoneNumberValid(phoneNumber, isValid)
        isValid = isZipCodeValid(zipCode, isValid)

        if (StringsUtil.isBlank(city)) {
            isValid = false
            mvpView.setCityError(true)
        } else {
            mvpView.setCityError(false)
        }

        if (StringsUtil.isBlank(address)) {
            isValid = false
            mvpView.setAddressError(true)
        } else {
            mvpView.setAddressError(false)
        }

        return isValid
    }

    /**
     * An empty phone number counts as valid and clears the error; only a non-empty number that
     * fails isPhoneCorrect is flagged.
     */
    fun isPhoneNumberValid(phoneNumber: String, isDataValid: Boolean) = if (!TextUtils.isEmpty(phoneNumber) && !StringsUtil.isPhoneCorrect(phoneNumber)) {
        mvpView.setPhoneNumberError(true)
        false
    } else {
        mvpView.setPhoneNumberError(false)
        isDataValid
    }

    /**
     * Length is tested before format, so a zip that is both too short and malformed reports
     * INVALID_ZIP_CODE_LENGTH. A blank zip passes, and 0 clears the error.
     */
    fun isZipCodeValid(zipCode: String, isDataValid: Boolean) = if (!StringsUtil.isBlank(zipCode) && !StringsUtil.isZipCodeLengthCorrect(zipCode)) {
        mvpView.setZipCodeError(ContactInfoView.INVALID_ZIP_CODE_LENGTH)
        false
    } else if (!StringsUtil.isBlank(zipCode) && !StringsUtil.isValidZipCode(zipCode)) {
        mvpView.setZipCodeError(ContactInfoView.INVALID_ZIP_CODE)
        false
    } else {
        mvpView.setZipCodeError(0)
        isDataValid
    }

    fun getCreateAccExpQues(signUpData: SignUpData) {
        checkViewAttached()
        mvpView.showLoading()
        apiModels?.getCreateAccExpQues(signUpData)?.subscribeWith(object : BaseNetworkSubscriber2<ExperianQuestionsResponse>(mvpView.appContextFromView) {

            override fun onNext(s: ExperianQuestionsResponse) {
                // These null checks skip view updates for responses that arrive once no view is
                // attached.
                if (mvpView == null) {
                    return
                }
                mvpView.hideLoading()
                // When succeeded is false, loading is hidden but the view gets no further
                // callback.
                if (s.succeeded) {
                    mvpView.onExperianQuestionsSuccess(s.data)
                }
            }

            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                if (mvpView == null) {
                    return
                }
                mvpView.hideLoading()
            }

            override fun onCustomServerError2(serverError: ServerError?) {
                if (mvpView == null) {
                    return
                }
                mvpView.hideLoading()
                if (serverError != null) {
                    mvpView.showServerError(serverError)
                }
            }

            // Intentionally empty; server errors for this request are shown through
            // onCustomServerError2.
            override fun onCustomServerError(code: Int, customErrorText: String, @StringRes defaultCustomMsg: Int) {

            }

            override fun onSocketTimeoutException(throwable: Throwable?) {
                if (mvpView == null) {
                    return
                }
                showPopup(mvpView.appContextFromView, object : RetryPopupListener {
                    override fun onRetryButtonClick() {
                        getCreateAccExpQues(signUpData)
                    }
                })
            }
        }).run {
            addSubscription(this)
        }
    }

}
