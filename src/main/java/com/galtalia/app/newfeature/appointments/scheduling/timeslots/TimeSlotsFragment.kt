/*
 * Shows the bookable time slots for one appointment flow and routes the chosen slot to the next
 * scheduling screen. onCreate injects the presenter and reads the arguments, onCreateContentView
 * attaches the presenter, and onActivityCreated takes the TimeSlotRequest from the shared
 * scheduling factory, sets up the toolbar and listeners, and asks the presenter for the schedule
 * details. The presenter answers through the TimeSlotsView callbacks.
 * showSchedulingAppointmentDetails builds the header for the current scheduling type and lists the
 * first slots. Each later date or visit-type change calls getTimeSlotsDateWise, which answers
 * through showTimeSlotsFromApi. The factory returned by getInstance() holds the state shared with
 * other screens: the request, the selected slot, comments, patient and practice details.
 */
package com.galtalia.app.newfeature.appointments.scheduling.timeslots

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.format.DateUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.Glide
import com.rengwuxian.materialedittext.MaterialEditText
import com.galtalia.app.R
import com.galtalia.app.GaltaLiaApplication
import com.galtalia.app.baseui.BaseActivity
import com.galtalia.app.baseui.HeaderViewController
import com.galtalia.app.baseui.adapter.BindingItemClickListener
import com.galtalia.app.baseui.fragment.BaseFragment
import com.galtalia.app.databinding.FragmentTimeslotsBinding
import com.galtalia.app.intent.CalendarViewIntent
import com.galtalia.app.model.entities.Address
import com.galtalia.app.model.entities.OneClickSchedulingResponse
import com.galtalia.app.model.entities.PracticeDetails
import com.galtalia.app.model.entities.ProfileDetails
import com.galtalia.app.model.entities.ServerError
import com.galtalia.app.model.entities.TimeSlot
import com.galtalia.app.model.entities.TimeSlotRequest
import com.galtalia.app.model.entities.reasontype.ReasonVisitRequest
import com.galtalia.app.model.entities.reasontype.ReasonVisitTypeResponse
import com.galtalia.app.newfeature.ControllerCallBack
import com.galtalia.app.newfeature.DashboardCallback
import com.galtalia.app.newfeature.appointments.root.AppointmentSchedulingFactory.getInstance
import com.galtalia.app.newfeature.appointments.root.SchedulingConstants
import com.galtalia.app.newfeature.appointments.root.SchedulingConstants.SchedulingTypeScreen
import com.galtalia.app.newfeature.appointments.scheduling.ScheduleAppointmentActivity
import com.galtalia.app.newfeature.appointments.scheduling.confirmation.ConfirmSchedulingFragment
import com.galtalia.app.newfeature.appointments.scheduling.confirmation.ConfirmationModel
import com.galtalia.app.newfeature.appointments.scheduling.confirmations.urgentcarereservation.SchedulingConfirmationReservationFragment
import com.galtalia.app.newfeature.appointments.scheduling.selectdoctor_location.chooselocation.SchedulingChooseLocationFragment
import com.galtalia.app.newfeature.coachmark.CoachMarkController
import com.galtalia.app.newfeature.reasonforvisit.ReasonVisitTypeFragment
import com.galtalia.app.newfeature.symptoms.SymptomFragment
import com.galtalia.app.util.CircleImageView
import com.galtalia.app.util.DateUtil
import com.galtalia.app.util.ErrorController
import com.galtalia.app.util.Image
import com.galtalia.app.util.KeyboardUtil
import com.galtalia.app.util.StringsUtil
import com.transitionseverywhere.Fade
import com.transitionseverywhere.TransitionManager
import com.transitionseverywhere.TransitionSet
import com.transitionseverywhere.extra.Scale

import java.util.Calendar

import javax.inject.Inject

import kotlin.jvm.JvmStatic

import org.apache.commons.collections4.CollectionUtils

/**
 * Implements TimeSlotsView so the presenter can push loading state, results and errors back into
 * this fragment.
 */
class TimeSlotsFragment : BaseFragment(), TimeSlotsView {

    /**
     * Read from the "select_visit_ecpicId" argument. When it is non-null, it is copied into
     * timeSlotRequest before every slot fetch and into the confirmation request.
     */
    private var mVisitTypeEpicCID: String? = null
    /**
     * Stays null until the presenter delivers details. Every header builder and both confirmation
     * builders read the user name, practice, provider and visit types from it.
     */
    private var mOneClickSchedulingResponse: OneClickSchedulingResponse? = null
    /**
     * Set in onCreateContentView. Several methods dereference it with !!, so they must only run
     * after the view is created.
     */
    private var mBinding: FragmentTimeslotsBinding? = null
    private var mTimeSlotsAdapter: TimeSlotsAdapter? = null
    private var mCallbacks: ControllerCallBack? = null
    /**
     * Text of the checked visit-type option. visitTypeIndex maps it to an id, so it must be
     * assigned before that getter is read.
     */
    private var visitType: String? = null
    /**
     * Label of the first day shown. The previous-day arrow hides when the displayed date text
     * equals it, so the user is not offered days before that starting day.
     */
    private var defaultDate: String? = null
    private val timeSlotsType = "Epic"
    /**
     * The day currently displayed. The arrows move it by one day, and the calendar result and the
     * first returned slot replace it. setCurrentDate writes it into the request.
     */
    private val calTime = Calendar.getInstance()
    /**
     * Value of the "mFrom" argument, or empty. showReasonVisitWay forwards it and compares it with
     * the compare-care analytics prefix to pick its route.
     */
    private var mComeFrom: String = ""
    /**
     * From the "selected_visit_id" argument. When the key is absent it stays 0, and then
     * showConfirmationDialog leaves the request's VisitTypeDbId untouched.
     */
    private var mVisitTypeDbId: Int? = 0
    /**
     * This placeholder is only used until onActivityCreated replaces it with the factory's
     * request. All later reads and writes go to that replacement.
     */
    private var timeSlotRequest = TimeSlotRequest()
    /**
     * Filled with provider and profile ids only on the compare-care route in showReasonVisitWay.
     */
    private var reasonVisitRequest = ReasonVisitRequest()
    private val set: TransitionSet = TransitionSet()
            .addTransition(Scale(SCALE_FACTOR))
            .setInterpolator(FastOutSlowInInterpolator())
            .addTransition(Fade())

