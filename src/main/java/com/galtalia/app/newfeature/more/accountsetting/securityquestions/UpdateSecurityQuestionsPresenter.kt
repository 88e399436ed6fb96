/*
 * Loads the user's profile, then the full list of security questions, and submits updated answers,
 * reporting each stage to an attached UpdateSecurityQuestionsView. getSelectedQuestions fetches
 * the profile and stores it, either in the appointment-scheduling patient details or in
 * preferences depending on isLogin. When the profile has saved questions, it chains into
 * getAllSecurityQuestions with them. Every request first checks the view and shows loading, then
 * registers its subscription through addDisposable. On a socket timeout, each request offers a
 * retry popup that reruns the same call with the same arguments. After a successful update in
 * login mode, the returned questions are written back into the profile stored in preferences.
 */
package com.galtalia.app.newfeature.more.accountsetting.securityquestions

import com.galtalia.app.GaltaLiaApplication
import com.galtalia.app.api2.BaseNetworkSubscriber2
import com.galtalia.app.model.entities.ProfileDetails
import com.galtalia.app.model.entities.Questions
import com.galtalia.app.model.entities.QuestionsResponse
import com.galtalia.app.model.entities.ServerError
import com.galtalia.app.model.preference.GeneralPreferenceHelper
import com.galtalia.app.newbasemvp.BasePresenter
import com.galtalia.app.newbasemvp.RetryPopupListener
import com.galtalia.app.newfeature.appointments.root.AppointmentSchedulingFactory

import javax.inject.Inject

class UpdateSecurityQuestionsPresenter @Inject constructor(private val mApiModel: UpdateSecurityQuestionsApiModel) : BasePresenter<UpdateSecurityQuestionsView>() {

    /**
     * Filled by injectDependencies; reading it before that call throws because it is lateinit.
     */
    @Inject
    lateinit var mGeneRalPreferenceHelper: GeneralPreferenceHelper

    /**
     * Looks up the app component from the attached view's context and injects this presenter's
     * fields, so call it once a view is attached and before any login-mode request.
     */
    fun injectDependencies() {
        (GaltaLiaApplication.getAppComponent(mvpView?.getAppContextFromView())).inject(this)
    }


