/*
 * Wraps the two API calls that return care-type lists. Each request subscribes on the IO scheduler
 * and delivers its result on the Android main thread, so subscribers can update views directly.
 * Every property read builds a new Observable.
 */
package com.galtalia.app.newfeature.findcare.findcaretype

import com.galtalia.app.api.ApiService
import com.galtalia.app.model.entities.FindCareTypeResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class FindCareTypeModel @Inject
constructor(private val mApiService: ApiService) {

    val locationTypes: Observable<FindCareTypeResponse>
        get() = mApiService.locationTypes
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    val specialities: Observable<FindCareTypeResponse>
        get() = mApiService.doctorSpecialities
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
