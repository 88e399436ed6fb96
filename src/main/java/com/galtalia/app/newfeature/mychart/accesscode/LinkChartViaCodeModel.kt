/*
 * Wraps the network calls for linking a chart by access code and for loading the user profile.
 * Each Observable subscribes on the io scheduler and delivers on the Android main thread, so
 * callers can update views directly. The logged-in path sends only the code. The other path builds
 * a request that also carries the profile id.
 */
package com.galtalia.app.newfeature.mychart.accesscode

import com.galtalia.app.api.ApiService
import com.galtalia.app.model.entities.LinkViaCodeRequest
import com.galtalia.app.model.entities.MyChartAccessCodeResponse
import com.galtalia.app.model.entities.ProfileDetails
import com.galtalia.app.newfeature.appointments.root.AppointmentSchedulingFactory

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class LinkChartViaCodeModel @Inject constructor(private val mApiService: ApiService) {

    fun linkChartViaCode(accessCode: String, isLogin: Boolean): Observable<MyChartAccessCodeResponse> {
        if (isLogin) {
            // This path sends only the code, with no profile id.
            return mApiService.linkMyChart(accessCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
        } else {
            val request = LinkViaCodeRequest()
            request.myChartActivationCode = accessCode
            // The profile id comes from the patient details held by the shared
            // AppointmentSchedulingFactory, so they must already be set before linking without
            // login.
            request.profileId = AppointmentSchedulingFactory.getInstance().getmPatientDetails().userId
            return mApiService.linkMyChartWithoutLogin(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
        }
    }

    fun getUserProfile(): Observable<ProfileDetails> {
        return mApiService.myProfile2
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
