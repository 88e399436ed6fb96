/*
 * Shows the confirmation step for a walk-in or lab reservation. It fills the screen from the
 * shared AppointmentSchedulingFactory singleton (selected time slot, patient, practice) and lets
 * the user edit the contact phone, pick an SMS reminder lead time and toggle survey texts. The
 * confirm button copies these inputs into the factory's scheduling request and passes it to the
 * injected presenter, which answers through the view callbacks for loading, success and server
 * errors. Injection happens in onCreate, inflation in onCreateContentView, and presenter
 * attachment and listener wiring in onViewCreated, so that order must hold.
 */
package com.galtalia.app.newfeature.appointments.scheduling.confirmations.urgentcarereservation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.databinding.DataBindingUtil

import com.galtalia.app.R
import com.galtalia.app.GaltaLiaApplication
import com.galtalia.app.baseui.BaseActivity
import com.galtalia.app.baseui.HeaderViewController
import com.galtalia.app.baseui.fragment.BaseFragment
import com.galtalia.app.databinding.FragmentSchedulingConfirmReservationBinding
import com.galtalia.app.intent.MainIntent
import com.galtalia.app.intent.SelectionTypeIntent
import com.galtalia.app.model.entities.ProfileDetails
import com.galtalia.app.model.entities.ServerError
import com.galtalia.app.model.entities.appointments.AppointmentDetailRequest
import com.galtalia.app.model.entities.mrn.response.DoesUserHasSLAccAndMyChartAccResponse
import com.galtalia.app.newfeature.ControllerCallBack
import com.galtalia.app.newfeature.appointments.root.AppointmentSchedulingFactory
import com.galtalia.app.newfeature.appointments.root.SchedulingConstants
import com.galtalia.app.newfeature.appointments.scheduling.timeslots.TimeSlotsFragment
import com.galtalia.app.util.CircleImageView
import com.galtalia.app.util.DateUtil
import com.galtalia.app.util.ErrorController
import com.galtalia.app.util.Image
import com.galtalia.app.util.StringsUtil

import java.util.Calendar

import javax.inject.Inject

/**
 * Implements the view side of the presenter contract; several presenter callbacks are
 * intentionally left empty here.
 */
