/*
 * Shows the details of an upcoming appointment. onCreateContentView picks a location type from the
 * detail request and asks the presenter for details. The presenter answers through
 * onEpicResponseSuccess or onWalkInResponseSuccess, which fill the header, then reschedule,
 * e-check-in and questionnaire state, then common views and calendar state. Video-visit screens
 * are built from mAmWellAppointment, and EventBus events re-check their visit button. Between
 * onViewCreated and onDestroyView the fragment is registered on EventBus and holds two RxBus
 * subscriptions, for profile updates and calendar changes, all of which onDestroyView releases.
 */
package com.galtalia.app.newfeature.appointments.appointmentdetails

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.taldavo.sdk.entity.visit.Appointment
import com.galtalia.app.R
import com.galtalia.app.baseui.BaseActivity
import com.galtalia.app.baseui.calendar.CalendarUtil
import com.galtalia.app.baseui.calendar.EventChangeCallback
import com.galtalia.app.baseui.fragment.BaseFragment
import com.galtalia.app.db.EventDao
import com.galtalia.app.model.entities.AppointmentDetailResponse
import com.galtalia.app.model.entities.ProfileDetails
import com.galtalia.app.model.event.AmWellFutureApptEvent
import com.galtalia.app.model.event.UpdateProfileEvent
import com.galtalia.app.newfeature.appointments.root.SchedulingConstants
import com.galtalia.app.newfeature.findcare.amwell.selectdependent.AmWellSelectDependentAdapter
import com.galtalia.app.util.Image
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.Subscription

/**
 * Future-appointment variant of the detail screen. It reads and writes superclass state (mBinding,
 * mPresenter, mAmWellAppointment, mAppointmentId) and overrides the superclass's presenter
 * callbacks.
 */
class FutureAppointmentFragment :AppointmentDetailFragment() {

    /**
     * Set in onViewCreated and released in onDestroyView. It stays null when the bus is null or
     * the presenter view is not attached, and the safe-call unsubscribe handles that.
     */
    private var mProfileSubscription: Subscription? = null
    /**
     * Same lifecycle as mProfileSubscription, for the calendar-change listener.
     */
    private var mCalendarSubscription: Subscription? = null

    override fun onCreateContentView(inflater: LayoutInflater?,
                                     container: ViewGroup?,
                                     savedInstanceState: Bundle?): View {
        // The base view is inflated first so mBinding exists before the padding and visibility
        // changes below.
        val view = super.onCreateContentView(inflater, container, savedInstanceState)
        mCurrentLocation = mCallbacks?.currentLocation
        var appointmentType: Int? = null

        // When not logged in, no detail request is sent and the screen shows only the base layout.
        if (isLoggedIn) {
            // A null request leaves appointmentType null, so none of the branches below runs and
            // nothing is fetched.
            val appointmentDetailRequest = getAppointmentDetailRequest()
            if (appointmentDetailRequest != null) {
                appointmentType = appointmentDetailRequest.appointmentType
            }

            // Only CARE_NOW, EPIC and LAB_SERVICES indices trigger a fetch, and any other index
            // falls through without one. CARE_NOW and LAB_SERVICES add margin_25 bottom padding,
            // while EPIC hides the cancel view instead.
            if (appointmentType != null && appointmentType == SchedulingConstants.LocationType.CARE_NOW.index) {
                mBinding?.topContainer?.setPadding(0, 0, 0, resources.getDimensionPixelOffset(R.dimen.margin_25))
                mPresenter.getAppointmentDetail(appointmentDetailRequest)

            } else if (appointmentType != null && appointmentType == SchedulingConstants.LocationType.EPIC.index) {
                mBinding?.viewCancelAppointment?.root?.visibility = View.GONE
                mPresenter.getAppointmentDetail(appointmentDetailRequest)

            } else if (appointmentType != null && appointmentType == SchedulingConstants.LocationType.LAB_SERVICES.index) {
                mBinding?.topContainer?.setPadding(0, 0, 0, resources.getDimensionPixelOffset(R.dimen.margin_25))
                mPresenter.getAppointmentDetail(appointmentDetailRequest)
            }

        }
        return view
    }

    override fun getScreenName(): String
        {

            return getString(R.string.analytics_upcoming_appointment_detail_screen)
        }

