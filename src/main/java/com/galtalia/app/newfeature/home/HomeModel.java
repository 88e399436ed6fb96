/*
 * Supplies the home screen's data as RxJava Observables: a dashboard parsed from a bundled JSON
 * asset, the dashboard fetched from ApiService for the current UTC time, and an appointment
 * confirmation. Asset reading and parsing run on the computation scheduler and network calls on
 * the io scheduler. Every stream delivers its results on the Android main thread. Work inside
 * create runs only when a caller subscribes.
 */
package com.galtalia.app.newfeature.home;

import android.content.Context;

import com.google.gson.Gson;
import com.galtalia.app.api.ApiService;
import com.galtalia.app.model.entities.AptConfirmSuccessResponse;
import com.galtalia.app.model.entities.appointments.AppointmentDetailRequest;
import com.galtalia.app.model.entities.home.DashBoardResponse;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.util.AssetsUtil;
import com.galtalia.app.util.DateUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;

import javax.inject.Inject;

public class HomeModel {

    private ApiService mApiService;
    private GeneralPreferenceHelper mGeneralPreferenceHelper;

    @Inject
    public HomeModel(ApiService apiService, GeneralPreferenceHelper generalPreferenceHelper) {
        this.mApiService = apiService;
        this.mGeneralPreferenceHelper = generalPreferenceHelper;
    }

     Observable<DashBoardResponse> getMasterData(Context context) {

        // Reading and parsing both happen inside the lambda, so they run on the computation thread
        // at subscribe time. The stream emits a single onNext with no onComplete, and a parse
        // exception is delivered through onError.
        return Observable.<DashBoardResponse>create(subscriber -> {
            String masterDataString = AssetsUtil.loadJSONFromAsset(context, "stluke_new_dashboard.json");
            try {
                subscriber.onNext(new Gson().fromJson(masterDataString, DashBoardResponse.class));
            } catch (Exception e) {
                subscriber.onError(e);
            }
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread());
    }

     Observable<DashBoardResponse> getDashboardList() {
        // The timestamp is taken when this method is called, not at subscription, so a delayed
        // subscription still sends the earlier time.
        String date = DateUtil.getLocalToUTCDate(
                Calendar.getInstance().getTime(), "yyyy-MM-dd'T'HH:mm:ss");
        return mApiService.getDashboardList(date)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    Observable<AptConfirmSuccessResponse> confirmAppointment(AppointmentDetailRequest request) {
        return mApiService.confirmAppointment(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
