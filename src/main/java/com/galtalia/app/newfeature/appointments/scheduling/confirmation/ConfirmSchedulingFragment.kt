/*
 * Shows a confirmation dialog for booking or rescheduling an appointment, then sends the chosen
 * request through an injected presenter and handles its callbacks. The dialog text comes from a
 * ConfirmationModel read from the fragment arguments. On Confirm, a logged-in user's scheduling
 * request is adjusted from the AppointmentSchedulingFactory singleton and then booked or
 * rescheduled. A guest's details go first to an account-existence check. Its answer picks one of
 * two guest booking helpers, which build their requests almost entirely from factory state. The
 * factory's existSamePractice value is shared between these steps: it is set to 3, 2 or 0 and read
 * back to choose a path.
 */
package com.galtalia.app.newfeature.appointments.scheduling.confirmation

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.galtalia.app.R
import com.galtalia.app.GaltaLiaApplication
import com.galtalia.app.baseui.BaseActivity
import com.galtalia.app.baseui.fragment.BaseFragment
import com.galtalia.app.baseui.fragment.dialog.BaseDialogFragment
import com.galtalia.app.databinding.FragmentConfirmSchedulingBinding
import com.galtalia.app.intent.DialIntent
import com.galtalia.app.intent.MainIntent
import com.galtalia.app.model.entities.Address
import com.galtalia.app.model.entities.ServerError
import com.galtalia.app.model.entities.SignUpData
import com.galtalia.app.model.entities.appointments.AppointmentDetailRequest
import com.galtalia.app.model.entities.mrn.response.DoesUserHasSLAccAndMyChartAccResponse
import com.galtalia.app.model.entities.scheduling.NotLoggedInExistInMychartAppointmentRequest
import com.galtalia.app.model.entities.scheduling.NotLoggedInNotInMychartAppointmentRequest
import com.galtalia.app.newfeature.appointments.root.AppointmentSchedulingFactory
import com.galtalia.app.newfeature.appointments.root.SchedulingConstants
import com.galtalia.app.newfeature.appointments.scheduling.ScheduleAppointmentImpl
import com.galtalia.app.newfeature.appointments.scheduling.confirmations.urgentcarereservation.SchedulingConfirmationReservationPresenter
import com.galtalia.app.newfeature.appointments.scheduling.confirmations.urgentcarereservation.SchedulingConfirmationReservationView
import com.galtalia.app.util.DateUtil
import com.galtalia.app.util.ErrorController

import javax.inject.Inject

import kotlin.jvm.JvmStatic

/**
 * Acts as the presenter's view, so every success and error callback below lands here. It is open,
 * and createDialog is overridable, so subclasses can replace the dialog.
 */
open class ConfirmSchedulingFragment : BaseFragment(), SchedulingConfirmationReservationView {

    /**
     * Non-null only between onCreateContentView and view teardown; the loading calls use safe
     * calls so they do nothing without a view.
     */
    private var mBinding: FragmentConfirmSchedulingBinding? = null
    /**
     * Set in onAttach only when the host implements ScheduleAppointmentImpl; its controller is
     * finished on Go Back and in finishFragment.
     */
    protected var mCallbacks: ScheduleAppointmentImpl? = null
    @Inject
    lateinit var mPresenter: SchedulingConfirmationReservationPresenter
    /**
     * Set either in onAttach or by setDialogActionListener; a later setDialogActionListener call
     * replaces whatever onAttach stored.
     */
    private var mDialogListener: ConfirmationDialogListener? = null

    /**
     * Stays null unless the arguments carry KEY_CONFIRMATION_MODEL. The guest booking helpers
     * dereference it with !! and throw in that case.
     */
    protected var mConfirmAppointmentModel: ConfirmationModel? = null

    /**
     * Implement this listener to add actions to dialog buttons
     */
    interface ConfirmationDialogListener {
        fun finishConfirmationDialog()
    }

