/*
 * Presents the health tab by turning model Observables into MyHealthView callbacks. Each network
 * method subscribes through BaseNetworkSubscriber2, registers the subscription with the base
 * presenter via addSubscription or addDisposable, and mostly brackets the request with showLoading
 * and hideLoading. On a socket timeout, the proxy, profile, decision-tree and doctor-detail
 * requests open a retry popup that calls the same method again with the same arguments.
 * updateSchedulingFactory writes a care-team entry and a cached profile into the shared
 * AppointmentSchedulingFactory singleton. The two launch methods ask WPAPIWebViewManager for a
 * scheduling URL while holding its jump-token launch lock.
 */
package com.galtalia.app.newfeature.myhealth

import android.location.Location
import android.util.Log

import com.galtalia.app.api2.BaseNetworkSubscriber2
import com.galtalia.app.model.entities.CareTeam
import com.galtalia.app.model.entities.CareTeamLocationRequest
import com.galtalia.app.model.entities.CareTeamLocationResponse
import com.galtalia.app.model.entities.CareTeamResponse
import com.galtalia.app.model.entities.Doctor
import com.galtalia.app.model.entities.GetProxyProfileRequest
import com.galtalia.app.model.entities.NonConnectedProxiesResponse
import com.galtalia.app.model.entities.ProfileDetails
import com.galtalia.app.model.entities.ServerError
import com.galtalia.app.model.entities.appointments.AppointmentsRequestModel
import com.galtalia.app.model.entities.scheduling.decision_tree.CheckDecisionTreeResponse
import com.galtalia.app.model.preference.GeneralPreferenceHelper
import com.galtalia.app.newbasemvp.BasePresenter
import com.galtalia.app.newbasemvp.RetryPopupListener
import com.galtalia.app.newfeature.appointments.root.AppointmentSchedulingFactory
import com.galtalia.app.newfeature.appointments.root.SchedulingConstants
import com.galtalia.app.newfeature.appointments.scheduling.decisiontree.DecisionTreeModel
import com.galtalia.app.newfeature.findcare.amwell.selectdependent.AmWellSelectDependentAdapter
import com.galtalia.app.newfeature.findcare.doctordetails.DoctorDetailsModel

import epic.mychart.android.library.api.general.WPError
import epic.mychart.android.library.api.webview.WPAPIWebViewManager

import java.util.ArrayList
import java.util.HashMap

import javax.inject.Inject

/**
 * All four collaborators are constructor-injected. mGeneralPreferenceHelper holds the cached user
 * profile: saveUserProfile writes it, while filterRelatives and getDoctorDetail read it.
 * mDoctorDetailsModel is nullable and is used only by checkDecisionTree.
 */
