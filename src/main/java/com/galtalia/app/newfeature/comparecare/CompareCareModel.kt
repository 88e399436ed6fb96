/*
 * Supplies compare-care data as RxJava Observables from one of two sources: the network through
 * ApiService, or a bundled JSON asset parsed with Gson. Both paths deliver results on the Android
 * main thread. The network call subscribes on the IO scheduler, and the asset read on the
 * computation scheduler. In the asset path, a parsing failure reaches the subscriber through
 * onError instead of being thrown to the caller.
 */
package com.galtalia.app.newfeature.comparecare

import android.content.Context

import com.google.gson.Gson
import com.galtalia.app.api.ApiService
import com.galtalia.app.model.entities.comparecare.CompareCareDataModel
import com.galtalia.app.model.entities.comparecare.GetCompareCareRequest
import com.galtalia.app.util.AssetsUtil

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class CompareCareModel @Inject
constructor(private val apiService: ApiService) {
    fun getCompareCare(getCompareCareRequest: GetCompareCareRequest): Observable<CompareCareDataModel> {

        return apiService.getCompareCare(getCompareCareRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getCompareCare(context: Context): Observable<CompareCareDataModel> {

        return Observable.create(ObservableOnSubscribe<CompareCareDataModel> { subscriber ->
            val s = AssetsUtil.loadJSONFromAsset(context, "compare_cared.json")
            try {
                val personModelObject = Gson().fromJson<CompareCareDataModel>(s, CompareCareDataModel::class.java!!)
                subscriber.onNext(personModelObject)
                subscriber.onComplete()
            } catch (e: Exception) {
                subscriber.onError(e)
            }
        })
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