    /**
     * The checks are else-if, so a host implementing both interfaces only becomes mCallbacks, and
     * mDialogListener must then be set through setDialogActionListener.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            if (context is ScheduleAppointmentImpl) {
                mCallbacks = context
            } else if (context is ConfirmationDialogListener) {
                mDialogListener = context
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen here, before onViewCreated, because createDialog uses mPresenter
        // at once.
        GaltaLiaApplication.getAppComponent(context).inject(this)
    }

    override fun onCreateContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Throws if the base class passes a null inflater.
        mBinding = DataBindingUtil.inflate<FragmentConfirmSchedulingBinding>(inflater!!, R.layout.fragment_confirm_scheduling, container, false)
        return mBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The dialog is built and shown as soon as the view exists, so the arguments must already
        // be set.
        createDialog()
    }

    protected open fun createDialog() {

        // The view is attached before any request is sent, so presenter results can call back into
        // this fragment.
        mPresenter.attachView(this)

        if (this@ConfirmSchedulingFragment.arguments?.containsKey(KEY_CONFIRMATION_MODEL) == true) {
            mConfirmAppointmentModel = arguments?.getParcelable(KEY_CONFIRMATION_MODEL)
        }

        // Each missing piece falls back to an empty string, so a null model still yields a message
        // of empty lines and no crash.
        val address  = mConfirmAppointmentModel?.getmSelectedAddress()?.let { getAddress(it) }?: ""
        val masterName  = mConfirmAppointmentModel?.getmSelectedAddress()?.masterName ?: ""
        val doctorName  = mConfirmAppointmentModel?.getmSelectedDoctor()?.providerFullName ?: ""
        // May be null; it is passed unchanged as a format argument to the visit-type string.
        val patientName = mConfirmAppointmentModel?.userName

        val visitType: String
        var rescheduleDescription = ""
        val title: String

        // Rescheduling is chosen when the model's screen index equals RESCHEDULE_APPOINTMENT's
        // index. That branch changes the title, adds the reschedule note and shows the visit label
        // only when visitType is non-empty.
        if (mConfirmAppointmentModel != null && mConfirmAppointmentModel!!.getmSchedulingTypeScreen() == SchedulingConstants.SchedulingTypeScreen.RESCHEDULE_APPOINTMENT.index) {
            title = getString(R.string.label_reschedule_appointment)
            rescheduleDescription = getString(R.string.label_reschedule_note)
            visitType = if (!TextUtils.isEmpty(mConfirmAppointmentModel?.visitType)) getString(R.string.reschedule_visit_label, "") else ""
        } else {
            title = getString(R.string.label_schedule_appt)
            visitType = getString(R.string.visit_type_with_username, "", patientName)
        }



        // The parts are joined with <BR> tags, a blank line between sections. The slot time
        // appears twice: once as the full weekday date, then as a lowercased clock time, so an
        // actualTime ending in T15:30:00 gives "3:30 pm". The reschedule note, empty for new
        // bookings, follows the time directly.
        val dialogMessage = visitType + "<BR><BR>" +
                doctorName + "<BR><BR>" +
                masterName + "<BR><BR>" +
                address + "<BR><BR>" +
                DateUtil.formatDateTimeWithTimeZone(mConfirmAppointmentModel?.getmSelectedTimeSlot()?.actualTime,
                        "yyyy-MM-dd'T'HH:mm:ss", "EEEE, MMMM dd, yyyy").toString() + "<BR>" +
                DateUtil.formatDateTimeWithTimeZone(mConfirmAppointmentModel?.getmSelectedTimeSlot()?.actualTime,
                        "yyyy-MM-dd'T'HH:mm:ss", "h:mm a").toString().toLowerCase() + rescheduleDescription

        // The arguments are title, message, then the positive (Confirm) and negative (Go Back)
        // button labels.
        val dialog = BaseDialogFragment.newInstance(title, dialogMessage, getString(R.string.label_confirm), getString(R.string.label_go_back))
        // Confirm splits on mGeneralPreferenceHelper2.isLoggedIn. Logged-in users send the model's
        // scheduling request straight away. Guests first have their patient details checked on the
        // server.
        dialog.setPositiveListener(BaseDialogFragment.DialogButtonsListener { dialog1, text ->


            if(mGeneralPreferenceHelper2.isLoggedIn) {

                // Throws if the model or its scheduling request is null. The request object is
                // changed in place, so the flags set below stay on the model.
                val request = mConfirmAppointmentModel?.getmSchedulingRequest()!!
                var mIsOpenStotsScheduling =  AppointmentSchedulingFactory.getInstance().isOpenTimeSlots

                request.IsOpenStotsScheduling = mIsOpenStotsScheduling

                // A decision-tree duration overrides whatever Duration the request already had.
                if (AppointmentSchedulingFactory.getInstance().isUseDecisionTree) {
                    request.Duration = AppointmentSchedulingFactory.getInstance().decisionTreeDuration
                }
                // Loading starts before either call; onScheduleAppointmentSuccess stops it.
                showLoading()
                if (mConfirmAppointmentModel != null && mConfirmAppointmentModel!!.getmSchedulingTypeScreen() == SchedulingConstants.SchedulingTypeScreen.RESCHEDULE_APPOINTMENT.index) {
                    // A missing appointment id is sent as an empty string, not null.
                    request.mAppointmentId = if (mConfirmAppointmentModel?.getmAppointmentId() != null)mConfirmAppointmentModel?.getmAppointmentId()!! else ""
                    mPresenter.rescheduleAppointment(request)
                } else {
                    mPresenter.scheduleAppointment(request)
                }
            }else{
                // Logs the current existSamePractice value before the guest lookup.
                Log.e("Tag","" + AppointmentSchedulingFactory.getInstance().isExistSamePractice())
                // Despite its name, this local is the AppointmentSchedulingFactory singleton, not
                // mGeneralPreferenceHelper2. Patient details are read from it field by field.
                val mGeneralPreferenceHelper  = AppointmentSchedulingFactory.getInstance()
                val mSignedupData  =  SignUpData()

                mSignedupData.firstName = mGeneralPreferenceHelper.getmPatientDetails().firstName
                mSignedupData.lastName = mGeneralPreferenceHelper.getmPatientDetails().lastName
                mSignedupData.zipCode = mGeneralPreferenceHelper.getmPatientDetails().zipCode
                mSignedupData.dateOfBirth = mGeneralPreferenceHelper.getmPatientDetails().dateOfBirth
                mSignedupData.address = mGeneralPreferenceHelper.getmPatientDetails().address
                mSignedupData.state = mGeneralPreferenceHelper.getmPatientDetails().state
                mSignedupData.city = mGeneralPreferenceHelper.getmPatientDetails().city
                mSignedupData.gender = mGeneralPreferenceHelper.getmPatientDetails().gender
                mSignedupData.profileId = mGeneralPreferenceHelper.getmPatientDetails().userId

                // No loading indicator is started on this path; the result arrives in
                // onUserHasSLAccAndMyChartAcc.
                mPresenter.doesUserHasSLAccAndMyChartAcc(mSignedupData)
            }
        })

        // Go Back finishes the host controller and notifies the listener. Unlike finishFragment,
        // it sends no result to the target fragment.
        dialog.setNegativeListener(BaseDialogFragment.DialogButtonsListener { dialog, text ->
            mCallbacks?.controller?.finish()
            if (mDialogListener != null) {
                mDialogListener!!.finishConfirmationDialog()
            }
        })
        dialog.show(fragmentManager)
    }

    /**
     * Returns null for a null address; createDialog then substitutes an empty string.
     */
    protected fun getAddress(address: Address?): CharSequence? = address?.fullAddress


