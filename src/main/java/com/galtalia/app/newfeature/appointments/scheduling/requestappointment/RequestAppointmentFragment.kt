/*
 * Builds the request form at runtime: onViewCreated adds text rows, a checkbox and a week list
 * into containers of the binding. The presenter's mRequestModel is the shared state. Each picked
 * date, the any-time checkbox and every weekday checkbox write into it as the user acts.
 * submitRequest copies ids from AppointmentSchedulingFactory into that model before asking the
 * presenter to send it. The presenter answers through RequestAppointmentView with loading, success
 * and server-error calls, between attachView in onViewCreated and detachView in onDestroyView.
 */
package com.galtalia.app.newfeature.appointments.scheduling.requestappointment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galtalia.app.GaltaLiaApplication
import com.galtalia.app.R
import com.galtalia.app.baseui.HeaderViewController
import com.galtalia.app.baseui.fragment.BaseFragment
import com.galtalia.app.baseui.fragment.dialog.BaseDialogFragment
import com.galtalia.app.databinding.FragmentRequestAppointmentBinding
import com.galtalia.app.intent.DatePickerIntent
import com.galtalia.app.model.entities.ServerError
import com.galtalia.app.newfeature.ControllerCallBack
import com.galtalia.app.newfeature.appointments.root.AppointmentSchedulingFactory
import com.galtalia.app.newfeature.appointments.scheduling.requestappointment.adapters.WeekDayTimeSelectionAdapter
import com.galtalia.app.util.DateUtil
import com.galtalia.app.util.ErrorController
import java.util.Date
import javax.inject.Inject

/**
 * Appointment request sent as a message to the practice: the patient picks a preferred date range
 * and either any time or morning/afternoon per weekday, adds details and sends it. The provider,
 * practice and patient come from the shared AppointmentSchedulingFactory.
 */
class RequestAppointmentFragment : BaseFragment(), RequestAppointmentView {

    /**
     * Injected in onCreate; it is lateinit, so reading it before then throws.
     */
    @Inject
    lateinit var mPresenter: RequestAppointmentPresenter

    private var mBinding: FragmentRequestAppointmentBinding? = null
    private var mCallbacks: ControllerCallBack? = null
    private var mStartDateView: TextView? = null
    private var mEndDateView: TextView? = null
    private var mAnyTimeCheckBox: CheckBox? = null
    /**
     * Lives as long as the fragment, not the view; setTimeSelection gives it the listener and the
     * presenter's list each time the view is built.
     */
    private val mWeekTimeAdapter = WeekDayTimeSelectionAdapter()

    companion object {
        private const val REQUEST_START_DATE = 121
        private const val REQUEST_END_DATE = 122
        private const val DATE_PATTERN = "MM/dd/yyyy"

        @JvmStatic
        fun newInstance(): RequestAppointmentFragment = RequestAppointmentFragment()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // mCallbacks stays null when the host is not a ControllerCallBack. The back text and the
        // success dialog's OK then do nothing, since both reach it through ?.
        mCallbacks = context as? ControllerCallBack
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        GaltaLiaApplication.getAppComponent(context).inject(this)
    }

