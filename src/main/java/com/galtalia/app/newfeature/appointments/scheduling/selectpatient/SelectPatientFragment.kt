/*
 * Lets the user choose who an appointment is for, showing the account owner and their relatives in
 * a two-column grid and recording the choice in the shared AppointmentSchedulingFactory singleton.
 * A tap either goes straight to the screen chosen by SelectPatientPresenter, or first asks
 * SelectDoctorForSchedulingPresenter for a care-team check. That check answers through
 * isPastApptExist, which sets the time-slot mode and picks the next fragment. The list is rebuilt
 * when a profile-update event arrives on the bus or the add-dependent activity returns RESULT_OK.
 * All navigation goes through the host activity cast to ScheduleAppointmentImpl, so with any other
 * host the taps do nothing.
 */
package com.galtalia.app.newfeature.appointments.scheduling.selectpatient

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.galtalia.app.R
import com.galtalia.app.GaltaLiaApplication
import com.galtalia.app.baseui.HeaderViewController
import com.galtalia.app.baseui.adapter.BindingItemClickListener
import com.galtalia.app.baseui.fragment.BaseFragment
import com.galtalia.app.databinding.FragmentSelectPatientBinding
import com.galtalia.app.intent.AddNewDependentIntent
import com.galtalia.app.model.entities.Doctor
import com.galtalia.app.model.entities.ProfileDetails
import com.galtalia.app.model.entities.reasontype.ReasonVisitTypeResponse
import com.galtalia.app.model.entities.scheduling.ExistInCareTeamResponse
import com.galtalia.app.model.entities.scheduling.SchedulingDoctorsListResponse
import com.galtalia.app.model.entities.scheduling.decision_tree.CheckDecisionTreeResponse
import com.galtalia.app.model.event.UpdateProfileEvent
import com.galtalia.app.newfeature.appointments.AppointmentUtils
import com.galtalia.app.newfeature.appointments.root.AppointmentSchedulingFactory
import com.galtalia.app.newfeature.appointments.root.SchedulingConstants
import com.galtalia.app.newfeature.appointments.scheduling.ScheduleAppointmentImpl
import com.galtalia.app.newfeature.appointments.scheduling.confirmation.ConfirmAppointmentFragment
import com.galtalia.app.newfeature.appointments.scheduling.confirmation.ConfirmationModel
import com.galtalia.app.newfeature.appointments.scheduling.decisiontree.DecisionTreeFragment
import com.galtalia.app.newfeature.appointments.scheduling.selectdoctor_location.choosedoctor.SelectDoctorForSchedulingPresenter
import com.galtalia.app.newfeature.appointments.scheduling.selectdoctor_location.choosedoctor.SelectDoctorForSchedulingView
import com.galtalia.app.newfeature.appointments.scheduling.selectdoctor_location.chooselocation.SchedulingChooseLocationFragment
import com.galtalia.app.newfeature.reasonforvisit.ReasonVisitTypeFragment
import javax.inject.Inject
import rx.Subscription

/**
 * Lets the user pick the patient (the account owner or a dependent) for an appointment.
 */
class SelectPatientFragment : BaseFragment(), SelectPatientView, SelectDoctorForSchedulingView {

    /**
     * Set in onCreateContentView and never cleared, so showLoading and hideLoading, which use !!,
     * need that method to have run first.
     */
    private var mBinding: FragmentSelectPatientBinding ?=null
    /**
     * Host activity seen as ScheduleAppointmentImpl; stays null if the cast in onAttach fails,
     * which turns every mCallbacks?.… navigation call into a no-op.
     */
    private var mCallbacks: ScheduleAppointmentImpl ?=null
    /**
     * Kept so onDestroyView can unsubscribe from the bus; a live subscription would keep
     * re-rendering for a view that no longer exists.
     */
    private var mProfileUpdateSubscription: Subscription ?=null

    @Inject
    lateinit var mPresenter: SelectPatientPresenter

