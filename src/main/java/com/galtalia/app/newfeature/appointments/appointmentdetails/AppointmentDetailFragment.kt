/*
 * Shows the details of one booked appointment and handles every action the user can take on it:
 * calling the practice, opening directions, adding a calendar event, cancelling, rescheduling,
 * checking in and answering questionnaires. The class is abstract, so concrete subclasses
 * implement the two response callbacks and fill the screen through the protected helpers
 * initializeCommonViews or initVideoVisitViews, which store the response, contact number, map
 * coordinate and calendar event read by the click handlers. Check-in and questionnaire taps first
 * need a MyChart login; the tapped action is remembered in mButtonPressed and resumed in
 * onActivityResult. Rescheduling goes through the presenter's doctor lookup and decision-tree
 * check before starting a scheduling activity with request code 105.
 */
package com.galtalia.app.newfeature.appointments.appointmentdetails

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.galtalia.app.api.RequestCodes
import com.taldavo.sdk.entity.visit.Appointment
import com.bumptech.glide.Glide
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.galtalia.app.R
import com.galtalia.app.GaltaLiaApplication
import com.galtalia.app.baseui.BaseActivity
import com.galtalia.app.baseui.HeaderViewController
import com.galtalia.app.baseui.calendar.CalendarUtil
import com.galtalia.app.baseui.fragment.BaseFragment
import com.galtalia.app.baseui.fragment.dialog.BaseDialogFragment
import com.galtalia.app.baseui.permissions.AbstractPermissionActivity
import com.galtalia.app.databinding.FragmentAppointmentDetailsBinding
import com.galtalia.app.databinding.ViewAppointmentDetailHeaderBinding
import com.galtalia.app.db.EventDao
import com.galtalia.app.intent.DialIntent
import com.galtalia.app.intent.MainIntent
import com.galtalia.app.model.entities.Address
import com.galtalia.app.model.entities.AllentownPA
import com.galtalia.app.model.entities.AppointmentDetailResponse
import com.galtalia.app.model.entities.Doctor
import com.galtalia.app.model.entities.EventData
import com.galtalia.app.model.entities.ProfileDetails
import com.galtalia.app.model.entities.ServerError
import com.galtalia.app.model.entities.appointments.AppointmentDetailRequest
import com.galtalia.app.model.entities.scheduling.decision_tree.CheckDecisionTreeResponse
import com.galtalia.app.newfeature.DashboardCallback
import com.galtalia.app.newfeature.appointments.AppointmentUtils
import com.galtalia.app.newfeature.appointments.root.AppointmentSchedulingFactory
import com.galtalia.app.newfeature.appointments.root.SchedulingConstants
import com.galtalia.app.newfeature.home.HomeEnum
import com.galtalia.app.util.DateUtil
import com.galtalia.app.util.ErrorController
import com.galtalia.app.util.Image
import com.galtalia.app.util.StringsUtil
import com.transitionseverywhere.TransitionManager

import epic.mychart.android.library.api.authentication.WPAPIAuthentication
import epic.mychart.android.library.api.general.WPAccessResult
import epic.mychart.android.library.api.patient.IWPPatient
import epic.mychart.android.library.api.patient.WPAPIPatientManager
import epic.mychart.android.library.api.questionnaires.WPAPIQuestionnaires
import epic.mychart.android.library.api.springboard.WPAPISpringboard

import java.util.ArrayList
import java.util.Arrays
import java.util.Calendar
import java.util.Date

import javax.inject.Inject

/**
 * Base screen for appointment details. It acts as the presenter's view, the click listener for its
 * buttons, the MyChart login listener and the map-ready callback.
 */
