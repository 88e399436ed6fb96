/*
 * Gives the presenter the ApiService calls it needs: linking a chart by access code or by SSN,
 * checking the user in EPIC with or without login, and fetching the profile. Each method returns
 * the service's Observable unchanged apart from scheduling. Work is subscribed on the IO
 * scheduler, and results are delivered on the Android main thread, so subscribers can update views
 * directly. The class keeps no state beyond the injected service.
 */
package com.galtalia.app.newfeature.mychart.linkviassn

import com.galtalia.app.api.ApiService
import com.galtalia.app.model.entities.LinkSSNRequest
import com.galtalia.app.model.entities.MyChartAccessCodeResponse
import com.galtalia.app.model.entities.ProfileDetails
import com.galtalia.app.model.entities.SignUpData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class LinkChartViaSSNModel @Inject constructor(private val mApiService: ApiService) {

    fun linkChartViaCode(accessCode: String): Observable<MyChartAccessCodeResponse> {
        // subscribeOn moves the request off the caller's thread. observeOn makes onNext and
        // onError arrive on the main thread.
        return mApiService.linkMyChart(accessCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun linkChartViaSSN(request: LinkSSNRequest, isLogin: Boolean): Observable<MyChartAccessCodeResponse> {
        return mApiService.linkMyChartSSN(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Sends the sign-up data to the service endpoint used when the user is not logged in.
     */
    fun getCheckUserInEPICViaSSNwithoutLogin(request: SignUpData): Observable<MyChartAccessCodeResponse> {
        return mApiService.fetchCheckUserInEPICViaSSNwithoutLogin(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }


    fun getCheckUserInEPICViaSSN(request: SignUpData): Observable<MyChartAccessCodeResponse> {
        return mApiService.fetchCheckUserInEPICViaSSN(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun getUserProfile(): Observable<ProfileDetails> {
        // Reads the service's myProfile2 Observable and applies the same IO and main-thread
        // scheduling.
        return mApiService.myProfile2
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
