/*
 * Collects a patient's insurance details while an appointment is being scheduled and passes them
 * on through the shared AppointmentSchedulingFactory singleton. A single text watcher on every
 * form field, plus the primary-subscriber switch, re-checks the required fields and turns the
 * submit button on or off. On submit, the form is copied into a model that is stored in the
 * factory. A signed-in user then moves to the next scheduling screen or to confirmation. Otherwise
 * a summary dialog is shown, and on confirm a booking request is built from the factory's patient
 * and selection data and sent through the reservation presenter, whose success and error callbacks
 * come back here.
 */
package com.galtalia.app.newfeature.appointments.scheduling.insuranceform

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.DataBindingUtil
import com.galtalia.app.R
import com.galtalia.app.GaltaLiaApplication
import com.galtalia.app.baseui.BaseActivity
import com.galtalia.app.baseui.HeaderViewController
import com.galtalia.app.baseui.fragment.BaseFragment
import com.galtalia.app.databinding.FragmentInsuranceFormSchedulingBinding
import com.galtalia.app.intent.DateOfBirthIntent
import com.galtalia.app.intent.DialIntent
import com.galtalia.app.intent.MainIntent
import com.galtalia.app.intent.SelectionTypeIntent
import com.galtalia.app.model.entities.Address
import com.galtalia.app.model.entities.ProfileDetails
import com.galtalia.app.model.entities.ServerError
import com.galtalia.app.model.entities.appointments.AppointmentDetailRequest
import com.galtalia.app.model.entities.mrn.response.DoesUserHasSLAccAndMyChartAccResponse
import com.galtalia.app.model.entities.scheduling.InsuranceDetailsSchedulingModel
import com.galtalia.app.model.entities.scheduling.NotLoggedInNotInMychartAppointmentRequest
import com.galtalia.app.newfeature.appointments.root.AppointmentSchedulingFactory
import com.galtalia.app.newfeature.appointments.root.SchedulingConstants
import com.galtalia.app.newfeature.appointments.scheduling.ScheduleAppointmentImpl
import com.galtalia.app.newfeature.appointments.scheduling.confirmation.ConfirmAppointmentFragment
import com.galtalia.app.newfeature.appointments.scheduling.confirmations.urgentcarereservation.SchedulingConfirmationReservationPresenter
import com.galtalia.app.newfeature.appointments.scheduling.confirmations.urgentcarereservation.SchedulingConfirmationReservationView
import com.galtalia.app.newfeature.appointments.scheduling.timeslots.TimeSlotsFragment
import com.galtalia.app.util.DateUtil
import com.galtalia.app.util.ErrorController
import com.galtalia.app.util.Image
import com.galtalia.app.util.KeyboardUtil
import java.util.Arrays
import java.util.Locale
import javax.inject.Inject

/**
 * Acts as the view for two presenters: the insurance form presenter supplies the next screen, and
 * the reservation presenter books appointments for users who are not signed in.
 */
