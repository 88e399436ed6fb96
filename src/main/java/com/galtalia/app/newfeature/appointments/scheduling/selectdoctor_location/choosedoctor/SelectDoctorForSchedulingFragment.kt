/*
 * Lets the user pick a doctor at one practice address, then routes to the next
 * appointment-scheduling screen. When the view is created, the presenter fetches the practice's
 * doctors, and the result fills the header and the list. A tap then requests the doctor's details,
 * then whether a decision tree exists, then past-appointment or care-team data; each presenter
 * answer arrives in one of the callbacks below. Every step reads and writes the shared
 * AppointmentSchedulingFactory singleton (start point, provider, time-slot request, open-slot and
 * decision-tree flags), so later screens see what was decided here. Screens are loaded through the
 * host's ScheduleAppointmentImpl, and each callback after a tap depends on mDoctorSelected having
 * been set by onDoctorSelected.
 */
package com.galtalia.app.newfeature.appointments.scheduling.selectdoctor_location.choosedoctor

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.galtalia.app.R
import com.galtalia.app.GaltaLiaApplication
import com.galtalia.app.baseui.HeaderViewController
import com.galtalia.app.baseui.fragment.BaseFragment
import com.galtalia.app.databinding.FragmentSchedulingSelectDoctorBinding
import com.galtalia.app.intent.DialIntent
import com.galtalia.app.model.entities.Doctor
import com.galtalia.app.model.entities.reasontype.ReasonVisitRequest
import com.galtalia.app.model.entities.reasontype.ReasonVisitTypeResponse
import com.galtalia.app.model.entities.scheduling.ExistInCareTeamResponse
import com.galtalia.app.model.entities.scheduling.SchedulingDoctorsListResponse
import com.galtalia.app.model.entities.scheduling.decision_tree.CheckDecisionTreeResponse
import com.galtalia.app.newfeature.DashboardCallback
import com.galtalia.app.newfeature.appointments.AppointmentUtils
import com.galtalia.app.newfeature.appointments.root.AppointmentSchedulingFactory
import com.galtalia.app.newfeature.appointments.root.SchedulingConstants
import com.galtalia.app.newfeature.appointments.scheduling.ScheduleAppointmentImpl
import com.galtalia.app.newfeature.appointments.scheduling.confirmation.ConfirmationModel
import com.galtalia.app.newfeature.appointments.scheduling.decisiontree.DecisionTreeFragment
import com.galtalia.app.newfeature.appointments.scheduling.selectdoctor_location.choosedoctor.adapter.SelectDoctorsForSchedulingRecyclerAdapter
import com.galtalia.app.newfeature.appointments.scheduling.timeslots.TimeSlotsFragment
import com.galtalia.app.newfeature.findcare.root.FindCareFragmentController
import com.galtalia.app.newfeature.reasonforvisit.ReasonVisitTypeFragment
import com.galtalia.app.newfeature.symptoms.SymptomFragment
import com.galtalia.app.util.BounceInterpolator
import com.galtalia.app.util.Image
import com.galtalia.app.util.StringsUtil

import javax.inject.Inject

import kotlin.jvm.JvmStatic

/**
 * Acts as the presenter's view and as the adapter's tap listener. The presenter is injected in
 * onCreate and attached in onViewCreated.
 */
