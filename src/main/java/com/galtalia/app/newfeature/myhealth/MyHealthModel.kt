/*
 * Wraps ApiService calls for the health screens in Observables that subscribe on the io scheduler
 * and deliver results on the Android main thread. Most methods pass their request straight to the
 * service. getMyProfile also stores each fetched profile through GeneralPreferenceHelper.
 * getDoctorDetail first assembles a DoctorDetailsRequest from loose arguments. No request runs
 * until a caller subscribes.
 */
package com.galtalia.app.newfeature.myhealth

import com.galtalia.app.api.ApiService
import com.galtalia.app.model.DoctorDetailsRequest
import com.galtalia.app.model.entities.CareTeamLocationRequest
import com.galtalia.app.model.entities.CareTeamLocationResponse
import com.galtalia.app.model.entities.CareTeamResponse
import com.galtalia.app.model.entities.Doctor
import com.galtalia.app.model.entities.GetProxyProfileRequest
import com.galtalia.app.model.entities.NonConnectedProxiesResponse
import com.galtalia.app.model.entities.ProfileDetails
import com.galtalia.app.model.entities.appointments.AppointmentsRequestModel
import com.galtalia.app.model.preference.GeneralPreferenceHelper

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class MyHealthModel @Inject constructor(
    private val mApiService: ApiService,
    private val mGeneralPreferenceHelper: GeneralPreferenceHelper
) {

    fun getCustomCareTeam(appointmentsRequestModel: AppointmentsRequestModel)
            : Observable<CareTeamResponse> {
        return  mApiService.getCustomCareTeam(appointmentsRequestModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getProxyAccess(getProxyProfileRequest: GetProxyProfileRequest):
            Observable<NonConnectedProxiesResponse> {
        return mApiService.getEpicProxyProfileData(getProxyProfileRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getMyProfile(): Observable<ProfileDetails> {
        // doOnNext sits upstream of observeOn, so the profile is saved before it is handed to the
        // main thread.
        return mApiService.myProfile2
            .doOnNext { profileDetails: ProfileDetails? ->
                mGeneralPreferenceHelper.saveProfile(
                    profileDetails
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getCareTeamResponse(careTeamLocationRequest: CareTeamLocationRequest): Observable<List<CareTeamLocationResponse>> {
        return mApiService.getCareTeamLocations(careTeamLocationRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

   fun getDoctorDetail(
       id: Int?,
       latitude: Double?,
       longitude: Double?,
       zipCode: String?,
       closeTo: String?
    ): Observable<Doctor> {
        val doctor = DoctorDetailsRequest()
        doctor.closeTo = closeTo
        // The id is required, and a null id throws here before any request is built or sent.
        doctor.id = id!!
        // Null coordinates and a null zip code are replaced with defaults, while closeTo is passed
        // on as given, possibly null.
        doctor.latitude = latitude ?: 0.0
        doctor.longitude = longitude ?: 0.0
        doctor.zipCode = zipCode ?: ""
        // Here observeOn comes before subscribeOn, but subscribeOn still moves the subscription to
        // io, so threading matches the other methods.
        return mApiService.getDoctorDetailsV2(doctor)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
    }
}
