/*
 * Wraps the Experian identity-verification requests and picks the endpoint from the isLogin flag.
 * Every returned Observable subscribes on the IO scheduler and delivers results on the Android
 * main thread. Answer submission for account creation has its own method that ignores login state.
 */
package com.galtalia.app.newfeature.mychart.linkviaexperian.profiledetails

import com.galtalia.app.api.ApiService
import com.galtalia.app.model.entities.MyChartExperianVerificationResponse
import com.galtalia.app.model.entities.ProfileDetails
import com.galtalia.app.model.entities.SignUpData
import com.galtalia.app.model.entities.experian.ExperianAnswersRequestModel
import com.galtalia.app.model.entities.experian.ExperianQuestionsResponse
import com.galtalia.app.newfeature.appointments.root.AppointmentSchedulingFactory

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class LinkViaExpPersonalInfoModel @Inject constructor(val mApiService: ApiService) {

    fun linkViaExperian(email: SignUpData, isLogin: Boolean): Observable<ExperianQuestionsResponse> {
        // When logged in, the SignUpData goes to linkViaExperian; otherwise the same data goes to
        // fetchExperianQuestions.
        return if (isLogin)
            mApiService.linkViaExperian(email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        else
            mApiService.fetchExperianQuestions(email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun sendExperianQuestions(
        model: ExperianAnswersRequestModel,
        isLogin: Boolean
    ): Observable<MyChartExperianVerificationResponse> {
        return if (isLogin) {
            mApiService.submitAnswersToExperian(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        } else {
            // In the not-logged-in path, the caller's model is modified: its profileId is
            // overwritten with the stored patient's userId when patient details exist. If no
            // details are stored, the caller's profileId is sent unchanged.
            if (AppointmentSchedulingFactory.getInstance().getmPatientDetails() != null) {
                val details: ProfileDetails = AppointmentSchedulingFactory.getInstance()
                    .getmPatientDetails()
                model.profileId = details.userId
            }
            mApiService.submitAnswersToExperianInMRN(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }



    }

    /**
     * Always uses the create-account endpoint and leaves profileId as given.
     */
    fun sendExperianQuestionsCreateAcc(model: ExperianAnswersRequestModel): Observable<MyChartExperianVerificationResponse> {
        return mApiService.submitAnswersToExperianCreateAcc(model)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    }

}