class SelectDoctorForSchedulingFragment : BaseFragment(), SelectDoctorForSchedulingView, SelectDoctorsForSchedulingRecyclerAdapter.OnDoctorSelectListener {
    /**
     * Doctor from the most recent tap. Every callback that follows a selection reads it with !!,
     * so those callbacks need a tap to have happened first.
     */
    private var mDoctorSelected: Doctor? = null
    @Inject
    lateinit var mPresenter: SelectDoctorForSchedulingPresenter
    private var mBinding: FragmentSchedulingSelectDoctorBinding? = null
    private var mAdapter: SelectDoctorsForSchedulingRecyclerAdapter? = null
    /**
     * The same list handed to the adapter, so a tapped position indexes it directly. It stays null
     * until a response with a non-null doctorsList arrives.
     */
    private var mDocList: ArrayList<Doctor>? = null
    /**
     * Host activity, cast in onAttach. It is null when the host does not implement the interface,
     * and then the ?.loadFragment calls below do nothing.
     */
    private var mCallbacks: ScheduleAppointmentImpl? = null
    /**
     * Also set in onAttach. Only the back and cancel handlers use it, to finish its controller.
     */
    private var mDashboardCallback: DashboardCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run here, before onViewCreated reads the lateinit mPresenter; reading
        // it uninjected would throw.
        GaltaLiaApplication.getAppComponent(context).inject(this)
    }

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_scheduling_select_doctor, container, false)
        return mBinding!!.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that is not a ScheduleAppointmentImpl throws ClassCastException here. The
            // catch lets attaching finish and leaves the field null.
            mCallbacks = context as ScheduleAppointmentImpl
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // Casting to a nullable type still throws for a non-null context of another type, so
            // the same catch is needed.
            mDashboardCallback = context as DashboardCallback?
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbar(view)
        // The adapter is built and bound before the request starts, so the list callback has an
        // adapter to fill.
        setUpRecyclerView()
        // Attached before the request so its result has a view to go to; onDestroyView detaches it
        // again.
        mPresenter.attachView(this)
        val practiceId = AppointmentSchedulingFactory.getInstance().practiceId
        val patientId = AppointmentSchedulingFactory.getInstance().patientId
        val practiceAddressId = AppointmentSchedulingFactory.getInstance().practiceAddressId
        // Login state only chooses the endpoint. Both calls take the same practice, patient and
        // address ids from the factory.
        if (mGeneralPreferenceHelper2.isLoggedIn) {
            mPresenter.getDoctorsForSchedulingAppointments(practiceId, patientId, practiceAddressId)
        } else {
            mPresenter.getDoctorsForSchedulingAppointmentsWithoutLogin(practiceId, patientId, practiceAddressId)
        }

    }

    private fun setUpRecyclerView() {
        mAdapter = SelectDoctorsForSchedulingRecyclerAdapter(activity!!)
        mAdapter?.setDoctorSelectionListener(this)
        mBinding?.appointmentDoctorsRecycler?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mBinding?.appointmentDoctorsRecycler?.adapter = mAdapter
    }

    private fun setToolbar(view: View) {
        // Both branches below finish whichever host controllers are present, and both are finished
        // when both exist. The branches differ only in label and icon.
        val headerViewController = HeaderViewController(view, HeaderViewController.TOOLBAR_COMPLEX_COLLAPSING).beginSmallToolbarInit().setTitle(activity, getString(R.string.schedule_an_appointment))
                .setBackTextVisibility(View.VISIBLE)

        if (AppointmentSchedulingFactory.getInstance().startFrom == SchedulingConstants.AppointmentStartFrom.COMPARE_CARE) {
            // Passing 0 as the drawable shows the cancel text with no arrow icon.
            headerViewController.setBackTextDrawableLeft(context, 0)
            headerViewController.setBackText(activity, getString(R.string.cancel)) {
                if (mCallbacks != null) {
                    mCallbacks!!.controller.finish()
                }
                if (mDashboardCallback != null) {
                    mDashboardCallback!!.controller.finish()
                }
            }
        } else {

            headerViewController.setBackTextDrawableLeft(context, R.drawable.ic_arrow_left_white)
            headerViewController.setBackText(activity, getString(R.string.lbl_back)) {
                if (mCallbacks != null) {
                    mCallbacks!!.controller.finish()
                }
                if (mDashboardCallback != null) {
                    mDashboardCallback?.controller!!.finish()
                }
            }
        }
    }

    /**
     * Delivers the doctor list for the practice. The header is refreshed even when doctorsList is
     * null; the list, the adapter and the prompt change only when it is non-null.
     */
    override fun onSchedulingDoctorsListSuccess(schedulingDoctorsListResponse: SchedulingDoctorsListResponse) {
        refreshHeaderData(schedulingDoctorsListResponse)
        if (schedulingDoctorsListResponse.doctorsList != null) {
            mDocList = schedulingDoctorsListResponse.doctorsList
            mAdapter?.notifyDataChanged(schedulingDoctorsListResponse.doctorsList)
            // The presenter decides whether every listed doctor is reached by phone. If so, the
            // prompt asks which doctor to call instead of which doctor to choose.
            if (mPresenter.isAllDoctorViaCall(schedulingDoctorsListResponse.doctorsList)) {
                mBinding?.labelWhichDoctor?.text = getString(R.string.message_which_doctor_to_call)
            } else {
                mBinding?.labelWhichDoctor?.text = getString(R.string.label_which_doctor)
            }
        }
    }

    private fun refreshHeaderData(schedulingDoctorsListResponse: SchedulingDoctorsListResponse) {

        /**
         * bind header data
         */
        mBinding?.headerView?.name?.text = schedulingDoctorsListResponse.practiceName
        val address = schedulingDoctorsListResponse.getmLocationAddress()
        // With a null address, the speciality line keeps whatever text it already had.
        if (address != null) mBinding?.headerView?.speciality?.text = address.fullAddress
        // The patient's first name appears only for a logged-in user; otherwise the field keeps
        // its layout text.
        if (mGeneralPreferenceHelper2.isLoggedIn) mBinding?.headerView?.patientName?.text = getString(R.string.label_patient_name, StringsUtil.getFirstName(schedulingDoctorsListResponse.userName))
        // With an empty or null practice image URL, the placeholder is set directly instead of
        // asking Glide to load nothing.
        if (TextUtils.isEmpty(schedulingDoctorsListResponse.practiceImageURL)) {
            mBinding?.headerView?.viewImageProfilePic?.getCircularImageViewWithBorder()?.setImageDrawable(resources.getDrawable(R.drawable.location_placeholder))
        } else {
            loadImage(schedulingDoctorsListResponse.practiceImageURL, mBinding?.headerView?.viewImageProfilePic?.getCircularImageViewWithBorder()!!)
        }
        // The user avatar is built only when the profile has a first name; otherwise the view
        // keeps its current image.
        if (!TextUtils.isEmpty(mPresenter.getProfileDetailForUserAvatar().firstName)) {
            Image.ImageBuilder(activity, mPresenter.getProfileDetailForUserAvatar()).setDrawableSize(Image.Size.SMALL).setBorderColor(R.color.transparent_pure).buildImage(mBinding?.headerView?.scheduleUserProfile)
        }
    }

    /**
     * Each read first sets startFrom to COMPARE_CARE_MORE in the shared factory, so reading this
     * property changes the route that later checks take. Apart from that, it builds the same
     * ConfirmationModel as confirmationModelWithReason and adds an mFrom analytics prefix.
     */
    private val confirmationModel: Bundle
        get() {
            AppointmentSchedulingFactory.getInstance().startFrom = SchedulingConstants.AppointmentStartFrom.COMPARE_CARE_MORE
            val extras = Bundle()
            extras.putString("mFrom", getString(R.string.analytics_compare_care_appt_success_prefix))
            val confirmationModel = ConfirmationModel()
            // Patient details, the time-slot request and the scheduling request are read from the
            // factory without null checks, so they must be set before this getter runs.
            val userProfile = AppointmentSchedulingFactory.getInstance().getmPatientDetails()

            confirmationModel.userName = userProfile.firstName
            confirmationModel.setmSelectedDoctor(AppointmentSchedulingFactory.getInstance().getmProviderDetails())
            confirmationModel.setmSchedulingRequest(AppointmentSchedulingFactory.getInstance().schedulingRequest)
            val timeSlotRequest = AppointmentSchedulingFactory.getInstance().timeSlotRequest
            confirmationModel.setmSchedulingTypeScreen(timeSlotRequest.schedulingTypeScreen)
            confirmationModel.setmAppointmentId(AppointmentSchedulingFactory.getInstance().appointmentId)
            confirmationModel.setmPatientDetailsId(AppointmentSchedulingFactory.getInstance().schedulingRequest.mProfileId)
            extras.putParcelable("ConfirmAppointmentModel", confirmationModel)
            return extras
        }

    /**
     * Same bundle as confirmationModel, without the mFrom entry and without changing startFrom. It
     * is passed to ReasonVisitTypeFragment.
     */
    private val confirmationModelWithReason: Bundle
        get() {
            val extras = Bundle()
            val confirmationModel = ConfirmationModel()
            val userProfile = AppointmentSchedulingFactory.getInstance().getmPatientDetails()

            confirmationModel.userName = userProfile.firstName
            confirmationModel.setmSelectedDoctor(AppointmentSchedulingFactory.getInstance().getmProviderDetails())
            confirmationModel.setmSchedulingRequest(AppointmentSchedulingFactory.getInstance().schedulingRequest)
            val timeSlotRequest = AppointmentSchedulingFactory.getInstance().timeSlotRequest
            confirmationModel.setmSchedulingTypeScreen(timeSlotRequest.schedulingTypeScreen)
            confirmationModel.setmAppointmentId(AppointmentSchedulingFactory.getInstance().appointmentId)
            confirmationModel.setmPatientDetailsId(AppointmentSchedulingFactory.getInstance().schedulingRequest.mProfileId)
            extras.putParcelable("ConfirmAppointmentModel", confirmationModel)
            return extras
        }


    /**
     * Handles the past-appointment answer that checkDecisionTree requests when a tree exists. It
     * picks one of three branches by scheduleAppointmentWith and the stored start point, then
     * writes the provider, the open-slot flag and the decision-tree request before loading the
     * next screen.
     */
    override fun isPastApptExist(existInCareTeamResponse: ExistInCareTeamResponse) {
        val from = AppointmentSchedulingFactory.getInstance().startFrom
        // Care-team case. The doctor becomes the provider in both the factory and the time-slot
        // request, and the flow restarts as SCHEDULING_TAB before the decision tree opens.
        if (existInCareTeamResponse.scheduleAppointmentWith == SchedulingConstants.ScheduleAppointmentWith.CARE_TEAM.index) {
            AppointmentSchedulingFactory.getInstance().isMultiSelect = true
            AppointmentSchedulingFactory.getInstance().setProviderId(mDoctorSelected!!.id)
            AppointmentSchedulingFactory.getInstance().setProviderDetails(mDoctorSelected)
            AppointmentSchedulingFactory.getInstance().timeSlotRequest.scheduleAppointmentWith = existInCareTeamResponse.scheduleAppointmentWith
            val timeSlotRequest = AppointmentSchedulingFactory.getInstance().timeSlotRequest
            timeSlotRequest.providerId = mDoctorSelected!!.id
            AppointmentSchedulingFactory.getInstance().setOpenTimeSlots(false)
            AppointmentSchedulingFactory.getInstance().startFrom = SchedulingConstants.AppointmentStartFrom.SCHEDULING_TAB
            // Open slots are used only when the specialty does not use the care team and the
            // response allows open slots. For example, useCareTeam "false" with useOpenSlots true
            // sends 0 with open slots on; useCareTeam "true" sends 1 with open slots off, whatever
            // useOpenSlots says.
            if (!AppointmentSchedulingFactory.getInstance().isUseCareTeamForDecisionTree && existInCareTeamResponse.useOpenSlots) {
                AppointmentSchedulingFactory.getInstance().setOpenTimeSlots(true)
                AppointmentUtils.updateNavigateDecisionTreeRequest(0)
            } else {
                AppointmentUtils.updateNavigateDecisionTreeRequest(1)
            }
            mCallbacks?.loadFragment(DecisionTreeFragment.newInstance(null))
        } else if (from != null && from != SchedulingConstants.AppointmentStartFrom.FIND_FAV_LOCATION) {
            if (from != SchedulingConstants.AppointmentStartFrom.COMPARE_CARE &&
                    existInCareTeamResponse.scheduleAppointmentWith == 2) {
                // A doctor seen before gets open slots off and request 1. Both this block and the
                // next return, so at most one of them runs.
                if (mDoctorSelected!!.isSeenBefore) {
                    AppointmentSchedulingFactory.getInstance().setProviderId(mDoctorSelected!!.id)
                    AppointmentSchedulingFactory.getInstance().timeSlotRequest.scheduleAppointmentWith = 1
                    AppointmentSchedulingFactory.getInstance().setOpenTimeSlots(false)
                    AppointmentSchedulingFactory.getInstance().startFrom = SchedulingConstants.AppointmentStartFrom.SCHEDULING_TAB
                    AppointmentUtils.updateNavigateDecisionTreeRequest(1)
                    mCallbacks?.loadFragment(DecisionTreeFragment.newInstance(null))
                    return
                }
            }
            if (from != SchedulingConstants.AppointmentStartFrom.COMPARE_CARE && existInCareTeamResponse.scheduleAppointmentWith == 2) {
                // A doctor not seen before gets open slots on and request 0, and the decision tree
                // opens straight away.
                if (!mDoctorSelected!!.isSeenBefore) {
                    AppointmentSchedulingFactory.getInstance().startFrom = SchedulingConstants.AppointmentStartFrom.SCHEDULING_TAB
                    AppointmentSchedulingFactory.getInstance().setProviderId(mDoctorSelected!!.id)
                    AppointmentSchedulingFactory.getInstance().timeSlotRequest.scheduleAppointmentWith = 1
                    AppointmentSchedulingFactory.getInstance().setOpenTimeSlots(true)
                    AppointmentUtils.updateNavigateDecisionTreeRequest(0)
                    mCallbacks?.loadFragment(DecisionTreeFragment.newInstance(null))
                    return
                }
            }
            // Fallthrough for COMPARE_CARE or any value other than 2. The open-slot flag is reset,
            // then set again by the same rule as the care-team branch, and getSchedulingScreens
            // picks the screen.
            AppointmentSchedulingFactory.getInstance().setOpenTimeSlots(false)
            if (!AppointmentSchedulingFactory.getInstance().isUseCareTeamForDecisionTree && existInCareTeamResponse.useOpenSlots) {
                AppointmentSchedulingFactory.getInstance().setOpenTimeSlots(true)
                AppointmentUtils.updateNavigateDecisionTreeRequest(0)
            } else {
                AppointmentUtils.updateNavigateDecisionTreeRequest(1)
            }
            getSchedulingScreens(mDoctorSelected!!)
        } else {
            // Reached when startFrom is null or FIND_FAV_LOCATION. Both paths below store
            // FIND_FAV_LOCATION as the start point, and open slots are turned off only for a
            // seen-before doctor when the value equals 2.
            if (existInCareTeamResponse.scheduleAppointmentWith == 2) {
                if (mDoctorSelected!!.isSeenBefore) {
                    AppointmentSchedulingFactory.getInstance().setProviderId(mDoctorSelected!!.id)
                    AppointmentSchedulingFactory.getInstance().startFrom = SchedulingConstants.AppointmentStartFrom.FIND_FAV_LOCATION
                    AppointmentSchedulingFactory.getInstance().timeSlotRequest.scheduleAppointmentWith = 1
                    AppointmentSchedulingFactory.getInstance().setOpenTimeSlots(false)
                    AppointmentUtils.updateNavigateDecisionTreeRequest(1)
                    getSchedulingScreens(mDoctorSelected!!)
                    return
                }
            }
            AppointmentSchedulingFactory.getInstance().setProviderId(mDoctorSelected!!.id)
            AppointmentSchedulingFactory.getInstance().startFrom = SchedulingConstants.AppointmentStartFrom.FIND_FAV_LOCATION
            AppointmentSchedulingFactory.getInstance().timeSlotRequest.scheduleAppointmentWith = 1
            AppointmentSchedulingFactory.getInstance().setOpenTimeSlots(true)
            AppointmentUtils.updateNavigateDecisionTreeRequest(0)
            getSchedulingScreens(mDoctorSelected!!)
        }
    }

    /**
     * Handles the care-team answer that checkDecisionTree requests when no tree exists. Its
     * branches follow isPastApptExist, but where isUseDecisionTree is false it chooses
     * ReasonVisitTypeFragment instead of the decision tree.
     */
    override fun isExistInCareTeam(existInCareTeamResponse: ExistInCareTeamResponse) {
        val from = AppointmentSchedulingFactory.getInstance().startFrom
        if (existInCareTeamResponse.scheduleAppointmentWith == SchedulingConstants.ScheduleAppointmentWith.CARE_TEAM.index) {
            AppointmentSchedulingFactory.getInstance().isMultiSelect = true
            AppointmentSchedulingFactory.getInstance().setProviderId(mDoctorSelected!!.id)
            AppointmentSchedulingFactory.getInstance().setProviderDetails(mDoctorSelected)
            AppointmentSchedulingFactory.getInstance().timeSlotRequest.scheduleAppointmentWith = existInCareTeamResponse.scheduleAppointmentWith
            val timeSlotRequest = AppointmentSchedulingFactory.getInstance().timeSlotRequest
            timeSlotRequest.providerId = mDoctorSelected!!.id
            // Compare-care flow. Instead of loading a screen, it asks the presenter for visit
            // reasons, and onVisitTypeFetch later opens SymptomFragment with this bundle.
            if (from == SchedulingConstants.AppointmentStartFrom.COMPARE_CARE) {
                AppointmentSchedulingFactory.getInstance().setOpenTimeSlots(false)
                val request = ReasonVisitRequest()
                request.mProviderId = mDoctorSelected!!.id
                request.mProfileId = AppointmentSchedulingFactory.getInstance().patientId
                // Reading confirmationModel here also sets startFrom to COMPARE_CARE_MORE, after
                // the open-slot flag has been cleared.
                mPresenter.getReasonVisitType(request, confirmationModel)
            } else {
                AppointmentSchedulingFactory.getInstance().setOpenTimeSlots(false)
                AppointmentSchedulingFactory.getInstance().startFrom = SchedulingConstants.AppointmentStartFrom.SCHEDULING_TAB
                // The decision-tree request is written only when the tree is used. The reason
                // screen does not need it.
                if (AppointmentSchedulingFactory.getInstance().isUseDecisionTree) {
                    if (AppointmentSchedulingFactory.getInstance().isUseDecisionTree) {
                        if (!AppointmentSchedulingFactory.getInstance().isUseCareTeamForDecisionTree && existInCareTeamResponse.useOpenSlots) {
                            AppointmentUtils.updateNavigateDecisionTreeRequest(0)
                        } else {
                            AppointmentUtils.updateNavigateDecisionTreeRequest(1)
                        }
                    }
                    mCallbacks?.loadFragment(DecisionTreeFragment.newInstance(null))
                } else {
                    mCallbacks?.loadFragment(ReasonVisitTypeFragment.newInstance(confirmationModelWithReason))
                }
            }
        } else if (from != null && from != SchedulingConstants.AppointmentStartFrom.FIND_FAV_LOCATION) {
            if (from != SchedulingConstants.AppointmentStartFrom.COMPARE_CARE && existInCareTeamResponse.scheduleAppointmentWith == 2) {
                if (mDoctorSelected!!.isSeenBefore) {
                    AppointmentSchedulingFactory.getInstance().setProviderId(mDoctorSelected!!.id)
                    AppointmentSchedulingFactory.getInstance().timeSlotRequest.scheduleAppointmentWith = 1
                    AppointmentSchedulingFactory.getInstance().setOpenTimeSlots(false)
                    AppointmentSchedulingFactory.getInstance().startFrom = SchedulingConstants.AppointmentStartFrom.SCHEDULING_TAB
                    if (AppointmentSchedulingFactory.getInstance().isUseDecisionTree) {
                        AppointmentUtils.updateNavigateDecisionTreeRequest(1)
                        mCallbacks?.loadFragment(DecisionTreeFragment.newInstance(null))
                    } else {
                        mCallbacks?.loadFragment(ReasonVisitTypeFragment.newInstance(confirmationModelWithReason))
                    }
                    return
                }
            }
            if (from != SchedulingConstants.AppointmentStartFrom.COMPARE_CARE && existInCareTeamResponse.scheduleAppointmentWith == 2) {
                if (!mDoctorSelected!!.isSeenBefore) {
                    AppointmentSchedulingFactory.getInstance().startFrom = SchedulingConstants.AppointmentStartFrom.SCHEDULING_TAB
                    AppointmentSchedulingFactory.getInstance().setProviderId(mDoctorSelected!!.id)
                    AppointmentSchedulingFactory.getInstance().timeSlotRequest.scheduleAppointmentWith = 1
                    AppointmentSchedulingFactory.getInstance().setOpenTimeSlots(true)
                    if (AppointmentSchedulingFactory.getInstance().isUseDecisionTree) {
                        // The request is 0 unless the specialty uses the care team and the
                        // response does not allow open slots. For example, useCareTeam "true" with
                        // useOpenSlots false sends 1.
                        if (!AppointmentSchedulingFactory.getInstance().isUseCareTeamForDecisionTree) {
                            AppointmentUtils.updateNavigateDecisionTreeRequest(0)
                        } else if (existInCareTeamResponse.useOpenSlots) {
                            AppointmentUtils.updateNavigateDecisionTreeRequest(0)
                        } else {
                            AppointmentUtils.updateNavigateDecisionTreeRequest(1)
                        }
                        mCallbacks?.loadFragment(DecisionTreeFragment.newInstance(null))
                    } else {
                        mCallbacks?.loadFragment(ReasonVisitTypeFragment.newInstance(confirmationModelWithReason))
                    }
                    return
                }
            }
            // COMPARE_CARE, or any value other than 2, turns open slots off and lets
            // getSchedulingScreens choose the screen.
            AppointmentSchedulingFactory.getInstance().setOpenTimeSlots(false)
            getSchedulingScreens(mDoctorSelected!!)
        } else {
            // Reached when startFrom is null or FIND_FAV_LOCATION. Here only the value 2 leads
            // anywhere; any other value loads no screen.
            if (existInCareTeamResponse.scheduleAppointmentWith == 2) {
                if (mDoctorSelected!!.isSeenBefore) {
                    AppointmentSchedulingFactory.getInstance().setProviderId(mDoctorSelected!!.id)
                    AppointmentSchedulingFactory.getInstance().timeSlotRequest.scheduleAppointmentWith = 1
                    AppointmentSchedulingFactory.getInstance().setOpenTimeSlots(true)
                    // startFrom becomes FIND_FAV_LOCATION only after the reason screen has been
                    // handed to the host.
                    mCallbacks?.loadFragment(ReasonVisitTypeFragment.newInstance(confirmationModelWithReason))
                    AppointmentSchedulingFactory.getInstance().startFrom = SchedulingConstants.AppointmentStartFrom.FIND_FAV_LOCATION
                    return
                }
            }
            if (existInCareTeamResponse.scheduleAppointmentWith == 2) {
                if (!mDoctorSelected!!.isSeenBefore) {
                    AppointmentSchedulingFactory.getInstance().setOpenTimeSlots(false)
                    AppointmentUtils.updateNavigateDecisionTreeRequest(0)
                    getSchedulingScreens(mDoctorSelected!!)
                }
            }
        }
    }

    /**
     * Shared last step. It stores the doctor as the provider with multi-select on, then opens the
     * decision tree or the screen that AppointmentUtils picks for this doctor and patient.
     */
    private fun getSchedulingScreens(doctor: Doctor) {
        AppointmentSchedulingFactory.getInstance().isMultiSelect = true
        AppointmentSchedulingFactory.getInstance().setProviderId(doctor.id)
        AppointmentSchedulingFactory.getInstance().setProviderDetails(doctor)
        if (AppointmentSchedulingFactory.getInstance().isUseDecisionTree) {
            mCallbacks?.loadFragment(DecisionTreeFragment.newInstance(null))
        } else {
            var nextSchedulingFragment = AppointmentUtils.getNextSchedulingScreen(activity, doctor, AppointmentSchedulingFactory.getInstance().getmPatientDetails(), false)
            // A null result from AppointmentUtils loads nothing and leaves the user on this
            // screen.
            if (nextSchedulingFragment != null) {
                // The time-slot request is updated before the fragment is loaded, so
                // TimeSlotsFragment reads the updated request.
                if (nextSchedulingFragment is TimeSlotsFragment) {
                    mPresenter.updateTimeSlotsRequest()
                }
                mCallbacks?.loadFragment(nextSchedulingFragment)
            }
        }
    }

    /**
     * Returns without action for an empty or null number, and does nothing when the context is
     * null.
     */
    private fun openDialer(context: Context?, phoneNumber: String) {
        if (TextUtils.isEmpty(phoneNumber)) {
            return
        }
        context?.startActivity(DialIntent(context, phoneNumber))
    }

    /**
     * Entry point for a tap. Logged out: phone doctors open the dialer, online doctors start the
     * detail lookup, and other scheduling types do nothing. Logged in: online doctors start the
     * lookup, and every other type goes straight to getSchedulingScreens.
     */
    override fun onDoctorSelected(view: View, selectedPosition: Int) {
        if (mDocList != null)
            // The position must match mDocList, which is the list given to the adapter.
            mDoctorSelected = mDocList!![selectedPosition]
        if (!mGeneralPreferenceHelper2.isLoggedIn) {
            if (mDoctorSelected!!.getmSchedulingType() == SchedulingConstants.SchedulingType.VIA_PHONE.index) {
                val formattedContact = mDoctorSelected!!.formattedContact
                openDialer(activity, formattedContact)
            } else if (mDoctorSelected!!.getmSchedulingType() == SchedulingConstants.SchedulingType.ONLINE_SCHEDULING.index) {
                AppointmentSchedulingFactory.getInstance().setProviderId(mDoctorSelected!!.id)
                AppointmentSchedulingFactory.getInstance().setProviderDetails(mDoctorSelected)
                // Provider id and details are stored before the lookup so that later screens read
                // this doctor. The reply arrives in onGetDoctorDetails.
                mPresenter.getDoctorDetail(mDoctorSelected!!.id, null, "")
            }

        } else {
            if (mDoctorSelected!!.getmSchedulingType() == SchedulingConstants.SchedulingType.ONLINE_SCHEDULING.index) {
                AppointmentSchedulingFactory.getInstance().setProviderId(mDoctorSelected!!.id)
                AppointmentSchedulingFactory.getInstance().setProviderDetails(mDoctorSelected)
                mPresenter.getDoctorDetail(mDoctorSelected!!.id, null, "")
            } else {
                getSchedulingScreens(mDoctorSelected!!)
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Matches attachView in onViewCreated: requests still running are dropped with the view, and a
     * recreated view asks again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mPresenter.detachView()
        mPresenter.onDestroyed()
    }

    /**
     * Application context, not the activity; it is null once the fragment has left its activity.
     */
    override fun getAppContextFromView(): Context? {
        return activity?.applicationContext
    }

    /**
     * Undoes showLoading and showLoadingWithBounce: navigation is unblocked and the loader stops.
     */
    override fun hideLoading() {
        unblockScreenNavigation()
        mBinding?.genericLoadingScreen?.stop()
    }

    override fun showLoading() {
        blockScreenNavigation()
        mBinding?.genericLoadingScreen?.start()
    }

    override fun getScreenName(): String {
        return getString(R.string.analytics_select_doctor)
    }

    /**
     * Practice logo loaded as a bitmap without a crossfade. The location placeholder shows while
     * loading and when loading fails.
     */
    private fun loadImage(url: String, imageView: ImageView) {
        Glide.with(activity).load(url)
                .asBitmap()
                .dontAnimate()
                .placeholder(R.drawable.location_placeholder)
                .error(R.drawable.location_placeholder)
                .into(imageView)
    }

    /**
     * Visit reasons for the compare-care path. The default reason, if any, is added to the bundle
     * before SymptomFragment opens.
     */
    override fun onVisitTypeFetch(response: List<ReasonVisitTypeResponse>, bundle: Bundle) {
        mCallbacks?.loadFragment(SymptomFragment.newInstance(getDirectBundle(response, bundle)))
    }

    /**
     * Adds the epic id, the id and the text of the first default reason to the given bundle and
     * returns that same bundle. With no default, it is returned unchanged. For example, defaults B
     * and D give B's values.
     */
    private fun getDirectBundle(reasonVisitTypes: List<ReasonVisitTypeResponse>, mBundle: Bundle): Bundle {

        val mDefaultId = getDefaultInList(reasonVisitTypes)
        if (!mDefaultId.isEmpty()) {
            mBundle.putString("select_visit_ecpicId", mDefaultId[0].epicCID)
            mBundle.putInt("selected_visit_id", mDefaultId[0].id)
            mBundle.putString("selected_visit_Text", mDefaultId[0].visitType)
        }
        return mBundle
    }

    private fun getDefaultInList(reasonVisitTypes: List<ReasonVisitTypeResponse>): List<ReasonVisitTypeResponse> {
        return reasonVisitTypes.filter { it.isDefault }
    }

    /**
     * Like showLoading, but the loader text either bounces into view or is hidden with INVISIBLE,
     * which keeps its space in the layout.
     */
    override fun showLoadingWithBounce(isBounce: Boolean) {
        blockScreenNavigation()
        mBinding?.genericLoadingScreen?.start()
        val mText = mBinding?.genericLoadingScreen?.loaderText!!
        if (isBounce) startBounce(mText)
        else mText.visibility = View.INVISIBLE
    }

    /**
     * Decision-tree answer for the selected doctor. It sets isUseDecisionTree and then asks for
     * past appointments (tree found) or care-team status (no tree) when logged in. Logged-out
     * users go straight to a scheduling activity or to time slots.
     */
    override fun checkDecisionTree(response: CheckDecisionTreeResponse) {
        if (response.doesTreeExist) {
            AppointmentSchedulingFactory.getInstance().isUseDecisionTree = true
            // When a tree exists, specialties must hold at least one entry. Only the first one is
            // used.
            AppointmentSchedulingFactory.getInstance().setDecisionTreeSpecialtyId(response.specialties.get(0).specialtyID)
            // Only the exact string "true" turns the care-team option on; "True", null or any
            // other text turns it off.
            AppointmentSchedulingFactory.getInstance().isUseCareTeamForDecisionTree = if (response.specialties.get(0).useCareTeam == "true") true else false
            if (mGeneralPreferenceHelper2.isLoggedIn) {
                mPresenter.isPastApptExist(mDoctorSelected!!.getId(), AppointmentSchedulingFactory.getInstance().patientId)
            } else {
                startSchedulingActivity(105, null)
            }
        } else {
            AppointmentSchedulingFactory.getInstance().isUseDecisionTree = false
            if (mGeneralPreferenceHelper2.isLoggedIn) {
                mPresenter.isExistInCareTeam(mDoctorSelected!!.getId(), AppointmentSchedulingFactory.getInstance().patientId)
            } else {
                // Logged out without a tree, time slots open through the find-care controller
                // instead of mCallbacks.
                FindCareFragmentController.getController().loadFragment(TimeSlotsFragment.newInstance())
            }
        }

    }

    /**
     * Detail reply for the tapped doctor. Only its specialty ids are copied onto mDoctorSelected
     * before the decision-tree check. A null doctor ends the flow with no screen change.
     */
    override fun onGetDoctorDetails(doctor: Doctor?) {
        if (doctor != null) {
            mDoctorSelected?.specialtyIds = doctor.specialtyIds
            mPresenter.checkDecisionTree(doctor)
        }
    }

    /**
     * Makes the target visible before starting, so the bounce is seen from its first frame. The
     * custom interpolator replaces the one set in the animation resource.
     */
    private fun startBounce(target: View) {
        val myAnim = AnimationUtils.loadAnimation(activity, R.anim.bounce)
        target.visibility = View.VISIBLE
        myAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                // Keeps the text shown after the bounce ends instead of letting it disappear.
                target.visibility = View.VISIBLE
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }
        })
        val interpolator = BounceInterpolator(0.2, 20.0)
        myAnim.interpolator = interpolator
        target.startAnimation(myAnim)
    }

    /**
     * Clears the provider from the shared factory, so a later scheduling flow does not start with
     * this doctor.
     */
    override fun onDestroy() {
        super.onDestroy()
        AppointmentSchedulingFactory.getInstance().setProviderId(0)
        AppointmentSchedulingFactory.getInstance().setProviderDetails(null)
    }

    companion object {

        /**
         * Takes no arguments. All input comes from the AppointmentSchedulingFactory singleton.
         */
        @JvmStatic
        fun newInstance(): SelectDoctorForSchedulingFragment {
            return SelectDoctorForSchedulingFragment()
        }
    }
}
