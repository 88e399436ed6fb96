/*
 * Wraps two ApiService calls as Observables. Each call subscribes on the IO scheduler and delivers
 * results on the Android main thread, so subscribers can update views directly.
 */
package com.galtalia.app.newfeature.more.accountsetting.referralcode

import com.galtalia.app.api.ApiService
import com.galtalia.app.model.entities.NotificationSettingsModel
import com.galtalia.app.model.entities.ProfileDetails
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

open class SubmitReferralCodeApiModel  @Inject constructor(private val mApiService: ApiService) {


    /**
     * The code is sent in a new NotificationSettingsModel on which only referralCode is set here.
     * The return type is nullable, although this body always returns the chained Observable.
     */
    open fun validateReferralCode(referralCode: String): Observable<String>? {
        val model = NotificationSettingsModel()
        model.referralCode = referralCode

        return this.mApiService.addReferralCode(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }


    open fun getUserProfile(): Observable<ProfileDetails> {


        return this.mApiService.getMyProfile2()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }


}
