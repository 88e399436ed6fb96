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
    
    /** The sign-up data last added, so a retry after the reload failed does not add it again. */
    private var mAddedSignUpData: SignUpData? = null

    /** Adds the dependent (unless this same signUpData was already added), then reloads the profile and saves it locally. */
    fun createNewDependent(signUpData: SignUpData): Observable<ProfileDetails> =
        (if (signUpData === mAddedSignUpData) Observable.just("")
        else mApiService!!.addStLukeDependentProfile(signUpData).doOnNext { mAddedSignUpData = signUpData })
            .flatMap { mApiService?.myProfile2 }
            .doOnNext({ profileResponseWrapper -> mGeneralPreferenceHelper?.saveProfile(profileResponseWrapper) })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
}