    fun setDialogActionListener(listener: ConfirmationDialogListener) {
        mDialogListener = listener
    }

    override fun getAppContextFromView(): Context {
        // Throws if called while the fragment is detached.
        return context!!
    }

    override fun showLoading() {
        // Navigation is blocked while loading, and hideLoading unblocks it, so the two calls must
        // stay paired.
        blockScreenNavigation()
        mBinding?.genericLoadingScreen?.start()
    }

    override fun hideLoading() {
        unblockScreenNavigation()
        mBinding?.genericLoadingScreen?.stop()
    }

    override fun getScreenName(): String {
        return getString(R.string.analytics_screen_scheduling_confirmation)
    }


    override fun onScheduleAppointmentSuccess(scheduleAppointmentResponse: AppointmentDetailRequest) {
        hideLoading()

        // The response gets the profile id of the request that was sent, or 0 when the model or
        // request is missing.
        scheduleAppointmentResponse.profileId = mConfirmAppointmentModel?.getmSchedulingRequest()?.mProfileId ?: 0


        // mFrom is forwarded as an empty string when the argument is missing or empty.
        val mFrom = if (TextUtils.isEmpty(arguments?.getString("mFrom"))) "" else arguments?.getString("mFrom") ?: ""

        var intent = MainIntent(context, scheduleAppointmentResponse)
        intent.putExtra("mFrom",mFrom)

        if(arguments != null)
        // SignedIn is forwarded only when present and true; false or absent adds no extra.
        if (arguments!!.containsKey("SignedIn")) {

            var mSignedIn =  arguments!!.getBoolean("SignedIn", false)
            if (mSignedIn) {
                intent!!.putExtra("SignedIn", true)
            }

        }

        startActivity(intent)
    }

