/*
 * Drives the personal-details step of linking through Experian: it loads the list of states for
 * the form, checks the entered sign-up fields, submits them, and refreshes the stored profile
 * afterwards. Each network call shows the view's loading indicator, subscribes with a
 * BaseNetworkSubscriber2 and registers the subscription through addDisposable, and most success
 * and error handlers return early when mvpView is null because the response can outlive the view.
 * Socket timeouts open a retry popup that reruns the same method with the same arguments. A
 * successful or server-rejected submission leads to saveUserProfile, which for a logged-in user
 * stores the fetched profile and sends an UpdateProfileEvent on the RxBus.
 */
package com.galtalia.app.newfeature.mychart.linkviaexperian.profiledetails

import androidx.annotation.StringRes
import com.galtalia.app.api2.BaseNetworkSubscriber2
import com.galtalia.app.feature.account.UserModel
import com.galtalia.app.model.entities.ProfileDetails
import com.galtalia.app.model.entities.ServerError
import com.galtalia.app.model.entities.SignUpData
import com.galtalia.app.model.entities.States
import com.galtalia.app.model.entities.experian.ExperianQuestionsResponse
import com.galtalia.app.model.event.RxBus
import com.galtalia.app.model.event.UpdateProfileEvent
import com.galtalia.app.model.preference.GeneralPreferenceHelper
import com.galtalia.app.newbasemvp.BasePresenter
import com.galtalia.app.newbasemvp.RetryPopupListener
import com.galtalia.app.util.StringsUtil
import javax.inject.Inject

/**
 * Receives two UserModel instances: userModel backs the states request and userModel2 backs the
 * profile fetch in saveUserProfile.
 */
class LinkViaExpPersonalInfoPresenter @Inject constructor(rxBus: RxBus, linkViaExpPersonalInfoModel: LinkViaExpPersonalInfoModel, userModel: UserModel, val mGeneralPreferenceHelper: GeneralPreferenceHelper, private val userModel2: UserModel) : BasePresenter<LinkViaExpPersonalInfoView>() {

    private var mLinkViaExpPersonalInfoModel: LinkViaExpPersonalInfoModel
    private var mUserModel: UserModel

    private var mRxBus: RxBus
    private var isStatesLoaded = false

    init {
        mUserModel = userModel
        mRxBus = rxBus
        mLinkViaExpPersonalInfoModel = linkViaExpPersonalInfoModel
    }

    /**
     * show is not used here; it is passed unchanged to showStates, and a retry after a timeout
     * repeats the call with the same value.
     */
    internal fun getStates(show: Boolean) {
        mvpView.showLoading()
        addDisposable(
                mUserModel.states.subscribeWith(object : BaseNetworkSubscriber2<List<States>>(mvpView.appContextFromView) {
                    override fun onNext(states: List<States>) {

                        // The response can arrive after the view has detached, so the handler
                        // stops before touching it.
                        mvpView ?: return

                        mvpView.hideLoading()
                        isStatesLoaded = true
                        mvpView.showStates(states,show)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mvpView ?: return

                        mvpView.hideLoading()
                    }

                    override fun onSocketTimeoutException(e: Throwable?) {
                        showPopup(mvpView.appContextFromView, object : RetryPopupListener {
                            override fun onRetryButtonClick() {
                                getStates(show)
                            }
                        })
                    }
                }))
    }

