package com.galtalia.app.newfeature.profiles.newdependents

import com.galtalia.app.api.ApiService
import com.galtalia.app.model.entities.ProfileDetails
import com.galtalia.app.model.entities.SignUpData
import com.galtalia.app.model.preference.GeneralPreferenceHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Creating a dependent chains into a profile reload, so subscribers receive the full refreshed
 * ProfileDetails rather than the add response; the profile is saved on the io thread before
 * delivery on the main thread.
 */
class AddNewDependentModel @Inject constructor(apiService: ApiService, generalPreferenceHelper: GeneralPreferenceHelper) {
    
    var mApiService: ApiService?
    var mGeneralPreferenceHelper: GeneralPreferenceHelper?
    
    init {
        mApiService = apiService
        mGeneralPreferenceHelper = generalPreferenceHelper
    }
    
    /** Adds the dependent, then reloads the profile and saves it locally. */
    fun createNewDependent(signUpData: SignUpData): Observable<ProfileDetails> =
        mApiService!!.addStLukeDependentProfile(signUpData)
            .flatMap { mApiService?.myProfile2 }
            .doOnNext({ profileResponseWrapper -> mGeneralPreferenceHelper?.saveProfile(profileResponseWrapper) })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
}