    /**
     * Used only for the care-team check; its answer comes back asynchronously through the
     * SelectDoctorForSchedulingView callbacks below, mainly isPastApptExist.
     */
    @Inject
    lateinit var mSelectDoctorForSchedulingPresenter: SelectDoctorForSchedulingPresenter

    override fun getScreenName(): String? {
        return getString(R.string.analytics_screen_scheduling_select_dependent)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host of the wrong type makes the cast throw ClassCastException even though the
            // target type is nullable; the catch only prints it and leaves mCallbacks null.
            mCallbacks = context as ScheduleAppointmentImpl?
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated, which reads both lateinit presenters; without it they
        // throw UninitializedPropertyAccessException.
        GaltaLiaApplication.getAppComponent(context).inject(this)
    }

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_patient, container, false)
        return mBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // First pass with a null title, so setToolbar picks the default title for the current
        // start flow; it may be called again below with a specific title.
        setToolbar(view, null)
        // Both presenters are attached before the list is built, so a tap can trigger a presenter
        // call whose result reaches this view.
        mPresenter.attachView(this)
        mSelectDoctorForSchedulingPresenter.attachView(this)
        mBinding?.dependentsList?.layoutManager = GridLayoutManager(context, 2)
        // The grid sits inside nestedScroll, so it scrolls with that container instead of
        // scrolling on its own.
        mBinding?.dependentsList?.isNestedScrollingEnabled = false
        val instance = AppointmentSchedulingFactory.getInstance()

        // Header text depends on the flow. NOT_FEELING_WELL and any practice whose locationType
        // differs from the EPIC index get "who is patient". Other flows with no practice details
        // or an EPIC practice get "who schedule appt for".
        if (instance.startFrom == SchedulingConstants.AppointmentStartFrom.NOT_FEELING_WELL) {
            mBinding?.headerText?.text = getString(R.string.label_who_is_patient)
        } else {
            mBinding?.headerText?.text = getString(R.string.who_schedule_appt_for)
            val practiceDetails = instance.practiceDetails
            if (practiceDetails != null && practiceDetails.locationType != SchedulingConstants.LocationType.EPIC.index) {
                mBinding?.headerText?.text = getString(R.string.label_who_is_patient)
                // Same branch also renames the toolbar to the reserve-a-time-slot title, while
                // keeping the cancel back button of the non-NOT_FEELING_WELL toolbar.
                setToolbar(view, getString(R.string.label_reserve_a_time_slot))
            }
        }

        // Subscribed before the first render, so an update event that arrives later still rebuilds
        // the list.
        subscribeForProfileUpdateEvent()
        renderDependentList()
    }

    /**
     * Rebuilds the adapter from the current profile. It runs on view creation, on each
     * UpdateProfileEvent, and after a successful add-dependent result.
     */
    private fun renderDependentList() {
        val ownerProfile = this.profile
        val relatives = ownerProfile.relatives
        // Placing the owner at index 0 makes adapter position 0 the owner and position i+1 the
        // relative at index i of the original list.
        relatives.add(0, ownerProfile)

        // The listener maps an adapter position straight onto relatives. For example, with the
        // owner and two relatives the size is 3, so positions 0–2 select a patient and position 3
        // or above starts the add-dependent screen.
        val clickListener = BindingItemClickListener<Any?> { position, data ->
            if (position < relatives.size) {
                val dependent = relatives[position]

                // A null entry is ignored, so tapping it does nothing.
                if (dependent != null) {
                    val instance = AppointmentSchedulingFactory.getInstance()
                    // The patient is stored on the singleton before either branch, so the
                    // care-team check below sends the chosen patient's id.
                    instance.patientId = dependent.userId
                    instance.setmPatientDetails(dependent)

                    // Only MyChart-linked profiles in the COMPARE_CARE, FIND_DOCTOR or
                    // FIND_LOCATION_DOCTOR flows wait for the care-team check. Every other case
                    // navigates at once.
                    if (dependent.isProfileLinkedToMyChart &&
                        (instance.startFrom == SchedulingConstants.AppointmentStartFrom.COMPARE_CARE ||
                                instance.startFrom == SchedulingConstants.AppointmentStartFrom.FIND_DOCTOR ||
                                instance.startFrom == SchedulingConstants.AppointmentStartFrom.FIND_LOCATION_DOCTOR)) {
                        // Nothing navigates here; the next screen is chosen when the presenter
                        // calls isPastApptExist with the response.
                        mSelectDoctorForSchedulingPresenter.isPastApptExist(instance.providerId, instance.patientId)
                    } else {
                        if (instance.isUseDecisionTree) {
                            // With a decision tree in use, the direct path always resets the
                            // navigation request to 0, unlike the care-team path, which can set 1.
                            AppointmentUtils.updateNavigateDecisionTreeRequest(0)
                        }
                        val nextSchedulingScreen = mPresenter.getNextSchedulingScreen()
                        // A null next screen leaves the user on this screen.
                        if (nextSchedulingScreen != null) {
                            mCallbacks?.controller?.loadFragment(nextSchedulingScreen)
                        }
                    }
                }
            } else {
                // The last item (past the patient list) opens the add-dependent screen
                startActivityForResult(AddNewDependentIntent(context), 335)
            }
        }

        // context!! throws if the fragment is detached when the list is rebuilt, for example by a
        // late bus event.
        val patientAdapter = SelectPatientAdapter(context!!, relatives, clickListener)
        mBinding?.dependentsList?.adapter = patientAdapter
        // Scrolls back to the top each time the list is rebuilt.
        mBinding?.nestedScroll?.fullScroll(View.FOCUS_UP)
    }

    /**
     * Builds the small collapsing toolbar. A non-empty title overrides the flow's default title,
     * and the back control always finishes the scheduling controller.
     */
    private fun setToolbar(view: View?, title: String?) {
        val headerViewInterface = HeaderViewController(view, HeaderViewController.TOOLBAR_COMPLEX_COLLAPSING)
                .beginSmallToolbarInit()
        headerViewInterface.setBackTextVisibility(View.VISIBLE)

        // NOT_FEELING_WELL shows a left arrow with a "back" label; other flows show a "cancel"
        // label. Both call finish on the controller.
        if (AppointmentSchedulingFactory.getInstance().startFrom == SchedulingConstants.AppointmentStartFrom.NOT_FEELING_WELL) {
            if (!TextUtils.isEmpty(title)) {
                headerViewInterface.setTitle(activity, title)
            } else {
                headerViewInterface.setTitle(activity, getString(R.string.title_not_feeling_well))
            }
            headerViewInterface.setBackTextDrawableLeft(context, R.drawable.ic_arrow_left_white)
            headerViewInterface.setBackText(activity, getString(R.string.lbl_back), View.OnClickListener { mCallbacks?.controller?.finish() })
        } else {
            if (!TextUtils.isEmpty(title)) {
                headerViewInterface.setTitle(activity, title)
            } else {
                headerViewInterface.setTitle(activity, getString(R.string.schedule_an_appointment))
            }
            headerViewInterface.setBackTextDrawableLeft(context, 0)
            headerViewInterface.setBackText(activity, getString(R.string.cancel), View.OnClickListener { mCallbacks?.controller?.finish() })
        }
    }

    /**
     * Returns the chosen patient's userId to the caller under "PatientSelected" with RESULT_OK,
     * then closes this fragment through the host.
     */
    override fun setSelectPatientAndFinish(patientDetails: ProfileDetails) {
        val intent = Intent()
        intent.putExtra("PatientSelected", patientDetails.userId)
        activity?.setResult(Activity.RESULT_OK, intent)
        mCallbacks?.finishCurrentFragment()
    }

    /**
     * Opens ConfirmAppointmentFragment with the singleton's confirmAppointmentModel as it is at
     * call time, under the key "ConfirmAppointmentModel".
     */
    override fun openConfirmAppointmentPopup() {

        val appointment = AppointmentSchedulingFactory.getInstance()
        val bundle = Bundle()
        bundle.putParcelable("ConfirmAppointmentModel", appointment.confirmAppointmentModel)
        mCallbacks?.loadFragment(ConfirmAppointmentFragment.newInstance(bundle))
    }

    /**
     * Null once the fragment is detached from its activity.
     */
    override fun getAppContextFromView(): Context? = activity

    /**
     * Re-enables navigation blocked by showLoading; the pair should be called in matching order.
     */
    override fun hideLoading() {
        unblockScreenNavigation()
        mBinding!!.genericLoadingScreen.stop()
    }

    override fun showLoading() {
        blockScreenNavigation()
        mBinding!!.genericLoadingScreen.start()
    }

    /**
     * Re-renders the patient list whenever the profile is updated.
     */
    private fun subscribeForProfileUpdateEvent() {
        // If the base class offers no bus (mRxBus2 is null), no subscription is made and profile
        // edits do not refresh the list.
        mRxBus2?.let { bus ->
            mProfileUpdateSubscription = bus.toObserverable().subscribe { `object` ->
                if (`object` is UpdateProfileEvent) {
                    // Events that arrive while the fragment has no view are dropped instead of
                    // touching the binding.
                    if (view != null) {
                        renderDependentList()
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // Unsubscribed before super.onDestroyView, so no event re-renders after the view goes
        // away. Clearing the field lets onViewCreated subscribe again cleanly.
        mProfileUpdateSubscription?.unsubscribe()
        mProfileUpdateSubscription = null
        super.onDestroyView()
    }

    /**
     * Puts the selected patient and the sign-in state into the activity result.
     */
    private fun setSelectedPatientInActivityResult(patientId: Int) {
        val intent = Intent()
        val instance = AppointmentSchedulingFactory.getInstance()
        // Unlike setSelectPatientAndFinish, this result also carries the "SignedIn" flag read from
        // the singleton.
        intent.putExtra("SignedIn", instance.isSignedFromScheduling)
        intent.putExtra("PatientSelected", patientId)
        activity?.setResult(Activity.RESULT_OK, intent)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed add-dependent result leaves the current list as it is.
        if (requestCode == 335 && resultCode == Activity.RESULT_OK) {
            renderDependentList()
        }
    }


    companion object {
        @JvmStatic
        fun newInstance(): SelectPatientFragment {

            // Arguments are an empty bundle; the screen reads all of its state from
            // AppointmentSchedulingFactory instead.
            val args = Bundle()
            val fragment = SelectPatientFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Check patient exist in Care Team
     *
     * @param existInCareTeamResponse
     */
    override fun isPastApptExist(existInCareTeamResponse: ExistInCareTeamResponse) {

        // FIND_DOCTOR routes on the response's scheduleAppointmentWith alone. Other flows compare
        // it with the value already on the singleton. A value that matches no branch leaves the
        // user on this screen.
        if (AppointmentSchedulingFactory.getInstance().startFrom == SchedulingConstants.AppointmentStartFrom.FIND_DOCTOR) {
            // The value 1 turns on open time slots. The decision-tree request becomes 1 when the
            // care team drives the tree or the response says not to use open slots, and 0
            // otherwise.
            if (existInCareTeamResponse.scheduleAppointmentWith == 1) {
                AppointmentSchedulingFactory.getInstance().setStartFrom(SchedulingConstants.AppointmentStartFrom.FIND_DOCTOR)
                AppointmentSchedulingFactory.getInstance().setOpenTimeSlots(true)
                AppointmentSchedulingFactory.getInstance().getTimeSlotRequest().scheduleAppointmentWith = 1


                val mProviderDetails = AppointmentSchedulingFactory.getInstance().getmProviderDetails()
                // A single provider goes to the decision tree or the visit-type screen. A
                // multi-select provider always goes to location choice, after the same
                // decision-tree update.
                if (!mProviderDetails.isMultiSelect) {

                    if (AppointmentSchedulingFactory.getInstance().isUseDecisionTree()) {
                        if (AppointmentSchedulingFactory.getInstance().isUseCareTeamForDecisionTree() || !existInCareTeamResponse.useOpenSlots) {
                            AppointmentUtils.updateNavigateDecisionTreeRequest(1)
                        } else {
                            AppointmentUtils.updateNavigateDecisionTreeRequest(0)
                        }
                        mCallbacks?.loadFragment(DecisionTreeFragment.newInstance(null))
                    } else {
                        mCallbacks?.loadFragment(ReasonVisitTypeFragment.newInstance(confirmationModel))
                    }
                } else {
                    if (AppointmentSchedulingFactory.getInstance().isUseDecisionTree()) {
                        if (AppointmentSchedulingFactory.getInstance().isUseCareTeamForDecisionTree() || !existInCareTeamResponse.useOpenSlots) {
                            AppointmentUtils.updateNavigateDecisionTreeRequest(1)
                        } else {
                            AppointmentUtils.updateNavigateDecisionTreeRequest(0)
                        }
                    }
                    mCallbacks?.loadFragment(SchedulingChooseLocationFragment.newInstance())

                }

            } else if (existInCareTeamResponse.scheduleAppointmentWith == 2) {

                // The value 2 turns off open slots and hands the choice of screen to
                // SelectPatientPresenter, as a direct tap would.
                AppointmentSchedulingFactory.getInstance().setOpenTimeSlots(false)
                AppointmentSchedulingFactory.getInstance().getTimeSlotRequest().scheduleAppointmentWith = 2

                if (AppointmentSchedulingFactory.getInstance().isUseDecisionTree()) {
                    AppointmentUtils.updateNavigateDecisionTreeRequest(0)
                }

                val nextSchedulingScreen = mPresenter.getNextSchedulingScreen()
                if (nextSchedulingScreen != null) {
                    mCallbacks?.controller?.loadFragment(nextSchedulingScreen)
                }

            }
        } else {


            // From here on, the stored value (mScheduleAppointmentWith) takes priority. If it is
            // 1, the response is not consulted at all.
            val mScheduleAppointmentWith = AppointmentSchedulingFactory.getInstance().getScheduleAppointmentWith()


            //CompareCare flow check
            if (AppointmentSchedulingFactory.getInstance().startFrom == SchedulingConstants.AppointmentStartFrom.COMPARE_CARE) {
                // A stored 1 switches the flow to FIND_DOCTOR with open slots off and goes to
                // visit-type selection.
                if (mScheduleAppointmentWith == 1) {

                    AppointmentSchedulingFactory.getInstance().setStartFrom(SchedulingConstants.AppointmentStartFrom.FIND_DOCTOR)
                    AppointmentSchedulingFactory.getInstance().setOpenTimeSlots(false)
                    AppointmentSchedulingFactory.getInstance().getTimeSlotRequest().scheduleAppointmentWith = 1
                    mCallbacks?.loadFragment(ReasonVisitTypeFragment.newInstance(confirmationModel))
                } else if (existInCareTeamResponse.scheduleAppointmentWith == 1 && mScheduleAppointmentWith == 2) {


                    AppointmentSchedulingFactory.getInstance().setOpenTimeSlots(true)
                    AppointmentSchedulingFactory.getInstance().getTimeSlotRequest().scheduleAppointmentWith = 1
                    mCallbacks?.loadFragment(ReasonVisitTypeFragment.newInstance(confirmationModel))
                } else if (existInCareTeamResponse.scheduleAppointmentWith == 2 && mScheduleAppointmentWith == 2) {

                    // Stored 2 with response 2 uses the presenter's next screen; unlike the later
                    // branch, this one does not reset the decision-tree request.
                    AppointmentSchedulingFactory.getInstance().setOpenTimeSlots(false)
                    AppointmentSchedulingFactory.getInstance().getTimeSlotRequest().scheduleAppointmentWith = 2

                    val nextSchedulingScreen = mPresenter.getNextSchedulingScreen()
                    if (nextSchedulingScreen != null) {
                        mCallbacks?.controller?.loadFragment(nextSchedulingScreen)
                    }
                }

            } else {


                // Other flows (such as FIND_LOCATION_DOCTOR) mirror COMPARE_CARE, except that the
                // 1/2 case also switches to FIND_DOCTOR and the 2/2 case resets the decision-tree
                // request to 0.
                if (mScheduleAppointmentWith == 1) {

                    AppointmentSchedulingFactory.getInstance().setStartFrom(SchedulingConstants.AppointmentStartFrom.FIND_DOCTOR)
                    AppointmentSchedulingFactory.getInstance().setOpenTimeSlots(false)
                    AppointmentSchedulingFactory.getInstance().getTimeSlotRequest().scheduleAppointmentWith = 1
                    mCallbacks?.loadFragment(ReasonVisitTypeFragment.newInstance(confirmationModel))
                } else if (existInCareTeamResponse.scheduleAppointmentWith == 1 && mScheduleAppointmentWith == 2) {


                    AppointmentSchedulingFactory.getInstance().setStartFrom(SchedulingConstants.AppointmentStartFrom.FIND_DOCTOR)
                    AppointmentSchedulingFactory.getInstance().setOpenTimeSlots(true)
                    AppointmentSchedulingFactory.getInstance().getTimeSlotRequest().scheduleAppointmentWith = 1
                    mCallbacks?.loadFragment(ReasonVisitTypeFragment.newInstance(confirmationModel))
                } else if (existInCareTeamResponse.scheduleAppointmentWith == 2 && mScheduleAppointmentWith == 2) {

                    AppointmentSchedulingFactory.getInstance().setOpenTimeSlots(false)
                    AppointmentSchedulingFactory.getInstance().getTimeSlotRequest().scheduleAppointmentWith = 2
                    if (AppointmentSchedulingFactory.getInstance().isUseDecisionTree()) {
                        AppointmentUtils.updateNavigateDecisionTreeRequest(0)
                    }

                    val nextSchedulingScreen = mPresenter.getNextSchedulingScreen()
                    if (nextSchedulingScreen != null) {
                        mCallbacks?.controller?.loadFragment(nextSchedulingScreen)
                    }
                }

            }


        }

    }

    /**
     * A fresh bundle built on each read from the singleton's state at that moment. It is read
     * inside loadFragment calls, after the time-slot request fields have been set. Only the
     * patient's first name is copied, and it stays null when no patient details are set.
     */
    private val confirmationModel: Bundle
        get() {

            val bundle = Bundle()

            val appointment = AppointmentSchedulingFactory.getInstance()
            val mConfirmationModel = ConfirmationModel()
            val mPatientDetails = appointment.getmPatientDetails()
            mConfirmationModel.setUserName(mPatientDetails?.firstName)
            mConfirmationModel.setmSelectedDoctor(AppointmentSchedulingFactory.getInstance().getmProviderDetails())
            mConfirmationModel.setmSchedulingRequest(AppointmentSchedulingFactory.getInstance().getSchedulingRequest())

            val mTimeSlotRequest = appointment.getTimeSlotRequest()
            mConfirmationModel.setmSchedulingTypeScreen(mTimeSlotRequest.schedulingTypeScreen)

            mConfirmationModel.setmAppointmentId(AppointmentSchedulingFactory.getInstance().appointmentId)
            mConfirmationModel.setmPatientDetailsId(AppointmentSchedulingFactory.getInstance().getSchedulingRequest().mProfileId)
            bundle.putParcelable("ConfirmAppointmentModel", mConfirmationModel)
            return bundle
        }


    /**
     * These view callbacks have empty bodies, so any such result delivered to this screen is
     * dropped without effect.
     */
    override fun checkDecisionTree(response: CheckDecisionTreeResponse) {

    }

    override fun isExistInCareTeam(existInCareTeamResponse: ExistInCareTeamResponse) {

    }

    override fun onGetDoctorDetails(doctorDetailsResponse: Doctor?) {

    }

    override fun onSchedulingDoctorsListSuccess(schedulingDoctorsListResponse: SchedulingDoctorsListResponse) {

    }

    override fun onVisitTypeFetch(reasonVisitTypeResponseList: List<ReasonVisitTypeResponse>, bundle: Bundle) {

    }

    override fun showLoadingWithBounce(showErrorWithBounce: Boolean) {

    }
}
