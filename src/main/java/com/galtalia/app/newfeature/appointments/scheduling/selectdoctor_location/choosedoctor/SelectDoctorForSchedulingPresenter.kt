/*
 * Drives the doctor-selection step of appointment scheduling: it loads the doctors list, checks
 * care-team membership and past appointments, loads visit types, checks the decision tree and
 * loads doctor details, passing each result to the view. Each network method shows a loading
 * indicator, builds its request, subscribes with a BaseNetworkSubscriber2 and registers the
 * subscription through addSubscription. Loading is hidden when the result arrives or on onError.
 * Where a socket timeout is handled, a retry popup calls the same method again with the same
 * arguments. The last doctors-list response is cached, and the getters read it, so they return
 * null or empty data until a list request has succeeded.
 */
package com.galtalia.app.newfeature.appointments.scheduling.selectdoctor_location.choosedoctor

import android.location.Location
import android.os.Bundle
import com.google.android.gms.common.util.CollectionUtils
import com.galtalia.app.api2.BaseNetworkSubscriber2
import com.galtalia.app.model.entities.Doctor
import com.galtalia.app.model.entities.ProfileDetails
import com.galtalia.app.model.entities.reasontype.ReasonVisitRequest
import com.galtalia.app.model.entities.reasontype.ReasonVisitTypeResponse
import com.galtalia.app.model.entities.scheduling.ExistInCareTeamRequest
import com.galtalia.app.model.entities.scheduling.SchedulingChooseDoctorsRequest
import com.galtalia.app.model.entities.scheduling.SchedulingDoctorsListResponse
import com.galtalia.app.model.entities.scheduling.ExistInCareTeamResponse
import com.galtalia.app.model.entities.scheduling.decision_tree.CheckDecisionTreeResponse
import com.galtalia.app.model.preference.GeneralPreferenceHelper
import com.galtalia.app.newbasemvp.BasePresenter
import com.galtalia.app.newbasemvp.RetryPopupListener
import com.galtalia.app.newfeature.appointments.root.AppointmentSchedulingFactory
import com.galtalia.app.newfeature.appointments.root.SchedulingConstants
import com.galtalia.app.newfeature.appointments.scheduling.scheduling_options.SchedulingOptionsListModel
import com.galtalia.app.newfeature.findcare.doctordetails.DoctorDetailsModel
import com.galtalia.app.newfeature.reasonforvisit.ReasonVisitTypeModel
import io.reactivex.Observable
import javax.inject.Inject

/**
 * The four dependencies are injected. The preference helper is nullable and is used only to read
 * the user's zip code in getDoctorDetail.
 */