class InsuranceFormFragment : BaseFragment()
    , InsuranceFormView, SchedulingConfirmationReservationView {

    @Inject
    lateinit var mPresenter: InsuranceFormPresenter
    private var mBinding: FragmentInsuranceFormSchedulingBinding? = null
    /**
     * Host activity as the scheduling navigator. It stays null when the host does not implement
     * ScheduleAppointmentImpl, and every call through it then does nothing.
     */
    private var mCallbacks: ScheduleAppointmentImpl? = null
    @Inject
    lateinit var mPresenterNotLoggedInNotMychart: SchedulingConfirmationReservationPresenter

    /**
     * To get activity instance on attach callback of fragment
     *
     * @param context
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // If the cast fails, the exception is only printed and attaching goes on, which leaves
            // mCallbacks null.
            mCallbacks = context as ScheduleAppointmentImpl
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Called when the fragment is first created. Injects the dependencies of this fragment
     *
     * @param savedInstanceState
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The injected presenters must exist before onViewCreated attaches this fragment to them,
        // so injection happens here.
        GaltaLiaApplication.getAppComponent(activity).inject(this)
    }

    /**
     * Creates the fragment view
     *
     * @param inflater
     * @param container
     * @param savedInstanceState
     * @return
     */
    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Initialise Fragment binding
        mBinding = DataBindingUtil.inflate(inflater
            , R.layout.fragment_insurance_form_scheduling, container, false)
        // Fails at once instead of returning a view without a binding.
        return mBinding?.root ?: throw NullPointerException()
    }

    /**
     * Set up the insurance form view after the hierarchy has been built
     *
     * @param view
     * @param savedInstanceState
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both presenters are attached before any listener can start a request that reports back
        // to this view.
        mPresenter.attachView(this)
        mPresenterNotLoggedInNotMychart.attachView(this)
        this.setToolbar(view)
        try {
            // Patient details come from the shared factory. An IllegalStateException raised here
            // or while building the image is caught, and the name and picture are then left unset.
            val mPatientDetails: ProfileDetails = AppointmentSchedulingFactory.getInstance().getmPatientDetails()
            mBinding?.patientName?.text = getString(R.string.full_name, mPatientDetails.firstName, mPatientDetails.lastName)
            // The profile image is built only when a first name is present.
            if (!TextUtils.isEmpty(mPatientDetails.firstName)) {
                val imageBuilder = Image.ImageBuilder(activity, mPatientDetails)
                    .setDrawableSize(Image.Size.SMALL)
                    .setBorderColor(R.color.transparent_pure)
                imageBuilder.buildImage(mBinding?.insuranceImageProfilePic)
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }

        // Every input shares one watcher, so any edit re-evaluates the whole form through
        // shouldEnableSubmitButton.
        mBinding?.insuranceProvider?.addTextChangedListener(mSubmitButtonWatcher)
        mBinding?.groupId?.addTextChangedListener(mSubmitButtonWatcher)
        mBinding?.memberId?.addTextChangedListener(mSubmitButtonWatcher)
        mBinding?.firstName?.addTextChangedListener(mSubmitButtonWatcher)
        mBinding?.lastName?.addTextChangedListener(mSubmitButtonWatcher)
        mBinding?.dateOfBirth?.addTextChangedListener(mSubmitButtonWatcher)
        mBinding?.subscriberInfoId?.addTextChangedListener(mSubmitButtonWatcher)
        mBinding?.gender?.addTextChangedListener(mSubmitButtonWatcher)


        mBinding?.gender?.setOnClickListener {
            // The gender options from the string array are copied into an ArrayList for the
            // selection screen. Its result comes back to onActivityResult under request code 112.
            var mGenders = ArrayList<CharSequence?>(Arrays.asList(*resources.getStringArray(R.array.gender)))
            startActivityForResult(
                SelectionTypeIntent(context, getString(R.string.gender), mGenders)
                , 112
            )
        }
        mBinding?.dateOfBirth?.setOnClickListener {
            // The current text is handed over as the starting value, along with the display
            // pattern used for the date. The result comes back under request code 114.
            val intent = DateOfBirthIntent(activity, mBinding?.dateOfBirth?.text.toString())
            intent.setDateOfBirthFormat("MMMM dd, yyyy")
            startActivityForResult(
                intent,
                114
            )
        }

        mBinding?.switchPrimarySubscriber?.setOnCheckedChangeListener  { _, isChecked ->
            KeyboardUtil.closeKeyboard(mBinding?.switchPrimarySubscriber)
            // This runs after the switch state has changed, so with the switch on, only the
            // provider and member id are checked.
            mBinding?.buttonSubmit?.isEnabled = shouldEnableSubmitButton()
            // Animates the subscriber container as it is shown or hidden.
            TransitionManager.beginDelayedTransition(view.findViewById(org.sluhn.Android.R.id.container))
            // Switching on hides the subscriber fields and clears them. Group id then gets the
            // Done action so the keyboard stops there; switching off restores Next and shows the
            // fields again.
            mBinding?.subscriberInfoContainer?.visibility = if (isChecked) {
                mBinding?.groupId?.imeOptions = EditorInfo.IME_ACTION_DONE
                resetOptionalFilters() // reset all optional filters
                View.GONE
            } else {
                mBinding?.groupId?.imeOptions = EditorInfo.IME_ACTION_NEXT
                View.VISIBLE
            }

        }
        mBinding?.buttonSubmit?.setOnClickListener {
            // The model is stored in the factory before either branch runs, so the booking request
            // built later reads the current form values.
            updateInsuranceDetailsModel()

            if (!mGeneralPreferenceHelper2.isLoggedIn()) {
                confirmAppoimentDialog()

            } else {
                // Signed-in path: the presenter decides the next screen. A TimeSlotsFragment gets
                // this fragment as its target, so its result arrives in onActivityResult under
                // REQUEST_CHANGE_DOCTOR_OR_LOCATION.
                if (mPresenter.getNextSchedulingScreen() != null) {
                    var fragmentToLoad = mPresenter.getNextSchedulingScreen()
                    if (fragmentToLoad is TimeSlotsFragment) {
                        fragmentToLoad.setTargetFragment(this@InsuranceFormFragment,  REQUEST_CHANGE_DOCTOR_OR_LOCATION) }
                    mCallbacks?.loadFragment(fragmentToLoad)
                } else {
                    val instance = AppointmentSchedulingFactory.getInstance()
                    // Without a next screen, confirmation opens only when the practice, provider
                    // and patient ids are all non-zero and a time slot is chosen. Otherwise the
                    // click does nothing further.
                    if (instance.practiceId != 0 && instance.providerId != 0 && instance.patientId != 0 && instance.selectedTimeSlot != null) {
                        val args = Bundle()
                        args.putParcelable(
                            "ConfirmAppointmentModel",
                           instance.confirmAppointmentModel
                        )
                        mCallbacks?.loadFragment(ConfirmAppointmentFragment.newInstance(args))
                    }

                }

            }
        }

        // Users who are not signed in see a different heading.
        if (!mGeneralPreferenceHelper2.isLoggedIn()) {
            mBinding!!.insuranceTitle.setText(R.string.text_insurance_heading_mrn)
        }
    }

    /**
     * Builds the confirmation summary from the factory's confirm model, turning each null part
     * into an empty string. The message is laid out as visit label, doctor, a blank line, location
     * name, full address, a blank line, and then the date and time. Confirm starts the booking; Go
     * Back only closes the dialog.
     */
    private fun confirmAppoimentDialog() {

        var confirmAppointmentModel = AppointmentSchedulingFactory.getInstance().confirmAppointmentModel

        var addressString = "${if (getAddress(confirmAppointmentModel?.getmSelectedAddress()) != null) getAddress(
            confirmAppointmentModel?.getmSelectedAddress()
        ) else ""}"
        val addressMaster = "${if (confirmAppointmentModel?.getmSelectedAddress()?.masterName != null) confirmAppointmentModel?.getmSelectedAddress()?.masterName else ""}"
        var userSelectedDoctor =
            "${if (confirmAppointmentModel?.getmSelectedDoctor()?.providerFullName != null) confirmAppointmentModel?.getmSelectedDoctor()?.providerFullName else ""}"

        var userName: String? = confirmAppointmentModel?.userName

        var actionBarTitle: String
        var reScheduleNote: String

        var appointmentType: String? = ""
        // Rescheduling uses the reschedule title and appends the reschedule note. Its visit label
        // is filled only when visitType is non-empty and otherwise stays empty. A new booking uses
        // the schedule title and a label that includes the user's name, with no note.
        if (confirmAppointmentModel != null && confirmAppointmentModel.getmSchedulingTypeScreen() == SchedulingConstants.SchedulingTypeScreen.RESCHEDULE_APPOINTMENT.index) {
            reScheduleNote = getString(R.string.label_reschedule_note)
            if (!TextUtils.isEmpty(confirmAppointmentModel.visitType)) {
                appointmentType = getString(R.string.reschedule_visit_label, "")
            }
            actionBarTitle = getString(R.string.label_reschedule_appointment)
        } else {
            appointmentType = getString(R.string.visit_type_with_username, "", userName)
            actionBarTitle = getString(R.string.label_schedule_appt)
            reScheduleNote = ""
        }
        // The slot time is parsed with the same input pattern twice: once as a weekday-and-date
        // string and once as a time. Only the time is lowercased, so an AM/PM marker appears as
        // "am" or "pm".
        var confirmationMsg =
            "$appointmentType\n$userSelectedDoctor\n\n$addressMaster\n$addressString\n\n${DateUtil.formatDateTimeWithTimeZone(
                confirmAppointmentModel?.getmSelectedTimeSlot()?.actualTime,
                "yyyy-MM-dd'T'HH:mm:ss",
                "EEEE, MMMM dd, yyyy"
            ).toString() + " " + DateUtil.formatDateTimeWithTimeZone(
                confirmAppointmentModel?.getmSelectedTimeSlot()?.actualTime,
                "yyyy-MM-dd'T'HH:mm:ss",
                "h:mm a"
            ).toString()
                .lowercase(Locale.getDefault()) + reScheduleNote}"

        var builder = AlertDialog.Builder(context)
        builder.setTitle(actionBarTitle)
        builder.setMessage(confirmationMsg)
        builder.setPositiveButton(getString(R.string.label_confirm),
            DialogInterface.OnClickListener { _, _ ->
                bookAppoinmentNotLoggedInNotMychart()
            })
        builder.setNegativeButton(getString(R.string.label_go_back),null)
        var dialog = builder.create()
        dialog.show()
    }

    protected fun getAddress(selectedAddress: Address?): CharSequence? {
        return selectedAddress?.fullAddress
    }

    /**
     * Builds the request for a user who is not signed in. Personal fields come from the factory's
     * patient details. Practice, provider, address id and insurance details come from factory
     * fields. Comments and appointment time come from the scheduling request inside the confirm
     * model. Insurance details hold whatever updateInsuranceDetailsModel stored on the preceding
     * submit.
     */
    fun bookAppoinmentNotLoggedInNotMychart() {
        val instance = AppointmentSchedulingFactory.getInstance()

        val mRequest = NotLoggedInNotInMychartAppointmentRequest()
        val mPatientDetails = instance.getmPatientDetails()

        mRequest.firstName = mPatientDetails.firstName
        mRequest.lastName = mPatientDetails.lastName
        mRequest.gender = mPatientDetails.gender
        mRequest.UserDateOfBirth = mPatientDetails.dateOfBirth
        mRequest.ZipCode = mPatientDetails.zipCode
        mRequest.state = mPatientDetails.state
        mRequest.UserEmail = mPatientDetails.emailId
        mRequest.city = mPatientDetails.city
        mRequest.address = mPatientDetails.address
        mRequest.mAddressId = instance.practiceAddressId
        mRequest.mComments = instance.confirmAppointmentModel.getmSchedulingRequest().mComments
        mRequest.mProviderId = instance.providerId
        mRequest.mPracticeId = instance.practiceId
        mRequest.mInsuranceDetails = instance.insuranceDetails
        val instance1 = AppointmentSchedulingFactory.getInstance()
        mRequest.mAppointmentTime =
            instance1.confirmAppointmentModel.getmSchedulingRequest().mAppointmentTime
        mRequest.phonenumber = mPatientDetails.phoneNumber
        // The result arrives through onScheduleAppointmentIfNotLoggedinAndNotMyChartExistSuccess
        // or showServerError.
        mPresenterNotLoggedInNotMychart.scheduleAppIfNotLoggedinAndMyChartNotExist(mRequest)
    }


    /**
     * @return True if button can be enabled
     */
    private fun shouldEnableSubmitButton(): Boolean {
        val mBinding = mBinding ?: throw NullPointerException()

        val requiredQuickFilters = listOf(
            mBinding.insuranceProvider.text.toString(), mBinding.memberId.text.toString()
        ).filter { TextUtils.isEmpty(it) }

        val optionalQuickFilters = listOf(
            mBinding.firstName.text.toString(),
            mBinding.lastName.text.toString(),
            mBinding.dateOfBirth.text.toString(),
            mBinding.gender.text.toString(),
            mBinding.subscriberInfoId.text.toString()
        ).filter { TextUtils.isEmpty(it) }
        return (if (mBinding.switchPrimarySubscriber.isChecked)
            requiredQuickFilters.isEmpty() else (requiredQuickFilters.isEmpty() && optionalQuickFilters.isEmpty()))
    }


    /**
     * Only afterTextChanged acts. It fires for typed input and also for setText calls from
     * activity results and from clearing fields.
     */
    private val mSubmitButtonWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

        }

        override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
        }

        override fun afterTextChanged(editable: Editable)
        {
            mBinding?.buttonSubmit?.isEnabled = shouldEnableSubmitButton()
        }
    }


    /**
     * @param requestCode The integer request code originally supplied to
     * startActivityForResult(), allowing you to identify who this
     * result came from.
     * @param resultCode The integer result code returned by the child activity
     * through its setResult().
     * @param data An Intent, which can return result data to the caller
     * (various data can be attached to Intent "extras").
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that are not RESULT_OK are ignored, which leaves the fields unchanged.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Request code 112 is the gender picker. Setting the text also triggers the
                // watcher, which re-checks the submit button.
                112 -> {
                    val selection = SelectionTypeIntent(data)
                    mBinding?.gender!!.setText(selection.selectedItem)
                }
                // Request code 114 is the date-of-birth picker. Its result is read through
                // SelectionTypeIntent's selectedItem.
                114 -> {
                    val selection = SelectionTypeIntent(data)
                    mBinding?.dateOfBirth?.setText(selection.selectedItem)
                }
                // The time-slot screen reported success, so the keyboard is closed and the
                // scheduling controller is finished.
                Companion.REQUEST_CHANGE_DOCTOR_OR_LOCATION -> {
                    KeyboardUtil.closeKeyboard(view)
                    mCallbacks?.controller?.finish()
                }
            }
        }
    }

    /**
     * Clears the five subscriber fields. Each cleared field fires the watcher and re-checks the
     * submit button.
     */
    private fun resetOptionalFilters() {
        val mBinding = mBinding ?: throw NullPointerException()
        arrayOf<AppCompatEditText>(
            mBinding.firstName,
            mBinding.lastName,
            mBinding.dateOfBirth,
            mBinding.subscriberInfoId,
            mBinding.gender
        ).forEach { clear(it) }
    }

    /**
     * Clears the stored insurance details when the fragment is being removed
     */
    override fun onPause() {
        super.onPause()
        // The stored insurance details are dropped only when the fragment is actually being
        // removed, not on an ordinary pause. This keeps stale form data out of the shared factory
        // for later scheduling steps.
        if (isRemoving) {
            AppointmentSchedulingFactory.getInstance().insuranceDetails = null
        }
    }

    private fun clear(editText: AppCompatEditText) {
        editText.setText("")
        editText.clearFocus()
    }

    /**
     * Sets up the collapsing toolbar. Its back text closes the keyboard and finishes the whole
     * scheduling controller rather than just popping this screen.
     */
    private fun setToolbar(view: View) {
        HeaderViewController(view, HeaderViewController.TOOLBAR_COMPLEX_COLLAPSING)
            .beginSmallToolbarInit()
            .setTitle(activity, getString(R.string.label_insurance_information))
            .setBackTextVisibility(View.VISIBLE)
            .setBackTextDrawableLeft(context, R.drawable.ic_arrow_left_white)
            .setBackText(activity, getString(R.string.lbl_back), View.OnClickListener {
                KeyboardUtil.closeKeyboard(view)
                mCallbacks?.controller?.finish()
            })
    }

    /**
     * Builds the insurance details model from the form and stores it in the scheduling factory
     *
     */
    private fun updateInsuranceDetailsModel() {
        val mBinding = mBinding ?: throw NullPointerException()
        val insuranceDetailsModel = InsuranceDetailsSchedulingModel()
        insuranceDetailsModel.isPrimarySubscriber = mBinding.switchPrimarySubscriber.isChecked
        insuranceDetailsModel.mInsuranceProvider = mBinding.insuranceProvider.text.toString()
        insuranceDetailsModel.mGroupId = mBinding.groupId.text.toString()
        insuranceDetailsModel.mMemberId = mBinding.memberId.text.toString()
        insuranceDetailsModel.mGender = mBinding.gender.text.toString()
        insuranceDetailsModel.mSubscriberInfoId = mBinding.subscriberInfoId.text.toString()
        // Each name part is trimmed before formatting, and the formatted result is trimmed again,
        // so surrounding whitespace is dropped.
        insuranceDetailsModel.mFullSubscriberName =
            getString(
                R.string.label_full_name,
                mBinding.firstName.text.toString().trim(),
                mBinding.lastName.text.toString().trim()
            ).trim()
        // The date of birth is set only when the field has text; otherwise the model's own default
        // is kept.
        if (!TextUtils.isEmpty(mBinding.dateOfBirth.text.toString()))
            insuranceDetailsModel.mDateOfBirth = mBinding.dateOfBirth.text.toString()
        AppointmentSchedulingFactory.getInstance().insuranceDetails = insuranceDetailsModel
    }

    override fun getAppContextFromView(): Context? {
        return activity
    }

    /**
     * Blocks navigation while the loading screen runs; hideLoading undoes both.
     */
    override fun showLoading() {
        blockScreenNavigation()
        mBinding?.genericLoadingScreen?.start()
    }

    override fun hideLoading() {
        unblockScreenNavigation()
        mBinding?.genericLoadingScreen?.stop()
    }

    override fun getScreenName(): String
        = getString(R.string.analytics_insurance_form_scheduling)

    override fun onUserHasSLAccAndMyChartAcc(response: DoesUserHasSLAccAndMyChartAccResponse) {

    }

    override fun onScheduleAppointmentSuccess(scheduleAppointmentResponse: AppointmentDetailRequest) {

    }

    override fun onScheduleAppointmentIfNotLoggedinAndNotMyChartExistSuccess(scheduleAppointmentResponse: AppointmentDetailRequest) {
        hideLoading()
        // A successful booking records 1 through setExistSamePractice and opens the main screen.
        AppointmentSchedulingFactory.getInstance().setExistSamePractice(1)

        startActivity(MainIntent(context, false))
    }

    override fun showServerError(serverError: ServerError?) {
        // An error records 0 before the dialog is shown. activity!! throws if the fragment is
        // already detached.
        AppointmentSchedulingFactory.getInstance().setExistSamePractice(0)
        ErrorController.showError(
            activity!!,
            serverError,
            object : ErrorController.Callbacks {
                override fun onCall(type: ErrorController.Type) {
                    when (type) {
                        // Confirm and scheduling-error choices finish the current fragment twice,
                        // backing out two screens, and then let a BaseActivity host handle the
                        // scheduling error.
                        ErrorController.Type.CONFIRM_OK, ErrorController.Type.SCHEDULING_ERROR-> {
                            mCallbacks?.finishCurrentFragment()
                            mCallbacks?.finishCurrentFragment()
                            if (activity is BaseActivity) {
                                (activity as BaseActivity).handleSchedulingError()
                            }
                        }
                        // The call choice does the same unwinding and then starts a dial intent
                        // with the phone number from preferences.
                        ErrorController.Type.CALL_GALTALIA ->{
                            mCallbacks?.finishCurrentFragment()
                            mCallbacks?.finishCurrentFragment()
                            if (activity is BaseActivity) {
                                (activity as BaseActivity).handleSchedulingError()
                            }

                            startActivity(DialIntent(activity,  mGeneralPreferenceHelper2.stLukePhoneNumber))
                        }
                        else -> {}
                    }
                }
            }
        )
    }

    override fun onScheduleAppointmentIfNotLoggedinAndMyChartExistSuccess(scheduleAppointmentResponse: AppointmentDetailRequest) {

    }

    companion object {
        /**
         * Request code under which a TimeSlotsFragment started from here returns its result.
         */
        const val REQUEST_CHANGE_DOCTOR_OR_LOCATION = 202
        /**
         * Returns a new instance of this fragment.
         */
        @JvmStatic
        fun newInstance(): InsuranceFormFragment {
            return InsuranceFormFragment()
        }
    }
}
