/*
 * Wraps the API call that checks an access code and date of birth. It subscribes on the IO
 * scheduler so the request runs off the main thread, and delivers results on the Android main
 * thread so subscribers can update views directly.
 */
package com.galtalia.app.newfeature.createaccount.createaccountviacode

import com.galtalia.app.api.ApiService
import com.galtalia.app.model.entities.MyChartAccessCodeResponse
import com.galtalia.app.model.entities.MyChartActivationRequest
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class CreateAccountViaCodeModel @Inject constructor(private val mApiService: ApiService) {

    fun fetchMyChartUserDemographics(myChartActivationRequest: MyChartActivationRequest): Observable<MyChartAccessCodeResponse> {
        return mApiService.fetchUserPicProfileDetails(myChartActivationRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
