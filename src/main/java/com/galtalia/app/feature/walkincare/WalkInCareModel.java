/*
 * Wraps the ApiService time-slot calls. Each method packs its arguments into a
 * FindCareTimeSlotRequest and gets the Observable from the API. It then sets that Observable to
 * subscribe on the io scheduler and to deliver results on the Android main thread, so subscribers
 * can touch views directly from the emissions.
 */
package com.galtalia.app.feature.walkincare;

import com.galtalia.app.api.ApiService;
import com.galtalia.app.dagger.scopes.AppScope;
import com.galtalia.app.model.entities.FindCareTimeSlotRequest;
import com.galtalia.app.model.entities.TimeSlotResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@AppScope
public class WalkInCareModel {
    private ApiService mApiService;

    @Inject
    public WalkInCareModel(ApiService apiService) {
        this.mApiService = apiService;
    }

    public Observable<TimeSlotResponse> getWalkInCareTimeSlots(long locationId, String docId) {
        FindCareTimeSlotRequest body = new FindCareTimeSlotRequest(locationId, docId);
        Observable<TimeSlotResponse> timeSlotResponseObservable = mApiService.getWalkInCareTimeSlotsAsync(body);
        return timeSlotResponseObservable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    public Observable<TimeSlotResponse> getDoctorTimeSlotsAsync(long locationId, String serviceId, int relativeId) {
        FindCareTimeSlotRequest body = new FindCareTimeSlotRequest(locationId, serviceId);
        // The relative's int id is widened to long and carried in the request's addressId field,
        // beside the location and service id.
        body.addressId = (long) relativeId;
        Observable<TimeSlotResponse> timeSlotResponseObservable = mApiService.getDoctorTimeSlotsAsync(body);
        return timeSlotResponseObservable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

}
