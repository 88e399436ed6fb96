/*
 * Loads the user's appointments, keeps the upcoming ones as a date-sorted cached list, and handles
 * cancelling, opening details and starting e-check-in for entries in that list. A fetch runs
 * getAppointments, then resetAllData, then mergeAmWellAppointments,
 * initialiseMergedAppointmentsList and sortAppointmentsByDate, and ends in notifyResponse, which
 * hands the list to the view after a short delay. mStLukeAppointmentsList is the shared state: the
 * view passes positions that index straight into it. Cancel methods remove by that position,
 * re-sort the list, update the view and post an AppointmentCancelledEvent on the RxBus.
 */
package com.galtalia.app.newfeature.appointments

import android.os.Bundle
import android.os.Handler
import com.taldavo.sdk.entity.SDKError
import com.taldavo.sdk.entity.visit.Appointment
import com.google.android.gms.common.util.CollectionUtils
import com.galtalia.app.R
import com.galtalia.app.api2.BaseNetworkSubscriber2
import com.galtalia.app.feature.virtualvisit.StateUtils
import com.galtalia.app.feature.virtualvisit.VirtualVisitModel2
import com.galtalia.app.model.entities.AptCancelSuccessResponse
import com.galtalia.app.model.entities.ProfileDetails
import com.galtalia.app.model.entities.SDKResponse
import com.galtalia.app.model.entities.ServerError
import com.galtalia.app.model.entities.appointments.AppointmentDetailRequest
import com.galtalia.app.model.entities.appointments.AppointmentsRequestModel
import com.galtalia.app.model.entities.appointments.AppointmentsResponse
import com.galtalia.app.model.entities.appointments.StLukeAppointment
import com.galtalia.app.model.event.AppointmentCancelledEvent
import com.galtalia.app.model.event.RxBus
import com.galtalia.app.model.preference.GeneralPreferenceHelper
import com.galtalia.app.newbasemvp.BasePresenter
import com.galtalia.app.newfeature.appointments.appointmentdetails.FutureAppointmentFragment
import com.galtalia.app.newfeature.appointments.appointmentdetails.PastAppointmentFragment
import com.galtalia.app.newfeature.appointments.root.SchedulingConstants.LocationType
import com.galtalia.app.newfeature.findcare.amwell.selectdependent.AmWellSelectDependentAdapter
import com.galtalia.app.util.DateUtil
import epic.mychart.android.library.api.general.WPError
import epic.mychart.android.library.api.webview.WPAPIWebViewManager
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import javax.inject.Inject

/**
 * Dependencies come in through the injected constructor and are copied into fields in init, so
 * they are set before any method runs.
 */
