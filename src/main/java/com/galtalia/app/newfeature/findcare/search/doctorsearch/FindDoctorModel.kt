package com.galtalia.app.newfeature.findcare.search.doctorsearch

import android.content.Context
import com.google.gson.Gson
import com.galtalia.app.api.ApiService
import com.galtalia.app.model.entities.DoctorResponse
import com.galtalia.app.util.AssetsUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class FindDoctorModel @Inject
internal constructor(internal var mApiService: ApiService) {


    /**
     * Called in the background. Loads the favourite doctors dataset from assets, which is local json file.
     *
     * @param context           app context
     * @return a RX Observable used for handling error/ success stream
     */
    fun getFavouriteDoctorsDataFromJson(context: Context): Observable<DoctorResponse> {
        // The asset read runs inside create, so it happens on the computation scheduler rather
        // than on the caller's thread.
        return Observable.create<DoctorResponse> { e ->
            val json = AssetsUtil.loadJSONFromAsset(context, "favourite_doctors.json")
            // Only the Gson parse is guarded here. RxJava's create routes anything else thrown
            // from this block to onError.
            try {
                e.onNext(Gson().fromJson(json, DoctorResponse::class.java))
            } catch (exception: Exception) {
                e.onError(exception)
            }

        }.subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
