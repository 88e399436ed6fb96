/*
 * Provides the system configuration that carries the filter lists, from one of two sources. One is
 * the remote API, requested on the IO scheduler and delivered on the Android main thread. The
 * other is the bundled filters.json asset, parsed with Gson.
 */
package com.galtalia.app.newfeature.findcare.root

import android.content.Context

import com.google.gson.Gson
import com.galtalia.app.api.ApiService
import com.galtalia.app.model.entities.filters.SystemConfigResponse
import com.galtalia.app.util.AssetsUtil
import com.galtalia.app.util.LOG

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class FindCareRootModel @Inject
constructor(apiService: ApiService) {
    private var mApiService: ApiService = apiService

    fun getSystemConfigurationMasterData(): Observable<SystemConfigResponse> {
        // subscribeOn moves the network call off the main thread, and observeOn delivers results
        // where views can be touched.
        return mApiService.systemConfig().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    fun getSystemConfigurationMasterDataFromJson(context : Context): SystemConfigResponse{
        val json = AssetsUtil.loadJSONFromAsset(context , "filters.json")

        // An empty default is returned if parsing throws.
        var systemConfigResponse = SystemConfigResponse()

        try {
            systemConfigResponse = Gson().fromJson(json , SystemConfigResponse::class.java)
        }catch (e : Exception){
            LOG.e("error" , e)
        }

        return systemConfigResponse
    }
}