class AppointmentListPresenter @Inject
constructor(appointListModel: AppointmentListModel, stateUtils: StateUtils, virtualVisitModel2: VirtualVisitModel2, generalPreferenceHelper: GeneralPreferenceHelper, rxBus: RxBus) : BasePresenter<AppointmentListView>() {

    private val mAppointmentListModel: AppointmentListModel
    private val mVirtualVisitModel2: VirtualVisitModel2
    val mStateUtils: StateUtils
    val mGeneralPreferenceHelper: GeneralPreferenceHelper
    val mRxBus: RxBus
    // This is the only cached list, and it is cleared at the start of each fetch result. The same
    // instance goes to the view, getCachedAppointmentList and onAppointmentsFetched, so positions
    // used by the view stay valid only until the next fetch or cancel changes it.
    private var mStLukeAppointmentsList = java.util.ArrayList<StLukeAppointment>()
    private var mAppointmentsResponse: AppointmentsResponse? = null

    // This is true from the moment a request starts until mergeAmWellAppointments runs, on both
    // the success path and the error path.
    private var mIsLoading: Boolean = false

    init {
        mAppointmentListModel = appointListModel
        mStateUtils = stateUtils
        mVirtualVisitModel2 = virtualVisitModel2
        mGeneralPreferenceHelper = generalPreferenceHelper
        mRxBus = rxBus
    }

    // pageNumber is sent as PageCount, and the current time is sent as a UTC string in
    // APPOINTMENT_FORMAT. Each call replaces the cached list and does not append to it.
    fun getAppointments(pageNumber: Int, showLoading: Boolean) {
        val appointmentsRequestModel = AppointmentsRequestModel()
        appointmentsRequestModel.PageCount = pageNumber
        val calendar = Calendar.getInstance()
        appointmentsRequestModel.CurrentDate = DateUtil.getLocalToUTCDate(calendar.time, APPOINTMENT_FORMAT)
        mIsLoading = true
        if (showLoading) {
            mvpView.showLoading()
        }
        addDisposable(mAppointmentListModel.getAppointments(appointmentsRequestModel)
                .subscribeWith(object : BaseNetworkSubscriber2<AppointmentsResponse>(mvpView.getAppContextFromView()) {

                    override fun onNext(appointmentsResponse: AppointmentsResponse) {
                        super.onNext(appointmentsResponse)

                        // The reset comes before storing the new response, so the result of one
                        // page never mixes with an earlier fetch.
                        resetAllData()
                        mAppointmentsResponse = appointmentsResponse
                        mergeAmWellAppointments()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        resetAllData()
                        // On failure the empty response from getEmptyAppointmentResponse goes
                        // through the same merge, so the loading flag still clears and the view
                        // still gets onAppointmentsFetched.
                        mAppointmentsResponse = AppointmentsResponse.getEmptyAppointmentResponse()
                        mergeAmWellAppointments()
                    }
                }))
    }


    // The returned value is only set if filterRelatives calls onProfileObjectFetch before it
    // returns. If the callback runs later or never, this returns null.
    fun getProfileDetail(userId: Int): ProfileDetails? {

        var mProfileDetails: ProfileDetails? = null
        mStateUtils.filterRelatives(userId, mGeneralPreferenceHelper, object : AmWellSelectDependentAdapter.CallBacks {
            override fun onProfileObjectFetch(profileDetails: ProfileDetails) {

                mProfileDetails = profileDetails
            }
        })

        return mProfileDetails

    }

    private fun mergeAmWellAppointments() {

        // The second argument is an empty list, so the cache ends up holding only the server's
        // future appointments.
        initialiseMergedAppointmentsList(mAppointmentsResponse, java.util.ArrayList())
        mIsLoading = false
        notifyResponse()
    }

    // Each SDK appointment is mapped to a StLukeAppointment with type 4 and appointmentOf 2, which
    // is an upcoming state. Its scheduled start time is formatted as a full date, a weekday and a
    // 12-hour time. fromIterable with no scheduler runs the mapping synchronously inside
    // subscribe, so the list is full when the method returns.
    private fun transformAmWellAppointments(amWellAppointments: List<Appointment>): java.util.ArrayList<StLukeAppointment> {

        var stLukeAppointmentsList: java.util.ArrayList<StLukeAppointment> = java.util.ArrayList()

        Observable.fromIterable<Appointment>(amWellAppointments).map(object : io.reactivex.functions.Function<Appointment, Boolean> {
            override fun apply(amWellAppointment: Appointment): Boolean {

                val stLukeAppointment = StLukeAppointment()

                stLukeAppointment.appointmentType = 4
                stLukeAppointment.appointmentOf = 2
                stLukeAppointment.providerName = amWellAppointment.assignedProvider?.fullName
                stLukeAppointment.visitType = mvpView.getAppContextFromView().getString(R.string.label_follow_up)

                stLukeAppointment.userName = amWellAppointment.consumer.fullName

                // The !! assertions require every appointment to have a schedule with a start
                // time.
                stLukeAppointment.appointmentDate = DateUtil.getFormattedDate(amWellAppointment.schedule?.scheduledStartTime!!, APPOINTMENT_FORMAT)
                stLukeAppointment.appointmentDay = DateUtil.getFormattedDate(amWellAppointment.schedule?.scheduledStartTime!!, "EEE")
                stLukeAppointment.appointmentTime = DateUtil.getFormattedDate(amWellAppointment.schedule?.scheduledStartTime!!, "hh:mm aaa")

                stLukeAppointment.addAmWellAppointment(amWellAppointment)

                // The Boolean from add is returned only so that map has a value. The real result
                // is the side effect on stLukeAppointmentsList.
                return stLukeAppointmentsList.add(stLukeAppointment)
            }
        }).subscribe(object : Consumer<Boolean> {
            override fun accept(aBoolean: Boolean) {
                println("appointment" + stLukeAppointmentsList.size)
            }
        })


        return stLukeAppointmentsList
    }

    // If the response is null, or has no futureAppointmentList, the cache stays empty because
    // resetAllData has already cleared it. Past appointments in the response are not read here.
    private fun initialiseMergedAppointmentsList(appointmentsResponse: AppointmentsResponse?, amWellList: java.util.ArrayList<StLukeAppointment>) {
        if (appointmentsResponse == null) return
        if (appointmentsResponse.futureAppointmentList != null) {
            val stLukeAppointmentList = appointmentsResponse.futureAppointmentList
            val stLuke = stLukeAppointmentList.appointmentsList

            // isEmpty treats null and empty the same way. Otherwise finalList is the response's
            // own list, so addAll and the in-place sort change that list too.
            val finalList = if (CollectionUtils.isEmpty(stLuke)) java.util.ArrayList<StLukeAppointment>() else stLuke
            finalList.addAll(amWellList)

            sortAppointmentsByDate(finalList)

            mStLukeAppointmentsList.addAll(finalList as List<StLukeAppointment>)
        }

    }

    // Sorts the list in ascending order by the parsed appointmentDate. As a side effect, any
    // appointment whose time is later today is flagged as 3. The flagging happens inside the
    // comparator, so a single-element list, which sort never compares, is checked on its own. An
    // empty list falls through with no change.
    private fun sortAppointmentsByDate(list: java.util.ArrayList<StLukeAppointment>) {
        if (list.size == 1) {
            checkForUpcomingTypeAppointment(list[0])
        } else {
            list.sortWith(object : java.util.Comparator<StLukeAppointment> {
                override fun compare(stLukeAppointmentFirst: StLukeAppointment, stLukeAppointmentSecond: StLukeAppointment): Int {

                    checkForUpcomingTypeAppointment(stLukeAppointmentFirst)
                    checkForUpcomingTypeAppointment(stLukeAppointmentSecond)

                    return DateUtil.formatDateStringToDate(stLukeAppointmentFirst.appointmentDate,
                            APPOINTMENT_FORMAT).compareTo(DateUtil.formatDateStringToDate(stLukeAppointmentSecond.appointmentDate, APPOINTMENT_FORMAT))
                }
            })
        }
        // The earliest upcoming appointment, and any others on the same day, are marked as next
        if (list.size > 0 && list[0].appointmentOf == 2) {
            // This marking runs only when the first entry is still 2. If
            // checkForUpcomingTypeAppointment already set it to 3, this block is skipped. Example:
            // entries at Mon 10:00 (2), Mon 15:00 (2) and Tue 09:00 (2) become 3, 3 and 2.
            list[0].appointmentOf = 3
            if (list.size > 1) {
                // skip(1) leaves out the first entry, which has already been marked. The chain
                // runs synchronously, so every flag is set before the method returns.
                Observable.fromIterable<StLukeAppointment>(list).skip(1).filter(object : Predicate<StLukeAppointment> {
                    override fun test(firstAppointment: StLukeAppointment): Boolean {
                        return DateUtil.isSameDateAppointment(DateUtil.getMilliseconds(list[0].appointmentDate, APPOINTMENT_FORMAT),
                                DateUtil.getMilliseconds(firstAppointment.appointmentDate, APPOINTMENT_FORMAT))
                    }
                }).subscribe(object : Consumer<StLukeAppointment> {
                    override fun accept(stLukeAppointment: StLukeAppointment) {
                        stLukeAppointment.appointmentOf = 3
                    }
                })
            }
        }

    }

    // This only ever raises appointmentOf to 3. It never lowers a value, so calling it many times
    // from the comparator does no harm.
    private fun checkForUpcomingTypeAppointment(stLukeAppointment: StLukeAppointment) {
        if (DateUtil.isTodayUpcomingTime(stLukeAppointment.appointmentDate, APPOINTMENT_FORMAT)) {
            stLukeAppointment.appointmentOf = 3
        }
    }

    // Clears the cache in place rather than swapping in a new list, so references already held by
    // the view see the cleared list.
    private fun resetAllData() {
        mStLukeAppointmentsList.clear()
        mAppointmentsResponse = null
    }

    // The loading indicator hides at once, and the list is delivered 400 ms later. The second null
    // check covers a view that detaches during the delay. Handler() binds to the Looper of the
    // calling thread, so the network callback must arrive on a thread that has one.
    private fun notifyResponse() {
        if (mvpView != null) {
            mvpView.hideLoading()
            Handler().postDelayed({ if (mvpView != null) mvpView.onAppointmentsFetched(mStLukeAppointmentsList) }, 400)
        }

    }

    fun isLoadingData(): Boolean {
        return mIsLoading
    }

    // position must be a valid index in the current cached list, or this throws
    // IndexOutOfBoundsException.
    fun getStLukeAppointment(position: Int): StLukeAppointment {
        return mStLukeAppointmentsList[position]
    }

    // Returns the live list, not a copy.
    fun getCachedAppointmentList(): java.util.ArrayList<StLukeAppointment> {
        return mStLukeAppointmentsList
    }

    // Only EPIC, CARE_NOW and LAB_SERVICES entries are cancelled through the server. A null type,
    // or any other type such as 4, does nothing.
    fun checkAndCancelAppointment(position: Int) {
        val appointment = mStLukeAppointmentsList[position]
        val appointmentType = appointment.appointmentType

        if (appointmentType != null && appointmentType == LocationType.EPIC.index
                || appointmentType != null && appointmentType == LocationType.CARE_NOW.index
                || appointmentType != null && appointmentType == LocationType.LAB_SERVICES.index) {
            cancelAppointment(position)
        }
    }

    // On success this removes the entry at position, re-sorts, updates the view and posts a cancel
    // event dated at the scheduled start time.
    private fun cancelAmWellAppointment(position: Int) {

        mvpView.showLoading()

        val stLukeAppointment = mStLukeAppointmentsList[position]
        val amWellAppointment = stLukeAppointment.amWellAppointment

        mVirtualVisitModel2.cancelAppointment(amWellAppointment.consumer, amWellAppointment).subscribeWith(object : BaseNetworkSubscriber2<SDKResponse<Void, SDKError>>(mvpView.getAppContextFromView()) {

            override fun onNext(voidSDKError: SDKResponse<Void, SDKError>) {
                super.onNext(voidSDKError)
                // position was captured when the call began, so this removal assumes the list has
                // not changed while the request was in flight.
                mStLukeAppointmentsList.removeAt(position)
                sortAppointmentsByDate(mStLukeAppointmentsList)

                if (mvpView != null) {
                    mvpView.hideLoading()
                    mvpView.onAppointmentsCancelled(mStLukeAppointmentsList)
                }

                val date = Date()
                date.setTime(amWellAppointment.schedule!!.scheduledStartTime)

                sendAppointmentCancelEvent(date, false)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                if (mvpView != null) {
                    mvpView.hideLoading()
                }
            }
        })
    }

    // The request carries the entry's id and type. The profile id string is parsed to an int, and
    // -1 is used when it is absent; a non-numeric id throws NumberFormatException.
    private fun cancelAppointment(position: Int) {
        mvpView.showLoading()

        val aptCancelRequestModel = AppointmentDetailRequest()
        aptCancelRequestModel.appointmentId = mStLukeAppointmentsList[position].appointmentId
        aptCancelRequestModel.appointmentType = mStLukeAppointmentsList[position].appointmentType
        val profileId = mStLukeAppointmentsList[position].userProfileId
        aptCancelRequestModel.profileId = if (profileId != null) Integer.parseInt(profileId) else -1
        val appointmentDate = mStLukeAppointmentsList[position].appointmentDate
        // Formatting to a date-only pattern and parsing back drops the time of day. For example,
        // an appointment at 14:30 becomes midnight of the same day, and that is the date the
        // cancel event carries.
        val date = DateUtil.formatDateTime(appointmentDate, APPOINTMENT_FORMAT, "EEEE, MMMM dd, yyyy")
        val date2 = DateUtil.formatDateStringToDate(date, "EEEE, MMMM dd, yyyy")

        addDisposable(mAppointmentListModel.cancelAppointment(aptCancelRequestModel).subscribeWith(object : BaseNetworkSubscriber2<AptCancelSuccessResponse>(mvpView.getAppContextFromView()) {
            override fun onNext(aptCancelSuccessResponse: AptCancelSuccessResponse) {
                super.onNext(aptCancelSuccessResponse)
                mStLukeAppointmentsList.removeAt(position)
                sortAppointmentsByDate(mStLukeAppointmentsList)

                if (mvpView != null) {
                    mvpView.hideLoading()
                    mvpView.onAppointmentsCancelled(mStLukeAppointmentsList)
                }

                // mShouldCallApi is false for every cancel event sent from this presenter.
                sendAppointmentCancelEvent(date2, false)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                if (mvpView != null) {
                    mvpView.hideLoading()
                }
            }

            override fun onCustomServerError2(err: ServerError?) {
                super.onCustomServerError2(err)

                if (mvpView != null) {
                    // The !! means this path expects the server error to be non-null.
                    mvpView.showServerError(err!!)
                }
            }
        }))
    }

    private fun sendAppointmentCancelEvent(date: Date, shouldCallApi: Boolean) {
        val event = AppointmentCancelledEvent(date)
        event.mShouldCallApi = shouldCallApi
        mRxBus.send(event)
    }

    // Both bundle keys are always written, even for entries that are not from the SDK. Entries
    // with appointmentOf 2 or 3 open the future screen, 1 opens the past screen, and any other
    // value opens nothing.
    fun openAppointmentDetails(stLukeAppointment: StLukeAppointment) {
        val bundle = Bundle()
        bundle.putParcelable("AmWellAppointment", stLukeAppointment.amWellAppointment)
        bundle.putParcelable("AppointmentDetails", AppointmentUtils.getAppointmentDetailsRequest(stLukeAppointment))

        // 2 and 3 are upcoming appointments, 1 is a past one
        if (stLukeAppointment.appointmentOf == 3 || stLukeAppointment.appointmentOf == 2) {
            mvpView.controller.controller.loadFragment(FutureAppointmentFragment.newInstance(bundle))

        } else if (stLukeAppointment.appointmentOf == 1) {
            mvpView.controller.controller.loadFragment(PastAppointmentFragment.newInstance(bundle))
        }
    }

    // The appointment's CSN is passed under the "csn" key to build the "echeckin" URL. The
    // jump-token lock is taken before the request; here it is released only in the failure
    // callback, while success hides the loader and opens the URL.
    fun performECheckIn(stLukeAppointment: StLukeAppointment) {
        val map = HashMap<String, String>()
        map["csn"] = stLukeAppointment.appointmentCSNId

        mvpView.showLoading()
        WPAPIWebViewManager.startJumpTokenLaunchLock()
        WPAPIWebViewManager.createCustomMyChartUrlForMode(mvpView.getAppContextFromView(), "echeckin", map, object : WPAPIWebViewManager.IWPCreateMyChartUrlCallback {
            override fun onUrlCreated(iwpMyChartUrlResponse: WPAPIWebViewManager.IWPMyChartUrlResponse) {
                if (mvpView != null) {
                    mvpView.hideLoading()
                    mvpView.openECheckIn(iwpMyChartUrlResponse.myChartUrl)
                }
            }

            override fun onUrlCreationFailed(wpError: WPError) {
                WPAPIWebViewManager.endJumpTokenLaunchLock()
                if (mvpView != null) {
                    mvpView.hideLoading()
                }
                val exception = wpError.exception
                if (exception != null) {
                    exception.printStackTrace()
                }
            }
        })
    }

    companion object {

        /**
         * A local date-time pattern with no zone and no milliseconds. It is used both to send the
         * current date and to parse and format every appointmentDate.
         */
        const val APPOINTMENT_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
    }
}