    override fun showServerError(serverError: ServerError?) {

        // Every server error resets existSamePractice to 0 before the error is shown, so a later
        // guest attempt starts from a clean value.
        AppointmentSchedulingFactory.getInstance().setExistSamePractice(0)

        // Every error type closes this screen. For SCHEDULING_ERROR, CONFIRM_OK and CALL_GALTALIA,
        // a BaseActivity host also handles the error, and CALL_GALTALIA then opens the dialer.
        ErrorController.showError(activity!!, serverError, object : ErrorController.Callbacks {
            override fun onCall(type: ErrorController.Type) {
                when (type){
                    ErrorController.Type.RESCHEDULING_ERROR -> finishFragment()
                    ErrorController.Type.SCHEDULING_ERROR,  ErrorController.Type.CONFIRM_OK -> {
                        finishFragment()
                        if (activity is BaseActivity) {
                            (activity as BaseActivity).handleSchedulingError()
                        }
                    }
                    ErrorController.Type.CALL_GALTALIA -> {
                        finishFragment()
                        if (activity is BaseActivity) {
                            (activity as BaseActivity).handleSchedulingError()
                        }

                        // The dialer opens with the phone number held by
                        // mGeneralPreferenceHelper2, after this screen is finished.
                        startActivity(DialIntent(activity, mGeneralPreferenceHelper2.stLukePhoneNumber))
                    }
                    else -> {}
                }
            }
        })
    }

    /**
     * Closes the host controller, notifies the dialog listener, and then reports RESULT_OK to any
     * target fragment. Each step is skipped when its receiver is null.
     */
    fun finishFragment() {
        if (mCallbacks != null && mCallbacks!!.controller != null) {
            mCallbacks?.controller?.finish()
        }

        if (mDialogListener != null) {
            mDialogListener!!.finishConfirmationDialog()
        }

        // Report the result to the fragment that opened this one
        if (targetFragment != null)
            // The target fragment is called directly with request code 115 and no data intent.
            targetFragment!!.onActivityResult(115, Activity.RESULT_OK, null)
    }

    override fun onScheduleAppointmentIfNotLoggedinAndMyChartExistSuccess(scheduleAppointmentResponse: AppointmentDetailRequest) {
        // Called after a successful existing-record guest booking; it opens the main screen with
        // true.
        startActivity(MainIntent(context,true))
    }


