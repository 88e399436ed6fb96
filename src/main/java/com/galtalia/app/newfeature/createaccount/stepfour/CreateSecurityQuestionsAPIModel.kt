/*
 * Wraps two ApiService calls, fetching the security-question list and creating the account, as
 * Observables. Each subscribes on the IO scheduler and delivers its result on the Android main
 * thread, so presenters can update views directly in their callbacks.
 */
package com.galtalia.app.newfeature.createaccount.stepfour

import com.galtalia.app.api.ApiService
import com.galtalia.app.model.entities.QuestionsResponse
import com.galtalia.app.model.entities.SignUpData
import com.galtalia.app.model.entities.Success

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

open class CreateSecurityQuestionsAPIModel @Inject
constructor(apiService: ApiService) {

    private var mApiService: ApiService = apiService

    open fun fetchAllQuestionsListV2(): Observable<QuestionsResponse> {
        return mApiService
                .securityQuestionsV2
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    // signUpData goes to the service as passed, and the caller gets back only the server's Success
    // entity.
    open fun createAccount(signUpData: SignUpData): Observable<Success> {
        return mApiService
                .createUserAccount(signUpData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
