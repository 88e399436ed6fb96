/*
 * Keeps filter data in StoreProvider value stores: the full SystemConfigResponse under one fixed
 * key, and each screen's chosen filters as Gson JSON text under a path the caller passes. Every
 * method returns the store's value as an Observable that is subscribed on the io scheduler and
 * delivered on the Android main thread. The setters write synchronously on the calling thread
 * before building that read.
 */
package com.galtalia.app.newfeature.findcare.search.filters

import com.google.gson.Gson
import com.galtalia.app.model.entities.FiltersDataModel
import com.galtalia.app.model.entities.filters.SystemConfigResponse
import com.galtalia.app.util.StoreProvider

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class LocationFiltersModel @Inject constructor(storeProvider: StoreProvider) {

    private val PATH_ALL_FILTERS_DATA = "all_filters_data"
    private var mStoreProvider : StoreProvider? = null

    init {
        this.mStoreProvider = storeProvider
    }

    fun setInitialFilterData(systemConfigResponse: SystemConfigResponse):
            Observable<SystemConfigResponse>{

        val valueStore = mStoreProvider!!.valueStore(PATH_ALL_FILTERS_DATA, SystemConfigResponse::class.java)
        valueStore.put(systemConfigResponse)

        // subscribeOn still moves the read to io even though it comes after observeOn, while
        // observeOn sets the thread that delivers the result.
        return valueStore.get().toObservable().observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
    }

    fun setFilterData2(filtersDataModel: FiltersDataModel,path:String):
            Observable<String>{
        // Serializing to a String lets a single String-typed store serve both the location path
        // and the doctor path.
        val json = Gson().toJson(filtersDataModel)
        val valueStore = mStoreProvider!!.valueStore(path, String::class.java)
        valueStore.put(json)
        return valueStore.get().toObservable().observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
    }

    fun getInitialFilterData():Observable<SystemConfigResponse>{
        var valueStore = mStoreProvider!!.valueStore(PATH_ALL_FILTERS_DATA, SystemConfigResponse::class.java)
        return valueStore!!
                .get()
                .toObservable()

                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
    }

    fun getFilterData2(path:String):Observable<String>{
        var valueStore = mStoreProvider!!.valueStore(path, String::class.java)
        return valueStore!!
                .get()
                .toObservable()

                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
    }
}