    /**
     * Builds the guest request for a patient whose record already exists. Identity, practice and
     * provider ids come from the factory. Comments come from visitTypeReason under the decision
     * tree, otherwise from the factory's own confirmation model.
     */
    private fun BookscheduleAppointmentIfNotLoggedinAndMyChartExist() {

        var request = NotLoggedInExistInMychartAppointmentRequest()
        var mPatientDetails = AppointmentSchedulingFactory.getInstance().getmPatientDetails()

        request.UserEmail = mPatientDetails.emailId
        request.mProfileId = AppointmentSchedulingFactory.getInstance().getmPatientDetails().userId
        request.mAddressId = AppointmentSchedulingFactory.getInstance().practiceAddressId
        request.mProviderId = AppointmentSchedulingFactory.getInstance().getmProviderDetails().id
        request.mPracticeId = AppointmentSchedulingFactory.getInstance().practiceId


        if (AppointmentSchedulingFactory.getInstance().isUseDecisionTree) {
            request.mComments =  AppointmentSchedulingFactory.getInstance().visitTypeReason
            request.mCommentsReasonForVisit = AppointmentSchedulingFactory.getInstance().visitTypeReason
        }else {
            request.mComments =  AppointmentSchedulingFactory.getInstance().confirmAppointmentModel.getmSchedulingRequest().mComments
            request.mCommentsReasonForVisit = AppointmentSchedulingFactory.getInstance().confirmAppointmentModel.getmSchedulingRequest().mComments
        }

        var mSymptomsMultiSelectedList = AppointmentSchedulingFactory.getInstance().symptomList
        // Symptoms are copied only when the factory list is non-null. An empty list still sends an
        // empty symptom list.
        if(mSymptomsMultiSelectedList != null) {
            var mSymptomsList :ArrayList<NotLoggedInExistInMychartAppointmentRequest.SymptomsListRequest> = ArrayList()

            for (mSymptoms in mSymptomsMultiSelectedList) {
                mSymptomsList.add(NotLoggedInExistInMychartAppointmentRequest.SymptomsListRequest(mSymptoms.id, mSymptoms.Symptom))
            }

            request.symptomList = mSymptomsList
        }

        request.mAppointmentTime = AppointmentSchedulingFactory.getInstance().confirmAppointmentModel.getmSchedulingRequest().mAppointmentTime
        request.mEPID = AppointmentSchedulingFactory.getInstance().getmPatientDetails().epicWprId

        if(AppointmentSchedulingFactory.getInstance().selectedTimeSlot != null) {
            // The duration is taken only when a time slot is selected; otherwise Duration keeps
            // the request's default.
            request.Duration = AppointmentSchedulingFactory.getInstance().selectedTimeSlot .duration
        }

        // Both visit-type ids are copied only when non-null. This needs mConfirmAppointmentModel
        // to be set, or the !! throws.
        if (mConfirmAppointmentModel!!.getmSchedulingRequest().VisitTypeEpicCID != null) {
            request.VisitTypeEpicCID = mConfirmAppointmentModel!!.getmSchedulingRequest().VisitTypeEpicCID
        }

        if (mConfirmAppointmentModel!!.getmSchedulingRequest().VisitTypeDbId != null) {
            request.VisitTypeDbId = mConfirmAppointmentModel!!.getmSchedulingRequest().VisitTypeDbId
        }

        // Under the decision tree, VisitTypeDbId is forced to 32, overriding any value copied
        // above.
        if (AppointmentSchedulingFactory.getInstance().isUseDecisionTree) {
            request.VisitTypeDbId = 32
        }

        mPresenter.scheduleAppointmentIfNotLoggedinAndMyChartExist(request!!)
    }