class SelectDoctorForSchedulingPresenter @Inject constructor(apiModels: SchedulingOptionsListModel,
                                                             var mReasonVisitTypeModel: ReasonVisitTypeModel,
                                                             doctorDetailsModel: DoctorDetailsModel,
                                                             generalPreferenceHelper: GeneralPreferenceHelper?) : BasePresenter<SelectDoctorForSchedulingView>() {

    private val mSchedulingOptionsListModel: SchedulingOptionsListModel = apiModels
    private var mDoctorDetailsModel: DoctorDetailsModel? = doctorDetailsModel
    /**
     * Holds the latest doctors list from either the logged-in or the anonymous request. It stays
     * null until one succeeds, and each later success overwrites it.
     */
    private var mSchedulingDoctorsResponse: SchedulingDoctorsListResponse?= null
    private var mGeneralPreferenceHelper: GeneralPreferenceHelper? = generalPreferenceHelper

    fun getSchedulingDoctorsResponse(): SchedulingDoctorsListResponse? {
        return mSchedulingDoctorsResponse
    }

    /**
     * Missing ids are sent as 0; for example, a null addressId gives request.addressId = 0. The
     * result goes to onSchedulingDoctorsListSuccess and is also cached.
     */
    fun getDoctorsForSchedulingAppointments(practiceId:Int?, profileId:Int?, addressId:Int?){
        val request = SchedulingChooseDoctorsRequest()
        request.mPracticeId = practiceId ?: 0
        request.profileId = profileId ?: 0
        request.addressId = addressId ?: 0
        mvpView.showLoading()

        val objectObservable =
                mSchedulingOptionsListModel.getDoctorsListForScheduling(request)
        addSubscription(objectObservable
                .subscribeWith(object :
                        BaseNetworkSubscriber2<SchedulingDoctorsListResponse>(mvpView.getAppContextFromView()) {
                    // super.onError runs first, so the base subscriber's error handling happens
                    // before the loading indicator is hidden.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mvpView.hideLoading()

                    }

                    // Retrying calls this method again with the captured arguments, which builds a
                    // new request and adds a new subscription instead of reusing this one.
                    override fun onSocketTimeoutException(e: Throwable?) {
                        this@SelectDoctorForSchedulingPresenter.showPopup(mvpView.getAppContextFromView(), object :
                                RetryPopupListener {
                            override fun onRetryButtonClick() {
                                getDoctorsForSchedulingAppointments(practiceId, profileId, addressId)
                            }
                        })
                    }

                    // The response is cached before the view is notified, so a view callback that
                    // calls getSchedulingDoctorsResponse already sees the new list.
                    override fun onNext(schedulingDoctorsListResponse: SchedulingDoctorsListResponse) {
                        mvpView.hideLoading()
                        mSchedulingDoctorsResponse  = schedulingDoctorsListResponse
                        mvpView.onSchedulingDoctorsListSuccess(schedulingDoctorsListResponse)
                    }

                })
        )
    }

    /**
     * Same as getDoctorsForSchedulingAppointments but calls the without-login endpoint. Both write
     * to the same cache, so whichever succeeds last wins.
     */
    fun getDoctorsForSchedulingAppointmentsWithoutLogin(practiceId:Int?, profileId:Int?, addressId:Int?){
        val request = SchedulingChooseDoctorsRequest()
        request.mPracticeId = practiceId ?: 0
        request.profileId = profileId ?: 0
        request.addressId = addressId ?: 0
        mvpView.showLoading()

        val objectObservable =
                mSchedulingOptionsListModel.getDoctorsListForSchedulingWithoutLogin(request)
        addSubscription(objectObservable
                .subscribeWith(object :
                        BaseNetworkSubscriber2<SchedulingDoctorsListResponse>(mvpView.getAppContextFromView()) {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mvpView.hideLoading()

                    }

                    override fun onSocketTimeoutException(e: Throwable?) {
                        this@SelectDoctorForSchedulingPresenter.showPopup(mvpView.getAppContextFromView(), object :
                                RetryPopupListener {
                            override fun onRetryButtonClick() {
                                getDoctorsForSchedulingAppointmentsWithoutLogin(practiceId, profileId, addressId)
                            }
                        })
                    }

                    override fun onNext(schedulingDoctorsListResponse: SchedulingDoctorsListResponse) {
                        mvpView.hideLoading()
                        mSchedulingDoctorsResponse  = schedulingDoctorsListResponse
                        mvpView.onSchedulingDoctorsListSuccess(schedulingDoctorsListResponse)
                    }

                })
        )
    }

    /**
     * Builds avatar data from the cached list response. A name such as "Ann Lee" splits on spaces
     * into first name "Ann" and last name "Lee". A name with no space sets neither name, and with
     * no cached response the avatar and color are set to null.
     */
    fun getProfileDetailForUserAvatar(): ProfileDetails {
        val profileDetails = ProfileDetails()
        if(mSchedulingDoctorsResponse != null){
            val userName = mSchedulingDoctorsResponse!!.getUserName()
            if(userName != null){
                if(userName.contains(" ")){
                    profileDetails.setFirstName(userName.split(" ")[0])
                    profileDetails.setLastName(userName.split(" ")[1])
                }
            }
        }

        profileDetails.setProfileAvatar(if(mSchedulingDoctorsResponse != null) mSchedulingDoctorsResponse!!.getProfileAvatar() else null)
        profileDetails.setProfileColorCode(if(mSchedulingDoctorsResponse != null) mSchedulingDoctorsResponse!!.getProfileColorCode() else null)
        return profileDetails
    }

    /**
     * Writes a fixed combination of scheduling constants into the factory singleton's time-slot
     * request: the location-screen type, online scheduling, the EPIC location type and favourite
     * location.
     */
    fun updateTimeSlotsRequest() {
        AppointmentSchedulingFactory.getInstance().updateTimeSlotsRequest(
                SchedulingConstants.SchedulingTypeScreen.ONLINE_SCHEDULING_TYPE_LOCATION.index,
                SchedulingConstants.SchedulingType.ONLINE_SCHEDULING.index,
                SchedulingConstants.LocationType.EPIC.index, SchedulingConstants.ScheduleAppointmentWith.FAVOURITE_LOCATION.index)
    }

    // True only for a non-empty list in which every doctor is scheduled by phone.
    fun isAllDoctorViaCall(doctorList: ArrayList<Doctor>): Boolean {
        // Copies every doctor that is not phone-only into a temporary list, and any copy makes the
        // result false. No scheduler is applied, so the Observable delivers its items
        // synchronously and the list is filled before its size is checked. An empty list skips the
        // block and returns false.
        if (!CollectionUtils.isEmpty(doctorList)) {
            val doctorArrayList = ArrayList<Doctor>()
            Observable.fromIterable(doctorList).filter { doctor -> doctor.getmSchedulingType() != SchedulingConstants.SchedulingType.VIA_PHONE.index }.subscribe { doctor -> doctorArrayList.add(doctor) }
            if (doctorArrayList.size == 0) {
                return true
            }
        }
        return false
    }

    /**
     * The practiceId argument is stored as the request's provider id, and a null id is sent as 0.
     * The answer goes to the view's isExistInCareTeam callback.
     */
    fun isExistInCareTeam(practiceId: Int?, profileId: Int?) {
        val request = ExistInCareTeamRequest()
        request.mProfileId = profileId ?: 0
        request.mProviderId = practiceId ?: 0
        mvpView.showLoading()
        val objectObservable = mSchedulingOptionsListModel.isExistInCarTeam(request)
        addSubscription(objectObservable
                .subscribeWith(object :
                        BaseNetworkSubscriber2<ExistInCareTeamResponse>(mvpView.getAppContextFromView()) {
                    // On a socket timeout, the retry popup repeats the whole check with the same
                    // practice and profile ids.
                    override fun onSocketTimeoutException(e: Throwable?) {
                        this@SelectDoctorForSchedulingPresenter.showPopup(mvpView.getAppContextFromView(), object :
                                RetryPopupListener {
                            override fun onRetryButtonClick() {
                                isExistInCareTeam(practiceId,profileId)

                            }
                        })
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mvpView.hideLoading()

                    }

                    // Unlike the doctors-list handlers, this one calls super.onNext before hiding
                    // loading and forwarding the response.
                    override fun onNext(existInCareTeamResponse: ExistInCareTeamResponse) {
                        super.onNext(existInCareTeamResponse)
                        mvpView.hideLoading()
                        mvpView.isExistInCareTeam(existInCareTeamResponse)

                    }

                })
        )
    }

    /**
     * Uses the same request type as the care-team check, with providerId in mProviderId and 0 for
     * null ids. It calls the past-appointment endpoint and reports through the view's
     * isPastApptExist.
     */
    fun isPastApptExist(providerId : Int?, profileId : Int?){
        val request = ExistInCareTeamRequest()
        request.mProfileId = profileId ?: 0
        request.mProviderId = providerId ?: 0
        mvpView.showLoading()
        val objectObservable = mSchedulingOptionsListModel.isPastApptExist(request)
        addSubscription(objectObservable
                .subscribeWith(object :
                        BaseNetworkSubscriber2<ExistInCareTeamResponse>(mvpView.getAppContextFromView()) {
                    override fun onSocketTimeoutException(e: Throwable?) {
                        this@SelectDoctorForSchedulingPresenter.showPopup(mvpView.getAppContextFromView(), object :
                                RetryPopupListener {
                            override fun onRetryButtonClick() {
                                isPastApptExist(providerId,profileId)

                            }
                        })
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mvpView.hideLoading()

                    }

                    override fun onNext(existInCareTeamResponse: ExistInCareTeamResponse) {
                        super.onNext(existInCareTeamResponse)
                        mvpView.hideLoading()
                        mvpView.isPastApptExist(existInCareTeamResponse)

                    }

                })
        )
    }

    /**
     * Returns at once when no view is attached. Otherwise it uses the bounce-style loader, and the
     * bundle is handed back to the view unchanged together with the fetched visit types.
     */
    fun getReasonVisitType(request: ReasonVisitRequest,bundle: Bundle) {
        if (mvpView == null) {
            return
        }
        mvpView.showLoadingWithBounce(false)
        val objectObservable = mReasonVisitTypeModel.getVisitType(request)
        addSubscription(objectObservable
                .subscribeWith(object :
                        BaseNetworkSubscriber2<List<ReasonVisitTypeResponse>>(mvpView.getAppContextFromView()) {
                    // Loading is not hidden here; on success it is hidden in onComplete, and on
                    // failure in onError.
                    override fun onNext(reasonVisitTypeResponse: List<ReasonVisitTypeResponse>) {
                        super.onNext(reasonVisitTypeResponse)
                        mvpView.onVisitTypeFetch(reasonVisitTypeResponse,bundle)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mvpView.hideLoading()
                    }

                    // This override is empty and does not call super, so the base subscriber's
                    // handling of custom server errors is skipped for this request.
                    override fun onCustomServerError(errorCode: Int, err: String?, autoLogin: Int) {}

                    override fun onComplete() {
                        super.onComplete()
                        mvpView.hideLoading()
                    }
                })
        )
    }

    /**
     * The request is made only while a view is attached, and otherwise the call does nothing. The
     * doctor is passed to the details model, and the response goes to the view's
     * checkDecisionTree.
     */
    fun checkDecisionTree(doctor: Doctor) {
        if (isViewAttached) {
            mvpView.showLoading()

            val objectObservable = mDoctorDetailsModel?.checkDecisionTree(doctor)

            // The details model is nullable, so the safe calls here carry a null observable
            // through to addSubscription when no model is set.
            addSubscription(objectObservable
                    ?.subscribeWith(object :
                            BaseNetworkSubscriber2<CheckDecisionTreeResponse>(mvpView.getAppContextFromView()) {

                        override fun onError(e: Throwable) {
                            super.onError(e)
                            mvpView.hideLoading()
                        }

                        override fun onSocketTimeoutException(e: Throwable?) {
                            this@SelectDoctorForSchedulingPresenter.showPopup(mvpView.getAppContextFromView(), object :
                                    RetryPopupListener {
                                override fun onRetryButtonClick() {
                                    checkDecisionTree(doctor)
                                }
                            })
                        }

                        override fun onNext(response: CheckDecisionTreeResponse) {
                            super.onNext(response)
                            mvpView.hideLoading()
                            mvpView.checkDecisionTree(response)
                        }

                    }))
        }
    }

    /**
     * The zip code comes from the stored user profile and is read before the view check. A null
     * location sends null latitude and longitude, and closeTo is forwarded unchanged.
     */
    fun getDoctorDetail(providerId: Int?, location: Location?, closeTo: String) {
        val zipCode = mGeneralPreferenceHelper?.getUserProfile()?.zipCode
        if (isViewAttached) {
            mvpView.showLoading()

            val objectObservable = mDoctorDetailsModel?.getDoctorDetail(providerId, location?.latitude, location?.longitude, zipCode, closeTo)

            addSubscription(objectObservable
                    ?.subscribeWith(object :
                            BaseNetworkSubscriber2<Doctor>(mvpView.getAppContextFromView()) {

                        override fun onError(e: Throwable) {
                            super.onError(e)
                            mvpView.hideLoading()
                        }

                        // The retry repeats the lookup with the same provider, location and
                        // closeTo. The zip code is read again from preferences on that call.
                        override fun onSocketTimeoutException(e: Throwable?) {
                            this@SelectDoctorForSchedulingPresenter.showPopup(mvpView.getAppContextFromView(), object :
                                    RetryPopupListener {
                                override fun onRetryButtonClick() {
                                    getDoctorDetail(providerId, location, closeTo)
                                }
                            })
                        }

                        // The loaded doctor goes to onGetDoctorDetails and is not cached in this
                        // presenter.
                        override fun onNext(doctor: Doctor) {
                            super.onNext(doctor)
                            mvpView.hideLoading()
                            mvpView.onGetDoctorDetails(doctor)
                        }

                    }))
        }
    }
}
