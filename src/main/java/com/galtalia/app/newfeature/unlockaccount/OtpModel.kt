/*
 * Wraps the API's send-code call so that the request runs on the io scheduler and its results
 * arrive on the Android main thread.
 */
package com.galtalia.app.newfeature.unlockaccount

import com.galtalia.app.api.ApiService
import com.galtalia.app.model.entities.otp.OtpRequest
import com.galtalia.app.model.entities.otp.OtpResponse

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class OtpModel @Inject constructor(private val mApiService: ApiService) {
    fun SendOtp(otpRequest: OtpRequest): Observable<OtpResponse> {

        // Nothing is sent until a subscriber subscribes.
        return mApiService.sendOtpRequest(otpRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }


}
