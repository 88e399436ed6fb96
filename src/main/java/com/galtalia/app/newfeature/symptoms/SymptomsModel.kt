/*
 * Wraps the two symptom API calls so each request runs on the IO scheduler and its results arrive
 * on the Android main thread, where the presenter updates views. getSymptomsListWithoutLogin calls
 * the V2 endpoint instead.
 */
package com.galtalia.app.newfeature.symptoms

import com.galtalia.app.api.ApiService
import com.galtalia.app.model.entities.symptoms.SymptomsListResponse

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class SymptomsModel @Inject constructor(private val mApiService: ApiService) {

	fun getSymptomsList(providerId : Int): Observable<List<SymptomsListResponse>>{
		return mApiService.getSymptomsList(providerId)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
	}


	fun getSymptomsListWithoutLogin(providerId : Int): Observable<List<SymptomsListResponse>> {
		return mApiService.getSymptomsListV2(providerId)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
	}

}
