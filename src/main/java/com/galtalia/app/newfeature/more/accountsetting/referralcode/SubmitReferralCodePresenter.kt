/*
 * Submits a referral code through the injected API model and, on success, writes the trimmed code
 * into the stored user profile, then refreshes that profile from the server in the background.
 * injectDependencies must run before a submission succeeds, because the success path reads the
 * field-injected preference helper. The view shows loading before the request and hides it in
 * onNext and onError. Server errors are passed to the view, and a socket timeout opens a retry
 * popup that reruns the whole submission.
 */
package com.galtalia.app.newfeature.more.accountsetting.referralcode

import com.galtalia.app.GaltaLiaApplication
import com.galtalia.app.api2.BaseNetworkSubscriber2
import com.galtalia.app.model.entities.ProfileDetails
import com.galtalia.app.model.entities.ServerError
import com.galtalia.app.model.preference.GeneralPreferenceHelper
import com.galtalia.app.newbasemvp.BasePresenter
import com.galtalia.app.newbasemvp.RetryPopupListener
import javax.inject.Inject

class SubmitReferralCodePresenter @Inject constructor(private val mApiModel: SubmitReferralCodeApiModel) :
    BasePresenter<SubmitReferralCodeView>() {

    /**
     * Field-injected, so it stays uninitialized until injectDependencies runs, and reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mGeneralPreferenceHelper: GeneralPreferenceHelper

    fun injectDependencies() {
        GaltaLiaApplication.getAppComponent(mvpView.appContextFromView).inject(this)
    }

    fun addReferralCode(referralCode: String) {
        checkViewAttached()
        mvpView.showLoading()
        // The server and the stored profile get the trimmed code, while a retry uses the argument
        // as passed.
        addDisposable(
            mApiModel.validateReferralCode(referralCode.trim())!!
                .subscribeWith(object :
                    BaseNetworkSubscriber2<String?>(mvpView.appContextFromView) {

                    override fun onNext(t: String) {
                        // Returns early if the view has gone, so no view calls or profile update
                        // follow.
                        if (mvpView == null) return
                        mvpView.hideLoading()
                        updateReferredCodeInPreferences(referralCode.trim())
                        mvpView.onReferralCodeSubmissionSuccess()

                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mvpView.hideLoading()
                    }

                    override fun onCustomServerError(
                        errorCode: Int,
                        serverMessage: String?,
                        customMessage: Int
                    ) {
                    }

                    override fun onCustomServerError2(serverError: ServerError?) {
                        if (serverError != null) {
                            mvpView.showServerError(serverError)
                        }
                    }

                    override fun onSocketTimeoutException(e: Throwable?) {
                        showPopup(mvpView.appContextFromView,
                            object : RetryPopupListener {
                                override fun onRetryButtonClick() {
                                    // A retry reruns the whole method, so the attach check and
                                    // loading indicator happen again.
                                    addReferralCode(referralCode)
                                }
                            })
                    }
                })
        )
    }

    internal fun updateReferredCodeInPreferences(referralCode: String) {
        val userProfile = mGeneralPreferenceHelper.userProfile
        // If no profile is stored, nothing is changed locally and saveProfile is passed null, but
        // the server refresh below still runs.
        userProfile?.referredCode = referralCode
        mGeneralPreferenceHelper.saveProfile(userProfile)

        // Refreshes the saved profile from the server
        getUserProfile()
    }

    fun getUserProfile() {
        addDisposable(mApiModel.getUserProfile().subscribeWith(object :
            BaseNetworkSubscriber2<ProfileDetails?>(mvpView.appContextFromView) {
            // Replaces the whole local profile with the server copy, so the server's referredCode
            // wins over the value written just before.
            override fun onNext(t: ProfileDetails) {
                super.onNext(t)
                mGeneralPreferenceHelper.saveProfile(t)
            }
        })
        )
    }
}
