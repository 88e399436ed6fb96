/*
 * Fetches doctor search results from the API service, stamping each request with the current time
 * in UTC and delivering the response on the Android main thread after the network call runs on the
 * IO scheduler.
 */
package com.galtalia.app.newfeature.findcare.doctorresults

import com.galtalia.app.api.ApiService
import com.galtalia.app.model.entities.DoctorResponse
import com.galtalia.app.model.entities.DoctorResultRequest
import com.galtalia.app.util.DateUtil

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Calendar

import javax.inject.Inject

class DoctorResultsModel @Inject constructor(mApiService: ApiService) {
    var mApiService: ApiService? = mApiService

    fun getDoctorResults(doctorResultRequest: DoctorResultRequest?): Observable<DoctorResponse>? {
        val cal = Calendar.getInstance()
        val currentDate  = DateUtil.getLocalToUTCDate(cal.time,"yyyy-MM-dd'T'HH:mm:ss")
        // A null request skips the time stamp but is still passed to the service.
        doctorResultRequest?.currentDate = currentDate
        return mApiService?.getDoctorResults(doctorResultRequest)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
    }
}