    /**
     * A failure in analytics tracking is swallowed, so the cancel request is still sent.
     * appointmentDate must already be set, because the !! throws on null.
     */
    override fun cancelAppointment() {

        try {
            if (mAnalytics != null) {
                mAnalytics.trackScreen((activity as BaseActivity?)!!, getString(R.string.analytics_cancel_appointment))

            }
        } catch (e: Exception) {
        }

        mPresenter.cancelAppointment(getAppointmentDetailRequest(), appointmentDate!!)
    }


    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Needed for onAmWellServiceEvent to receive events. This is balanced by unregister in
        // onDestroyView.
        EventBus.getDefault().register(this)
        // Both RxBus listeners are attached only once the view exists, since their handlers touch
        // mBinding.
        subscribeForProfileUpdateEvent()
        subscribeForCalendarChangeEvent()

        // Tracking errors are only printed, so view setup is not interrupted.
        try {
            mAnalytics.trackScreen((activity as BaseActivity?)!!, getString(R.string.analytics_screen_future_appointment))
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register in onViewCreated, so onAmWellServiceEvent stops firing once the
        // view is gone.
        EventBus.getDefault().unregister(this)
        mProfileSubscription?.unsubscribe()
        mCalendarSubscription?.unsubscribe()
    }

    /**
     *  subscribing for calendar change events
     */
    private fun subscribeForCalendarChangeEvent() {
        // On each EventChangeCallback it scans the stored calendar events for ones with this
        // appointment's id. For each match, if calendar permission is granted and CalendarUtil no
        // longer finds the stored eventId in the device calendar, it deletes the stored record and
        // resets the button to the add label, with this fragment as click handler.
        if (mRxBus2 != null) {
            mCalendarSubscription = mRxBus2.toObserverable().subscribe { event ->
                if (event is EventChangeCallback) {
                    // Events can arrive after the view is destroyed or the fragment detached, and
                    // then they are ignored.
                    if (view != null && context != null) {
                        val eventDao = EventDao.getInstance(context)
                        val listEvent = eventDao.allEvents
                        // Every stored event with a matching appointmentId gets its own permission
                        // check, so duplicates are each handled.
                        for (i in listEvent.indices) {

                            if (mAppointmentId == listEvent[i].appointmentId) {
                                calendarPermissionChecker(object : AppointmentDetailFragment.PermissionGranted {
                                    override fun onPermissionGranted(isPermissionGranted: Boolean) {
                                        if (isPermissionGranted) {
                                            // context!! is read again inside the callback and
                                            // throws if the fragment has detached by the time
                                            // permission returns.
                                            if (!CalendarUtil.isEventAlreadyAddedInCalendar(context!!, listEvent[i].eventId)) {
                                                EventDao.getInstance(context!!).deleteEvent(listEvent[i].appointmentId)
                                                mBinding?.viewAppointmentInfo?.textAddToCalendars?.text = getString(R.string.label_add_calendar)
                                                mBinding?.viewAppointmentInfo?.addCalendar?.setOnClickListener(this@FutureAppointmentFragment)
                                            }
                                        }
                                    }
                                })
                            }
                        }
                    }
                }
            }
        }
    }

    private fun subscribeForProfileUpdateEvent() {
        // Profile updates are observed only if the bus exists and the presenter view is attached
        // at this moment, and the check is not repeated later.
        if ( (mRxBus2 != null) and mPresenter.isViewAttached) {
            mProfileSubscription = mRxBus2.toObserverable().subscribe { event ->
                if (event is UpdateProfileEvent) {
                    if (view != null) {
                        // Refreshes the header patient name and avatar from the held video
                        // appointment.
                        setProviderNameImage()
                    }
                }
            }
        }
    }

    private fun cancelVideoVisitAppointment() {
        // Does nothing when no video appointment is held.
        if (mAmWellAppointment != null) {
            mPresenter.cancelVideoVisitAppointment(mAmWellAppointment!!)
        }
    }

    /**
     * Both branches set the same patient label from the consumer's first name. They differ only in
     * that the second defaults a null fullName to "". A null sourceId becomes "", which fails
     * toInt in setProfilePicFromAmwell and so falls back to the name-only image.
     */
    private fun setProviderNameImage() {
        val appointment = mAmWellAppointment
        if (appointment != null) {
            if (mBinding != null) {
                val header = mBinding?.viewAppointmentDetailHeader
                if (header != null) {
                    if (appointment.consumerProxy != null) {
                        header.patientName.text = getString(R.string.label_patient_name, appointment.consumer.firstName)
                        val sourceId = appointment.consumer.sourceId
                        setProfilePicFromAmwell(sourceId ?: "", appointment.consumer.fullName)
                    } else {
                        header.patientName.text = getString(R.string.label_patient_name, appointment.consumer.firstName)
                        val sourceId = appointment.consumer.sourceId
                        setProfilePicFromAmwell(sourceId ?: "", appointment.consumer.fullName ?: "")
                    }
                }
            }
        }
    }