    override fun onCreateContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater!!, R.layout.fragment_request_appointment, container, false)
        return mBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mPresenter.attachView(this)
        setToolbar(view)
        setHeader()
        setVisitType()
        setDateSelection()
        setTimeSelection()
        mBinding?.requestAppointment?.setOnClickListener { submitRequest() }
    }

    private fun setToolbar(view: View) {
        HeaderViewController(view, HeaderViewController.TOOLBAR_COMPLEX_COLLAPSING).beginSmallToolbarInit()
                .setTitle(activity, getString(R.string.schedule_an_appointment))
                .setBackTextVisibility(View.VISIBLE)
                .setBackTextDrawableLeft(context, R.drawable.ic_arrow_left_white)
                .setBackText(activity, getString(R.string.lbl_back)) { mCallbacks?.controller?.finish() }
    }

    private fun setHeader() {
        val factory = AppointmentSchedulingFactory.getInstance()
        val header = mBinding?.headerView ?: return
        val provider = factory.getmProviderDetails()
        // When there is no provider, or it has no full name, the practice's masterName is shown
        // instead.
        header.name.text = provider?.providerFullName ?: factory.practiceDetails?.masterName
        // For example, specialities [Cardiology, Surgery] show as "Cardiology, Surgery"; with no
        // list the line is empty.
        header.speciality.text = provider?.speciality?.joinToString(", ") ?: ""
        val patient = factory.getmPatientDetails()
        header.patientName.text = patient?.firstName ?: ""
    }

    /**
     * Shows the visit type chosen earlier in the flow, when there is one.
     */
    private fun setVisitType() {
        val container = mBinding?.viewSchedulingType?.root as? LinearLayout ?: return
        val visitType = AppointmentSchedulingFactory.getInstance().timeSlotRequest?.visitType
        val name = mPresenter.getAppointmentVisitTypeName(visitType)
        // The text row is added in every case; an empty or null name only hides the container.
        container.visibility = if (TextUtils.isEmpty(name)) View.GONE else View.VISIBLE
        container.addView(newText(getString(R.string.request_appointment_visit_type, name)))
    }

    private fun setDateSelection() {
        val container = mBinding?.viewSelectDate?.root as? LinearLayout ?: return
        // Each row starts as a bare label and becomes label plus date in onActivityResult once a
        // date comes back.
        mStartDateView = newText(getString(R.string.label_start_date)).also { view ->
            view.setOnClickListener { openDatePicker(getString(R.string.label_start_date), REQUEST_START_DATE) }
            container.addView(view)
        }
        mEndDateView = newText(getString(R.string.request_appointment_end_date)).also { view ->
            view.setOnClickListener { openDatePicker(getString(R.string.request_appointment_end_date), REQUEST_END_DATE) }
            container.addView(view)
        }
    }

    private fun openDatePicker(title: String, requestCode: Int) {
        val context = context ?: return
        // The end date cannot be before the start date; neither can be in the past.
        val minDate = if (requestCode == REQUEST_END_DATE && mPresenter.mRequestModel?.mStartDate != null) {
            mPresenter.mRequestModel?.mStartDate!!
        } else {
            // Today's date is the lower bound for the start date, and also for the end date while
            // no start date has been picked.
            DateUtil.formatDate(Date(), DATE_PATTERN)
        }
        startActivityForResult(DatePickerIntent(context, title, minDate), requestCode)
    }

    private fun setTimeSelection() {
        val container = mBinding?.viewSelectTime?.root as? LinearLayout ?: return
        mAnyTimeCheckBox = CheckBox(context).apply {
            text = getString(R.string.request_appointment_any_time)
            // Starts from the model's flag, and checked when there is no model at all.
            isChecked = mPresenter.mRequestModel?.mIsAvailableAllTime ?: true
            setOnClickListener {
                // Runs after the click has already toggled isChecked, so the model gets the new
                // state.
                mPresenter.mRequestModel?.mIsAvailableAllTime = isChecked
                // Checking clears every weekday choice in the presenter and redraws the list;
                // unchecking only changes the flag and touches no weekday.
                if (isChecked) {
                    mPresenter.unCheckAllWeekTimes()
                    mWeekTimeAdapter.notifyDataChanged(mPresenter.weekTimeList)
                }
            }
        }
        container.addView(mAnyTimeCheckBox)
        mWeekTimeAdapter.setWeekTimeCheckChangeListener(object : WeekDayTimeSelectionAdapter.OnWeekTimeCheckListener {
            override fun onWeekTimeCheckChanged(positionBundle: Int, checkedId: Int?) {
                // A row that is no longer bound reports -1; returning here keeps that from being
                // used as a list index.
                if (positionBundle == RecyclerView.NO_POSITION) return
                val weekTime = mPresenter.weekTimeList[positionBundle]
                // The stored flag is flipped rather than copied from the checkbox. Any other
                // checkedId, including null, changes no flag but still recomputes the any-time
                // state below.
                if (checkedId == R.id.morning_time_checkbox) {
                    weekTime.mIsMorningTime = !weekTime.mIsMorningTime
                } else if (checkedId == R.id.afternoon_time_checkbox) {
                    weekTime.mIsNoonTime = !weekTime.mIsNoonTime
                }
                // Choosing particular times replaces "any time"; clearing them all brings it back.
                val anyTime = mPresenter.selectedWeekTimeSlots.isEmpty()
                // For example, ticking Monday morning makes selectedWeekTimeSlots non-empty, so
                // the flag and the checkbox go false; unticking it empties the list and sets both
                // back to true. Setting isChecked from code does not fire the checkbox's click
                // listener, so this never clears the weekdays.
                mPresenter.mRequestModel?.mIsAvailableAllTime = anyTime
                mAnyTimeCheckBox?.isChecked = anyTime
            }
        })
        mWeekTimeAdapter.notifyDataChanged(mPresenter.weekTimeList)
        container.addView(RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = false
            adapter = mWeekTimeAdapter
        })
    }

    private fun newText(text: String): TextView {
        // Four times margin_2 on every side; the dimension is already in pixels.
        val padding = resources.getDimensionPixelSize(R.dimen.margin_2) * 4
        return TextView(context).apply {
            this.text = text
            setPadding(padding, padding, padding, padding)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker or a missing result leaves the earlier date and label untouched.
        if (resultCode != Activity.RESULT_OK || data == null) return
        // The date text under "selected_item" is stored and shown exactly as received.
        val date = data.getStringExtra("selected_item") ?: return
        when (requestCode) {
            REQUEST_START_DATE -> {
                mPresenter.mRequestModel?.mStartDate = date
                mStartDateView?.text = getString(R.string.request_appointment_date, getString(R.string.label_start_date), date)
            }
            REQUEST_END_DATE -> {
                mPresenter.mRequestModel?.mEndDate = date
                mEndDateView?.text = getString(R.string.request_appointment_date, getString(R.string.request_appointment_end_date), date)
            }
        }
    }

    private fun submitRequest() {
        val factory = AppointmentSchedulingFactory.getInstance()
        val request = mPresenter.mRequestModel ?: return
        // Ids are read from the factory when the button is pressed, not when the screen opens.
        request.mPracticeId = factory.practiceId
        request.mProviderId = factory.providerId
        request.mProfileId = factory.patientId
        // An address id of 0 is sent as an empty string; 42 is sent as "42".
        request.addressId = if (factory.practiceAddressId != 0) factory.practiceAddressId.toString() else ""
        // With any time set, an empty slot list is sent whatever the presenter still holds.
        request.mSelectedWeekTimeSlots = if (request.mIsAvailableAllTime) ArrayList() else mPresenter.selectedWeekTimeSlots
        // Trimmed of leading and trailing blanks; a missing binding gives null.
        request.mAdditionalDetails = mBinding?.additionalDetails?.text?.toString()?.trim()
        mPresenter.submitAppointmentRequest()
    }

    override fun onSubmitAppointmentRequestSuccess() {
        val dialog = BaseDialogFragment.newInstance(getString(R.string.label_success),
                getString(R.string.request_appointment_sent), getString(R.string.general_ok), "")
        dialog.setPositiveListener { _, _ -> mCallbacks?.controller?.finish() }
        // Not cancelable, so the only way out is OK, which closes the flow through the controller.
        dialog.isCancelable = false
        dialog.show(childFragmentManager)
    }

    override fun showServerError(serverError: ServerError?) {
        val activity = activity ?: return
        if (serverError == null) return
        ErrorController.showError(activity, serverError) { }
    }

    override fun showLoading() {
        // Navigation stays blocked while the loading screen runs; each showLoading needs a
        // matching hideLoading to undo it.
        blockScreenNavigation()
        mBinding?.genericLoadingScreen?.start()
    }

    override fun hideLoading() {
        unblockScreenNavigation()
        mBinding?.genericLoadingScreen?.stop()
    }

    override fun getAppContextFromView(): Context = requireContext()

    override fun getScreenName(): String = getString(R.string.analytics_screen_request_appointment)

    override fun onDestroyView() {
        // Detached before the views go; the presenter and adapter outlive the view and are reused
        // if it is rebuilt.
        mPresenter.detachView()
        super.onDestroyView()
    }
}
