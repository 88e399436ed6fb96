/*
 * Wraps ApiService calls for the scheduling decision tree as RxJava Observables: walking the tree,
 * fetching a doctor's details and fetching a custom care team. Each call subscribes on the IO
 * scheduler and delivers results on the Android main thread, so callers can update views directly
 * in their subscribers.
 */
package com.galtalia.app.newfeature.appointments.scheduling.decisiontree

import com.galtalia.app.api.ApiService
import com.galtalia.app.model.DoctorDetailsRequest
import com.galtalia.app.model.entities.CareTeamResponse
import com.galtalia.app.model.entities.Doctor
import com.galtalia.app.model.entities.appointments.AppointmentsRequestModel
import com.galtalia.app.model.entities.scheduling.decision_tree.NavigateDecisionTreeRequest
import com.galtalia.app.model.entities.scheduling.decision_tree.NavigateDecisionTreeResponse

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

open class DecisionTreeModel @Inject constructor(private val mApiService: ApiService) {

    /**
     * The return type is nullable, but the chain returns whatever ApiService gives back with
     * schedulers applied.
     */
    open fun navigateDecisionTree(navigateDecisionTreeRequest: NavigateDecisionTreeRequest): Observable<NavigateDecisionTreeResponse>? {
        return mApiService.navigateDecisionTree(navigateDecisionTreeRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
    }

    open fun getDoctorDetail(id: Int?, latitude: Double?, longitude: Double?, zipCode: String?, closeTo: String?): Observable<Doctor> {
        val doctorDetailsRequest = DoctorDetailsRequest()
        doctorDetailsRequest.closeTo = closeTo
        // A null id throws NullPointerException here, before any request is sent.
        doctorDetailsRequest.id=id!!
        // Missing coordinates become 0.0 and a missing zip code becomes an empty string, so the
        // request never holds nulls for these fields.
        doctorDetailsRequest.latitude = latitude ?: 0.0
        doctorDetailsRequest.longitude = longitude ?: 0.0
        doctorDetailsRequest.zipCode = zipCode ?: ""
        return mApiService.getDoctorDetailsV2(doctorDetailsRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
    }

    /**
     * The order is reversed from the other methods, but the effect is the same: subscribeOn sets
     * the upstream thread wherever it is placed, and observeOn moves results to the main thread.
     */
    open fun getCustomCareTeam(appointmentsRequestModel: AppointmentsRequestModel): Observable<CareTeamResponse> {
        return mApiService.getCustomCareTeam(appointmentsRequestModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