    /**
     * If an earlier lookup left existSamePractice at 3, booking goes through the existing-record
     * helper and the value then becomes 2. Otherwise the value is set to 2 first, and a full
     * new-patient request is built from the factory's patient details.
     */
    private fun BookscheduleAppIfNotLoggedinAndMyChartNotExist() {

        if (AppointmentSchedulingFactory.getInstance().isExistSamePractice() == 3) {

            BookscheduleAppointmentIfNotLoggedinAndMyChartExist()
            AppointmentSchedulingFactory.getInstance().setExistSamePractice(2)

        } else {

            AppointmentSchedulingFactory.getInstance().setExistSamePractice(2)
            var request = NotLoggedInNotInMychartAppointmentRequest()
            var mPatientDetails = AppointmentSchedulingFactory.getInstance().getmPatientDetails()

            request.firstName = mPatientDetails.firstName
            request.lastName  = mPatientDetails.lastName
            request.gender  = mPatientDetails.gender
            request.UserDateOfBirth  = mPatientDetails.dateOfBirth
            request.ZipCode  = mPatientDetails.zipCode
            request.state  = mPatientDetails.state
            request.UserEmail  = mPatientDetails.emailId
            request.city  = mPatientDetails.city
            request.address  = mPatientDetails.address
            request.mAddressId = AppointmentSchedulingFactory.getInstance().practiceAddressId

            // The comment source follows the same decision-tree rule as the existing-record
            // helper.
            if (AppointmentSchedulingFactory.getInstance().isUseDecisionTree) {
                request.mComments =  AppointmentSchedulingFactory.getInstance().visitTypeReason
            }else {
                request.mComments =  AppointmentSchedulingFactory.getInstance().confirmAppointmentModel.getmSchedulingRequest().mComments
            }

            // Unlike the other helper, the provider id comes from the factory's providerId, not
            // from its provider details.
            request.mProviderId = AppointmentSchedulingFactory.getInstance().providerId
            request.mPracticeId = AppointmentSchedulingFactory.getInstance().practiceId
            request.mProfileId = mPatientDetails.userId

            request.phonenumber = mPatientDetails.phoneNumber
            request.mAppointmentTime = AppointmentSchedulingFactory.getInstance().confirmAppointmentModel.getmSchedulingRequest().mAppointmentTime

            mPresenter.scheduleAppIfNotLoggedinAndMyChartNotExist(request!!)
        }
    }

    override fun onUserHasSLAccAndMyChartAcc(response: DoesUserHasSLAccAndMyChartAccResponse) {
        // A null data field only hides loading and books nothing. With data present, existance
        // chooses the path. When true, the value 3 is stored before booking, so a later
        // new-patient call also goes through the existing-record helper.
        hideLoading()
        if(response.data != null && response.data.existance)
        {
            AppointmentSchedulingFactory.getInstance().setExistSamePractice(3)
            BookscheduleAppointmentIfNotLoggedinAndMyChartExist()
        } else if (response.data != null ){
            BookscheduleAppIfNotLoggedinAndMyChartNotExist()
        }
    }


    override fun onScheduleAppointmentIfNotLoggedinAndNotMyChartExistSuccess(scheduleAppointmentResponse: AppointmentDetailRequest) {
        hideLoading()
        // Resets existSamePractice to 2 and opens the main screen with false.
        AppointmentSchedulingFactory.getInstance().setExistSamePractice(2)
        startActivity(MainIntent(context,false))
    }

    companion object {
        /**
         * Argument key read in createDialog to get the ConfirmationModel.
         */
        const val KEY_CONFIRMATION_MODEL = "ConfirmAppointmentModel"
        const val IS_NOT_LOGIN_EPIC_EXIST = "notLoginEpicExist"
        const val TAG = "ConfirmSchedulingFragment"


        @JvmStatic
        fun newInstance(): ConfirmSchedulingFragment {
            val args = Bundle()
            val fragment = ConfirmSchedulingFragment()
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        fun newInstance(bundle: Bundle?): ConfirmSchedulingFragment {
            val fragment = ConfirmSchedulingFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