    internal fun linkViaExperian(signUpData: SignUpData) {
        // When validation fails no request is made; by then isUserDataValid has already flagged
        // the bad fields on the view.
        if (isUserDataValid(signUpData.firstName, signUpData.lastName, signUpData.dateOfBirth, signUpData.street,
                        signUpData.city, signUpData.state, signUpData.zipCode, signUpData.phoneNumber)) {
            mvpView.showLoading()
            // The logged-in flag is read at submit time and passed to the model together with the
            // form data.
            addDisposable(mLinkViaExpPersonalInfoModel.linkViaExperian(signUpData, mGeneralPreferenceHelper.isLoggedIn()).subscribeWith(object : BaseNetworkSubscriber2<ExperianQuestionsResponse>(mvpView.appContextFromView) {
                override fun onNext(s: ExperianQuestionsResponse) {

                    mvpView ?: return

                    mvpView.hideLoading()
                    // An unsuccessful response only hides the loading indicator. For a logged-in
                    // user the profile refresh starts before the view receives s.data.
                    if (s.succeeded) {
                        if (mGeneralPreferenceHelper.isLoggedIn()) {
                            saveUserProfile()
                        }
                        mvpView.submitExperianDetailsSuccess(s.data)
                    }

                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mvpView ?: return

                    mvpView.hideLoading()
                }

                override fun onCustomServerError2(serverError: ServerError?) {
                    mvpView ?: return

                    // The profile is refreshed even when the server rejects the submission, and
                    // saveUserProfile does nothing for logged-out users. The error is shown only
                    // when serverError is non-null.
                    saveUserProfile()
                    serverError?.let {
                        mvpView.showServerError(it)
                    }

                }

                override fun onCustomServerError(errorCode: Int, serverMessage: String, @StringRes customMessage: Int) {

                }


                override fun onSocketTimeoutException(e: Throwable?) {
                    showPopup(mvpView.appContextFromView, object : RetryPopupListener {
                        override fun onRetryButtonClick() {
                            linkViaExperian(signUpData)
                        }
                    })

                }
            }))
        }
    }

    /**
     * Every check runs even after an earlier one fails, so each field's error flag is set or
     * cleared in one pass and stale errors go away. For example, a bad phone number plus a blank
     * city calls setPhoneNumberError(true) and setCityError(true), clears the other six flags, and
     * returns false.
     */
    private fun isUserDataValid(firstName: String, lastName: String, dateOfBirth: String, street: String, city: String,
                        state: String, zipCode: String, phoneNumber: String): Boolean {
        var result = true

        if (!StringsUtil.isPhoneCorrect(phoneNumber)) {
            mvpView.setPhoneNumberError(true)
            result = false
        } else {
            mvpView.setPhoneNumberError(false)
        }

        if (!StringsUtil.isValidZipCode(zipCode)) {
            // The zip error is an Int rather than a flag: 1 marks the field invalid and 0 clears
            // it.
            mvpView.setZipCodeError(1)
            result = false
        } else {
            mvpView.setZipCodeError(0)
        }

        if (StringsUtil.isBlank(state)) {
            mvpView.setStateError(true)
            result = false
        } else {
            mvpView.setStateError(false)
        }

        if (StringsUtil.isBlank(city)) {
            mvpView.setCityError(true)
            result = false
        } else {
            mvpView.setCityError(false)
        }

        if (StringsUtil.isBlank(street)) {
            mvpView.setAddressError(true)
            result = false
        } else {
            mvpView.setAddressError(false)
        }

        // The birth date has to match the yyyy-MM-dd pattern, such as 1990-05-14.
        if (!StringsUtil.isDateFormatCorrect(dateOfBirth, "yyyy-MM-dd"))
        {
            mvpView.setDateOfBirthError(true)
            result = false
        } else {
            mvpView.setDateOfBirthError(false)
        }

        if (StringsUtil.isBlank(lastName)) {
            mvpView.setLastNameError(true)
            result = false
        } else {
            mvpView.setLastNameError(false)
        }

        if (StringsUtil.isBlank(firstName)) {
            mvpView.setFirstNameError(true)
            result = false
        } else {
            mvpView.setFirstNameError(false)
        }

        return result
    }

    /**
     * Returns at once for logged-out users or a detached view. Otherwise it shows loading and
     * fetches the current profile.
     */
    fun saveUserProfile() {
        if (!mGeneralPreferenceHelper.isLoggedIn())
            return

        if(mvpView == null)
            return

        mvpView.showLoading()
        addDisposable(userModel2.myProfile.subscribeWith(object : BaseNetworkSubscriber2<ProfileDetails>(mvpView.appContextFromView) {
            override fun onNext(profileDetails: ProfileDetails) {
                // The profile is saved before UpdateProfileEvent is sent, so code that reacts to
                // the event can read the freshly stored profile.
                mGeneralPreferenceHelper.saveProfile(profileDetails)
                this@LinkViaExpPersonalInfoPresenter.mRxBus.send(UpdateProfileEvent())
                mvpView.hideLoading()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mvpView.hideLoading()
            }

            override fun onSocketTimeoutException(e: Throwable?) {
                showPopup(mvpView.appContextFromView, object : RetryPopupListener {
                    override fun onRetryButtonClick() {
                        saveUserProfile()
                    }
                })

            }

        }))
    }
}
