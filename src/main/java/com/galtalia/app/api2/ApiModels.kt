/*
 * Wraps ApiService calls in RxJava Observables that do their work on a background scheduler and
 * deliver results on the Android main thread. The only state is the injected mApiService. Most
 * methods pass their request object unchanged to the matching ApiService call. Three overloads
 * that take a Context skip the network: they read a bundled JSON asset and parse it with Gson on
 * the computation scheduler. uploadFile first turns a file path into a multipart form part and
 * then sends it.
 */
package com.galtalia.app.api2

import android.content.Context
import com.google.gson.Gson
import com.galtalia.app.api.ApiService
import com.galtalia.app.model.entities.AppointmentDetailResponse
import com.galtalia.app.model.entities.AptCancelSuccessResponse
import com.galtalia.app.model.entities.CalendarDatesResponse
import com.galtalia.app.model.entities.GetFavouriteRequest
import com.galtalia.app.model.entities.GetFavouriteResponse
import com.galtalia.app.model.entities.OneClickSchedulingResponse
import com.galtalia.app.model.entities.ProfileDetails
import com.galtalia.app.model.entities.SignUpData
import com.galtalia.app.model.entities.States
import com.galtalia.app.model.entities.Success
import com.galtalia.app.model.entities.TimeSlotRequest
import com.galtalia.app.model.entities.TimeSlotRequestModel
import com.galtalia.app.model.entities.UserVerificationRequest
import com.galtalia.app.model.entities.appointments.AppointmentDetailRequest
import com.galtalia.app.model.entities.experian.ExperianQuestionsResponse
import com.galtalia.app.model.entities.mrn.requests.SeenDrOrAnotherDrAtSamePracticeRequest
import com.galtalia.app.model.entities.mrn.response.DoesUserExistsInEPICResponse
import com.galtalia.app.model.entities.mrn.response.DoesUserHasSLAccAndMyChartAccResponse
import com.galtalia.app.model.entities.mrn.response.SeenDrOrAnotherDrAtSamePracticeResponse
import com.galtalia.app.model.entities.scheduling.NotLoggedInExistInMychartAppointmentRequest
import com.galtalia.app.model.entities.scheduling.NotLoggedInNotInMychartAppointmentRequest
import com.galtalia.app.model.entities.scheduling.ScheduleAppointmentRequest
import com.galtalia.app.model.entities.scheduling.decision_tree.SeenProviderInPastRequest
import com.galtalia.app.model.entities.scheduling.decision_tree.SeenProviderInPastResponse
import com.galtalia.app.util.AssetsUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.Schedulers.io
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Built by constructor injection. It is open, as are a few members, so a subclass can replace the
 * states stream and the two verification calls.
 */
