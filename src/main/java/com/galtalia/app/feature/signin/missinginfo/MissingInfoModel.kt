/*
 * Wraps two ApiService calls, one fetching security questions and one sending missing profile
 * data. Each call subscribes on the IO scheduler and delivers its result on the Android main
 * thread, so callers can update views in their subscribers. As an AppScope component, one instance
 * is shared within that scope.
 */
package com.galtalia.app.feature.signin.missinginfo

import com.galtalia.app.api.ApiService
import com.galtalia.app.dagger.scopes.AppScope
import com.galtalia.app.model.entities.QuestionsResponse
import com.galtalia.app.model.entities.Success
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@AppScope
class MissingInfoModel @Inject constructor(
    internal var mApiService: ApiService
) {

    fun getSecurityQuestionsV2(): Observable<QuestionsResponse> {
        return mApiService.securityQuestionsV2
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun updateMissingInfo(missingInfoRequest: MissingInfoRequest): Observable<Success> {
        return mApiService.updateMissingProfile(missingInfoRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }


}
