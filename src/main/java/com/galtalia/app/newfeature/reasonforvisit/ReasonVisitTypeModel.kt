/*
 * Wraps the two visit-type API calls in Observables that do their network work on the IO scheduler
 * and deliver results on the Android main thread. The presenter subscribes to these, so its
 * callbacks can touch views directly.
 */
package com.galtalia.app.newfeature.reasonforvisit

import com.galtalia.app.api.ApiService
import com.galtalia.app.model.entities.reasontype.ReasonVisitRequest
import com.galtalia.app.model.entities.reasontype.ReasonVisitTypeResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class ReasonVisitTypeModel @Inject constructor(private val mApiService: ApiService) {


    fun getVisitType(reasonVisitRequest: ReasonVisitRequest): Observable<List<ReasonVisitTypeResponse>> {
        return mApiService.getVisitTypes(
            reasonVisitRequest
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Same threading as getVisitType. The only difference is that this calls the V2 endpoint.
     */
    fun getVisitTypeWithoutLogin(reasonVisitRequest: ReasonVisitRequest): Observable<List<ReasonVisitTypeResponse>> {
        return mApiService.getVisitTypesV2(
            reasonVisitRequest
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