open class ApiModels @Inject constructor(
    private val mApiService: ApiService
) {

    /**
     * This is a getter, not a stored value, so each read calls getStates() again and builds a new
     * chain.
     */
    open val states: Observable<List<States>> get() {
        return mApiService.getStates().subscribeOn(io())
            .observeOn(mainThread())
    }

    /**
     * Putting observeOn before subscribeOn gives the same threading as the reverse order.
     * subscribeOn sets where the upstream source is subscribed wherever it sits in the chain, and
     * observeOn moves every later emission to the main thread.
     */
    fun getFavourites(getFavouriteRequest: GetFavouriteRequest): Observable<GetFavouriteResponse> {
        return mApiService.getFavourites(getFavouriteRequest)
            .observeOn(mainThread())
            .subscribeOn(io())
    }

    /**
     * The nullable request is forwarded as is. This and verifyAccountParamsInMRN differ only in
     * which ApiService endpoint they call.
     */
    open fun verifyAccountParams(userVerificationRequest: UserVerificationRequest?): Observable<Success> {
        return mApiService.verifyAccountParams(userVerificationRequest)
            .subscribeOn(io())
            .observeOn(mainThread())
    }

    open fun verifyAccountParamsInMRN(userVerificationRequest: UserVerificationRequest?): Observable<Success> {
        return mApiService.verifyAccountParamsForMRN(userVerificationRequest)
            .subscribeOn(io())
            .observeOn(mainThread())
    }

    fun getProfileDetail(profileId: Int): Observable<ProfileDetails> {
        return mApiService.getProfileDetails(profileId)
            .observeOn(mainThread())
            .subscribeOn(Schedulers.io())
    }

    /**
     * If building the part throws, the exception is printed and body stays null, and
     * ApiService.uploadFile is still called with that null part.
     */
    fun uploadFile(profileId: Int, filePath: String): Observable<String> {
        var body: MultipartBody.Part? = null
        try {
            val file = File(filePath)
            // toMediaTypeOrNull returns null only for a string it cannot parse, and this literal
            // parses.
            val reqFile = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
            // The form field is named "ProfilePicture" and keeps only the file's last path segment
            // as its filename, e.g. "/data/pics/me.jpg" is sent as "me.jpg".
            body = MultipartBody.Part.createFormData("ProfilePicture", file.name, reqFile)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return mApiService.uploadFile(profileId, body)
            .observeOn(mainThread())
            .subscribeOn(Schedulers.io())
    }

    /**
     * Reads appointment_detail.json from the app assets instead of calling
     * getAppointmentDetailFromApi. The stream emits one parsed item and never calls onComplete.
     */
    fun getAppointmentDetail(context: Context): Observable<AppointmentDetailResponse> {
        return Observable.create<AppointmentDetailResponse> {

            val jsonText =
                AssetsUtil.loadJSONFromAsset(context, "appointment_detail.json")

            // A Gson parse failure, such as malformed JSON, is caught and passed to the subscriber
            // as onError rather than thrown.
            try {
                val appointmentDetailResponse =
                    Gson().fromJson(jsonText, AppointmentDetailResponse::class.java)
                it.onNext(appointmentDetailResponse)
            } catch (exception: Exception) {
                it.onError(exception)
            }

        }
            .subscribeOn(Schedulers.computation())
            .observeOn(mainThread())
    }

    /**
     * This is the network counterpart of getAppointmentDetail(context) and emits the same response
     * type.
     */
    fun getAppointmentDetailFromApi(appointmentDetailRequest: AppointmentDetailRequest?): Observable<AppointmentDetailResponse> {
        return mApiService.getAppointmentDetail(appointmentDetailRequest)
            .observeOn(mainThread())
            .subscribeOn(Schedulers.io())
    }

    fun getCreateAccExpQues(signUpData: SignUpData): Observable<ExperianQuestionsResponse> {
        return mApiService.fetchExperianQuestions(signUpData)
            .observeOn(mainThread())
            .subscribeOn(Schedulers.io())
    }

    /**
     * Takes the same AppointmentDetailRequest type as getAppointmentDetailFromApi, so one request
     * object can be used for both fetching and cancelling.
     */
    fun cancelAppointment(cancelAppointmentRequest: AppointmentDetailRequest?): Observable<AptCancelSuccessResponse> {
        return mApiService.cancelAppointment(cancelAppointmentRequest)
            .subscribeOn(io())
            .observeOn(mainThread())
    }

    /**
     * This overload is picked by argument type. A Context reads one_click_scheduling.json locally,
     * while the TimeSlotRequest overload below calls the network.
     */
    fun getScheduleAppointmentDetail(context: Context): Observable<OneClickSchedulingResponse> {
        return Observable.create<OneClickSchedulingResponse> {

            val jsonText =
                AssetsUtil.loadJSONFromAsset(context, "one_click_scheduling.json")

            try {
                val appointmentDetailResponse =
                    Gson().fromJson(jsonText, OneClickSchedulingResponse::class.java)
                it.onNext(appointmentDetailResponse)
            } catch (exception: Exception) {
                it.onError(exception)
            }

        }
            .subscribeOn(Schedulers.computation())
            .observeOn(mainThread())
    }

    /**
     * Returns the same OneClickSchedulingResponse type as the asset-based overload, so callers can
     * switch between the two without changing how they handle results.
     */
    fun getScheduleAppointmentDetail(timeSlotRequest: TimeSlotRequest): Observable<OneClickSchedulingResponse> {
        return mApiService.getScheduleAppointmentDetail(timeSlotRequest)
            .subscribeOn(io())
            .observeOn(mainThread())
    }

    /**
     * Same request and response types as the overload above, but calls the ApiService endpoint for
     * users who are not logged in.
     */
    fun getScheduleAppointmentDetailWithoutLogin(timeSlotRequest: TimeSlotRequest):
        Observable<OneClickSchedulingResponse> {
        return mApiService.getScheduleAppointmentDetailWithoutLogin(timeSlotRequest)
            .subscribeOn(io())
            .observeOn(mainThread())
    }

    fun getTimeSlotsByDate(timeSlot: TimeSlotRequest): Observable<TimeSlotRequestModel> {
        return mApiService.getTimeSlotsByDate(timeSlot)
            .subscribeOn(io())
            .observeOn(mainThread())
    }

    /**
     * Asset-based overload that parses scheduling_calendar_date.json. Like the other asset
     * readers, it emits one item and does not complete.
     */
    fun getAvailableCalendarDates(context: Context): Observable<CalendarDatesResponse> {
        return Observable.create<CalendarDatesResponse> {

            val jsonText =
                AssetsUtil.loadJSONFromAsset(context, "scheduling_calendar_date.json")
            try {
                val appointmentDetailResponse =
                    Gson().fromJson(jsonText, CalendarDatesResponse::class.java)
                it.onNext(appointmentDetailResponse)
            } catch (exception: Exception) {
                it.onError(exception)
            }
        }
            .subscribeOn(Schedulers.computation())
            .observeOn(mainThread())
    }

    /**
     * The network overload, chosen when a TimeSlotRequest is passed instead of a Context.
     */
    fun getAvailableCalendarDates(timeSlot: TimeSlotRequest): Observable<CalendarDatesResponse> {
        return mApiService.getAvailableCalendarDates(timeSlot)
            .subscribeOn(io())
            .observeOn(mainThread())
    }

    /**
     * The emitted AppointmentDetailRequest has the parameter type of getAppointmentDetailFromApi
     * and cancelAppointment, so the result can be passed straight to either one.
     */
    fun scheduleAppointment(request: ScheduleAppointmentRequest): Observable<AppointmentDetailRequest> {
        return mApiService.scheduleAppointment(request)
            .subscribeOn(io())
            .observeOn(mainThread())
    }

    fun doesUserHasSLAccAndMyChartAcc(request: SignUpData): Observable<DoesUserHasSLAccAndMyChartAccResponse> {
        return mApiService.fetchDoesUserHasSLAccAndMyChartAcc(request)
            .subscribeOn(io())
            .observeOn(mainThread())
    }
    /**
     * Not-logged-in booking where the request type models a user who exists in MyChart. The method
     * below takes the request type for a user who does not.
     */
    fun scheduleAppointmentIfNotLoggedinAndMyChartExist(request: NotLoggedInExistInMychartAppointmentRequest):
        Observable<AppointmentDetailRequest> {
        return mApiService.scheduleAppointmentIfNotLoggedinAndMyChartExist(request)
            .subscribeOn(io())
            .observeOn(mainThread())
    }

    fun scheduleAppIfNotLoggedinAndMyChartNotExist(request: NotLoggedInNotInMychartAppointmentRequest):
        Observable<AppointmentDetailRequest> {
        return mApiService.scheduleAppIfNotLoggedinAndMyChartNotExist(request)
            .subscribeOn(io())
            .observeOn(mainThread())
    }

    /**
     * Uses the same ScheduleAppointmentRequest type as scheduleAppointment but calls the
     * reschedule endpoint, and emits the same result type.
     */
    fun rescheduleAppointment(request: ScheduleAppointmentRequest): Observable<AppointmentDetailRequest> {
        return mApiService.rescheduleAppointment(request)
            .subscribeOn(io())
            .observeOn(mainThread())
    }

    /**
     * Sends the sign-up data to the EPIC existence check. getDoesUserExistsInGaltaLia below sends
     * the same input type to a different endpoint.
     */
    fun getDoesUserExistsInEPIC(signUpData: SignUpData): Observable<DoesUserExistsInEPICResponse> {
        return mApiService.fetchDoesUserExistsInEPIC(signUpData)
            .observeOn(mainThread())
            .subscribeOn(Schedulers.io())
    }
    /**
     * Uses the same observeOn-then-subscribeOn order as the methods above, with the same threading
     * result.
     */
    fun getSeenDrOrAnotherDrAtSamePractice(seenDrOrAnotherDrAtSamePracticeRequest: SeenDrOrAnotherDrAtSamePracticeRequest): Observable<SeenDrOrAnotherDrAtSamePracticeResponse> {
        return mApiService.fetchSeenDrOrAnotherDrAtSamePractice(seenDrOrAnotherDrAtSamePracticeRequest)
            .observeOn(mainThread())
            .subscribeOn(Schedulers.io())
    }
    /**
     * The decision-tree check sends a SeenProviderInPastRequest and emits a
     * SeenProviderInPastResponse, both parsed on the main thread after the background call.
     */
    fun checkSeenProviderInPast(seenProviderInPastRequest: SeenProviderInPastRequest): Observable<SeenProviderInPastResponse> {
        return mApiService.checkSeenProviderInPast(seenProviderInPastRequest)
                .observeOn(mainThread())
                .subscribeOn(Schedulers.io())
    }

    /**
     * Emits SeenDrOrAnotherDrAtSamePracticeResponse, the same type as
     * getSeenDrOrAnotherDrAtSamePractice, so one result handler can serve both calls.
     */
    fun getDoesUserExistsInGaltaLia(signUpData: SignUpData): Observable<SeenDrOrAnotherDrAtSamePracticeResponse> {
        return mApiService.fetchDoesUserExistsInGaltaLia(signUpData)
            .observeOn(mainThread())
            .subscribeOn(Schedulers.io())
    }

}
