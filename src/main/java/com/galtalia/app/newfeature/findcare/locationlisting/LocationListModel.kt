/*
 * Wraps the location-search, location-detail and favourite calls of ApiService as RxJava
 * Observables that run on the io scheduler and deliver on the Android main thread, so callers can
 * subscribe from UI code and update views directly. Each method forwards its arguments to one
 * ApiService call, with no caching or combining.
 */
package com.galtalia.app.newfeature.findcare.locationlisting

import com.galtalia.app.api.ApiService
import com.galtalia.app.model.entities.DeleteFavouriteLocationModel
import com.galtalia.app.model.entities.LocationDetailRequest
import com.galtalia.app.model.entities.GaltaLiaLocation
import com.galtalia.app.model.entities.GaltaLiaLocationResponse
import com.galtalia.app.model.preference.GeneralPreferenceHelper

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class LocationListModel @Inject constructor(internal var mApiService: ApiService, mGeneralPreferenceHelper: GeneralPreferenceHelper) {
    internal var mGeneralPreferenceHelper: GeneralPreferenceHelper? = mGeneralPreferenceHelper


    fun searchLocation(locationRequestData: LocationRequestData): Observable<GaltaLiaLocationResponse> {
        // Throws NullPointerException if the service returns null instead of an Observable; the
        // order of observeOn and subscribeOn does not change which thread does the work.
        return mApiService.searchLocationList(locationRequestData)?.observeOn(AndroidSchedulers.mainThread())?.subscribeOn(Schedulers.io()) ?: throw NullPointerException()
    }

    fun getLocation(locationDetailRequest: LocationDetailRequest): Observable<GaltaLiaLocation> {
        return mApiService.getLocation(locationDetailRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
    fun addFavourite(id: Int?, addressId: Int?): Observable<String> {
        // Both ids must be non-null, or !! throws before any request is made; the fixed 2 is
        // passed with every call.
        return mApiService.addFavouriteLocation(id!!, 2, addressId!!)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
    }

    fun deleteFavourite(id: Int?, addressId: Int?): Observable<String> {

        // Same rules as addFavourite, with the ids packed into a DeleteFavouriteLocationModel
        // body.
        return mApiService.deleteFavouriteLocation(DeleteFavouriteLocationModel(id!!, 2, addressId!!))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
    }
}