class SchedulingConfirmationReservationFragment : BaseFragment(), SchedulingConfirmationReservationView {
    /**
     * Null until onCreateContentView inflates the layout, which is why most accesses below go
     * through safe calls.
     */
    private var mBinding: FragmentSchedulingConfirmReservationBinding? = null
    @Inject
    lateinit var mPresenter: SchedulingConfirmationReservationPresenter
    /**
     * Maps reminder labels to minutes. It is filled in setDataInViews, and mutableMapOf keeps
     * insertion order, so the key list built in onViewCreated runs "15 min", "30 min", "1 hour",
     * and so on.
     */
    private val smsAlertTimingsMap = mutableMapOf<String, Int>()
    /**
     * The label currently chosen for the SMS reminder. It must always be a key of
     * smsAlertTimingsMap, because getSMSTime looks it up with a non-null assertion.
     */
    private var mSelectedKey: String = "30 min"
    private var mCallbacks: ControllerCallBack? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The hosting context must implement ControllerCallBack, otherwise this cast throws when
        // the fragment is attached.
        mCallbacks = context as ControllerCallBack?
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills the lateinit mPresenter, which must be done before onViewCreated calls attachView.
        GaltaLiaApplication.getAppComponent(context).inject(this)
    }

    override fun onCreateContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The inflater is asserted non-null, so a null inflater from the base class would throw
        // here.
        mBinding = DataBindingUtil.inflate(inflater!!, R.layout.fragment_scheduling_confirm_reservation, container, false)
        return mBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaches the presenter before any listener can call scheduleAppointment.
        mPresenter.attachView(this)
        setToolbar(view)
        // Runs before the SMS key list is built below, because that list depends on the map this
        // call fills.
        setDataInViews()
        mBinding?.switchSurveyText?.isChecked = true
        // Walk-in labs need no disclaimer acceptance, so confirm is enabled at once and the hidden
        // acceptAll box is pre-checked. Every other type starts with confirm disabled until the
        // user ticks acceptAll.
        if (AppointmentSchedulingFactory.getInstance().timeSlotRequest.schedulingTypeScreen
                == SchedulingConstants.SchedulingTypeScreen.SCHEDULING_TYPE_WALK_IN_LABS.index) {
            mBinding?.layoutDisclaimerHeader?.visibility = View.GONE
            mBinding?.textHeader?.text = if (AppointmentSchedulingFactory.getInstance().timeSlotRequest.visitType == SchedulingConstants.SchedulingVisitType.TIME_TOLERANCE.index) getString(R.string.label_timed_tolerance_lab) else getString(R.string.label_standard_lab)
            mBinding?.confirmButton?.isEnabled = true
            mBinding?.layoutCheck?.visibility = View.GONE
            mBinding?.acceptAll?.isChecked = true
            mBinding?.footerText?.visibility = View.GONE
        } else {
            mBinding?.layoutDisclaimerHeader?.visibility = View.VISIBLE
            mBinding?.textHeader?.text = getString(R.string.label_walk_in_reservation)
            mBinding?.confirmButton?.isEnabled = false
            mBinding?.layoutCheck?.visibility = View.VISIBLE
            mBinding?.footerText?.visibility = View.VISIBLE
        }

        mBinding?.textChangeTime?.setOnClickListener {
            // When this screen was opened from the time-slot list, finishing the controller
            // returns there. Otherwise the activity is finished with a result that carries no
            // scheduling-error flag.
            if (targetFragment != null && targetFragment is TimeSlotsFragment) {
                mCallbacks?.controller?.finish()
            } else {
                setActivityResultAndFinish(false)
            }
        }

        mBinding?.textChangePhone?.setOnClickListener {
            // Swaps the read-only phone row for the edit field and opens the keyboard on it.
            mBinding?.layoutPhoneUneditable?.visibility = View.GONE
            mBinding?.layoutPhoneEditable?.visibility = View.VISIBLE
            mBinding?.phoneNumber?.requestFocus()
            val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(mBinding?.phoneNumber, 0)
        }
        mBinding?.textCancelPhone?.setOnClickListener {
            val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
            mBinding?.layoutPhoneUneditable?.visibility = View.VISIBLE
            mBinding?.layoutPhoneEditable?.visibility = View.GONE
            // Discards the edit by restoring the field from textTempPhone, the last saved number.
            mBinding?.phoneNumber?.setText(mBinding?.textTempPhone?.text)
            // A failed save may have disabled confirm, so the button is re-derived from acceptAll.
            mBinding?.confirmButton?.isEnabled = mBinding?.acceptAll?.isChecked!!
        }
        mBinding?.savePhoneButton?.setOnClickListener {
            // A save succeeds only when the number passes the length check. On success
            // textTempPhone becomes the new value, and that value is what confirm sends.
            if (shouldChangePhoneNumber()) {
                val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
                mBinding?.layoutPhoneUneditable?.visibility = View.VISIBLE
                mBinding?.layoutPhoneEditable?.visibility = View.GONE
                mBinding?.textTempPhone?.setText(mBinding?.phoneNumber?.text)
                mBinding?.confirmButton?.isEnabled = mBinding?.acceptAll?.isChecked!!
            } else {
                // Confirm stays disabled while an invalid number is pending, until a valid save or
                // a cancel re-enables it.
                mBinding?.confirmButton?.isEnabled = false
                mBinding?.phoneNumber?.error = getString(R.string.invalid_phone_number)
            }
        }
        val smsAlertList = arrayListOf<String>()
        smsAlertList.addAll(smsAlertTimingsMap.keys)
        // Index 1 of the insertion-ordered key list is "30 min", which matches the default
        // mSelectedKey.
        mBinding?.selectSmsAlertTime?.setText(smsAlertList[1] + " " +getString(R.string.sms_alert_text))
        mBinding?.selectSmsAlertTime?.setOnClickListener {
            // The chosen label comes back through onActivityResult under
            // REQUEST_CODE_SELECT_QUESTION.
            startActivityForResult(SelectionTypeIntent(context, getString(R.string.title_choose_sms_reminder), smsAlertList), REQUEST_CODE_SELECT_QUESTION)
        }
        mBinding?.acceptAll?.setOnClickListener {
            mBinding?.confirmButton?.isEnabled = mBinding?.acceptAll?.isChecked!!
        }
        mBinding?.confirmButton?.setOnClickListener {
            // Mutates the shared request held by the factory instead of building a new one.
            val scheduleRequest = AppointmentSchedulingFactory.getInstance().getSchedulingRequest()
            // The survey switch starts checked from onViewCreated, so this sends true unless the
            // user turns it off.
            scheduleRequest.mCanSendSurveyText = mBinding?.switchSurveyText?.isChecked!!
            // For example, picking "2 hours" makes getSMSTime return 120.
            scheduleRequest.mSmsAlertMinutes = getSMSTime()
            scheduleRequest.mContactNumber = StringsUtil.formatPhoneNumber(mBinding?.textTempPhone?.text?.toString().orEmpty())
            mPresenter.scheduleAppointment(scheduleRequest)
        }
    }

    private fun shouldChangePhoneNumber(): Boolean {
        // The edit field's text is formatted first. The number is accepted only when that result
        // is non-empty and exactly 10 characters long.
        val phoneNumber = StringsUtil.formatPhoneNumber(mBinding?.phoneNumber?.text.toString())
        return !TextUtils.isEmpty(phoneNumber) && phoneNumber.length == 10
    }

    private fun setDataInViews() {
        smsAlertTimingsMap["15 min"] = 15
        smsAlertTimingsMap["30 min"] = 30
        smsAlertTimingsMap["1 hour"] = 60

        smsAlertTimingsMap["2 hours"] = 120
        smsAlertTimingsMap["3 hours"] = 180
        smsAlertTimingsMap["4 hours"] = 240

        smsAlertTimingsMap["5 hours"] = 300
        smsAlertTimingsMap["6 hours"] = 360

        val date = AppointmentSchedulingFactory.getInstance().selectedTimeSlot.actualTime
        // Converts the slot's ISO-like timestamp into a long date such as "Monday, March 04,
        // 2024".
        var apptDate = DateUtil.formatDateTimeWithTimeZone(date, "yyyy-MM-dd'T'HH:mm:ss", "EEEE, MMMM dd, yyyy")
        // Only walk-in-now slots that fall on the current day switch to the "today" label, which
        // shows a short "MMM dd" date.
        if (AppointmentSchedulingFactory.getInstance().timeSlotRequest.schedulingTypeScreen == SchedulingConstants.SchedulingTypeScreen.SCHEDULING_TYPE_WALK_IN_NOW.index) {
            val c = Calendar.getInstance()
            c.time = DateUtil.formatDateStringToDateWithTimeZone(date, "yyyy-MM-dd'T'HH:mm:ss")
            if (DateUtils.isToday(c.time.time)) {
                apptDate = getString(R.string.label_today, DateUtil.formatDateTimeWithTimeZone(AppointmentSchedulingFactory.getInstance().selectedTimeSlot.actualTime, "yyyy-MM-dd'T'HH:mm:ss", "MMM dd")?.toString())
            }
        }
        // The time is shown with a lowercase meridiem, for example "2:30 pm".
        val apptTime = DateUtil.formatDateTimeWithTimeZone(date, "yyyy-MM-dd'T'HH:mm:ss", "h:mm a")?.toLowerCase().orEmpty()
        mBinding?.textUserName?.text = "For " + AppointmentSchedulingFactory.getInstance().getmPatientDetails().firstName.orEmpty()
        mBinding?.textHospitalName?.text = StringsUtil.fromHtml(AppointmentSchedulingFactory.getInstance().practiceDetails?.masterName.orEmpty())
        mBinding?.textHospitalAddress?.text  = AppointmentSchedulingFactory.getInstance().practiceDetails?.fullAddress.orEmpty()
        mBinding?.textDate?.text = apptDate
        mBinding?.textTime?.text = apptTime
        // The read-only row shows the formatted number, while the edit field gets the raw number.
        mBinding?.textTempPhone?.text = StringsUtil.getFormattedNumber(getTempMobileNumber())
        mBinding?.phoneNumber?.setText(getTempMobileNumber())
        mBinding?.selectSmsAlertTime?.setText(mSelectedKey + " " +getString(R.string.sms_alert_text))
        // The avatar view is asserted non-null, so this requires the binding to be inflated.
        setUserAvatar(mBinding?.photoPaitent!!)
    }

    private fun getTempMobileNumber(): String {
        // The preferred-phone logic applies only to profiles linked to MyChart. Any other profile,
        // or an unknown preference code, falls through to the general phoneNumber, or "" when it
        // is missing.
        if (AppointmentSchedulingFactory.getInstance()?.getmPatientDetails()?.isProfileLinkedToMyChart == true) {
            val patientDetails = AppointmentSchedulingFactory.getInstance()?.getmPatientDetails()
            val defaultPhone = patientDetails?.preferredPhoneNumber
            // For each preference code, the matching number is used when it is non-empty.
            // Otherwise the general phoneNumber is used.
            if (defaultPhone != null && defaultPhone == 1) { // home
                // Check if home phone number is available or not
                return if (!TextUtils.isEmpty(patientDetails?.homePhoneNumber)) {
                    patientDetails?.homePhoneNumber!!
                } else { // Return default phone number
                    patientDetails?.phoneNumber ?: ""
                }
            } else if (defaultPhone != null && defaultPhone == 2) { // work
                // Check if Work phone number available or not
                return if (!TextUtils.isEmpty(patientDetails?.workPhoneNumber)) {
                    patientDetails?.workPhoneNumber!!
                } else { // Return default phone number
                    patientDetails?.phoneNumber ?: ""
                }
            } else if (defaultPhone != null && defaultPhone == 3) { // cell
                // Check if mobile phone number available or not
                return if (!TextUtils.isEmpty(patientDetails?.mobilePhoneNumber)) {
                    patientDetails?.mobilePhoneNumber!!
                } else { // Return default phone number
                    patientDetails?.phoneNumber ?: ""
                }
            }
        }
        return AppointmentSchedulingFactory.getInstance()?.getmPatientDetails()?.phoneNumber ?: ""
    }

    private fun getSMSTime(): Int {
        // Throws if mSelectedKey is not a key of the map, so the selection screen must return one
        // of the listed labels.
        return smsAlertTimingsMap[mSelectedKey]!!
    }

    override fun getScreenName(): String {
        return getString(R.string.analytics_screen_scheduling_confirm_reservation)
    }

    private fun setToolbar(view: View) {
        // Sets up the collapsing toolbar. Its "Cancel" back text finishes the controller rather
        // than returning a result.
        val toolbarView = HeaderViewController(view, HeaderViewController.TOOLBAR_COMPLEX_COLLAPSING).beginSmallToolbarInit()
        toolbarView.setTitle(activity as Context?, getString(R.string.confirm_reservation))
                .setBackTextVisibility(View.VISIBLE)
                .setBackTextDrawableLeft(context, 0)
                .setBackText(activity as Context?, getString(R.string.cancel), View.OnClickListener {
                            mCallbacks?.controller?.finish()
                        }
                )
    }

    override fun onScheduleAppointmentSuccess(scheduleAppointmentResponse: AppointmentDetailRequest) {
        // Tags the server response with the factory's patient id before it opens the main screen.
        scheduleAppointmentResponse.profileId =  AppointmentSchedulingFactory.getInstance().patientId
        val intent  = MainIntent(context, scheduleAppointmentResponse)
        // Passes through the caller's "mFrom" argument, or an empty string when absent, as it is
        // with newInstance's empty bundle.
        intent.putExtra("mFrom", if (!TextUtils.isEmpty(arguments?.getString("mFrom"))) arguments?.getString("mFrom").orEmpty()
        else "")
        startActivity(intent)
    }

    override fun getAppContextFromView(): Context? {
        return context
    }

    override fun showLoading() {
        // Navigation is blocked while the request runs and unblocked in hideLoading, so the two
        // calls must stay paired.
        blockScreenNavigation()
        mBinding?.genericLoadingScreen?.start()
    }

    override fun hideLoading() {
        unblockScreenNavigation()
        mBinding?.genericLoadingScreen?.stop()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_SELECT_QUESTION && resultCode == Activity.RESULT_OK) {
            // Requires the result to carry "selected_item". A missing extra throws here.
            mSelectedKey = data?.getStringExtra("selected_item")!!
            mBinding?.selectSmsAlertTime?.setText(mSelectedKey + " " +getString(R.string.sms_alert_text))
        }
    }

    private fun setUserAvatar(imageView: CircleImageView) {
        val user = ProfileDetails()
        // The first and last names are taken as they are, so "Ann" and "Lee" give first "Ann" and
        // last "Lee".
        user.firstName = AppointmentSchedulingFactory.getInstance().getmPatientDetails().firstName.orEmpty()
        user.lastName = AppointmentSchedulingFactory.getInstance().getmPatientDetails().lastName.orEmpty()
        // The avatar and color code are copied as-is, so nulls reach the image builder unchanged.
        user.profileAvatar = AppointmentSchedulingFactory.getInstance().getmPatientDetails().profileAvatar
        user.profileColorCode = AppointmentSchedulingFactory.getInstance().getmPatientDetails().profileColorCode
        Image.ImageBuilder(context, user)
                .setDrawableSize(Image.Size.SMALL)
                .setBorderColor(R.color.white)
                .buildImage(imageView)
    }

    override fun showServerError(serverError: ServerError?) {
        // Requires the fragment to be attached, since the activity is asserted non-null.
        ErrorController.showError(activity!!, serverError,
                object : ErrorController.Callbacks {
                    override fun onCall(it: ErrorController.Type) {
                        when(it) {
                            ErrorController.Type.CONFIRM_OK,
                            ErrorController.Type.SCHEDULING_ERROR,
                            ErrorController.Type.ERROR_TIME_SLOT_RESERVATION_FAILED -> {
                                // With an empty back stack, this screen owns the activity, so the
                                // activity is finished with the SchedulingError flag. Otherwise
                                // only the controller is finished, and a BaseActivity host gets
                                // handleSchedulingError.
                                if (activity != null && activity?.supportFragmentManager != null && activity?.supportFragmentManager?.backStackEntryCount == 0) {
                                    setActivityResultAndFinish(true)
                                } else {
                                    mCallbacks?.controller?.finish()
                                    if (activity is BaseActivity) {
                                        (activity as BaseActivity).handleSchedulingError()
                                    }
                                }
                                // Request code 116: change date
                                targetFragment?.onActivityResult(116, Activity.RESULT_OK, null)
                            }
                            else -> {}
                        }
                    }
                }
        )
    }

    private fun setActivityResultAndFinish(isSchedulingError: Boolean) {
        val intent = Intent()
        // "SignedIn" is always included. "PatientSelected" is added only for a non-zero patient
        // id, so 0 means no patient extra.
        intent.putExtra("SignedIn", AppointmentSchedulingFactory.getInstance().isSignedFromScheduling())
        if (AppointmentSchedulingFactory.getInstance().getPatientId() != 0) {
            intent.putExtra("PatientSelected", AppointmentSchedulingFactory.getInstance().getPatientId())
        }

        if (isSchedulingError) {
            intent.putExtra("SchedulingError", true)
        }

        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finish()
    }

    override fun onScheduleAppointmentIfNotLoggedinAndNotMyChartExistSuccess(scheduleAppointmentResponse: AppointmentDetailRequest) {
        // Nothing to handle on this screen
    }

    override fun onScheduleAppointmentIfNotLoggedinAndMyChartExistSuccess(scheduleAppointmentResponse: AppointmentDetailRequest) {
        // Nothing to handle on this screen
    }

    override fun onUserHasSLAccAndMyChartAcc(response: DoesUserHasSLAccAndMyChartAccResponse) {
        // Nothing to handle on this screen
    }

    companion object {
        /**
         * Identifies the SMS reminder selection result in onActivityResult.
         */
        const val REQUEST_CODE_SELECT_QUESTION = 101
        @JvmStatic
        fun newInstance(): SchedulingConfirmationReservationFragment {
            val args = Bundle()
            val fragment = SchedulingConfirmationReservationFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