    /**
     * isLogin picks where the fetched profile is stored and is passed on to the API model; when
     * questions exist, the loading indicator stays up through the chained question fetch.
     */
    fun getSelectedQuestions(isLogin: Boolean) {
        checkViewAttached()
        mvpView!!.showLoading()
        addDisposable(
            mApiModel.fetchUserProfileV2(isLogin).subscribeWith(object : BaseNetworkSubscriber2<ProfileDetails>(mvpView!!.getAppContextFromView()) {

                override fun onSocketTimeoutException(e: Throwable?) {
                    showPopup(mvpView!!.getAppContextFromView(), object : RetryPopupListener {
                        override fun onRetryButtonClick() {
                            getSelectedQuestions(isLogin)
                        }
                    })
                }

                override fun onNext(profile: ProfileDetails) {
                    super.onNext(profile)
                    // The profile is stored before the questions check, so it is saved even when
                    // it carries no questions.
                    if (!isLogin) {
                        val currProfile = AppointmentSchedulingFactory.getInstance().getmPatientDetails()
                        //keeping email same as in the current patient details
                        profile.emailId = currProfile.emailId
                        //updating the patient details
                        AppointmentSchedulingFactory.getInstance().setmPatientDetails(profile)
                    } else {
                        //saving it in preference
                        mGeneRalPreferenceHelper.saveProfile(profile)
                    }
                    // A null list and an empty list are treated alike. In the other branch loading
                    // is not hidden here, because the chained request hides it in its own
                    // handlers.
                    if (profile.securityQuestionsWithAnswers != null && profile.securityQuestionsWithAnswers.size > 0) {
                        getAllSecurityQuestions(profile.securityQuestionsWithAnswers)
                    } else {
                        // Loading is hidden here because no further request follows.
                        mvpView!!.hideLoading()
                        mvpView!!.onErrorQuestion()
                    }
                }

                // Any failure other than a socket timeout hides the questions instead of offering
                // a retry.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    mvpView!!.hideLoading()
                    mvpView!!.hideQuestions()
                }
            }))
    }

    /**
     * Used when the user already has answers: selectedQuestionsList is not sent to the server,
     * only handed back to the view with the full list so the earlier choices can be shown.
     */
    fun getAllSecurityQuestions(selectedQuestionsList: ArrayList<Questions>) {
        checkViewAttached()
        mvpView!!.showLoading()
        addDisposable(
            mApiModel.fetchSecurityQuestionsV2().subscribeWith(object : BaseNetworkSubscriber2<QuestionsResponse>(mvpView!!.getAppContextFromView()) {

                override fun onSocketTimeoutException(e: Throwable?) {
                    showPopup(mvpView!!.getAppContextFromView(), object : RetryPopupListener {
                        override fun onRetryButtonClick() {
                            getAllSecurityQuestions(selectedQuestionsList)
                        }
                    })
                }

                override fun onNext(response: QuestionsResponse) {
                    super.onNext(response)
                    mvpView!!.hideLoading()
                    mvpView!!.onFetchAllSecurityQuestions(selectedQuestionsList, response)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mvpView!!.hideLoading()
                    mvpView!!.hideQuestions()
                }
            }))
    }

    /**
     * Same request and error handling as the overload above, but with no earlier selections to
     * pass to the view.
     */
    fun getAllSecurityQuestions() {
        checkViewAttached()
        mvpView!!.showLoading()
        addDisposable(
            mApiModel.fetchSecurityQuestionsV2().subscribeWith(object : BaseNetworkSubscriber2<QuestionsResponse>(mvpView!!.getAppContextFromView()) {

                override fun onSocketTimeoutException(e: Throwable?) {
                    showPopup(mvpView!!.getAppContextFromView(), object : RetryPopupListener {
                        override fun onRetryButtonClick() {
                            getAllSecurityQuestions()
                        }
                    })
                }

                override fun onNext(response: QuestionsResponse) {
                    super.onNext(response)
                    mvpView!!.hideLoading()
                    mvpView!!.onFetchAllSecurityQuestions(response)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mvpView!!.hideLoading()
                    mvpView!!.hideQuestions()
                }
            }))
    }

    /**
     * Unlike the fetches, a failure here does not call hideQuestions, so the form stays on screen
     * for another attempt.
     */
    fun updateSecurityQuestions(selectedQuestionsAnswers: ArrayList<Questions>, isLogin: Boolean) {
        checkViewAttached()
        mvpView!!.showLoading()
        addDisposable(
            mApiModel.updateSecurityQuestions(selectedQuestionsAnswers, isLogin).subscribeWith(object : BaseNetworkSubscriber2<List<Questions>>(mvpView!!.getAppContextFromView()) {

                override fun onSocketTimeoutException(e: Throwable?) {
                    showPopup(mvpView!!.getAppContextFromView(), object : RetryPopupListener {
                        override fun onRetryButtonClick() {
                            updateSecurityQuestions(selectedQuestionsAnswers, isLogin)
                        }
                    })
                }

                override fun onNext(response: List<Questions>) {
                    super.onNext(response)
                    mvpView!!.hideLoading()
                    mvpView!!.onUpdateSecurityQuestionsSuccess()
                    // The view hears of success before the profile is saved, and the save happens
                    // only in login mode.
                    if (isLogin) {
                        saveUpdatedQuestionsInProfile((response as ArrayList<Questions>))
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mvpView!!.hideLoading()
                }

                override fun onCustomServerError(errorCode: Int, serverMessage: String?, customMessage: Int) {
                }

                // Expects a non-null ServerError and passes it to the view to display.
                override fun onCustomServerError2(serverError: ServerError?) {
                    mvpView!!.showServerError(serverError!!)
                }

            }))
    }

    /**
     * Reads the stored profile, replaces only its question list and saves it back, so all other
     * stored fields keep their values.
     */
    private fun saveUpdatedQuestionsInProfile(questionsList: ArrayList<Questions>) {
        val userProfile: ProfileDetails = mGeneRalPreferenceHelper.getUserProfile()
        userProfile.securityQuestionsWithAnswers = questionsList
        //saving it user in preference
        mGeneRalPreferenceHelper.saveProfile(userProfile)
    }

}
