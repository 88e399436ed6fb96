/*
 * Drives a screen that collects missing account details. It loads security questions and a list of
 * states for the view, checks a password pair before sending an update request, and stores an
 * email and password in preferences. Each network call shows the view's loading state and is
 * registered with the base presenter's tracking. Loading is hidden on a result or an error, and a
 * socket timeout opens a retry popup that runs the same method again. Profile loading chains
 * onward: when the profile arrives, relationships are refreshed and a missing-date-of-birth check
 * decides which view callback ends the flow.
 */
package com.galtalia.app.newfeature.missinginfo

import com.galtalia.app.R
import com.galtalia.app.api.SimpleObserver2
import com.galtalia.app.api2.BaseNetworkSubscriber2
import com.galtalia.app.feature.account.UserModel
import com.galtalia.app.feature.signin.missinginfo.MissingInfoModel
import com.galtalia.app.feature.signin.missinginfo.MissingInfoRequest
import com.galtalia.app.model.entities.ProfileDetails
import com.galtalia.app.model.entities.QuestionsResponse
import com.galtalia.app.model.entities.States
import com.galtalia.app.model.entities.Success
import com.galtalia.app.model.preference.GeneralPreferenceHelper
import com.galtalia.app.newbasemvp.BasePresenter
import com.galtalia.app.newbasemvp.RetryPopupListener
import com.galtalia.app.util.StringsUtil

import javax.inject.Inject

import timber.log.Timber