    /**
     * Sets up the header for a video visit from the held appointment. Questionnaire and location
     * views are hidden, and mAppointmentId comes from the appointment's hashCode so calendar
     * records can match it. assignedProvider must be non-null for the image load, because of the
     * !!.
     */
    private fun initFutureVideoVisit() {
        val appointment = mAmWellAppointment
        if (appointment != null) {
            mBinding?.viewAnswerQuestionnaire?.root?.visibility = View.GONE
            mBinding?.viewAppointmentLocationInfo?.root?.visibility = View.GONE
            mAppointmentId = getIdFromAmwellParams(appointment)

            mBinding?.viewAppointmentDetailHeader?.let { headerBinding ->
                headerBinding.name.text = appointment.assignedProvider?.fullName

                mPresenter.loadProviderImage(appointment.assignedProvider!!,
                        mBinding?.viewAppointmentDetailHeader?.appDetailImageProfilePic!!)

                headerBinding.name.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_virtual_visit,
                        0, 0, 0)
                headerBinding.name.compoundDrawablePadding = resources.getDimensionPixelOffset(R.dimen.margin_10)
                headerBinding.visitTypeName.text = getString(R.string.label_video_visit)
                setProviderNameImage()
            }

            // The button is shown here, and then startVisitCheck decides its final visibility, so
            // it ends hidden unless the appointment is current.
            mBinding?.buttonVideoVisit?.visibility = View.VISIBLE
            mBinding?.buttonVideoVisit?.setOnClickListener(this)
            startVisitCheck(appointment)
            initVideoVisitViews(appointment)
            checkForCalendar()
        }
    }

    /**
     * Delivered on the main thread. The event's appointment is matched to the held one by
     * hashCode, the same rule getIdFromAmwellParams uses. A null appointment on either side, or a
     * different hash, is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAmWellServiceEvent(event: AmWellFutureApptEvent) {
        val amWellAppointment = event.appointment
        if (amWellAppointment != null && mAmWellAppointment != null) {
            val freshAppointmentID = amWellAppointment.hashCode()
            if (freshAppointmentID == mAmWellAppointment?.hashCode()) {
                startVisitCheck(amWellAppointment)
            }
        }
    }

    /**
     * Shows the video-visit button only while isCurrentAppointment holds and hides it otherwise,
     * so a later event can move it either way.
     */
    private fun startVisitCheck(amWellAppointment: Appointment) {
        val disposition = amWellAppointment.disposition
        val checkInStatus = amWellAppointment.checkInStatus
        if (isCurrentAppointment(disposition, checkInStatus)) {
            mBinding?.buttonVideoVisit?.visibility = View.VISIBLE
        } else {
            mBinding?.buttonVideoVisit?.visibility = View.GONE
        }
    }

    private fun isCurrentAppointment(disposition: String, checkInStatus: String): Boolean {
        // Exact, case-sensitive match. disposition "Scheduled" with "ON_TIME" gives true, while
        // "Scheduled" with any other status, or "scheduled" in lowercase, gives false.
        return "Scheduled" == disposition && "ON_TIME" == checkInStatus
    }

    /**
     * sourceId is parsed as an Int, and any exception, such as NumberFormatException for "", leads
     * to a BIG name-only image. On success the SMALL profile image is built only if the fetched
     * userId, as text, equals sourceId. For example "42" matches userId 42, but "042" parses to 42
     * and still fails the string comparison, so no image is set.
     */
    private fun setProfilePicFromAmwell(sourceId: String, fullName: String) {
        try {
            mPresenter.mStateUtils.filterRelatives(sourceId.toInt(), mPresenter.mGeneralPreferenceHelper, object : AmWellSelectDependentAdapter.CallBacks {
                override fun onProfileObjectFetch(profileDetails: ProfileDetails) {
                    if (sourceId == profileDetails.userId.toString()) {
                        Image.ImageBuilder(context, profileDetails)
                                .setName(fullName)
                                .setDrawableSize(Image.Size.SMALL)
                                .setBorderColor(R.color.yellow)
                                .buildImage(mBinding?.let { mBinding?.viewAppointmentDetailHeader?.appointmentUserProfile } ?: null)
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
            Image.ImageBuilder(context, fullName, "")
                    .setDrawableSize(Image.Size.BIG)
                    .setBorderColor(R.color.yellow)
                    .buildImage(mBinding?.let { mBinding?.viewAppointmentDetailHeader?.appointmentUserProfile } ?: null)
        }
    }

    private fun getIdFromAmwellParams(amWellAppointment: Appointment): String {
        // The hash text serves as mAppointmentId for matching stored calendar events.
        return amWellAppointment.hashCode().toString()
    }

    /**
     * Fills the walk-in screen. The analytics screen name is prefixed with the "mFrom" argument,
     * for example "Home" plus the care-now screen string, and a missing or empty argument adds no
     * prefix. The header shows visitType as its title and hides the provider image and visit-type
     * line.
     */
    private fun initFutureWalkInViews(appointmentDetailResponse:AppointmentDetailResponse?) {
        if (activity != null && activity is BaseActivity) {
            var from = ""
            if(!TextUtils.isEmpty(arguments?.getString("mFrom"))){
                from = arguments?.getString("mFrom")!!
            }
            mAnalytics.trackScreen((activity as BaseActivity?)!!, from + getString(R.string.analytics_screen_appt_detail_care_now))
        }

        mBinding?.viewAppointmentDetailHeader?.let { headerBinding ->
            headerBinding.name.text = appointmentDetailResponse?.visitType
            headerBinding.appDetailImageProfilePic.visibility = View.GONE
            headerBinding.visitTypeName.visibility = View.GONE
            appointmentDetailResponse?.userName?.let { response ->
                headerBinding.patientName.text =
                        if (response.trim().contains(" ")) {
                            // Keeps the first word of the user name, for example "Jane Doe"
                            // becomes "Jane", while a single-word name is used whole.
                            getString(R.string.label_patient_name, response.split(" ")[0])
                        } else {
                            getString(R.string.label_patient_name, response)
                        }
            }
            headerBinding.setUserAvatar(appointmentDetailResponse)
        }

        // The walk-in message appears only on this path, not on the office-visit path.
        mBinding?.viewAppointmentInfo?.walkInAppointmentMsg?.visibility = View.VISIBLE

        // Runs in the same order as initFutureEpicViews: reschedule, e-check-in and questionnaire,
        // common views, then calendar.
        checkForReSchedule(appointmentDetailResponse)

        checkForECheckinAndQuestionnaire(appointmentDetailResponse)

        initializeCommonViews(appointmentDetailResponse)

        checkForCalendar()
    }

    /**
     * The cancel/reschedule panel is shown only when both cancel and reschedule are allowed;
     * otherwise this method does nothing. The phone icon needs VIA_PHONE scheduling plus either a
     * provider name without covid_provider_name, or a visitType containing neither "INITIAL" nor
     * "COVID JOHNSON & JOHNSON", case-insensitive. For example, with a covid provider, "Booster"
     * gets the icon but "Initial Dose" does not.
     */
    private fun checkForReSchedule(appointmentDetailResponse: AppointmentDetailResponse?) {
        if (appointmentDetailResponse != null &&
                appointmentDetailResponse.cancelAllowed &&
                appointmentDetailResponse.rescheduleAllowed) {
            mBinding?.viewCancelRescheduleAppointment?.root?.visibility = View.VISIBLE

            if (appointmentDetailResponse.schedulingType == SchedulingConstants.SchedulingType.VIA_PHONE.index
                    && (!appointmentDetailResponse.providerName.contains(getString(R.string.covid_provider_name),true)
                        ||
                    ((!appointmentDetailResponse.visitType.contains("INITIAL",true))
                    &&
                    (!appointmentDetailResponse.visitType.contains("COVID JOHNSON & JOHNSON",true))))) {
                mBinding?.viewCancelRescheduleAppointment?.rescheduleAppointmentText?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_call_selected, 0, 0, 0)
            }
        }
    }

    /**
     * Fills the office-visit screen. Unlike the walk-in path, it shows the formatted provider
     * name, the visit type and the provider image, with the analytics name prefixed by "mFrom" in
     * the same way.
     */
    private fun initFutureEpicViews(appointmentDetailResponse: AppointmentDetailResponse?) {
        if (activity != null && activity is BaseActivity) {
            var from = ""
            if(!TextUtils.isEmpty(arguments?.getString("mFrom"))){
                from = arguments?.getString("mFrom")!!
            }

            mAnalytics.trackScreen((activity as BaseActivity?)!!, from + getString(R.string.analytics_screen_appt_detail_office_visit))
        }
        // Doctor Name
        mBinding?.viewAppointmentDetailHeader?.let {
            it.name.text = getString(R.string.appointment_detail_provider_name,appointmentDetailResponse?.providerName?:"")
            it.visitTypeName.text = appointmentDetailResponse?.visitType ?: ""
            appointmentDetailResponse?.userName?.let { response ->
                it.patientName.text = if(response.trim().contains(" ")){
                    getString(R.string.label_patient_name, response.split(" ")[0])
                }else{
                    getString(R.string.label_patient_name, response)
                }
            }
            it.setProviderImage(appointmentDetailResponse)
            it.setUserAvatar(appointmentDetailResponse)
        }
        checkForReSchedule(appointmentDetailResponse)

        checkForECheckinAndQuestionnaire(appointmentDetailResponse)

        initializeCommonViews(appointmentDetailResponse)

        checkForCalendar()
    }

    /**
     * Click listeners are attached whether or not the cards are shown. This method only makes the
     * e-check-in card visible and never hides it. When a questionnaire is available, the
     * questionnaire card is hidden and the answer entry is shown instead.
     */
    private fun checkForECheckinAndQuestionnaire(appointmentDetailResponse: AppointmentDetailResponse?) {
        mBinding?.viewECheckinNow?.let { eCheckInBinding ->
            eCheckInBinding.buttonCheckInNow.setOnClickListener(this)
        }

        mBinding?.viewQuestionnaire?.let { questionnaireBinding ->
            questionnaireBinding.buttonQuestionnaire.setOnClickListener(this)
        }

        if (appointmentDetailResponse != null) {
            if (appointmentDetailResponse.isECheckinAvailable) {
                mBinding?.viewECheckinNow?.root?.visibility = View.VISIBLE
            }
            if (appointmentDetailResponse.isQuestionnaireAvailable) {
                mBinding?.viewQuestionnaire?.root?.visibility = View.GONE
                mBinding?.viewAnswerQuestionnaire?.ansQuestionnaire?.visibility =
                        if (appointmentDetailResponse.isQuestionnaireAvailable) View.VISIBLE else View.GONE
            }
        }

        // Reads the visibility left after the steps above, including layout defaults. If either
        // card is visible the padding is margin_150, for example when e-check-in is available;
        // otherwise it is margin_25.
        if (mBinding?.viewQuestionnaire?.root?.visibility == View.VISIBLE ||
                mBinding?.viewECheckinNow?.root?.visibility == View.VISIBLE) {
            mBinding?.topContainer?.setPadding(0, 0, 0, resources.getDimensionPixelOffset(R.dimen.margin_150))
        } else {
            mBinding?.topContainer?.setPadding(0, 0, 0, resources.getDimensionPixelOffset(R.dimen.margin_25))
        }
    }

    override fun onEpicResponseSuccess(appointmentDetailResponse: AppointmentDetailResponse?) {
        // A response without an appointmentId is ignored, leaving the screen unfilled.
        if (appointmentDetailResponse != null && appointmentDetailResponse.appointmentId != null) {
            initFutureEpicViews(appointmentDetailResponse)
        }
    }

    override fun onWalkInResponseSuccess(appointmentDetailResponse: AppointmentDetailResponse?) {
        if (appointmentDetailResponse != null && appointmentDetailResponse.appointmentId != null) {
            initFutureWalkInViews(appointmentDetailResponse)
        }
    }

    override fun onCancelAWAppointmentSuccess() {
        // After a video visit is cancelled, the stored calendar event for it is removed as well.
        deleteCalendarEvent()
    }

    companion object {
        @JvmField
        val TAG = "FutureAppointment"


        /**
         * The bundle becomes the fragment arguments, from which the "mFrom" prefix for analytics
         * names is read later.
         */
        @JvmStatic
        fun newInstance(bundle: Bundle?): BaseFragment {
            val fragment = FutureAppointmentFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
