/*
 * Wraps ApiService calls for the doctor details screen: loading a doctor, adding or deleting a
 * favourite, and checking a decision tree by specialty. Each call returns the service Observable
 * with network work on the io scheduler and results delivered on the Android main thread, so
 * callers can update UI directly in their subscribers.
 */
package com.galtalia.app.newfeature.findcare.doctordetails

import com.galtalia.app.api.ApiService
import com.galtalia.app.model.DoctorDetailsRequest
import com.galtalia.app.model.entities.DeleteFavouriteDoctorModel
import com.galtalia.app.model.entities.Doctor
import com.galtalia.app.model.entities.scheduling.decision_tree.CheckDecisionTreeRequest
import com.galtalia.app.model.entities.scheduling.decision_tree.CheckDecisionTreeResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class DoctorDetailsModel @Inject
constructor(private val mApiService: ApiService) {

    fun getDoctorDetail(id: Int?, latitude: Double?, longitude: Double?, zipCode: String?, closeTo: String?): Observable<Doctor> {
        val requestDoctorDetails = DoctorDetailsRequest()
        requestDoctorDetails.closeTo = closeTo
        // id must be non-null or this throws; missing coordinates are sent as 0.0.
        requestDoctorDetails.id = id!!
        requestDoctorDetails.latitude = latitude ?: 0.0
        requestDoctorDetails.longitude = longitude ?: 0.0
        requestDoctorDetails.zipCode = zipCode
        // The position of subscribeOn in the chain does not change it: the request still runs on
        // io.
        return mApiService.getDoctorDetailsV2(requestDoctorDetails)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
    }

    fun addFavourite(id: Int): Observable<String> {
        return mApiService.addFavouriteDoctor(id, 3)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
    }

    fun deleteFavourite(deleteFavouriteDoctorBody: DeleteFavouriteDoctorModel): Observable<String> {
        return mApiService.deleteFavouriteDoctor(deleteFavouriteDoctorBody)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
    }

    @Suppress("UNCHECKED_CAST")
    fun checkDecisionTree(doctor: Doctor): Observable<CheckDecisionTreeResponse> {
        val body= CheckDecisionTreeRequest()
        // The specialty list is cast, not copied; null passes through as null, and a list that is
        // not an ArrayList fails the cast.
        body.specialtyID = doctor.specialtyIds as ArrayList<String>?

        return mApiService.checkDecisionTree(body)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
    }
}