class MyHealthPresenter @Inject
constructor(
    private val mMyHealthModel: MyHealthModel,
    var mGeneralPreferenceHelper: GeneralPreferenceHelper,
    private val mDoctorDetailsModel: DoctorDetailsModel?,
    private val mDecisionTreeModel: DecisionTreeModel
) : BasePresenter<MyHealthView>() {

    // Loads the care team for one patient without showing a loader. The result goes back with the
    // request's WPRId, so the view can tell which patient it belongs to when several requests are
    // in flight.
    fun getCustomCareTeam(appointmentsRequestModel: AppointmentsRequestModel){
        val careTeamResponse = mMyHealthModel.getCustomCareTeam(appointmentsRequestModel)
        addSubscription(careTeamResponse.subscribeWith(object: BaseNetworkSubscriber2<CareTeamResponse>(mvpView.getAppContextFromView()) {
            override fun onError(e: Throwable) {
                if(mvpView == null){
                    return
            }
                // A failure is reported as a null response for the same WPRId, so the view must
                // treat null as "no care team" for that patient.
                mvpView.setCareTeamData(appointmentsRequestModel.WPRId, null)
            }

            public override fun onNext(careTeamResponse: CareTeamResponse) {
                super.onNext(careTeamResponse)
                if(mvpView == null){
                return
            }
                mvpView.setCareTeamData(appointmentsRequestModel.WPRId, careTeamResponse)
            }
        }))
    }

    // loaderEnabled gates both showLoading and hideLoading, so a background refresh leaves the
    // loader alone. A retry passes the same flag, which keeps this pairing intact.
    fun checkForProxyAccess(
        getProxyProfileRequest: GetProxyProfileRequest,
        loaderEnabled: Boolean
    ) {
        if (loaderEnabled) {
            mvpView.showLoading()
        }
        val profileResponseObservable = mMyHealthModel.getProxyAccess(getProxyProfileRequest)
        addSubscription(profileResponseObservable.subscribeWith(object :
            BaseNetworkSubscriber2<NonConnectedProxiesResponse>(mvpView.getAppContextFromView()) {
            override fun onSocketTimeoutException(e: Throwable?) {
                showPopup(mvpView.getAppContextFromView(),
                    object : RetryPopupListener {
                        override fun onRetryButtonClick() {
                            checkForProxyAccess(getProxyProfileRequest, loaderEnabled)
                        }
                    })
            }

            override fun onError(e: Throwable) {
                if (mvpView == null) {
                    return
                }
                if (loaderEnabled) {
                    mvpView.hideLoading()
                }
                // A failed lookup is shown as an empty proxy list, not as an error message.
                mvpView.showProxies(ArrayList())
            }

            public override fun onNext(proxyResponse: NonConnectedProxiesResponse) {
                super.onNext(proxyResponse)
                if (mvpView == null) {
                    return
                }
                if (loaderEnabled) {
                    mvpView.hideLoading()
                }
                mvpView.showProxies(proxyResponse.getProxyList())
            }
        }))
    }

    // Fetches the profile from the server and caches it through saveProfile.
    // onProfileDetailsComplete is called on both success and error, so the caller always moves on.
    // After an error, the cache keeps whatever profile it held before.
    fun saveUserProfile() {
        if (mvpView == null) {
            return
        }
        mvpView.showLoading()
        val myProfile = mMyHealthModel.getMyProfile()
        addDisposable(
            myProfile.subscribeWith(
                object : BaseNetworkSubscriber2<ProfileDetails>(mvpView.getAppContextFromView()) {
                    override fun onSocketTimeoutException(e: Throwable?) {
                        showPopup(mvpView.getAppContextFromView(),
                            object : RetryPopupListener {
                                override fun onRetryButtonClick() {
                                    saveUserProfile()
                                }
                            })
                    }

                    override fun onError(e: Throwable) {
                        mvpView.hideLoading()
                        mvpView.onProfileDetailsComplete()
                    }

                    override fun onNext(profileDetails: ProfileDetails) {
                        /** saving the users profile details **/
                        mGeneralPreferenceHelper.saveProfile(profileDetails)

                        mvpView.hideLoading()
                        mvpView.onProfileDetailsComplete()
                    }
                })
        )
    }

    // Builds a list with the current user at index 0 followed by the relatives, then passes every
    // entry whose epic WPR id equals userWprId to the callback. RxJava 1's Observable.from emits
    // on subscribe here with no scheduler, so the callback runs before this method returns. With
    // no match the callback is never called; with two matches it runs twice. For example, passing
    // the signed-in user's own id delivers that user's profile.
    private fun filterRelatives(userWprId: String, callBacks: AmWellSelectDependentAdapter.CallBacks?) {
        val currentUserProfileDetails = mGeneralPreferenceHelper.getUserProfile()
        val profileDetails = mGeneralPreferenceHelper.getUserProfile()

        val profileDetailsList = profileDetails.getRelatives()

        profileDetailsList.add(0, currentUserProfileDetails)

        rx.Observable.from(profileDetailsList)
            .filter { profileDetails -> profileDetails.getEpicWprId() == userWprId }

            .subscribe { profileDetails -> callBacks?.onProfileObjectFetch(profileDetails) }
    }

    // Does nothing when careTeam is null. Otherwise it fills the singleton factory with the
    // provider, the start point, doctor details, time-slot request values and the patient, so the
    // scheduling screens can read them later.
    fun updateSchedulingFactory(wprID: String, careTeam: CareTeam?) {
        if (careTeam != null) {
            val schedulingFactory = AppointmentSchedulingFactory.getInstance()
            schedulingFactory.providerId = careTeam.getProviderId()

            schedulingFactory.startFrom =
                SchedulingConstants.AppointmentStartFrom.MY_HEALTH_TAB
            schedulingFactory.setProviderDetails(getDoctorFromViewDatum(careTeam))

            // Practice and address ids are written only for online scheduling with a provider that
            // is not multi-select. In every other case this call leaves the factory's existing
            // values unchanged.
            if (careTeam.getSchedulingType() == SchedulingConstants.SchedulingType.ONLINE_SCHEDULING.index && !careTeam.isMultiSelect())
            {
                schedulingFactory.practiceId = careTeam.getPracticeId()
                schedulingFactory.practiceAddressId = careTeam.getAddressId()

            }
            schedulingFactory.updateTimeSlotsRequest(
                SchedulingConstants.SchedulingTypeScreen.ONLINE_SCHEDULING_TYPE_DOCTOR.index,
                careTeam.getSchedulingType(),
                SchedulingConstants.LocationType.EPIC.index,
                careTeam.getScheduleAppointmentWith()
            )
            // The patient is set synchronously inside filterRelatives. If no cached profile
            // matches wprID, the patient fields keep their previous values.
            filterRelatives(wprID, object: AmWellSelectDependentAdapter.CallBacks{
                override fun onProfileObjectFetch(profileDetails: ProfileDetails) {
                    schedulingFactory.setmPatientDetails(profileDetails)
                    schedulingFactory.patientId = profileDetails.getUserId()
                }
            })

        }
    }

    // Copies only the identity, name, scheduling type, specialty, photo, multi-select flag and
    // phone number. Every other Doctor field stays at its default.
    private fun getDoctorFromViewDatum(careTeam: CareTeam): Doctor {
        val doctor = Doctor()
        doctor.setId(careTeam.getProviderId())
        doctor.setProviderFullName(careTeam.getName())

        doctor.setmSchedulingType(careTeam.getSchedulingType())

        doctor.setSpeciality(careTeam.getSpeciality())
        doctor.setPhotoURL(careTeam.getPhotoURL())
        doctor.setMultiSelect(careTeam.isMultiSelect())
        doctor.setPhoneNumber(careTeam.getPhoneNumber())
        return doctor
    }

    // Loads care-team locations behind the loader. Any failure reaches the view through
    // getErrorCareTeamLocationResponse, with no error detail passed along.
    fun getCareTeamLocation(careTeamLocationRequest: CareTeamLocationRequest) {
        if (mvpView == null) {
            return
        }
        mvpView?.showLoading()
        val careTeamLocationResponse = mMyHealthModel.getCareTeamResponse(careTeamLocationRequest)
        addSubscription(careTeamLocationResponse.subscribeWith(object : BaseNetworkSubscriber2<List<CareTeamLocationResponse>>(mvpView.getAppContextFromView()) {

            override fun onError(e: Throwable) {
                if (mvpView == null) {
                    return
                }
                mvpView.hideLoading()
                mvpView.getErrorCareTeamLocationResponse()
            }

            public override fun onNext(careTeamLocationResponse: List<CareTeamLocationResponse>) {
                super.onNext(careTeamLocationResponse)
                if (mvpView == null) {
                    return
                }

                mvpView.hideLoading()
                mvpView.getCareTeamLocationResponse(careTeamLocationResponse)
            }

            // The base class handles the server error first, and this override then only logs it.
            override fun onCustomServerError(errorCode: Int, serverMessage: String?, customMessage: Int) {
                super.onCustomServerError(errorCode, serverMessage, customMessage)
                Log.e("Server2error", "$errorCode $serverMessage $customMessage")
            }

            override fun onCustomServerError2(serverError: ServerError?) {
                super.onCustomServerError2(serverError)
                Log.e("error2",serverError?.getMessage()+"")
            }
        }
        ))


    }

    // Requests a scheduling URL with the ticket workflow. The jump-token lock is started before
    // the request. Only the failure callback ends it; the success callback leaves it as it is.
    fun launchTicketScheduling() {
        val params = HashMap<String,String>()
        params.put("workflow", "ticket")
        mvpView.showLoading()
        WPAPIWebViewManager.startJumpTokenLaunchLock()
        WPAPIWebViewManager.createCustomMyChartUrlForMode(
            mvpView.getAppContextFromView(), "Scheduling", params,
            object :  WPAPIWebViewManager.IWPCreateMyChartUrlCallback {
                override fun onUrlCreated(response:  WPAPIWebViewManager.IWPMyChartUrlResponse) {
                    Log.i("url", "MyChart URL created")
                    // The URL arrives asynchronously and the view may have detached by then, so it
                    // is reached through a safe call.
                    mvpView?.let {
                        it.hideLoading()
                        it.launchTicketScheduling(response.getMyChartUrl())
                    }

                }

                override fun onUrlCreationFailed(error: WPError) {
                    WPAPIWebViewManager.endJumpTokenLaunchLock()
                    mvpView?.let {
                        it.hideLoading()
                    }

                    // The failure is only printed, so the view sees the loader disappear with no
                    // message.
                    error.getException()?.printStackTrace()
                }
            }
        )

    }

    // Does nothing at all, not even showing the loader, when no view is attached. On a response,
    // the loader is hidden and the decision-tree result is handed to the view.
    fun checkDecisionTree(doctor: Doctor) {
        if (isViewAttached()) {
            mvpView.showLoading()
            var observable = mDoctorDetailsModel?.checkDecisionTree(doctor)
            addSubscription(observable?.subscribeWith(object :
                BaseNetworkSubscriber2<CheckDecisionTreeResponse>(mvpView.getAppContextFromView()) {
                override fun onSocketTimeoutException(e: Throwable?) {
                    showPopup(mvpView.getAppContextFromView(),
                        object : RetryPopupListener {
                            override fun onRetryButtonClick() {
                                checkDecisionTree(doctor)
                            }
                        })
                }

                // super.onError runs first so the base subscriber can do its own error handling,
                // and only then is the loader dismissed.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    mvpView.hideLoading()
                }

                override fun onNext(response: CheckDecisionTreeResponse) {
                    super.onNext(response)
                    mvpView.hideLoading()
                    mvpView.checkDecisionTree(response)
                }

            }))
        }
    }

    // The zip code comes from the cached profile, and it is null when no profile or zip code is
    // stored. A missing location sends null latitude and longitude, and closeTo is passed through
    // unchanged.
    fun getDoctorDetail(providerId: Int?, location: Location?, closeTo: String) {
        val zipCode = mGeneralPreferenceHelper?.getUserProfile()?.zipCode
        if (isViewAttached()) {
            mvpView.showLoading()
            addSubscription(mDecisionTreeModel?.getDoctorDetail(
                providerId,
                location?.latitude,
                location?.longitude,
                zipCode,
                closeTo
            )?.subscribeWith(object :
                BaseNetworkSubscriber2<Doctor>(mvpView.getAppContextFromView()) {
                override fun onSocketTimeoutException(e: Throwable?) {
                    showPopup(mvpView.getAppContextFromView(),
                        object : RetryPopupListener {
                            override fun onRetryButtonClick() {
                                // The retry reuses the original location and closeTo but reads the
                                // zip code from the cache again.
                                getDoctorDetail(providerId, location, closeTo)
                            }
                        })
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mvpView.hideLoading()
                }

                override fun onNext(doctor: Doctor) {
                    super.onNext(doctor)
                    mvpView.hideLoading()
                    mvpView.onGetDoctorDetails(doctor)
                }

            }))
        }
    }

    // Works like launchTicketScheduling but with the Procedure workflow and an extra rfvId
    // parameter. The lock and callback handling are the same.
    fun launchCovidVaccineScheduling() {
        val params = HashMap<String,String>()
        params.put("workflow", "Procedure")
        params.put("rfvId", "35")
        mvpView.showLoading()
        WPAPIWebViewManager.startJumpTokenLaunchLock()
        WPAPIWebViewManager.createCustomMyChartUrlForMode(
            mvpView.getAppContextFromView(), "Scheduling", params,
            object :  WPAPIWebViewManager.IWPCreateMyChartUrlCallback {
                override fun onUrlCreated(response:  WPAPIWebViewManager.IWPMyChartUrlResponse) {
                    Log.i("url", "MyChart URL created")
                    mvpView?.let {
                        it.hideLoading()
                        it.launchCovidVaccineScheduling(response.getMyChartUrl())
                    }

                }

                // Releases the launch lock taken above, so a later launch is not blocked by this
                // failed attempt.
                override fun onUrlCreationFailed(error: WPError) {
                    WPAPIWebViewManager.endJumpTokenLaunchLock()
                    mvpView?.let {
                        it.hideLoading()
                    }

                    error.getException()?.printStackTrace()
                }
            }
        )

    }
}