class MissingInfo2Presenter @Inject constructor(
    mGeneralPreferenceHelper: GeneralPreferenceHelper,
    mMissingInfoModel: MissingInfoModel,
    mUserModel: UserModel
) : BasePresenter<MissingInfoView>() {
    internal val TAG: String? = MissingInfo2Presenter::class.java.simpleName
    /**
     * Becomes true only after questions arrive in fetchSecurityQuestions; nothing in this class
     * resets it.
     */
    internal var isQuestionsLoaded: Boolean? = false
    var mGeneralPreferenceHelper: GeneralPreferenceHelper? = mGeneralPreferenceHelper
    private var mMissingInfoModel: MissingInfoModel? = mMissingInfoModel
    private var mUserModel: UserModel? = mUserModel

    /**
     * Writes both values to the preference helper; nothing is stored if the helper is null.
     */
    fun saveCredentials(email: String, password: String) {
        mGeneralPreferenceHelper?.apply {
            this.currentUserEmail = email
            this.currentPassword = password
        }
    }



    /**
     * The retry popup calls this method again, so each retry shows loading and starts a new
     * tracked subscription.
     */
    fun fetchSecurityQuestions() {
        mvpView.showLoading()
        addSubscription(
            mMissingInfoModel!!.getSecurityQuestionsV2().subscribeWith(object : BaseNetworkSubscriber2<QuestionsResponse>(
                mvpView.appContextFromView
            ) {
                override fun onSocketTimeoutException(e: Throwable?) {
                    showPopup(mvpView.appContextFromView, object : RetryPopupListener {
                        override fun onRetryButtonClick() {
                            fetchSecurityQuestions()
                        }
                    })
                }

                // The base subscriber handles the error first; loading is hidden only if a view is
                // still attached.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    if (mvpView == null) return
                    mvpView.hideLoading()
                }

                override fun onNext(questionsResponse: QuestionsResponse) {
                    if (mvpView == null) return
                    mvpView.hideLoading()
                    isQuestionsLoaded = true

                    mvpView.setData(questionsResponse)
                }

                override fun onComplete() {}
            })
        )
    }




    /**
     * Password and confPassword are asserted non-null with !!, so a null either way throws before
     * validation. If validation fails, no request is sent and only the field errors change.
     */
    fun updateMissingInfo(missingInfoRequest: MissingInfoRequest) {
        val password = missingInfoRequest.password
        val confPassword = missingInfoRequest.confPassword
        if (isUserDataValid(password!!, confPassword!!)) {
            mvpView.showLoading()
            addSubscription(
                mMissingInfoModel!!.updateMissingInfo(missingInfoRequest).subscribeWith(object :
                    BaseNetworkSubscriber2<Success>(mvpView.appContextFromView) {
                    override fun onSocketTimeoutException(e: Throwable?) {
                        showPopup(mvpView.appContextFromView, object : RetryPopupListener {
                            override fun onRetryButtonClick() {
                                // Retry resends the same request object, so validation runs again
                                // before the call.
                                updateMissingInfo(missingInfoRequest)
                            }
                        })
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        Timber.e("%s onError:error:%s", TAG, e.message)
                        if (mvpView == null) return
                        mvpView.hideLoading()
                    }

                    override fun onNext(response: Success) {
                        Timber.e(TAG, "onNext:response:$response")
                        if (mvpView == null) return
                        // Completion is reported only for status 200; any other status just hides
                        // loading and leaves the view on the form.
                        if (response.httpStatusCode == 200) {
                            mvpView.onUpdateMissingInfoComplete()
                        }
                        mvpView.hideLoading()
                    }

                    override fun onComplete() {

                    }
                })
            )
        }
    }

    /**
     * Runs every check instead of stopping at the first failure, so both fields' error states
     * update in one pass, and each field is cleared when it passes. Example: "abc" against "abd"
     * sets the confirm error, and it also sets the password error if "abc" fails the length rule.
     */
    private fun isUserDataValid(password: String, confirmPassword: String): Boolean {
        var valid = true

        if (!StringsUtil.areIdentical(password, confirmPassword)) {
            mvpView.setConfirmPasswordError(true)
            valid = false
        } else mvpView.setConfirmPasswordError(false)

        // Length is checked first, and character rules only when the length passes. Both failures
        // show the same instruction text. Passing both clears the error with message id 0.
        if (!StringsUtil.isPasswordLengthValid(password)) {
            mvpView.setPasswordError(
                true,
                R.string.validation_password_instructions
            )
            valid = false
        } else if (!StringsUtil.isLegalPasswordCharacters(password)) {
            mvpView.setPasswordError(
                true,
                R.string.validation_password_instructions
            )
            valid = false
        } else mvpView.setPasswordError(false, 0)

        return valid
    }

    /**
     * Fetches states through the user model and hands the list to the view. A timeout retry calls
     * this method again from the start.
     */
    fun getStates() {
        mvpView.showLoading()
        addSubscription(
            mUserModel!!.states.subscribeWith(object :
                BaseNetworkSubscriber2<List<States>>(mvpView.appContextFromView) {
                override fun onSocketTimeoutException(e: Throwable?) {
                    showPopup(mvpView.appContextFromView, object : RetryPopupListener {
                        override fun onRetryButtonClick() {
                            getStates()
                        }
                    })
                }

                override fun onNext(states: List<States>) {
                    if (mvpView == null) return
                    mvpView.hideLoading()
                    mvpView.showStates(states)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    if (mvpView == null) return
                    mvpView.hideLoading()
                }

                override fun onComplete() {}
            })
        )
    }

    /**
     * Reached only from getUserProfile after a profile arrives with a view attached. It routes to
     * the missing dates-of-birth screen or to process completion, and it never touches the loading
     * state.
     */
    private fun checkMissingDobs() {
        addDisposable(
            mUserModel!!.checkMissingDobs()
                .subscribeWith(object : BaseNetworkSubscriber2<Boolean>(mvpView.appContextFromView) {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        if (mvpView == null) return
                    }

                    // The base onNext runs before the attached-view check, and only then is the
                    // branch chosen.
                    override fun onNext(isMissing: Boolean) {
                        super.onNext(isMissing)
                        if (mvpView == null) return
                        if (isMissing) mvpView.openMissingDobsScreen()
                        else {
                            mvpView.onProcessComplete()
                        }
                    }

                    override fun onComplete() {}
                })
        )
    }

    /**
     * doOnNext runs before the subscriber's onNext, so the relationships refresh starts before the
     * date-of-birth check. That refresh is tracked but its result is ignored through
     * SimpleObserver2, and every profile emission starts another one.
     */
    fun getUserProfile() {
        addDisposable(
            mUserModel!!.myProfile
                .doOnNext {
                    // Refresh the user's relationships once the profile has arrived
                    addDisposable(mUserModel!!.usersRelationship.subscribeWith(SimpleObserver2()))

                }
                .subscribeWith(
                    object : BaseNetworkSubscriber2<ProfileDetails>(mvpView.appContextFromView) {
                        override fun onNext(profileDetails: ProfileDetails) {
                            super.onNext(profileDetails)
                            if (mvpView == null) return
                            Timber.d(
                                "%s onNext",
                                javaClass.simpleName
                            )
                            mvpView.hideLoading()
                            // Runs only after a profile with a view attached, so a failed profile
                            // fetch never reaches the date-of-birth check.
                            checkMissingDobs()
                        }

                        override fun onComplete() {}
                    })
        )
    }



}
