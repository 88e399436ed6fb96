/*
 * Builds the RxJava streams for the security-questions flow, each subscribed on the IO scheduler
 * and observed on the Android main thread. Profile fetch and question updates choose one of two
 * endpoints by isLogin. The logged-in path calls without an id, and the other path takes the user
 * id from the patient details held by AppointmentSchedulingFactory. Fetching the question list has
 * a single endpoint, and the open class and methods allow overriding.
 */
package com.galtalia.app.newfeature.more.accountsetting.securityquestions

import com.galtalia.app.api.ApiService
import com.galtalia.app.model.entities.ProfileDetails
import com.galtalia.app.model.entities.Questions
import com.galtalia.app.model.entities.QuestionsResponse
import com.galtalia.app.model.entities.UpdateQuestionRequestWithoutLogin
import com.galtalia.app.newfeature.appointments.root.AppointmentSchedulingFactory
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

open class UpdateSecurityQuestionsApiModel @Inject constructor(private val mApiService: ApiService) {

    open fun fetchUserProfileV2(isLogin: Boolean): Observable<ProfileDetails> {
        if (isLogin) {
            return mApiService.myProfile2
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        } else {
            // Needs the factory to already hold patient details, because a null from this Java
            // getter fails when assigned to the non-null type.
            var mPatientDetails: ProfileDetails =
                AppointmentSchedulingFactory.getInstance().getmPatientDetails()
            val profileId = mPatientDetails.userId
            return mApiService.getMyProfile2WithoutLogin(profileId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }


    }

    open fun fetchSecurityQuestionsV2(): Observable<QuestionsResponse> {
        return mApiService.securityQuestionsV2
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    open fun updateSecurityQuestions(
        questionsListWithAnswers: List<Questions>,
        isLogin: Boolean
    ): Observable<List<Questions>> {
        if (isLogin) {
            return mApiService.updateSecurityQuestions2(questionsListWithAnswers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        } else {
            // Wraps the profile id and a fresh ArrayList copy of the answered questions, so later
            // changes to the caller's list do not reach the request.
            val mUpdateQuestionRequestWithoutLogin = UpdateQuestionRequestWithoutLogin()
            var mPatientDetails: ProfileDetails =
                AppointmentSchedulingFactory.getInstance().getmPatientDetails()
            mUpdateQuestionRequestWithoutLogin.setProfileId(mPatientDetails.userId)
            mUpdateQuestionRequestWithoutLogin.setSelectedQuestionsAnswers(
                ArrayList(
                    questionsListWithAnswers
                )
            )
            return mApiService.updateSecurityQuestionsWithoutLogin(
                mUpdateQuestionRequestWithoutLogin
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }

    }
}
