/*
 * Exposes the scheduling data sources as RxJava Observables whose work runs off the main thread
 * and whose results arrive on the Android main thread. Most methods pass a request object straight
 * to the matching ApiService call and add the io scheduler for subscription and the main thread
 * for observation. getMasterData is the one exception: it reads a JSON file bundled in the app's
 * assets and parses it with Gson on the computation scheduler, without using the network. The
 * presenter subscribes to these Observables, so its callbacks may update views directly.
 */
package com.galtalia.app.newfeature.appointments.scheduling.scheduling_options;

import android.content.Context;

import com.google.gson.Gson;
import com.galtalia.app.api.ApiService;
import com.galtalia.app.model.entities.appointments.AppointmentDetailRequest;
import com.galtalia.app.model.entities.scheduling.ExistInCareTeamRequest;
import com.galtalia.app.model.entities.scheduling.ExistInCareTeamResponse;
import com.galtalia.app.model.entities.scheduling.LocationsDatum;
import com.galtalia.app.model.entities.scheduling.SchedulingChooseDoctorsRequest;
import com.galtalia.app.model.entities.scheduling.SchedulingChooseLocationsRequest;
import com.galtalia.app.model.entities.scheduling.SchedulingDoctorsListResponse;
import com.galtalia.app.model.entities.scheduling.SchedulingOptionsListResponse;
import com.galtalia.app.model.entities.scheduling.requestanappointment.RequestAppointmentModel;
import com.galtalia.app.util.AssetsUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class SchedulingOptionsListModel {
    /**
     * Set once through the injected constructor. Every network method delegates to it.
     */
    private ApiService mApiService;

    @Inject
    public SchedulingOptionsListModel(ApiService apiService) {
        this.mApiService = apiService;
    }

    /**
     * The asset read and the Gson parse both run inside the emitter. A parse exception is
     * therefore delivered through onError instead of being thrown to the caller.
     */
    Observable<SchedulingOptionsListResponse> getMasterData(Context context) {
        return Observable.<SchedulingOptionsListResponse>create(subscriber -> {
            String jsonResponse = AssetsUtil.loadJSONFromAsset(context, "stluke_scheduling_list_care_team.json");
            SchedulingOptionsListResponse mResponseModel = null;
            try {
                // Gson maps the JSON onto SchedulingOptionsListResponse by field name. Keys in the
                // asset that have no matching field are ignored.
                mResponseModel = new Gson().fromJson(jsonResponse, SchedulingOptionsListResponse.class);
                subscriber.onNext(mResponseModel);
            } catch (Exception e) {
                subscriber.onError(e);
            }
        })
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread());
    }

    Observable<SchedulingOptionsListResponse> getSchedulingOptionsList(AppointmentDetailRequest model) {
        // The io scheduler suits blocking network calls, and observeOn(mainThread) is what lets
        // the presenter touch views in onNext.
        return mApiService.getSchedulingOptionsList(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<LocationsDatum> getChooseLocationData(SchedulingChooseLocationsRequest modelRequest) {
        return mApiService.getSchedulingChooseLocations(modelRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<SchedulingDoctorsListResponse> getDoctorsListForScheduling(SchedulingChooseDoctorsRequest modelRequest) {
        return mApiService.getSchedulingDoctorsList(modelRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * Takes the same request type and returns the same response type as
     * getDoctorsListForScheduling, but calls getSchedulingDoctorsListV3 on the service.
     */
    public Observable<SchedulingDoctorsListResponse> getDoctorsListForSchedulingWithoutLogin(SchedulingChooseDoctorsRequest modelRequest) {
        return mApiService.getSchedulingDoctorsListV3(modelRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Both this method and isPastApptExist send an ExistInCareTeamRequest and get back an
     * ExistInCareTeamResponse, but they hit different service methods.
     */
    public Observable<ExistInCareTeamResponse> isExistInCarTeam(ExistInCareTeamRequest modelRequest) {
        return mApiService.isExistInCareTeam(modelRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ExistInCareTeamResponse> isPastApptExist(ExistInCareTeamRequest modelRequest) {
        return mApiService.isPastApptExist(modelRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The service result is passed through as a plain String with the same thread handling as the
     * other calls.
     */
    public Observable<String> submitAppointmentRequest(RequestAppointmentModel modelRequest) {
        return mApiService.submitAppointmentRequest(modelRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