    /**
     * Injected in onCreate. Because it is lateinit, any access before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mPresenter: TimeSlotsPresenter
    private var mDashboardCallback: DashboardCallback? = null

    override fun getScreenName(): String {
        return getString(R.string.analytics_label_time_slots_of_epic)
    }

    /**
     * Gives the presenter the application context. This is null while the fragment is not attached
     * to an activity.
     */
    override fun getAppContextFromView(): Context?
        = activity?.applicationContext

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement ControllerCallBack, or this cast throws. mCallbacks
        // supplies the controller that pushes new fragments and finishes screens.
        mCallbacks = context as ControllerCallBack?

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection has to happen here, before onCreateContentView calls mPresenter.attachView.
        context?.let { GaltaLiaApplication.getAppComponent(it).inject(this) }
        // A missing key leaves its field at its default: an empty mComeFrom, a null epic id, or a
        // db id of 0.
        val bundle = arguments
        if (bundle != null) {
            if (bundle.containsKey("mFrom")) {
                mComeFrom = bundle.getString("mFrom") ?: ""
            }
            if (bundle.containsKey("select_visit_ecpicId")) {
                mVisitTypeEpicCID = bundle.getString("select_visit_ecpicId")
            }

            if (bundle.containsKey("selected_visit_id")) {
                mVisitTypeDbId = bundle.getInt("selected_visit_id")
            }
        }
    }

    override fun onCreateContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Requires a non-null inflater. The binding is kept in mBinding for the rest of the
        // lifecycle.
        mBinding = DataBindingUtil.inflate(inflater!!, R.layout.fragment_timeslots, container, false)
        if (context != null) {
            // Attaching lets the presenter call the view methods below. It is skipped when no
            // context is present.
            mPresenter.attachView(this)
        }
        return mBinding!!.root
    }

    /**
     * Shows the calendar coach mark only while the calendar icon is visible. Walk-in-now screens
     * hide that icon, so they never get the coach mark.
     */
    override fun showCoachMark() {
        if (mBinding?.viewTimeSlots?.calendarIcon?.visibility == View.VISIBLE) {
            activity?.let {
                CoachMarkController.getController()
                        .initiate(it)
                        .showOneClickCalendarCoachMark(mBinding?.viewTimeSlots?.calendarIcon)

            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val schedulingTypeScreen: Int
        // The shared scheduling factory. Earlier screens must already have stored a
        // TimeSlotRequest in it, or the !! below throws.
        val schedulingFactory = getInstance()
        timeSlotRequest = schedulingFactory.timeSlotRequest!!
        if (mVisitTypeEpicCID != null) {
            timeSlotRequest.VisitTypeEpicCID = mVisitTypeEpicCID
        }
        // Starts as today's label. showSchedulingAppointmentDetails replaces it with the day of
        // the first returned slot.
        defaultDate = DateUtil.formatDate(calTime.time, "EEE, MMM dd")
        schedulingTypeScreen = timeSlotRequest.schedulingTypeScreen

        // Picks the toolbar title and instruction text from the scheduling type. Any type not
        // listed here gets no toolbar setup in this method.
        if (schedulingTypeScreen == SchedulingTypeScreen.ONLINE_SCHEDULING_TYPE_DOCTOR.index
                || schedulingTypeScreen == SchedulingTypeScreen.ONLINE_SCHEDULING_TYPE_LOCATION.index) {
            setToolbar(mBinding!!.root, getString(R.string.schedule_an_appointment))

        } else if (schedulingTypeScreen == SchedulingTypeScreen.SCHEDULING_TYPE_WALK_IN_NOW.index) {

            setToolbar(mBinding!!.root, getString(R.string.label_reserve_a_time_slot))
            // Walk-in-now shows a "today" style label built from the month and day instead of the
            // weekday form.
            defaultDate = getString(R.string.label_today, DateUtil.formatDate(calTime.time, "MMM dd")?.toString())
            mBinding?.viewTimeSlots?.timeSlotInstruction?.text = getString(R.string.label_time_slot_walk_in_instruction)

        } else if (schedulingTypeScreen == SchedulingTypeScreen.SCHEDULING_TYPE_WALK_IN_LABS.index) {
            setToolbar(mBinding!!.root, getString(R.string.label_reserve_a_time_slot))
            mBinding?.viewTimeSlots?.timeSlotInstruction?.text = getString(R.string.label_time_slot_walk_in_instruction)

        } else if (schedulingTypeScreen == SchedulingTypeScreen.RESCHEDULE_APPOINTMENT.index) {
            setToolbar(mBinding!!.root, getString(R.string.label_reshedule_appointment))
        }

        mBinding?.viewTimeSlots?.timeSlotDate?.text = defaultDate
        // Two separate visit-type radio groups exist, one inside the location info block and one
        // standalone. Each passes its own two buttons to performVisitTypeOperation.
        mBinding?.viewSchedulingLocationInfo?.viewVisitTypeOptions?.radioGroup?.setOnCheckedChangeListener { group, checkedId -> performVisitTypeOperation(group, checkedId, mBinding?.viewSchedulingLocationInfo?.viewVisitTypeOptions?.optionOne, mBinding?.viewSchedulingLocationInfo?.viewVisitTypeOptions?.optionTwo) }
        mBinding?.viewVisitTypeOptions?.radioGroup?.setOnCheckedChangeListener { group, checkedId -> performVisitTypeOperation(group, checkedId, mBinding?.viewVisitTypeOptions?.optionOne, mBinding?.viewVisitTypeOptions?.optionTwo) }
        // Moves forward one day and refetches that day's slots. Calendar.add rolls months over, so
        // Jan 31 plus one day becomes Feb 01.
        mBinding?.viewTimeSlots?.nextMonth?.setOnClickListener {
            calTime.add(Calendar.DATE, 1)
            mBinding?.viewTimeSlots?.previousMonth?.visibility = View.VISIBLE
            mBinding?.viewTimeSlots?.timeSlotDate?.text = DateUtil.formatDate(calTime.time, "EEE, MMM dd")
            setCurrentDate(calTime)
            if (mVisitTypeEpicCID != null) {
                timeSlotRequest.VisitTypeEpicCID = mVisitTypeEpicCID
            }
            // The favourite-doctor value is set again before each fetch because
            // showTimeSlotsFromApi and showSchedulingAppointmentDetails overwrite
            // scheduleAppointmentWith when the open-time-slots flag is set.
            if (getInstance().isOpenTimeSlots) {
                timeSlotRequest.scheduleAppointmentWith = SchedulingConstants.ScheduleAppointmentWith.FAVOURITE_DOCTOR.index
            }
            mPresenter.getTimeSlotsDateWise(timeSlotRequest)
        }

        // Moves back one day and refetches. Example: defaultDate is "Mon, Mar 04". Going forward
        // to Tue and back again restores that exact label, so the arrow hides.
        mBinding?.viewTimeSlots?.previousMonth?.setOnClickListener {
            calTime.add(Calendar.DATE, -1)
            mBinding?.viewTimeSlots?.timeSlotDate?.text = DateUtil.formatDate(calTime.time, "EEE, MMM dd")
            if (defaultDate == mBinding?.viewTimeSlots?.timeSlotDate?.text) {
                mBinding?.viewTimeSlots?.previousMonth?.visibility = View.INVISIBLE
            }
            setCurrentDate(calTime)
            if (mVisitTypeEpicCID != null) {
                timeSlotRequest.VisitTypeEpicCID = mVisitTypeEpicCID
            }
            if (getInstance().isOpenTimeSlots) {
                timeSlotRequest.scheduleAppointmentWith = SchedulingConstants.ScheduleAppointmentWith.FAVOURITE_DOCTOR.index
            }
            mPresenter.getTimeSlotsDateWise(timeSlotRequest)
        }

        // Walk-in-now is fixed to the current day, so only the other types get a date picker. Its
        // result returns as REQUEST_CALENDAR_CODE.
        if (timeSlotRequest.schedulingTypeScreen != SchedulingTypeScreen.SCHEDULING_TYPE_WALK_IN_NOW.index) {
            mBinding?.viewTimeSlots?.dateContainer?.setOnClickListener { v ->
                val mContext = context
                if (mContext != null) {
                    val mIntent: Intent = CalendarViewIntent(activity)
                    // An exception thrown by the analytics call is caught and ignored, so the
                    // calendar activity still starts.
                    try {
                        if (timeSlotRequest.schedulingTypeScreen == SchedulingTypeScreen.RESCHEDULE_APPOINTMENT.index) {
                            mAnalytics.trackScreen(activity as BaseActivity, mContext.getString(R.string.analytics_reschedule_appointment_calendar_screen))
                        }
                    } catch (e: Exception) {
                    }
                    startActivityForResult(mIntent, REQUEST_CALENDAR_CODE)
                }
            }

        }
        // When rescheduling, this opens a location chooser whose result comes back as
        // REQUEST_RE_SCHEDULE_CODE. In every other case it closes screens and reports back to the
        // target fragment.
        mBinding?.viewSchedulingLocationInfo?.changeLocation?.setOnClickListener { v ->
            if (timeSlotRequest.schedulingTypeScreen == SchedulingTypeScreen.RESCHEDULE_APPOINTMENT.index) {
                val mSchedulingLocationFragment = SchedulingChooseLocationFragment.newInstance()
                mSchedulingLocationFragment.setTargetFragment(this@TimeSlotsFragment, REQUEST_RE_SCHEDULE_CODE)
                mCallbacks?.controller?.loadFragment(mSchedulingLocationFragment)
            } else {
                /*Closes the screens opened before this one; one less when started from compare care*/
                if (timeSlotRequest.scheduleAppointmentWith == 1) {
                    // Counting the unconditional finish below: compare-care starts close two
                    // screens and other starts close three. When scheduleAppointmentWith is not 1,
                    // only one screen closes.
                    when (getInstance().startFrom) {
                        SchedulingConstants.AppointmentStartFrom.COMPARE_CARE_MORE,
                        SchedulingConstants.AppointmentStartFrom.COMPARE_CARE -> {
                            mCallbacks?.controller?.finish()
                        }
                        else -> {
                            mCallbacks?.controller?.finish()
                            mCallbacks?.controller?.finish()
                        }
                    }
                }
                mCallbacks?.controller?.finish()
                // Calls the target fragment's onActivityResult directly with request code 202,
                // RESULT_OK and no data.
                targetFragment?.onActivityResult(202, Activity.RESULT_OK, null)
            }
        }

        // Both reason fields share one watcher, so typing in either clears the error that
        // setReasonForVisit put on them.
        mBinding?.viewSchedulingLocationInfo?.reasonVisit?.addTextChangedListener(mReasonForVisitWatcher)
        mBinding?.reasonVisit?.addTextChangedListener(mReasonForVisitWatcher)
        // The adapter must exist before the first response arrives, because showTimeSlots fills it
        // through mTimeSlotsAdapter.
        setTimeSlotsData()
        // Writes currentDate into the request before the first load, so the initial details call
        // targets the displayed day.
        setCurrentDate(calTime)
        if (getInstance().isOpenTimeSlots) {
            timeSlotRequest.scheduleAppointmentWith = SchedulingConstants.ScheduleAppointmentWith.FAVOURITE_DOCTOR.index
        }
        // The logged-in state selects which presenter call loads the screen details.
        if (mGeneralPreferenceHelper2.isLoggedIn) {
            mPresenter.getScheduleAppointmentDetail(timeSlotRequest)
        } else {
            mPresenter.getScheduleAppointmentDetailWithoutLogin(timeSlotRequest)
        }
    }

    /**
     * Only beforeTextChanged has a body. It clears any validation error as soon as an edit begins,
     * and the other two callbacks do nothing.
     */
    private val mReasonForVisitWatcher = object : TextWatcher {

        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            mBinding?.viewSchedulingLocationInfo?.reasonVisit?.error = null
            mBinding?.reasonVisit?.error = null
        }

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(editable: Editable) {

        }

    }

    /**
     * Restyles the two options so the checked one looks selected, then records the visit type and
     * refetches slots for the current day. The requirement that checkedId resolves to a
     * RadioButton in the group is unchecked.
     */
    private fun performVisitTypeOperation(group: RadioGroup?, checkedId: Int, optionOne: RadioButton?, optionTwo: RadioButton?) {
        val radioButton = group!!.findViewById<RadioButton>(checkedId)
        if (radioButton.isChecked) {
            when (checkedId) {
                R.id.option_one -> {
                    TextViewCompat.setTextAppearance(optionOne!!, R.style.style_dark_black_header)
                    TextViewCompat.setTextAppearance(optionTwo!!, R.style.style_warmcolor_text)
                    visitType = optionOne.text.toString()
                    // visitTypeIndex reads the visitType assigned just above, so these two lines
                    // must stay in this order.
                    timeSlotRequest.visitType = visitTypeIndex
                    timeSlotRequest.visitTypeText = visitType

                }
                R.id.option_two -> {
                    TextViewCompat.setTextAppearance(optionOne!!, R.style.style_warmcolor_text)
                    TextViewCompat.setTextAppearance(optionTwo!!, R.style.style_dark_black_header)
                    visitType = optionTwo.text.toString()
                    timeSlotRequest.visitType = visitTypeIndex
                    timeSlotRequest.visitTypeText = visitType
                }
            }
            // Both options get 18sp again, since the text appearance styles applied above may
            // carry their own sizes.
            optionOne?.setTextSize(TypedValue.COMPLEX_UNIT_SP, RADIO_BUTTON_TEXT_SIZE)
            optionTwo?.setTextSize(TypedValue.COMPLEX_UNIT_SP, RADIO_BUTTON_TEXT_SIZE)
            setCurrentDate(calTime)
            if (mVisitTypeEpicCID != null) {
                timeSlotRequest.VisitTypeEpicCID = mVisitTypeEpicCID
            }
            if (getInstance().isOpenTimeSlots) {
                timeSlotRequest.scheduleAppointmentWith = SchedulingConstants.ScheduleAppointmentWith.FAVOURITE_DOCTOR.index
            }
            mPresenter.getTimeSlotsDateWise(timeSlotRequest)
        }
    }

    /**
     * Reuses the doctor header, then flattens it: zero margins, no background resource, a white
     * background, and the patient row hidden.
     */
    private fun initRescheduleAppointment() {
        initOnlineDoctorScheduling()
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT)
        params.setMargins(0, 0, 0, 0)
        val mRescheduleAptHeaderBinding = mBinding?.viewScheduleApptHeader
        if (mRescheduleAptHeaderBinding != null) {
            mRescheduleAptHeaderBinding.root.layoutParams = params
            mRescheduleAptHeaderBinding.rootContainer.setBackgroundResource(0)
            if (context != null) {
                mRescheduleAptHeaderBinding.rootContainer.setBackgroundColor(
                        ContextCompat.getColor(context!!, R.color.white))
            }
            mRescheduleAptHeaderBinding.patientContainer.visibility = View.GONE
        }
    }

    /**
     * Walk-in lab shows the walk-in header and the standalone visit-type options, and hides the
     * reason field. Only the first two visit types are used, and only when the list has more than
     * one entry.
     */
    private fun initWalkInLabScheduling() {
        setWalkInHeaderDetails()
        mBinding?.viewVisitTypeOptionsContainer?.visibility = View.VISIBLE
        mBinding?.reasonVisit?.visibility = View.GONE
        if (mOneClickSchedulingResponse?.visitTypes != null) {
            val list = mOneClickSchedulingResponse!!.visitTypes
            mBinding?.viewVisitTypeOptions?.root?.visibility = View.VISIBLE
            val radioGroup = mBinding?.viewVisitTypeOptions?.radioGroup
            radioGroup?.visibility = View.VISIBLE
            if (list!!.size > 1) {
                val radioButton = mBinding?.viewVisitTypeOptions?.optionOne
                radioButton?.text = list[0]
                val radioButton1 = mBinding?.viewVisitTypeOptions?.optionTwo
                radioButton1?.text = list[1]
            }
            // Option one is taken as the default selection. With a single-entry list it keeps the
            // text from the layout.
            visitType = mBinding?.viewVisitTypeOptions?.optionOne?.text.toString()
            timeSlotRequest.visitType = visitTypeIndex
            timeSlotRequest.visitTypeText = visitType
        }
    }

    /**
     * Fills the schedule header with the provider's photo, name and up to three specialties, then
     * the patient name, avatar and location block.
     */
    private fun initOnlineDoctorScheduling() {
        if (mOneClickSchedulingResponse?.provider != null) {
            val provider = mOneClickSchedulingResponse?.provider
            val schedulingViewProviderLayoutBinding = mBinding?.viewScheduleApptHeader
            if (schedulingViewProviderLayoutBinding != null) {
                val viewImageProfilePic = schedulingViewProviderLayoutBinding.viewImageProfilePic
                Glide.with(viewImageProfilePic.context)
                        .load(provider!!.photoURL)
                        .placeholder(R.drawable.doctor_placeholder)
                        .error(R.drawable.doctor_placeholder)
                        .dontAnimate()
                        .into(viewImageProfilePic.circularImageViewWithBorder)
                schedulingViewProviderLayoutBinding.name.text = provider.providerName ?: ""
                if (CollectionUtils.isNotEmpty(provider.speciality)) {
                    schedulingViewProviderLayoutBinding.speciality.text = ""
                    schedulingViewProviderLayoutBinding.speciality.visibility = View.VISIBLE
                    // Joins at most INDEX_THREE specialties.
                    // ["Cardiology","Surgery","Pediatrics","Oncology"] becomes "Cardiology,
                    // Surgery, Pediatrics", and ["Cardiology"] becomes "Cardiology".
                    provider.speciality?.take(INDEX_THREE)?.forEachIndexed { index, s ->
                        var speciality = s
                        // No separator after the last shown item
                        if (minOf(provider.speciality?.size ?: 0, INDEX_THREE) - 1 != index) {
                            speciality = "$speciality, "
                        }
                        schedulingViewProviderLayoutBinding.speciality.text = String.format("%s%s", schedulingViewProviderLayoutBinding.speciality.text, speciality)
                    }
                }
            }
        }
        mBinding?.viewScheduleApptHeader?.scheduleUserProfile?.let { setUserAvatar(it) }
        if (mOneClickSchedulingResponse?.userName != null) {
            val userName = mOneClickSchedulingResponse?.userName
            // Uses the first word when the trimmed name contains a space. "Ana Maria Lopez" yields
            // the label built from "Ana", and "Ana" alone is passed unchanged.
            mBinding?.viewScheduleApptHeader?.patientName?.text = if (userName!!.trim { it <= ' ' }.contains(" ")) getString(R.string.label_patient_name, userName.split(" ").toTypedArray()[0]) else getString(R.string.label_patient_name, userName)
        }
        setLocationInfo()
    }

    /**
     * Shows the practice name and address and hides this block's radio group. It still defaults
     * visitType from option one. The change-location link stays only when the factory is in
     * multi-select mode.
     */
    private fun setLocationInfo() {
        if (mOneClickSchedulingResponse != null) {
            val practiceDetails = mOneClickSchedulingResponse!!.practice
            if (practiceDetails != null) {
                mBinding?.viewSchedulingLocationInfo?.address?.text = getAddress(practiceDetails)
                mBinding?.viewSchedulingLocationInfo?.locationName?.text = StringsUtil.fromHtml(practiceDetails.name ?: "")
            }
        }
        if (mOneClickSchedulingResponse?.visitTypes != null) {
            val list = mOneClickSchedulingResponse!!.visitTypes
            val viewSchedulingLocationInfo = mBinding?.viewSchedulingLocationInfo
            if (viewSchedulingLocationInfo != null) {
                viewSchedulingLocationInfo.viewVisitTypeOptions?.radioGroup?.visibility = View.GONE
                // Option texts come from the first two visit types only when there are at least
                // two.
                if (list!!.size > 1) {
                    viewSchedulingLocationInfo.viewVisitTypeOptions?.optionOne?.text = list[0]
                    viewSchedulingLocationInfo.viewVisitTypeOptions?.optionTwo?.text = list[1]
                }
                visitType = viewSchedulingLocationInfo.viewVisitTypeOptions?.optionOne?.text.toString()
                timeSlotRequest.visitType = visitTypeIndex
                timeSlotRequest.visitTypeText = visitType
            }
        }

        if (getInstance().isMultiSelect) {
            mBinding?.viewSchedulingLocationInfo?.changeLocationLabel?.text = getString(R.string.label_change_location)
        } else {
            mBinding?.viewSchedulingLocationInfo?.changeLocation?.visibility = View.GONE
        }
    }

    /**
     * Builds a ProfileDetails for the avatar from the response. "Ana Lopez" gives first name Ana
     * and last name Lopez. "Ana Maria Lopez" gives Ana and Maria. A single word leaves both names
     * unset. Nothing is drawn without a user name.
     */
    private fun setUserAvatar(sUserProfile: CircleImageView) {
        val profileDetails = ProfileDetails()
        if (mOneClickSchedulingResponse != null && mOneClickSchedulingResponse!!.userName != null) {
            val userName = mOneClickSchedulingResponse!!.userName
            if (userName!!.contains(" ")) {
                profileDetails.firstName = userName.split(" ").toTypedArray()[0]
                profileDetails.lastName = userName.split(" ").toTypedArray()[1]

            }
            profileDetails.profileAvatar = mOneClickSchedulingResponse!!.profileAvatar
            profileDetails.profileColorCode = mOneClickSchedulingResponse!!.profileColorCode

            Image.ImageBuilder(context, profileDetails)
                    .setDrawableSize(Image.Size.SMALL)
                    .setBorderColor(R.color.white)
                    .buildImage(sUserProfile)
        }
    }

    /**
     * Location scheduling swaps the roles. The header shows the practice, with its address in the
     * speciality field. The location info block shows the doctor's image, name and specialties,
     * and its link offers to change the doctor.
     */
    private fun initOnlineLocationScheduling() {
        val schedulingViewProviderLayoutBinding = mBinding?.viewScheduleApptHeader
        if (schedulingViewProviderLayoutBinding != null) {
            if (mOneClickSchedulingResponse?.practice != null) {
                val practiceDetails = mOneClickSchedulingResponse!!.practice
                schedulingViewProviderLayoutBinding.speciality.text = getAddress(practiceDetails!!)
                schedulingViewProviderLayoutBinding.name.text = practiceDetails.name
                val viewImageProfilePic = schedulingViewProviderLayoutBinding.viewImageProfilePic
                Glide.with(viewImageProfilePic.context)
                        .load(practiceDetails.imageUrl)
                        .placeholder(R.drawable.location_placeholder)
                        .error(R.drawable.location_placeholder)
                        .dontAnimate()
                        .into(viewImageProfilePic.circularImageViewWithBorder)
            }

            if (mOneClickSchedulingResponse?.userName != null) {
                val userName = mOneClickSchedulingResponse?.userName
                schedulingViewProviderLayoutBinding.patientName.text = if (userName!!.trim { it <= ' ' }.contains(" ")) getString(R.string.label_patient_name, userName.split(" ").toTypedArray()[0]) else getString(R.string.label_patient_name, userName)
                mBinding?.viewScheduleApptHeader?.scheduleUserProfile?.let { setUserAvatar(it) }
            }
        }
        mBinding?.viewSchedulingLocationInfo?.viewVisitTypeOptions?.radioGroup?.visibility = View.GONE
        // Removes the location name's compound drawables, since this block shows the doctor image
        // beside it instead.
        mBinding?.viewSchedulingLocationInfo?.locationName?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        mBinding?.viewSchedulingLocationInfo?.doctorImage?.visibility = View.VISIBLE
        mBinding?.viewSchedulingLocationInfo?.locationImage?.visibility = View.GONE

        if (mOneClickSchedulingResponse?.provider != null) {
            val provider = mOneClickSchedulingResponse?.provider
            if (CollectionUtils.isNotEmpty(provider!!.speciality)) {
                mBinding?.viewSchedulingLocationInfo?.address?.text = ""
                mBinding?.viewSchedulingLocationInfo?.address?.visibility = View.VISIBLE
                // Same three-item comma join as in the doctor header, written into the address
                // field.
                provider.speciality?.take(INDEX_THREE)?.forEachIndexed { index, s ->
                    var speciality = s
                    // No separator after the last shown item
                    if (minOf(provider.speciality?.size ?: 0, INDEX_THREE) - 1 != index) {
                        speciality = "$speciality, "
                    }
                    mBinding?.viewSchedulingLocationInfo?.address?.text = String.format("%s%s", mBinding?.viewSchedulingLocationInfo?.address?.text, speciality)
                }
            }
            mBinding?.viewSchedulingLocationInfo?.locationName?.text = StringsUtil.fromHtml(provider.providerName)
            Glide.with(context)
                    .load(provider.photoURL)
                    .asBitmap()
                    .placeholder(R.drawable.doctor_placeholder)
                    .error(R.drawable.doctor_placeholder)
                    .dontAnimate()
                    .into(mBinding?.viewSchedulingLocationInfo?.doctorImage!!.circularImageViewWithBorder)
        }

        if (getInstance().isMultiSelect) {
            mBinding?.viewSchedulingLocationInfo?.changeLocationLabel?.text = getString(R.string.label_change_doctor)
        } else {
            mBinding?.viewSchedulingLocationInfo?.changeLocation?.visibility = View.GONE
        }
    }

    /**
     * Returns null when the practice has no address.
     */
    fun getAddress(it: PracticeDetails): CharSequence? {
        return it.address?.fullAddress
    }

    /**
     * Walk-in-now stays on the current day, so the day arrows and calendar icon are hidden and the
     * visit-type options are removed.
     */
    private fun initOnlineWalKinNowScheduling() {
        setWalkInHeaderDetails()
        mBinding?.viewVisitTypeOptionsContainer?.visibility = View.GONE
        mBinding?.viewTimeSlots?.previousMonth?.visibility = View.INVISIBLE
        mBinding?.viewTimeSlots?.nextMonth?.visibility = View.INVISIBLE
        mBinding?.viewTimeSlots?.calendarIcon?.visibility = View.GONE
    }

    /**
     * Walk-in screens replace both the schedule header and the location info block with the
     * walk-in header, then fill in the practice, avatar and patient name.
     */
    private fun setWalkInHeaderDetails() {
        mBinding?.viewScheduleApptHeader?.root?.visibility = View.GONE
        mBinding?.viewWalkinHeader?.root?.visibility = View.VISIBLE
        mBinding?.viewSchedulingLocationInfo?.root?.visibility = View.GONE
        if (mOneClickSchedulingResponse?.practice != null) {
            val practiceDetails = mOneClickSchedulingResponse!!.practice
            mBinding?.viewWalkinHeader?.address?.text = getAddress(practiceDetails!!)
            mBinding?.viewWalkinHeader?.locationName?.text = StringsUtil.fromHtml(practiceDetails.name)
        }
        mBinding?.viewWalkinHeader?.walkUserProfile?.let { setUserAvatar(it) }
        if (mOneClickSchedulingResponse?.userName != null) {
            val userName = mOneClickSchedulingResponse!!.userName
            mBinding?.viewWalkinHeader?.patientName?.text = if (userName!!.trim { it <= ' ' }.contains(" ")) getString(R.string.label_patient_name, userName.split(" ").toTypedArray()[0]) else getString(R.string.label_patient_name, userName)
        }
    }

    /**
     * Creates an empty adapter with the slot click handler and a three-column grid. Nothing is set
     * up when the fragment has no context.
     */
    private fun setTimeSlotsData() {
        context?.let { mContext ->

            val dataList = ArrayList<TimeSlot>()

            val mViewListener = object : BindingItemClickListener<TimeSlot> {
                // Routes a tapped slot. The factory always receives the chosen slot before the
                // next screen opens, because later screens read it from there.
                override fun onItemClick(position: Int, item: TimeSlot) {
                    KeyboardUtil.closeKeyboard(view)
                    // A logged-out user outside the decision tree has the patient cleared and is
                    // sent to the scheduling activity with code 105, and the handler stops here.
                    if (!mGeneralPreferenceHelper2.isLoggedIn) {
                        getInstance().selectedTimeSlot = item
                        if (!getInstance().isUseDecisionTree) {
                            getInstance().setmPatientDetails(null)
                            getInstance().patientId = 0
                            startSchedulingActivity(105, null)
                            return
                        }

                    }

                    val schedulingTypeScreen = timeSlotRequest.schedulingTypeScreen
                    // Online doctor, online location and reschedule go toward confirmation. The
                    // reason typed in the location info field becomes the factory's comments.
                    if (schedulingTypeScreen == SchedulingTypeScreen.ONLINE_SCHEDULING_TYPE_DOCTOR.index || schedulingTypeScreen == SchedulingTypeScreen.ONLINE_SCHEDULING_TYPE_LOCATION.index || schedulingTypeScreen == SchedulingTypeScreen.RESCHEDULE_APPOINTMENT.index) {
                        getInstance().selectedTimeSlot = item
                        getInstance().comments = mBinding?.viewSchedulingLocationInfo?.reasonVisit?.text.toString()
                        // When the appointment is not with the care team, the decision tree skips
                        // validation and uses visitTypeReason, except for reschedules. Otherwise
                        // confirmation opens only if mPresenter.validate accepts the comments.
                        if (timeSlotRequest.scheduleAppointmentWith != SchedulingConstants.ScheduleAppointmentWith.CARE_TEAM.index) {

                            if (getInstance().isUseDecisionTree) {
                                if (timeSlotRequest.schedulingTypeScreen != SchedulingTypeScreen.RESCHEDULE_APPOINTMENT.index) {
                                    getInstance().comments = getInstance().visitTypeReason
                                }
                                showConfirmationDialog(item)

                            } else {
                                if (mPresenter.validate(getInstance().comments, mBinding?.viewSchedulingLocationInfo?.reasonVisit)) {
                                    showConfirmationDialog(item)
                                }
                            }
                        } else {
                            // Care-team bookings confirm directly for reschedules and for the
                            // listed start points. Every other start point first goes through the
                            // reason-for-visit step.
                            if (SchedulingTypeScreen.RESCHEDULE_APPOINTMENT.index == timeSlotRequest.schedulingTypeScreen) {
                                showConfirmationDialog(item)
                            } else {

                                if (getInstance().startFrom == SchedulingConstants.AppointmentStartFrom.FIND_FAV_LOCATION ||
                                        getInstance().startFrom == SchedulingConstants.AppointmentStartFrom.FIND_DOCTOR ||
                                        getInstance().startFrom == SchedulingConstants.AppointmentStartFrom.MY_HEALTH_TAB ||
                                        getInstance().startFrom == SchedulingConstants.AppointmentStartFrom.SCHEDULING_TAB ||
                                        getInstance().startFrom == SchedulingConstants.AppointmentStartFrom.COMPARE_CARE_MORE) {
                                    getInstance().comments = getInstance().visitTypeReason
                                    showConfirmationDialog(item)
                                } else {
                                    showReasonVisitWay(item)
                                }
                            }

                        }
                    } else if (schedulingTypeScreen == SchedulingTypeScreen.SCHEDULING_TYPE_WALK_IN_NOW.index || schedulingTypeScreen == SchedulingTypeScreen.SCHEDULING_TYPE_WALK_IN_LABS.index) {
                        getInstance().selectedTimeSlot = item
                        val mSchedulingConfirmationReservationFragment = SchedulingConfirmationReservationFragment.newInstance()
                        mSchedulingConfirmationReservationFragment.setTargetFragment(this@TimeSlotsFragment, REQUEST_CONFIRM_CLOCK_WISE_APPOINTMENT)
                        mCallbacks?.controller?.loadFragment(mSchedulingConfirmationReservationFragment)
                    }

                }
            }
            mTimeSlotsAdapter = TimeSlotsAdapter(mContext, dataList, mViewListener)
            mBinding?.viewTimeSlots?.timeSlotsList?.layoutManager = GridLayoutManager(mContext, NUMBER_OF_COLUMNS)
            // The grid's size does not depend on its adapter contents, so the RecyclerView can
            // skip re-measuring when items change.
            mBinding?.viewTimeSlots?.timeSlotsList?.setHasFixedSize(true)
            mBinding?.viewTimeSlots?.timeSlotsList?.adapter = mTimeSlotsAdapter
        }

    }

    private val dTConfirmationModel: ConfirmationModel
        get() {
            val model = ConfirmationModel()
            model.setmSchedulingRequest(getInstance().schedulingRequest)
            val details: ProfileDetails = getInstance().getmPatientDetails()
            model.userName = details.firstName
            mOneClickSchedulingResponse?.userName = getInstance().getmPatientDetails().firstName
            model.getmSchedulingRequest()!!.mComments = getInstance().visitTypeReason
            model.getmSchedulingRequest()!!.VisitTypeEpicCID = mVisitTypeEpicCID
            model.getmSchedulingRequest()!!.IsOpenStotsScheduling = getInstance().navigateDecisionTreeRequest?.scheduleType == 0
            if (getInstance().selectedTimeSlot != null) {
                model.setmSelectedTimeSlot(getInstance().selectedTimeSlot)
            }
            model.setmSelectedAddress(getInstance().practiceDetails)
            return model
        }

    /**
     * Strips every double-quote character from each slot's actualTime in place, then hands the
     * list to the adapter. The "see more" button appears when there are more than MORE_THRESHOLD
     * slots, so 12 slots show it and 9 do not.
     */
    private fun showTimeSlots(timeSlotList: List<TimeSlot>?) {
        if (CollectionUtils.isNotEmpty(timeSlotList)) {
            showListView()
            timeSlotList?.forEach { it.actualTime = it.actualTime?.replace("\"","") }
            mTimeSlotsAdapter?.setItems(timeSlotList)
            mBinding?.viewTimeSlots?.seeMoreTimeSlots?.visibility = if (timeSlotList!!.size > MORE_THRESHOLD) View.VISIBLE else View.GONE
            // The listener is replaced on every call, so it always expands the latest list and
            // then hides itself.
            mBinding?.viewTimeSlots?.seeMoreTimeSlots?.setOnClickListener {
                mTimeSlotsAdapter?.showFullItems(timeSlotList)
                mBinding?.viewTimeSlots?.seeMoreTimeSlots?.visibility = View.GONE
            }
        } else {
            showEmptyView()
        }
    }

    private fun showListView() {
        mBinding?.viewTimeSlots?.timeSlotsList?.visibility = View.VISIBLE
        mBinding?.viewTimeSlots?.timeSlotInstruction?.visibility = View.VISIBLE
        mBinding?.viewTimeSlots?.emptyTimeSlotsLabel?.visibility = View.GONE
    }

    /**
     * Hides the list, the instruction and the "see more" button. Only walk-in types get custom
     * empty text, and other types keep whatever text the label already has.
     */
    private fun showEmptyView() {
        mBinding?.viewTimeSlots?.timeSlotsList?.visibility = View.GONE
        mBinding?.viewTimeSlots?.timeSlotInstruction?.visibility = View.GONE
        mBinding?.viewTimeSlots?.emptyTimeSlotsLabel?.visibility = View.VISIBLE
        mBinding?.viewTimeSlots?.seeMoreTimeSlots?.visibility = View.GONE
        val schedulingTypeScreen = timeSlotRequest.schedulingTypeScreen
        if (schedulingTypeScreen == SchedulingTypeScreen.SCHEDULING_TYPE_WALK_IN_NOW.index) {
            mBinding?.viewTimeSlots?.emptyTimeSlotsLabel?.text = getString(R.string.no_more_reservations_available_for_list)

        } else if (schedulingTypeScreen == SchedulingTypeScreen.SCHEDULING_TYPE_WALK_IN_LABS.index) {
            mBinding?.viewTimeSlots?.emptyTimeSlotsLabel?.text = getString(R.string.empty_lab_reservations)
        }
    }

    /**
     * Compare-care starts and the reschedule title get a "cancel" back label with no left
     * drawable, and everything else gets "back". Either label finishes the controllers that are
     * present.
     */
    private fun setToolbar(view: View, title: String) {
        val schedulingFactory = getInstance()
        // Reschedule is detected by comparing the title with the reschedule string, so a different
        // title for that screen would change the back label.
        if (schedulingFactory.startFrom == SchedulingConstants.AppointmentStartFrom.COMPARE_CARE || title == getString(R.string.label_reshedule_appointment)) {
            context?.let { mContext ->
                val headerViewController = HeaderViewController(view, HeaderViewController.TOOLBAR_COMPLEX_COLLAPSING)
                headerViewController.beginSmallToolbarInit()
                        .setTitle(mContext, title)
                        .setBackTextVisibility(View.VISIBLE)
                        .setBackTextDrawableLeft(context, 0)
                        .setBackText(mContext, mContext.getString(R.string.cancel)) {
                            if (mCallbacks != null) {
                                mCallbacks?.controller?.finish()
                            }

                            if (mDashboardCallback != null) {
                                mDashboardCallback?.controller?.finish()
                            }
                        }
            }
        } else {
            context?.let { mContext ->
                val headerViewController = HeaderViewController(view, HeaderViewController.TOOLBAR_COMPLEX_COLLAPSING)
                headerViewController.beginSmallToolbarInit()
                        .setTitle(mContext, title)
                        .setBackTextVisibility(View.VISIBLE)
                        .setBackText(mContext, mContext.getString(R.string.lbl_back)) {
                            if (mCallbacks != null) {
                                mCallbacks?.controller?.finish()
                            }

                            if (mDashboardCallback != null) {
                                mDashboardCallback?.controller?.finish()
                            }
                        }
            }
        }
    }

    /**
     * Only RESULT_OK results are handled. Cancelled results leave the screen unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK == resultCode) {

            when (requestCode) {
                REQUEST_CALENDAR_CODE -> {
                    // The value is null only when no Intent came back. A missing "selected_date"
                    // extra yields 0.
                    val selectedDateMillis: Long? = data?.getLongExtra("selected_date", 0)
                    if (selectedDateMillis != null) {
                        calTime.timeInMillis = selectedDateMillis
                        mBinding?.viewTimeSlots?.timeSlotDate?.text = DateUtil.formatDate(calTime.time, "EEE, MMM dd")
                        setCurrentDate(calTime)
                        // The previous arrow hides when the picked day's label equals defaultDate
                        // and shows for any other day.
                        mBinding?.viewTimeSlots?.previousMonth?.visibility = if (defaultDate == mBinding?.viewTimeSlots?.timeSlotDate?.text) View.INVISIBLE else View.VISIBLE
                        if (mVisitTypeEpicCID != null) {
                            timeSlotRequest.VisitTypeEpicCID = mVisitTypeEpicCID
                        }
                        if (getInstance().isOpenTimeSlots) {
                            timeSlotRequest.scheduleAppointmentWith = SchedulingConstants.ScheduleAppointmentWith.FAVOURITE_DOCTOR.index
                        }
                        mPresenter.getTimeSlotsDateWise(timeSlotRequest)
                    }
                }
                // A new location is written into the factory and the date resets to now. The full
                // details are reloaded rather than just the slots, so the headers refresh too.
                REQUEST_RE_SCHEDULE_CODE -> if (data != null) {
                    val address = data.getParcelableExtra<Address>("scheduling_data")
                    if (address != null) {
                        getInstance().isMultiSelect = true
                        getInstance().practiceId = address.masterId
                        getInstance().practiceAddressId = address.id
                        getInstance().practiceDetails = address
                        // The date resets to the current moment, and setCurrentDate below puts it
                        // into the request in the full timestamp form used for today.
                        calTime.time = Calendar.getInstance().time
                        setCurrentDate(calTime)
                        if (getInstance().isOpenTimeSlots) {
                            timeSlotRequest.scheduleAppointmentWith = SchedulingConstants.ScheduleAppointmentWith.FAVOURITE_DOCTOR.index
                        }
                        mPresenter.getScheduleAppointmentDetail(timeSlotRequest)
                    }
                }
                REQUEST_CONFIRM_CLOCK_WISE_APPOINTMENT -> {
                    if (mVisitTypeEpicCID != null) {
                        timeSlotRequest.VisitTypeEpicCID = mVisitTypeEpicCID
                    }
                    if (getInstance().isOpenTimeSlots) {
                        timeSlotRequest.scheduleAppointmentWith = SchedulingConstants.ScheduleAppointmentWith.FAVOURITE_DOCTOR.index
                    }
                    mPresenter.getTimeSlotsDateWise(timeSlotRequest)
                }
                // After an OK from the confirmation screen, a reschedule marks the activity result
                // and closes. Other flows refetch slots for the same day.
                REQUEST_CONFIRM_EPIC_APPOINTMENT -> {
                    if (timeSlotRequest.schedulingTypeScreen == SchedulingTypeScreen.RESCHEDULE_APPOINTMENT.index) {
                        // Notify appointment activity for reschedule changes
                        (activity as? ScheduleAppointmentActivity)?.setResultSet(true)
                        mCallbacks?.controller?.finish()

                    } else {
                        if (mVisitTypeEpicCID != null) {
                            timeSlotRequest.VisitTypeEpicCID = mVisitTypeEpicCID
                        }
                        if (getInstance().isOpenTimeSlots) {
                            timeSlotRequest.scheduleAppointmentWith = SchedulingConstants.ScheduleAppointmentWith.FAVOURITE_DOCTOR.index
                        }
                        mPresenter.getTimeSlotsDateWise(timeSlotRequest)
                    }
                }
            }

        }
    }

    /**
     * Today is sent with its time of day and any other day as a plain date, both converted through
     * DateUtil.getLocalToUTCDate. A null calendar leaves currentDate as it was.
     */
    private fun setCurrentDate(calendar: Calendar?) {
        if (calendar != null) {
            if (DateUtils.isToday(calendar.time.time)) {
                timeSlotRequest.currentDate = DateUtil.getLocalToUTCDate(calendar.time, "yyyy-MM-dd'T'HH:mm:ss")
            } else {
                timeSlotRequest.currentDate = DateUtil.getLocalToUTCDate(calendar.time, "yyyy-MM-dd")
            }
        }
    }

    /**
     * First-load callback. It sets the reason field's visibility, stores the response and its
     * practice in the factory, sets the day from the first slot, builds the header for the current
     * type, then shows the slots and fades in the top container.
     */
    override fun showSchedulingAppointmentDetails(oneClickSchedulingResponse: OneClickSchedulingResponse?) {

        // With open time slots this switches to care team, which the next check uses to hide the
        // reason field.
        if (getInstance().isOpenTimeSlots) {
            timeSlotRequest.scheduleAppointmentWith = SchedulingConstants.ScheduleAppointmentWith.CARE_TEAM.index
        }

        if (!mGeneralPreferenceHelper2.isLoggedIn) {
            mBinding!!.viewSchedulingLocationInfo.reasonVisit.visibility = View.GONE
        } else if (timeSlotRequest.scheduleAppointmentWith == SchedulingConstants.ScheduleAppointmentWith.CARE_TEAM.index) {
            mBinding!!.viewSchedulingLocationInfo.reasonVisit.visibility = View.GONE
        } else {
            mBinding!!.viewSchedulingLocationInfo.reasonVisit.visibility = View.VISIBLE
        }


        mOneClickSchedulingResponse = oneClickSchedulingResponse
        val mSchedularFactory = getInstance()
        // The factory always gets a practice Address, using an empty one when the response has
        // none, so the two lines below can set fields on it.
        mSchedularFactory.practiceDetails = mOneClickSchedulingResponse?.practice?.address ?: Address()
        mSchedularFactory.practiceDetails.isMultiSelect = mOneClickSchedulingResponse!!.isMultiSelect
        mSchedularFactory.practiceDetails.masterName = mOneClickSchedulingResponse?.practice?.name

        if (null != mOneClickSchedulingResponse?.provider) {
            // Provider details are derived from the response only when a provider id is set and no
            // details are cached yet.
            if (mSchedularFactory.providerId != 0 && getInstance().getmProviderDetails() == null) {
                mSchedularFactory.setProviderDetails(mPresenter.getDoctorFromViewDatum(mOneClickSchedulingResponse!!.provider))
            }
        }

        // The first returned slot decides the displayed day and defaultDate. Later previous-arrow
        // checks are therefore relative to the first available day, not to today.
        if (oneClickSchedulingResponse?.timeSlots != null && oneClickSchedulingResponse.timeSlots.isNotEmpty()) {
            val mTimeSlot = oneClickSchedulingResponse.timeSlots[0]
            calTime.time = DateUtil.formatDateStringToDateWithTimeZone(mTimeSlot.actualTime, "yyyy-MM-dd'T'HH:mm:ss")
            defaultDate = DateUtil.formatDateTimeWithTimeZone(
                    mTimeSlot.actualTime,
                    "yyyy-MM-dd'T'HH:mm:ss",
                    "EEE, MMM dd")?.toString()
            mBinding?.viewTimeSlots?.timeSlotDate?.text = defaultDate
            if (timeSlotRequest.schedulingTypeScreen == SchedulingTypeScreen.SCHEDULING_TYPE_WALK_IN_NOW.index) {

                // Walk-in-now shows the "today" label only when that first slot falls on the
                // current day.
                if (DateUtils.isToday(calTime.time.time)) {
                    val mDate = getString(R.string.label_today,
                            DateUtil.formatDateTimeWithTimeZone(
                                    mTimeSlot.actualTime,
                                    "yyyy-MM-dd'T'HH:mm:ss",
                                    "MMM dd")?.toString())
                    mBinding?.viewTimeSlots?.timeSlotDate?.text = mDate
                } else {
                    mBinding?.viewTimeSlots?.timeSlotDate?.text = defaultDate
                }
            }
        }

        val schedulingTypeScreen = timeSlotRequest.schedulingTypeScreen
        if (schedulingTypeScreen == SchedulingTypeScreen.ONLINE_SCHEDULING_TYPE_DOCTOR.index) {
            initOnlineDoctorScheduling()
        } else if (schedulingTypeScreen == SchedulingTypeScreen.ONLINE_SCHEDULING_TYPE_LOCATION.index) {
            initOnlineLocationScheduling()
        } else if (schedulingTypeScreen == SchedulingTypeScreen.SCHEDULING_TYPE_WALK_IN_NOW.index) {
            initOnlineWalKinNowScheduling()
        } else if (schedulingTypeScreen == SchedulingTypeScreen.SCHEDULING_TYPE_WALK_IN_LABS.index) {
            initWalkInLabScheduling()
        } else if (schedulingTypeScreen == SchedulingTypeScreen.RESCHEDULE_APPOINTMENT.index) {
            initRescheduleAppointment()
        }

        // Runs after the per-type setup, so the decision tree hides the reason field whatever was
        // decided above. Reschedules are the exception.
        if (getInstance().isUseDecisionTree && timeSlotRequest.schedulingTypeScreen != SchedulingTypeScreen.RESCHEDULE_APPOINTMENT.index) {
            mBinding?.viewSchedulingLocationInfo?.reasonVisit?.visibility = View.GONE
        }
        showTimeSlots(oneClickSchedulingResponse?.timeSlots)
        mBinding?.topContainer?.visibility = View.VISIBLE
        TransitionManager.beginDelayedTransition(mBinding!!.root as ViewGroup?, Fade())
    }

    /**
     * A null list shows the empty view. An empty list reaches the same view through showTimeSlots.
     */
    override fun showTimeSlotsFromApi(timeSlotList: List<TimeSlot>?) {
        if (timeSlotList != null) {
            showTimeSlots(timeSlotList)
        } else {
            showEmptyView()
        }
        if (getInstance().isOpenTimeSlots) {
            // Sets scheduleAppointmentWith to 1 after each fetch. The fetch paths set the
            // favourite-doctor value again before the next request.
            timeSlotRequest.scheduleAppointmentWith = 1
        }
    }

    /**
     * Blocks screen navigation and starts the loading view. hideLoading reverses both.
     */
    override fun showLoading() {
        blockScreenNavigation()
        mBinding?.genericLoadingScreen?.start()

    }

    override fun hideLoading() {
        unblockScreenNavigation()
        mBinding?.genericLoadingScreen?.stop()
    }

    /**
     * Builds the confirmation model for the reason-for-visit step. Compare-care starts fetch
     * reason types through the presenter, which answers in onVisitTypeFetch. Other starts open
     * ReasonVisitTypeFragment directly.
     */
    private fun showReasonVisitWay(item: TimeSlot) {

        val model = ConfirmationModel()
        val userName = if (mOneClickSchedulingResponse?.userName != null) mOneClickSchedulingResponse!!.userName else null
        model.userName = if (userName != null && userName.trim { it <= ' ' }.contains(" ")) userName.split(" ").toTypedArray()[0] else userName
        model.visitType = visitType
        model.setmSelectedTimeSlot(item)
        model.setmSelectedAddress(mOneClickSchedulingResponse?.practice?.address)
        model.setmSelectedDoctor(getInstance().getmProviderDetails())
        model.setmSchedulingRequest(getInstance().schedulingRequest)
        model.setmSchedulingTypeScreen(timeSlotRequest.schedulingTypeScreen)
        model.setmAppointmentId(getInstance().appointmentId)
        model.setmPatientDetailsId(getInstance().schedulingRequest.mProfileId)
        // The slot's own duration is used here. The schedulingRequest set above must be non-null
        // for the !!.
        model.getmSchedulingRequest()!!.Duration = item.duration

        val mBundle = Bundle()
        mBundle.putString("mFrom", mComeFrom)
        mBundle.putParcelable("ConfirmAppointmentModel", model)

        if (!TextUtils.isEmpty(mComeFrom) && mComeFrom == getString(R.string.analytics_compare_care_appt_success_prefix)) {
            reasonVisitRequest.mProviderId = getInstance().schedulingRequest.mProviderId
            reasonVisitRequest.mProfileId = getInstance().getPatientId()
            mPresenter.getReasonVisitType(reasonVisitRequest, mBundle)

        } else {
            val mReasonForVisitFragment = ReasonVisitTypeFragment.newInstance(mBundle)
            mCallbacks?.controller?.loadFragment(mReasonForVisitFragment)
        }

    }

    /**
     * Opens the symptom screen with the bundle built here, extended with the first default visit
     * type.
     */
    override fun onVisitTypeFetch(response: List<ReasonVisitTypeResponse>, bundle: Bundle) {

        val fragment = SymptomFragment.newInstance(getDirectBundle(response, bundle))
        mCallbacks?.controller?.loadFragment(fragment)
    }

    /**
     * Mutates and returns the same bundle. If the response holds no default entries, the bundle is
     * passed on unchanged.
     */
    private fun getDirectBundle(response: List<ReasonVisitTypeResponse>, bundle: Bundle): Bundle {
        val mList = getDefaultInList(response)
        if (mList.isNotEmpty()) {
            bundle.putString("select_visit_ecpicId", mList[0].epicCID)
            bundle.putInt("selected_visit_id", mList[0].id)
            bundle.putString("selected_visit_Text", mList[0].visitType)
        }
        return bundle
    }

    /**
     * Keeps the entries flagged as default, in response order. For [A, B*, C*], where * marks a
     * default, the result is [B, C], and getDirectBundle then uses B.
     */
    private fun getDefaultInList(response: List<ReasonVisitTypeResponse>): List<ReasonVisitTypeResponse> {
        val mList = ArrayList<ReasonVisitTypeResponse>()

        response.forEach {
            if (it.isDefault) {
                mList.add(it)
            }
        }
        return mList
    }

    /**
     * Builds the ConfirmationModel for ConfirmSchedulingFragment. Its OK result returns as
     * REQUEST_CONFIRM_EPIC_APPOINTMENT.
     */
    private fun showConfirmationDialog(item: TimeSlot) {

        val model = ConfirmationModel()
        if (getInstance().isUseDecisionTree) {
            // The decision tree overrides the tapped slot's duration on the slot object itself,
            // and replaces the user name with the patient's first name.
            item.duration = getInstance().decisionTreeDuration
            mOneClickSchedulingResponse?.userName = getInstance().getmPatientDetails().firstName
        }

        val userName = if (mOneClickSchedulingResponse?.userName != null) mOneClickSchedulingResponse?.userName else null
        model.userName = if (userName != null && userName.trim { it <= ' ' }.contains(" ")) userName.split(" ").toTypedArray()[0] else userName
        model.visitType = visitType
        model.setmSelectedTimeSlot(item)
        model.setmSelectedAddress(mOneClickSchedulingResponse?.practice?.address)
        model.setmSelectedDoctor(getInstance().getmProviderDetails())
        model.setmSchedulingRequest(getInstance().schedulingRequest)

        if (getInstance().isOpenTimeSlots) {
            model.getmSchedulingRequest()!!.mScheduleAppointmentWith = 1
        }

        model.getmSchedulingRequest()!!.symptomList = getInstance().symptomList

        // Comments come from visitTypeReason in the decision tree, except for reschedules, which
        // keep what the request already holds. Outside the tree they come from the factory's
        // comments.
        if (getInstance().isUseDecisionTree) {
            if (timeSlotRequest.schedulingTypeScreen != SchedulingTypeScreen.RESCHEDULE_APPOINTMENT.index) {
                model.getmSchedulingRequest()!!.mComments = getInstance().visitTypeReason
            }
        } else {
            model.getmSchedulingRequest()!!.mComments = getInstance().comments
        }

        if (getInstance().isUseDecisionTree) {
            model.getmSchedulingRequest()!!.Duration = getInstance().decisionTreeDuration
        } else {
            model.getmSchedulingRequest()!!.Duration = item.duration
        }
        model.setmSchedulingTypeScreen(timeSlotRequest.schedulingTypeScreen)
        model.setmAppointmentId(getInstance().appointmentId)
        model.setmPatientDetailsId(getInstance().schedulingRequest.mProfileId)

        if (mVisitTypeEpicCID != null) {
            model.getmSchedulingRequest()!!.VisitTypeEpicCID = mVisitTypeEpicCID
        }

        // Any nonzero id is copied, so an argument of 7 sets 7, while the default 0 leaves the
        // request's value alone.
        if (mVisitTypeDbId == null || mVisitTypeDbId != 0) {
            model.getmSchedulingRequest()!!.VisitTypeDbId = mVisitTypeDbId
        }

        // The decision tree replaces whatever id was set just above with this fixed value.
        if (getInstance().isUseDecisionTree) {
            model.getmSchedulingRequest()!!.VisitTypeDbId = 32
        }

        val mBundle = Bundle()
        mBundle.putParcelable("ConfirmAppointmentModel", model)

        val mConfirmSchedulingFragment = ConfirmSchedulingFragment.newInstance(mBundle)
        mConfirmSchedulingFragment.setTargetFragment(this@TimeSlotsFragment, REQUEST_CONFIRM_EPIC_APPOINTMENT)
        mCallbacks?.controller?.loadFragment(mConfirmSchedulingFragment)
    }

    /**
     * Asks the presenter to map visitType only for online doctor, online location and walk-in lab
     * screens. Every other type returns 0.
     */
    private val visitTypeIndex: Int
        get() {
            var visitTypeId = 0

            val schedulingTypeScreen = timeSlotRequest.schedulingTypeScreen
            if (schedulingTypeScreen == SchedulingTypeScreen.ONLINE_SCHEDULING_TYPE_DOCTOR.index || schedulingTypeScreen == SchedulingTypeScreen.ONLINE_SCHEDULING_TYPE_LOCATION.index || schedulingTypeScreen == SchedulingTypeScreen.SCHEDULING_TYPE_WALK_IN_LABS.index) {
                visitTypeId = mPresenter.getVisitType(visitType)
            }
            return visitTypeId
        }

    /**
     * Server errors reported through this callback produce no UI on this screen.
     */
    override fun showServerError(serverError: ServerError?) {}

    /**
     * Shows the error and hides the top container. Whatever callback type the dialog reports, the
     * screen is finished.
     */
    override fun showServerErrorOnScreenLoad(serverError: ServerError?) {
        activity?.let { mContext ->
            ErrorController.showError(mContext, serverError, object : ErrorController.Callbacks {
                override fun onCall(type: ErrorController.Type) {
                    mCallbacks?.controller?.finish()
                }
            })
            mBinding?.topContainer?.visibility = View.INVISIBLE
        }
    }

    /**
     * On error, the field gets focus and a required-field message, and the scroll view returns to
     * the top. Otherwise the error is cleared.
     */
    override fun setReasonForVisit(error: Boolean, materialEditText: MaterialEditText?) {
        if (error) {
            materialEditText?.requestFocus()
            materialEditText?.error = getString(R.string.validation_required_field)
            getLocationCoordinate()
        } else {
            materialEditText?.error = null

        }
    }

    /**
     * Scrolls the screen's scroll view back to its top.
     */
    private fun getLocationCoordinate() {
        mBinding?.scrollView?.scrollTo(0, 0)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is detached here, so it must not call back into the view after this point.
        mPresenter.detachView()
        mPresenter.onDestroyed()
    }

    /**
     * Clears the factory's visit type, visit text, comments and selected slot only when the
     * fragment is being removed while logged in. A plain pause, such as opening the calendar,
     * keeps them.
     */
    override fun onPause() {
        super.onPause()
        if (isRemoving) {
            if (mGeneralPreferenceHelper2.isLoggedIn) {
                getInstance().updateVisitType(0)
                getInstance().timeSlotRequest!!.visitTypeText = ""
                getInstance().comments = ""
                getInstance().setSelectedTimeSlot(null)
            }
        }
    }

    /**
     * The request codes tell the results apart in onActivityResult. INDEX_THREE caps the
     * specialties shown, MORE_THRESHOLD controls the "see more" button, and NUMBER_OF_COLUMNS sets
     * the grid width.
     */
    companion object {

        const val INC_DEC_FACTOR = 1
        const val INDEX_THREE = 3
        const val MORE_THRESHOLD = 9
        private const val NUMBER_OF_COLUMNS = 3
        const val RADIO_BUTTON_TEXT_SIZE = 18f
        const val REQUEST_CALENDAR_CODE = 111
        const val REQUEST_CONFIRM_CLOCK_WISE_APPOINTMENT = 116
        const val REQUEST_CONFIRM_EPIC_APPOINTMENT = 115
        const val REQUEST_RE_SCHEDULE_CODE = 114
        const val SCALE_FACTOR = 0.7f

        /**
         * With no arguments, every argument-backed field keeps its default.
         */
        @JvmStatic
        fun newInstance(): TimeSlotsFragment {
            return TimeSlotsFragment()
        }

        /**
         * Reads the "mFrom", "select_visit_ecpicId" and "selected_visit_id" keys from the bundle
         * in onCreate. A null bundle behaves like the no-argument version.
         */
        @JvmStatic
        fun newInstance(bundle: Bundle?): TimeSlotsFragment {
            val timeSlotsFragment = TimeSlotsFragment()
            timeSlotsFragment.arguments = bundle
            return timeSlotsFragment
        }
    }

}
