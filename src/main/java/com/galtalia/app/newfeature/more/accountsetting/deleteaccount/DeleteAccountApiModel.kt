/*
 * Wraps the API service's account-deletion call so the request runs on the IO scheduler and its
 * result is delivered on the Android main thread.
 */
package com.galtalia.app.newfeature.more.accountsetting.deleteaccount

import com.galtalia.app.api.ApiService
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

open class DeleteAccountApiModel @Inject constructor(private val mApiService: ApiService) {

    open fun deleteAccount(): Observable<String> {
        return mApiService.deleteUserAccount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
