/*
 * Wraps four ApiService calls for the proxy-linking screen: fetching dependents that are not yet
 * connected, linking a proxy to a dependent, creating a new dependent and rejecting a proxy link.
 * Each method returns the Observable from ApiService set to do its network work on the io
 * scheduler and to deliver results on the Android main thread. The presenter can therefore update
 * views directly from its subscribers.
 */
package com.galtalia.app.newfeature.mychart.proxy

import com.galtalia.app.api.ApiService
import com.galtalia.app.model.entities.CreateNewDependentRequest
import com.galtalia.app.model.entities.LinkProxyToDependentRequest
import com.galtalia.app.model.entities.NonConnectedDependentResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class LinkViaProxyModel @Inject constructor(val mApiService: ApiService) {

    fun getNonConnectedDependents(): Observable<NonConnectedDependentResponse> {
        // subscribeOn moves the request off the main thread, and observeOn brings onNext and
        // onError back to it before the presenter touches the view.
        return mApiService.getNonConnectedDependents().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun linkProxyToDependent(linkProxyToDependentRequest: LinkProxyToDependentRequest): Observable<String> {
        return mApiService.linkProxyToDependent(linkProxyToDependentRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun createNewDependent(createNewDependentRequest: CreateNewDependentRequest): Observable<String> {
        return mApiService.createNewDependent(createNewDependentRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Uses CreateNewDependentRequest as its request type and, like the link and create calls,
     * yields the server's reply as a String.
     */
    fun rejectLinkingProxy(epicPatientIdRequest: CreateNewDependentRequest): Observable<String> {
        return mApiService.rejectLinkingProxy(epicPatientIdRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
