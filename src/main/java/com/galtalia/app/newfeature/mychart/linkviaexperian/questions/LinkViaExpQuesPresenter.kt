/*
 * Sends the user's Experian answers to the server and, when the response shows the identity or
 * access code is verified, tells the view the account is linked and posts
 * UpdateMyChartButton(true) on the RxBus. For a logged-in user, sendExperianQuestions first
 * fetches the profile through saveUserProfile and stores it in preferences, and only then reports
 * success. sendExperianQuestionsCreateAcc follows the same path but skips the login check and the
 * profile fetch. Every request shows loading and registers its subscription through addDisposable.
 * A socket timeout opens a retry popup that reissues the same call.
 */
package com.galtalia.app.newfeature.mychart.linkviaexperian.questions

import androidx.annotation.StringRes

import com.galtalia.app.api2.BaseNetworkSubscriber2
import com.galtalia.app.feature.account.UserModel
import com.galtalia.app.model.entities.MyChartExperianVerificationResponse
import com.galtalia.app.model.entities.ProfileDetails
import com.galtalia.app.model.entities.ServerError
import com.galtalia.app.model.entities.experian.ExperianAnswersRequestModel
import com.galtalia.app.model.event.RxBus
import com.galtalia.app.model.event.UpdateMyChartButton
import com.galtalia.app.model.preference.GeneralPreferenceHelper
import com.galtalia.app.newbasemvp.BasePresenter
import com.galtalia.app.newbasemvp.RetryPopupListener
import com.galtalia.app.newfeature.mychart.linkviaexperian.profiledetails.LinkViaExpPersonalInfoModel

import javax.inject.Inject

class LinkViaExpQuesPresenter @Inject
constructor(private val linkViaExpPersonalInfoModel: LinkViaExpPersonalInfoModel, private val userModel2: UserModel, val mGeneralPreferenceHelper: GeneralPreferenceHelper, val mRxBus: RxBus) : BasePresenter<LinkViaExpQuesView>() {

    // The login state is read twice: once here to pick the endpoint behaviour, and again at
    // success time to choose between fetching the profile and finishing at once.
    internal fun sendExperianQuestions(model: ExperianAnswersRequestModel) {
        mvpView.showLoading()
        val observable = linkViaExpPersonalInfoModel.sendExperianQuestions(model, mGeneralPreferenceHelper.isLoggedIn)
        val obs = observable.subscribeWith(object : BaseNetworkSubscriber2<MyChartExperianVerificationResponse>(mvpView.appContextFromView) {
            override fun onNext(myChartAccessCodeResponse: MyChartExperianVerificationResponse) {

                // Callbacks can arrive after the view is gone, so each one returns early when
                // mvpView is null.
                if (mvpView == null) return

                mvpView.hideLoading()

                //user authentication success through this api so proceed
                if (myChartAccessCodeResponse.isAccessCodeValidated || myChartAccessCodeResponse.isIdentityVerified) {

                    // For a logged-in user, the success call and the bus event are left to
                    // saveUserProfile, so they run only after the profile has been fetched and
                    // saved.
                    if (mGeneralPreferenceHelper.isLoggedIn)
                        saveUserProfile()
                    else {
                        mvpView.experianAccountLinkedSuccess()
                        mRxBus.send(UpdateMyChartButton(true))
                    }
                }
            }

            public override fun onCustomServerError(errorCode: Int, serverMessage: String, @StringRes customMessage: Int) {

            }

            override fun onCustomServerError2(serverError: ServerError?) {
                if (mvpView == null) return

                if (serverError != null)
                    mvpView.showServerError(serverError)
            }

            override fun onSocketTimeoutException(e: Throwable?) {
                // Retry resends the same request model as a new request with a new disposable. The
                // failed attempt is not resumed.
                showPopup(mvpView.appContextFromView, object : RetryPopupListener {
                    override fun onRetryButtonClick() {
                        sendExperianQuestions(model)
                    }
                })
            }

            public override fun onError(e: Throwable) {
                // super.onError runs before the null check, so the base handling happens even when
                // the view is gone.
                super.onError(e)
                if (mvpView == null) return

                mvpView.hideLoading()
            }

        })

        addDisposable(obs)

    }

    // Shows loading again, because the caller hid it just before calling this method. The null
    // check comes first because showLoading and appContextFromView both need a view.
    fun saveUserProfile() {
        if (mvpView == null) return

        mvpView.showLoading()
        val observable = userModel2.myProfile
        val obs = observable.subscribeWith(object : BaseNetworkSubscriber2<ProfileDetails>(mvpView.appContextFromView) {
            override fun onNext(profileDetails: ProfileDetails) {
                // The profile is saved before the null check, so it is kept even if the view has
                // gone by the time the response arrives.
                mGeneralPreferenceHelper.saveProfile(profileDetails)
                if (mvpView == null) return
                mvpView.hideLoading()
                mvpView.experianAccountLinkedSuccess()
                mRxBus.send(UpdateMyChartButton(true))

            }

            override fun onSocketTimeoutException(e: Throwable?) {
                showPopup(mvpView.appContextFromView, object : RetryPopupListener {
                    override fun onRetryButtonClick() {
                        saveUserProfile()
                    }
                })
            }


            public override fun onError(e: Throwable) {
                super.onError(e)
                if (mvpView == null) return

                mvpView.hideLoading()
            }

        })

        addDisposable(obs)
    }

    // Passes straight through; the flag says whether every question has been answered.
    fun toggleResetPasswordButton(isAllAnswered: Boolean) {
        mvpView.toggleResetPasswordButton(isAllAnswered)
    }

    // Success needs isAccessCodeValidated or, failing that, isIdentityVerified. Both branches give
    // the same view call and bus event. A response with neither flag only hides loading.
    internal fun sendExperianQuestionsCreateAcc(model: ExperianAnswersRequestModel) {
        mvpView.showLoading()
        val observable = linkViaExpPersonalInfoModel.sendExperianQuestionsCreateAcc(model)
        val obs = observable.subscribeWith(object : BaseNetworkSubscriber2<MyChartExperianVerificationResponse>(mvpView.appContextFromView) {
            override fun onNext(myChartAccessCodeResponse: MyChartExperianVerificationResponse) {

                if (mvpView == null) return

                mvpView.hideLoading()

                //user authentication success through this api so proceed
                if (myChartAccessCodeResponse.isAccessCodeValidated) {
                    mvpView.experianAccountLinkedSuccess()
                    mRxBus.send(UpdateMyChartButton(true))

                } else {
                    if (myChartAccessCodeResponse.isIdentityVerified) {
                        mvpView.experianAccountLinkedSuccess()
                        mRxBus.send(UpdateMyChartButton(true))
                    }
                }
            }

            public override fun onCustomServerError(errorCode: Int, serverMessage: String, @StringRes customMessage: Int) {

            }

            override fun onCustomServerError2(serverError: ServerError?) {
                if (mvpView == null) return

                // Loading is hidden before the error is shown, so the spinner does not stay on top
                // of the message.
                mvpView.hideLoading()
                if (serverError != null)
                    mvpView.showServerError(serverError)
            }


            override fun onSocketTimeoutException(e: Throwable?) {
                showPopup(mvpView.appContextFromView, object : RetryPopupListener {
                    override fun onRetryButtonClick() {
                        sendExperianQuestionsCreateAcc(model)
                    }
                })
            }

            public override fun onError(e: Throwable) {
                super.onError(e)
                if (mvpView == null) return

                mvpView.hideLoading()
            }

        })

        addDisposable(obs)

    }
}