abstract class AppointmentDetailFragment : BaseFragment(), AppointmentDetailView,
        View.OnClickListener,
        WPAPIAuthentication.IWPOnLoginListener, OnMapReadyCallback {

    /**
     * Injected in onCreate, so it must not be touched before that call.
     */
    @Inject
    lateinit var mPresenter: AppointmentDetailPresenter

    /**
     * Set in onCreateContentView; the nullable type lets every view access degrade to a no-op
     * through safe calls.
     */
    var mBinding: FragmentAppointmentDetailsBinding? = null

    /**
     * The hosting activity, cast in onAttach; supplies the controller to finish and the current
     * location.
     */
    protected var mCallbacks: DashboardCallback? = null

    /**
     * Empty until initializeCommonViews runs; it is the key used to find and store calendar events
     * in EventDao.
     */
    protected var mAppointmentId: String = ""

    protected var mCurrentLocation: Location? = null

    private var address: Address? = null

    /**
     * Held so that click handlers and the rescheduling flow can read the loaded appointment after
     * initialization.
     */
    private var mAppointmentDetailResponse: AppointmentDetailResponse? = null

    private var mProfileDetails: ProfileDetails? = null

    protected var mAmWellAppointment: Appointment? = null

    var appointmentDate: Date? = null

    /**
     * Which of E_CHECK_BUTTON_PRESSED or QUESTIONNAIRE_BUTTON_PRESSED started a login, so
     * onActivityResult can resume that action; 0 means none.
     */
    private var mButtonPressed: Int = 0

    /**
     * Set to true after a successful login result; once true, later check-in or questionnaire taps
     * skip the login.
     */
    private var isMyChartAuthenticated = false

    /**
     * CSN id passed to the e-check-in and COVID-reschedule web views.
     */
    private var mCSNId: String? = null

    /**
     * The WPR id used to choose the matching MyChart patient before opening check-in or
     * questionnaires.
     */
    private var mWPRId: String? = null

    private var mGoogleMap: GoogleMap? = null

    /**
     * Starts at (0.0, 0.0), which the directions handler reads as "no coordinates"; it is never
     * set to null, so the non-null assertion in onMapReady holds.
     */
    private var locationCoordinate: LatLng? = LatLng(0.0, 0.0)

    /**
     * Guards calendarPermissionChecker against overlapping permission requests; cleared only when
     * a permission result arrives.
     */
    private var isAlreadyCheckingForPermission = false

    /**
     * Read from the fragment arguments; getAppointmentDetailRequest writes the current location
     * into it before returning it.
     */
    private var mAppointmentDetailRequest: AppointmentDetailRequest? = null

    /**
     * Starts at the fallback number and is replaced during initialization when the practice lists
     * a usable contact; callPermission dials whatever value it holds.
     */
    private var contactNumber = ST_LUKE_NUMBER

    /**
     * Bound to the looper of the thread that constructs the fragment; posts the delayed success
     * banner and is cleared in onDestroyView.
     */
    private val mHandler = Handler()

    /**
     * Handle CreateView
     *
     * @param inflater           inflater
     * @param container          container
     * @param savedInstanceState savedInstanceState
     * @return view
     */
    override fun onCreateContentView(inflater: LayoutInflater?, container: ViewGroup?,
                                     savedInstanceState: Bundle?): View {
        // The inflater must be non-null here, since the non-null assertion throws otherwise.
        mBinding = DataBindingUtil.inflate(inflater!!, R.layout.fragment_appointment_details,
                container, false)

        setToolbar(mBinding?.root!!)

        // The "AppointmentDetails" and "AmWellAppointment" arguments are read only when arguments
        // exist; without them both fields stay null.
        arguments?.let {
            setAppointmentDetailRequest(arguments?.getParcelable("AppointmentDetails"))
            mAmWellAppointment = arguments?.getParcelable("AmWellAppointment")
        }

        // The presenter is attached before the view is returned, so presenter callbacks made
        // during view setup have a target.
        mPresenter.attachView(this)

        return mBinding?.root!!
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement DashboardCallback; any other activity makes this cast
        // throw ClassCastException.
        mCallbacks = context as DashboardCallback
    }

    /**
     * Injects the fragment's dependencies.
     *
     * @param savedInstanceState savedInstanceState
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs in onCreate, which the fragment lifecycle calls before the content view
        // is created, so mPresenter is ready for onCreateContentView.
        GaltaLiaApplication.getAppComponent(context).inject(this)
    }

    /**
     * Scans the MyChart patients and makes the first one whose accountId equals the given WPR id
     * current. When no patient matches, the current patient is left unchanged.
     */
    private fun setProxyAccount(wPRId: String) {
        for (patient in WPAPIPatientManager.getPatients()) {
            val patientId = (patient as IWPPatient).accountId
            if (patientId == wPRId) {
                WPAPIPatientManager.setCurrentPatient(context!!, patient)
                break
            }
        }
    }


    /**
     * Initialize the views shared by the appointment detail screens.
     *
     */
    protected fun initializeCommonViews(appointmentDetailResponse: AppointmentDetailResponse?) {

        mAppointmentDetailResponse = appointmentDetailResponse

        // A missing profile id falls back to profile 0. A non-numeric id makes parseInt throw
        // NumberFormatException.
        val userProfileId = appointmentDetailResponse?.userProfileId
        val profileId: Int
        if (userProfileId != null) {
            profileId = Integer.parseInt(userProfileId)
        } else {
            profileId = 0
        }


        mProfileDetails = mPresenter.getProfileDetail(profileId)

        // Defaults to an empty string, so mWPRId is non-null after this line even when the profile
        // has no WPR id.
        mWPRId = mProfileDetails?.epicWprId ?: ""

        // The non-null assertion throws when the response or its id is null. After it passes, the
        // compiler treats the response as non-null for the rest of the method, which is why later
        // lines drop the safe calls on it.
        mAppointmentId = appointmentDetailResponse?.appointmentId!!

        address = appointmentDetailResponse.address

        mCSNId = appointmentDetailResponse.appointmentCSNId

        // Converts the server timestamp to a long date of weekday, month name, day and year for
        // the date label.
        var dateString: String? =
                DateUtil.formatDateTimeWithTimeZone(appointmentDetailResponse.appointmentDate,
                        "yyyy-MM-dd'T'HH:mm:ss",
                        "EEEE, MMMM dd, yyyy")

        // Walk-in (CARE_NOW) appointments that fall on the current day replace the long date with
        // the label_today string filled with a short "MMM dd" date.
        if (appointmentDetailResponse.appointmentType == SchedulingConstants.LocationType.CARE_NOW.index) {
            val calendar = Calendar.getInstance()
            calendar.time = DateUtil.formatDateStringToDateWithTimeZone(appointmentDetailResponse.appointmentDate, "yyyy-MM-dd'T'HH:mm:ss")

            if (DateUtils.isToday(calendar.timeInMillis)) {
                dateString = getString(R.string.label_today,
                        DateUtil.formatDateTimeWithTimeZone(appointmentDetailResponse.appointmentDate,
                                "yyyy-MM-dd'T'HH:mm:ss", "MMM dd")?.toString())
            }
        }

        // Uses the same timezone conversion as the displayed time, then parses the result back
        // into a Date. This keeps the calendar event start in step with the time shown on screen.
        appointmentDate = DateUtil.formatDateStringToDate(DateUtil.formatDateTimeWithTimeZone(
                appointmentDetailResponse.appointmentDate,
                "yyyy-MM-dd'T'HH:mm:ss",
                "yyyy-MM-dd'T'HH:mm:ss"),
                "yyyy-MM-dd'T'HH:mm:ss")

        mBinding?.viewAppointmentInfo?.date?.text = dateString
        mBinding?.viewAppointmentInfo?.time?.text =
                DateUtil.formatDateTimeWithTimeZone(appointmentDetailResponse.appointmentDate,
                        "yyyy-MM-dd'T'HH:mm:ss",
                        "hh:mm a")

        mBinding?.viewAppointmentLocationInfo?.locationName?.text =
                StringsUtil.fromHtml(appointmentDetailResponse.address?.masterName)
        mBinding?.viewAppointmentLocationInfo?.address?.text =
                appointmentDetailResponse.address?.fullAddress

        // EPIC appointments take the first practice contact's number, whatever its type, and
        // format it only when such a contact exists. Other appointment types take the first
        // contact whose type is exactly "Phone" (a case-sensitive match) and always run the
        // formatter.
        if (appointmentDetailResponse.appointmentType == SchedulingConstants.LocationType.EPIC.index
        ) {
            if (appointmentDetailResponse.address != null &&
                    appointmentDetailResponse.address?.practiceContact != null &&
                    appointmentDetailResponse.address?.practiceContact?.firstOrNull() != null
            ) {
                // A contact whose number is null falls back to ST_LUKE_NUMBER.
                contactNumber = appointmentDetailResponse
                        .address?.practiceContact?.firstOrNull()?.number ?: ST_LUKE_NUMBER
                contactNumber = StringsUtil.formatPhoneNumber(contactNumber)
            }
        } else {
            val allPhoneNumbers = appointmentDetailResponse.address?.practiceContact?.filter { it?.type.equals(PHONE_STR) }

            if (allPhoneNumbers != null && allPhoneNumbers.isNotEmpty()) {
                // With no "Phone" contact, contactNumber keeps its earlier value: ST_LUKE_NUMBER
                // on a first call, or the number set by a previous call.
                contactNumber = allPhoneNumbers[0].number
            }

            contactNumber = StringsUtil.formatPhoneNumber(contactNumber)
        }

        // The already formatted number goes through getFormattedNumber before it is placed into
        // the call label.
        mBinding?.viewAppointmentLocationInfo?.callText?.text =
                getString(R.string.label_call_number, StringsUtil.getFormattedNumber(contactNumber))


        // A missing latitude or longitude becomes 0.0, which the directions handler treats as
        // having no location.
        locationCoordinate = LatLng(appointmentDetailResponse.address?.latitude ?: 0.0,
                appointmentDetailResponse.address?.longitude ?: 0.0)

        // Both the cancel-only view and the cancel-or-reschedule view share the cancel_appointment
        // id, so onClick handles either one in the same branch.
        mBinding?.viewCancelAppointment?.cancelAppointment?.setOnClickListener(this)
        mBinding?.viewCancelRescheduleAppointment?.cancelAppointment?.setOnClickListener(this)
        mBinding?.viewCancelRescheduleAppointment?.resheduleAppointment?.setOnClickListener(this)

        mBinding?.viewAnswerQuestionnaire?.ansQuestionnaire?.setOnClickListener(this)
        mBinding?.viewAppointmentInfo?.addCalendar?.setOnClickListener(this)
        mBinding?.viewAppointmentLocationInfo?.call?.setOnClickListener(this)
        mBinding?.viewAppointmentLocationInfo?.directions?.setOnClickListener(this)

        mBinding?.viewAnswerQuestionnaire?.visitInstructionsList?.let {
            it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.VERTICAL, false)
            it.isNestedScrollingEnabled = false
            // The cast requires visitSummary to be an ArrayList<String> at runtime; any other list
            // type or a null value throws here.
            it.adapter = QuestionnaireAdapter(it.context,
                    appointmentDetailResponse.visitSummary as ArrayList<String>, null)

        }

        // Load the practice image.
        Glide.with(mBinding?.viewAppointmentLocationInfo?.locationImage?.context)
                .load(appointmentDetailResponse.address?.practiceImageUrl ?: "")
                .asBitmap()
                .dontAnimate()
                .placeholder(R.drawable.location_placeholder)
                .error(R.drawable.location_placeholder)
                .into(mBinding?.viewAppointmentLocationInfo?.locationImage)

        // Disable clicks on the map view.
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment?.view?.isClickable = false
        // onMapReady runs later and reads locationCoordinate, which is assigned above, so the
        // marker uses this appointment's coordinate.
        mapFragment?.getMapAsync(this)

        // create the calendar event.
        val eventCalendar = Calendar.getInstance()
        // appointmentDate must be non-null here, because Calendar.setTime does not accept null.
        eventCalendar.time = appointmentDate

        // EPIC events are titled with the provider name. All other types use the hospital name
        // with its HTML markup removed.
        val title = when (appointmentDetailResponse.appointmentType) {
            SchedulingConstants.LocationType.EPIC.index -> appointmentDetailResponse.providerName
            else -> StringsUtil.fromHtml(appointmentDetailResponse.hospitalName).toString()
        }

        // Each event spans DURATION from its start. For example, a start of t ms gives an end of t
        // + 3,600,000 ms, which is one hour.
        customCalendarEvent = CustomCalendarEvent(eventCalendar.timeInMillis,
                eventCalendar.timeInMillis + DURATION,
                title ?: "",
                "",
                StringsUtil.fromHtml(appointmentDetailResponse.address?.masterName ?: "").toString())

    }

    /**
     * Fills the date, time and calendar event for a video visit. A null appointment leaves the
     * screen untouched, and a null scheduled start time throws at the non-null assertions.
     */
    protected fun initVideoVisitViews(amWellAppointment: Appointment?) {

        amWellAppointment?.let {
            mBinding?.viewCancelAppointment?.cancelAppointment?.setOnClickListener(this)

            mBinding?.viewAppointmentInfo?.addCalendar?.setOnClickListener(this)

            mBinding?.viewAppointmentInfo?.date?.let { textView ->
                textView.text = DateUtil.formatDateTime(DateUtil.getFormattedDate(amWellAppointment.schedule?.scheduledStartTime!!, "yyyy-MM-dd'T'HH:mm:ss"), "yyyy-MM-dd'T'HH:mm:ss", "EEEE, MMMM dd, yyyy")
            }

            // The time is shown in lower case, so the AM/PM marker from "hh:mm a" appears as "am"
            // or "pm".
            mBinding?.viewAppointmentInfo?.time?.let { textView ->
                textView.text = (DateUtil.formatDateTime(DateUtil.getFormattedDate(amWellAppointment.schedule?.scheduledStartTime!!, "yyyy-MM-dd'T'HH:mm:ss"), "yyyy-MM-dd'T'HH:mm:ss", "hh:mm a")
                        ?: "").toLowerCase()
            }

            val startCalendar = Calendar.getInstance()
            startCalendar.time = DateUtil.formatDateStringToDate(amWellAppointment.schedule?.scheduledStartTime.toString(), "yyyy-MM-dd'T'HH:mm:ss")

            val endCalendar = Calendar.getInstance()
            endCalendar.time = DateUtil.
                    formatDateStringToDate((amWellAppointment.schedule?.scheduledStartTime
                            ?: (0) + amWellAppointment.schedule?.allotedDurationMs!!).toString(),
                            "yyyy-MM-dd'T'HH:mm:ss")

            // The event ends after the allotted duration instead of DURATION. For example, 900,000
            // ms allotted gives a 15-minute event.
            customCalendarEvent = CustomCalendarEvent(amWellAppointment.schedule?.scheduledStartTime!!,
                    amWellAppointment.schedule?.scheduledStartTime!! + amWellAppointment.schedule?.allotedDurationMs!!,
                    "Video Visit- Dr. ${amWellAppointment.assignedProvider?.fullName ?: ""}",
                    "",
                    "")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mPresenter.attachView(this)

        arguments?.let {
            // The success banner appears only when the "AppointmentScheduled" argument is present
            // and true. It is posted 500 ms after view creation so that the transition runs on a
            // laid-out view.
            if (it.containsKey("AppointmentScheduled") && arguments?.getBoolean("AppointmentScheduled")!!) {
                mHandler.postDelayed({
                    TransitionManager.beginDelayedTransition(view.findViewById(org.sluhn.Android.R.id.container))
                    mBinding?.viewSuccess?.successContainer?.visibility = View.VISIBLE

                    // The message is chosen by the appointment type of the request. Any other type
                    // leaves the banner text unchanged.
                    when (mAppointmentDetailRequest?.appointmentType) {
                        SchedulingConstants.LocationType.EPIC.index -> mBinding?.viewSuccess?.successMessage?.text = getString(R.string.label_appointment_scheduled)
                        SchedulingConstants.LocationType.LAB_SERVICES.index -> mBinding?.viewSuccess?.successMessage?.text = getString(R.string.label_lab_appointment_scheduled)
                        SchedulingConstants.LocationType.CARE_NOW.index -> mBinding?.viewSuccess?.successMessage?.text = getString(R.string.label_walk_in_appointment_scheduled)
                    }
                }, 500)
            }
        }
        // The cross button hides the banner with the same animated transition that showed it.
        mBinding?.viewSuccess?.imageCross?.setOnClickListener {
            TransitionManager.beginDelayedTransition(view.findViewById(org.sluhn.Android.R.id.container))
            mBinding?.viewSuccess?.successContainer?.visibility = View.GONE
        }

    }


    /**
     * Load the provider's photo into the header.
     *
     * @param appointmentDetailResponse the appointment holding the provider photo url
     */
    protected fun ViewAppointmentDetailHeaderBinding.setProviderImage(appointmentDetailResponse: AppointmentDetailResponse?) {
        Glide.with(context)
                .load(appointmentDetailResponse?.providerPhotoUrl)
                .asBitmap()
                .dontAnimate()
                .placeholder(R.drawable.doctor_placeholder)
                .error(R.drawable.doctor_placeholder)
                .into(appDetailImageProfilePic.circularImageViewWithBorder)
    }


    /**
     * Initialize the toolbar for the appointment detail screen.
     *
     * @param view the return view from onCreateView to set the toolbar.
     */
    private fun setToolbar(view: View) {
        // The back action finishes the dashboard controller instead of popping this fragment.
        HeaderViewController(view, HeaderViewController.TOOLBAR_SMALL).beginSmallToolbarInit()
                .setBackText(activity, getString(R.string.label_appointments), View.OnClickListener {
                    mCallbacks?.controller?.finish()
                })
    }

    /**
     * The view communicates if and only if it has an attached context.
     */
    override fun getAppContextFromView(): Context? {
        // Returns null once the fragment is detached from its activity.
        return activity?.applicationContext
    }

    /**
     * Start blocking UI/functionality for loading
     */
    override fun showLoading() {
        // Paired with hideLoading: navigation stays blocked and the loader keeps running until
        // hideLoading is called.
        blockScreenNavigation()
        mBinding?.genericLoadingScreen?.start()
    }

    /**
     * Stop blocking UI/functionality for loading
     */
    override fun hideLoading() {
        unblockScreenNavigation()
        mBinding?.genericLoadingScreen?.stop()
    }

    override fun onClick(view: View?) {
        // Cleared on every click, so a stale value from an earlier login cannot be resumed by a
        // different button.
        mButtonPressed = 0

        when (view?.id) {
            R.id.button_check_in_now -> {
                mButtonPressed = E_CHECK_BUTTON_PRESSED
                checkInOrQuestionnaireOperation(mButtonPressed)
            }

            R.id.reshedule_appointment -> {
                val appointmentProviderName = mAppointmentDetailResponse?.providerName

                // COVID appointments are matched by provider name, ignoring case. Initial-dose and
                // single-dose visit types reschedule in a web view, and every other COVID visit
                // type opens the dialer.
                if (appointmentProviderName?.contains(getString(R.string.covid_provider_name), true) == true) {
                    if (mAppointmentDetailResponse?.visitType?.contains("INITIAL", true) == true ||
                            mAppointmentDetailResponse?.visitType?.contains("COVID JOHNSON & JOHNSON", true) == true) {
                        openCovidReschedule()
                    } else {
                        callPermission()
                    }
                } else {
                    // Other providers use their scheduling type: online scheduling starts the
                    // in-app flow, phone scheduling opens the dialer, and any other type does
                    // nothing.
                    when (mAppointmentDetailResponse?.schedulingType) {
                        SchedulingConstants.SchedulingType.ONLINE_SCHEDULING.index -> openSchedulingFlow()
                        SchedulingConstants.SchedulingType.VIA_PHONE.index -> callPermission()
                    }
                }

            }

            // Video visit taps take no action on this screen.
            R.id.button_video_visit -> {

            }

            R.id.call -> {
                callPermission()
            }
            R.id.directions -> {
                // (0.0, 0.0) is the marker for "no coordinates", so a toast is shown instead of
                // starting navigation.
                if ((locationCoordinate?.latitude == 0.0 && locationCoordinate?.longitude == 0.0)) {
                    if (context != null) {
                        Toast.makeText(context, getString(R.string.label_no_location_coordinates),
                                Toast.LENGTH_SHORT).show()
                    }
                    return
                }
                // The response must already be loaded here, because the non-null assertion throws
                // otherwise.
                openNavigation(locationCoordinate?.latitude!!, locationCoordinate?.longitude!!, mAppointmentDetailResponse!!.address.fullAddress)
            }

            // Both questionnaire buttons take the same path through the login check.
            R.id.ans_questionnaire,
            R.id.button_questionnaire -> {
                mButtonPressed = QUESTIONNAIRE_BUTTON_PRESSED
                checkInOrQuestionnaireOperation(mButtonPressed)
            }

            R.id.add_calendar -> {
                addCalendarButtonClicked()
            }

            R.id.cancel_appointment -> {

                val dialogFragment = BaseDialogFragment.newInstance(getString(R.string.cancel_appointment),
                        getString(R.string.alert_cancel_appointment_msg),
                        getString(R.string.cancel),
                        getString(R.string.label_dont_cancel))
                // The positive button of the confirmation dialog performs the cancellation. An
                // analytics failure is caught and printed so it cannot stop the cancel.
                dialogFragment.setPositiveListener(BaseDialogFragment.DialogButtonsListener { dialog, which ->
                    try {
                        mAnalytics?.trackScreen(activity as BaseActivity, getString(R.string.analytics_cancel_appointment))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    cancelAppointment()
                })
                dialogFragment.show(fragmentManager)
            }
        }
    }

    /**
     * Starts rescheduling by asking the presenter for the provider's details. The view callbacks
     * onGetDoctorDetails and checkDecisionTree below carry the flow onward.
     */
    private fun openSchedulingFlow(): Unit {
        try {
            mAnalytics?.trackScreen(activity as BaseActivity,
                    getString(R.string.analytics_reschedule_appointment_screen))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val doctorId: Int?
        doctorId = mAppointmentDetailResponse?.providerId
        mPresenter.getDoctorDetail(doctorId, null, "")
    }

    /**
     * With an active MyChart session the action runs at once. Otherwise a login is started, and
     * onActivityResult resumes the action stored in mButtonPressed.
     */
    private fun checkInOrQuestionnaireOperation(buttonPressed: Int) {
        if (isMyChartAuthenticated) {
            hideLoading()

            mWPRId?.let {
                setProxyAccount(it)
            }

            when (buttonPressed) {

                E_CHECK_BUTTON_PRESSED -> {
                    openECheckIn()
                }

                QUESTIONNAIRE_BUTTON_PRESSED -> {
                    if (mWPRId != null)
                        openQuestionnaireScreen()
                }
            }
        } else {
            showLoading()
            // The result of this login comes back through onActivityResult with
            // LOGIN_REQUEST_CODE; the loader stays visible until then.
            WPAPIAuthentication.login(this,
                    getProfile().myChartUserId,
                    userPassword,
                    RequestCodes.LOGIN_REQUEST_CODE)
        }
    }

    private fun openECheckIn() {
        AppointmentUtils.openECheckInWebView(context, mCSNId)
    }

    private fun openCovidReschedule() {
        AppointmentUtils.openCovidRescheduleWebView(context, mCSNId)
    }

    /**
     * Inserts customCalendarEvent only after both calendar permissions are granted. A denial does
     * nothing.
     */
    private fun addCalendarButtonClicked() {
        calendarPermissionChecker(object : PermissionGranted {
            override fun onPermissionGranted(isPermissionGranted: Boolean) {

                if (isPermissionGranted) {
                    insertIntoCalendarAndUpdateDb(CalendarUtil.getCalendarId(context!!), customCalendarEvent)
                }
            }
        })
    }


    private fun callPermission() {
        // Dials contactNumber as set during initialization, or ST_LUKE_NUMBER if initialization
        // has not replaced it.
        activity?.startActivity(DialIntent(activity, contactNumber))
    }

    /**
     * Only finishes the dashboard controller; it is called after a successful cancellation.
     */
    protected fun deleteCalendarEvent() {
        val controller = mCallbacks?.controller
        controller?.finish()
    }

    /**
     * Requests read and write calendar permission and reports the result to the listener. A
     * request already in progress causes further calls to return early, and nothing is requested
     * unless the host activity is an AbstractPermissionActivity.
     */
    protected fun calendarPermissionChecker(listener: PermissionGranted) {

        // Ignore multiple permission call.
        if (isAlreadyCheckingForPermission) return
        isAlreadyCheckingForPermission = true

        if (activity is AbstractPermissionActivity) {
            (activity as AbstractPermissionActivity).requestEach(
                    ArrayList(Arrays.asList("android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR")),
                    object : AbstractPermissionActivity.PermissionResult {
                        override fun onPermissionResult(permissionResult: AbstractPermissionActivity.PermissionModel) {
                            // The listener runs before the guard is cleared, so a permission
                            // request started from inside the listener is ignored.
                            listener.onPermissionGranted(permissionResult.isPermissionGranted)
                            isAlreadyCheckingForPermission = false
                        }
                    })
        }
    }

    /**
     * Opens questionnaires only when MyChart allows both springboard and questionnaire access,
     * then turns off the MyChart continue timer.
     */
    private fun openQuestionnaireScreen() {
        if (WPAPISpringboard.accessResultForSpringboard() == WPAccessResult.ACCESS_ALLOWED &&
                WPAPIQuestionnaires.accessResultForQuestionnaires() == WPAccessResult.ACCESS_ALLOWED
        ) {
            context?.let {
                it.startActivity(WPAPIQuestionnaires.makeQuestionnairesIntent(it))
                mCallbacks?.setContinueTimerForMyChart(false)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // 105 is the request code used when the scheduling activity is started in
            // checkDecisionTree. A successful reschedule closes this screen and reopens the
            // appointments list.
            105 -> if (resultCode == Activity.RESULT_OK) {
                mCallbacks?.controller?.finish()
                startActivity(MainIntent(activity, HomeEnum.FRAGMENT_APPOINTMENTS))
            }

            RequestCodes.LOGIN_REQUEST_CODE -> {
                hideLoading()
                // After a successful login the session is marked active, the proxy patient is
                // selected, and the stored action is resumed.
                if (resultCode == Activity.RESULT_OK) {
                    isMyChartAuthenticated = true

                    mWPRId?.let {
                        setProxyAccount(it)
                    }

                    when (mButtonPressed) {
                        E_CHECK_BUTTON_PRESSED -> {
                            openECheckIn()
                        }

                        QUESTIONNAIRE_BUTTON_PRESSED -> {
                            if (mWPRId != null)
                                openQuestionnaireScreen()
                        }
                    }
                } else {
                    // A failed authentication gets its own message. Every other outcome, including
                    // no parseable result, shows the generic fatal error.
                    val loginResult = WPAPIAuthentication.getLoginResult(data)

                    if (loginResult != null) {
                        when (loginResult) {
                            WPAPIAuthentication.WPLoginResult.FAILED ->
                                Toast.makeText(activity,
                                        R.string.epic_error_failed_authentication, Toast.LENGTH_SHORT).show()
                            else -> Toast.makeText(
                                    activity,
                                    getString(R.string.epic_fatal_error_message),
                                    Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        Toast.makeText(activity,
                                getString(R.string.epic_fatal_error_message),
                                Toast.LENGTH_SHORT).show()
                    }
                }
                // Cleared after every login result, so the same action cannot be resumed twice.
                mButtonPressed = 0
            }
        }
    }

    /**
     * Adds the event to the device calendar and records it in EventDao under mAppointmentId. A
     * recorded event that still exists in the calendar only disables the button; a recorded event
     * missing from the calendar has its stale row deleted and is inserted again.
     */
    internal fun insertIntoCalendarAndUpdateDb(calendarId: Int, customCalendarEvent: CustomCalendarEvent) {
        if (EventDao.getInstance(context).isEventAlreadyAdded(mAppointmentId)) {
            val event = EventDao.getInstance(context)
                    .getEvent(mAppointmentId)

            // If the event is still in the calendar keep it, otherwise drop the stale db entry.
            if (CalendarUtil.isEventAlreadyAddedInCalendar(context!!, event.eventId)) {
                mBinding?.viewAppointmentInfo?.textAddToCalendars?.text = getString(R.string.label_already_added_calendar)
                mBinding?.viewAppointmentInfo?.addCalendar?.isEnabled = false
                mBinding?.viewAppointmentInfo?.addCalendar?.setOnClickListener(null)
                return
            } else {
                EventDao.getInstance(context).deleteEvent(mAppointmentId)
            }
        }
        val event: EventData = CalendarUtil.insertIntoCalendar(context!!, calendarId, customCalendarEvent)
        event.appointmentId = mAppointmentId
        // An event id of zero or less means the insert failed, so nothing is stored, the button
        // stays enabled and no dialog is shown.
        if (event.eventId > 0) {
            EventDao.getInstance(context).insertEvent(event)
            mBinding?.viewAppointmentInfo?.textAddToCalendars?.text = getString(R.string.label_already_added_calendar)
            mBinding?.viewAppointmentInfo?.addCalendar?.isEnabled = false
            mBinding?.viewAppointmentInfo?.addCalendar?.setOnClickListener(null)
            BaseDialogFragment.newInstance(getString(R.string.general_success),
                    getString(R.string.dialog_description_add_calendar_success),
                    getString(R.string.general_ok),
                    "").show(supportFragmentManager)
        }
    }

    /**
     * Callback used by calendarPermissionChecker to report whether calendar permission was
     * granted.
     */
    interface PermissionGranted {
        fun onPermissionGranted(isPermissionGranted: Boolean)
    }

    /**
     * Sets the add-to-calendar button to match the device and the database. The button is hidden
     * when getCalendarId returns -1, which is read as no usable calendar account. If the event was
     * added earlier and still exists, the button is disabled. If the record is stale, it is
     * deleted and the button is re-enabled.
     */
    protected fun checkForCalendar() {
        calendarPermissionChecker(object : PermissionGranted {
            override fun onPermissionGranted(isPermissionGranted: Boolean) {
                if (isPermissionGranted) {
                    /*
                       Check if the device has active calendar account so that we can insert
                       event in the calendar.
                     */
                    if (CalendarUtil.getCalendarId(context!!) != -1) {
                        mBinding?.viewAppointmentInfo?.addCalendar?.visibility = View.VISIBLE
                        // Check whether the event was added to the calendar earlier.
                        if (EventDao.getInstance(context).isEventAlreadyAdded(mAppointmentId)) {
                            val event = EventDao.getInstance(context).getEvent(mAppointmentId)

                            // If the event is not existing in the calendar remove from the db.
                            if (CalendarUtil.isEventAlreadyAddedInCalendar(context!!, event.eventId)) {
                                mBinding?.viewAppointmentInfo?.textAddToCalendars?.text = getString(R.string.label_already_added_calendar)
                                mBinding?.viewAppointmentInfo?.addCalendar?.isEnabled = false
                                mBinding?.viewAppointmentInfo?.addCalendar?.setOnClickListener(null)
                            } else {
                                EventDao.getInstance(context).deleteEvent(event.appointmentId)
                                mBinding?.viewAppointmentInfo?.textAddToCalendars?.text = getString(R.string.label_add_calendar)
                                mBinding?.viewAppointmentInfo?.addCalendar?.isEnabled = true
                                mBinding?.viewAppointmentInfo?.addCalendar?.setOnClickListener(this@AppointmentDetailFragment)
                            }
                        }

                    } else {
                        mBinding?.viewAppointmentInfo?.addCalendar?.visibility = View.GONE
                    }

                }
            }
        })

    }

    /**
     * Shows a static, non-interactive map with a single marker at locationCoordinate and the
     * camera at zoom level 15.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mGoogleMap = googleMap
        if (mGoogleMap == null) return

        mGoogleMap?.uiSettings?.isMapToolbarEnabled = false
        mGoogleMap?.uiSettings?.setAllGesturesEnabled(false)

        val markerOptions = MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_blue_location_marker_selected))
        mGoogleMap?.addMarker(markerOptions.position(locationCoordinate!!))

        mGoogleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(locationCoordinate, 15f))
    }

    override fun onGetDoctorDetails(doctor: Doctor?) {
        // A null doctor ends the rescheduling flow without any message.
        if (doctor != null) {
            mPresenter.checkDecisionTree(doctor)
        }
    }

    /**
     * Configures the shared scheduling factory from the decision-tree answer, then opens
     * scheduling with request code 105. When a tree exists, only the first specialty is used, and
     * it must be present or indexing throws. The duration falls back to 15 when the appointment
     * has none.
     */
    override fun checkDecisionTree(response: CheckDecisionTreeResponse) {
        if (response.doesTreeExist) {
            val schedulingFactory = AppointmentSchedulingFactory.getInstance()
            schedulingFactory.isUseDecisionTree = true
            schedulingFactory.setDecisionTreeSpecialtyId(response.specialties[0].specialtyID)
            schedulingFactory.isUseCareTeamForDecisionTree =
                    response.specialties[0].useCareTeam == "true"
            schedulingFactory.setDecisionTreeDuration(mAppointmentDetailResponse?.duration ?: 15)

        } else {
            AppointmentSchedulingFactory.getInstance().isUseDecisionTree = false
        }

        val schedulingIntentBundle = Bundle()
        schedulingIntentBundle.putString("select_visit_ecpicId", mAppointmentDetailResponse?.visitTypeEpicCID)


        if (mAppointmentDetailResponse != null) {
            // Rescheduling data is built from the appointment's own profile when one was found,
            // otherwise from the logged-in profile.
            var doctorProfileDetails: ProfileDetails = mProfileDetails ?: getProfile()
            mPresenter.constructReschedulingData(mAppointmentDetailResponse, doctorProfileDetails)
            startActivityForResult(getAppointmentSchedulingIntent(schedulingIntentBundle), 105)
        }

    }

    override fun showServerError(serverError: ServerError?) {
        if (activity != null)
            // Errors are shown only while the fragment is attached to an activity.
            ErrorController.showError(activity!!, serverError, ErrorController.Callbacks { })
    }

    override fun onDestroyView() {
        // Removes the pending success-banner runnable so that it cannot touch views that no longer
        // exist.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is detached before it is told the fragment is destroyed.
        mPresenter.detachView()
        mPresenter.onDestroyed()
    }

    /** To set the user name and img to header view*/
    protected fun ViewAppointmentDetailHeaderBinding.setUserAvatar(appointmentDetailResponse: AppointmentDetailResponse?) {
        // Builds a temporary profile only for drawing the avatar. A name with a space is split on
        // single spaces into its first two parts, so "A B C" gives first name "A" and last name
        // "B". A name with no space leaves both fields unset.
        val user = ProfileDetails()
        if (appointmentDetailResponse != null) {
            val userName = appointmentDetailResponse.userName
            if (userName != null && userName.contains(" ")) {
                user.firstName = userName.split(" ")[0]
                user.lastName = userName.split(" ")[1]
            }
        }

        user.profileAvatar = appointmentDetailResponse?.profileAvatar
        user.profileColorCode = appointmentDetailResponse?.profileColorCode

        Image.ImageBuilder(context, user)
                .setDrawableSize(Image.Size.SMALL)
                .setBorderColor(R.color.white)
                .buildImage(appointmentUserProfile)
    }

    /**
     * Writes the current location into the stored request, or the AllentownPA coordinates when no
     * location is known, and returns the same object. Returns null when no request was passed in.
     */
    protected fun getAppointmentDetailRequest(): AppointmentDetailRequest? {
        return mAppointmentDetailRequest?.let {
            it.latitude = (mCallbacks?.getCurrentLocation() ?: AllentownPA.getCoordinates().allentown).latitude
            it.longitude = (mCallbacks?.getCurrentLocation() ?: AllentownPA.getCoordinates().allentown).longitude
            it
        }

    }

    private fun setAppointmentDetailRequest(appointmentDetailRequest: AppointmentDetailRequest?) {
        this.mAppointmentDetailRequest = appointmentDetailRequest
    }

    override fun onAppointmentsCancelledSuccess() {
        // A successful cancellation closes the screen through deleteCalendarEvent.
        deleteCalendarEvent()
    }


    /**
     * Does nothing by default; subclasses override it to perform the cancellation confirmed in the
     * dialog.
     */
    open fun cancelAppointment() {}

    /**
     * Assigned by initializeCommonViews or initVideoVisitViews. Reading it before either runs
     * throws UninitializedPropertyAccessException.
     */
    internal lateinit var customCalendarEvent: CustomCalendarEvent

    abstract override fun onEpicResponseSuccess(data: AppointmentDetailResponse?)

    abstract override fun onWalkInResponseSuccess(data: AppointmentDetailResponse?)

    override fun onCancelAWAppointmentSuccess() {

    }

    /**
     * Start and end are epoch milliseconds. The empty description and location strings are passed
     * through unchanged.
     */
    data class CustomCalendarEvent(val startDate: Long, val endDate: Long, val title: String,
                                   val description: String, val location: String)

    companion object {
        /**
         * Contact type compared, with case, against each practice contact when picking a non-EPIC
         * phone number.
         */
        const val PHONE_STR = "Phone"

        /**
         * Fallback dial number used when the practice lists no usable contact.
         */
        const val ST_LUKE_NUMBER = "15555550123"

        /**
         * Length of one hour in milliseconds (1000 × 60 × 60 = 3,600,000), used for non-video
         * calendar events.
         */
        const val DURATION = 1000 * 60 * 60

        /**
         * Values of mButtonPressed; 0 means no pending action.
         */
        const val E_CHECK_BUTTON_PRESSED = 4

        const val QUESTIONNAIRE_BUTTON_PRESSED = 5
    }
}
