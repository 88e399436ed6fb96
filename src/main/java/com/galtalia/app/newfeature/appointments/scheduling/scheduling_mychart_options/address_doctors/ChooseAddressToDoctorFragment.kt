/*
 * Shows the doctors at one practice address in two lists, those the patient has seen before and
 * those not yet seen, and turns a tap on a doctor into the next step of appointment scheduling.
 * Data moves in one chain: onActivityCreated asks the presenter for doctors, and
 * onSchedulingDoctorsListSuccess splits them, fills both adapters and installs tap listeners. A
 * tap either dials the practice or writes patient, provider and time-slot data into the
 * AppointmentSchedulingFactory singleton, which every later step reads. For online scheduling the
 * chain continues through doctor details, the decision-tree check and a care-team or
 * past-appointment check, and ends on the decision tree, reason-for-visit or symptom screen.
 * isbeforeItem is set when a doctor is tapped and is read only when the care-team reply arrives.
 */
package com.galtalia.app.newfeature.appointments.scheduling.scheduling_mychart_options.address_doctors

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.galtalia.app.R
import com.galtalia.app.GaltaLiaApplication
import com.galtalia.app.baseui.HeaderViewController
import com.galtalia.app.baseui.fragment.BaseFragment
import com.galtalia.app.baseui.view.VerticalDividerItemDecoration
import com.galtalia.app.databinding.FragmentChooseAddressToDoctorBinding
import com.galtalia.app.intent.DialIntent
import com.galtalia.app.model.entities.Doctor
import com.galtalia.app.model.entities.PracticeContact
import com.galtalia.app.model.entities.ProfileDetails
import com.galtalia.app.model.entities.reasontype.ReasonVisitRequest
import com.galtalia.app.model.entities.reasontype.ReasonVisitTypeResponse
import com.galtalia.app.model.entities.scheduling.ExistInCareTeamResponse
import com.galtalia.app.model.entities.scheduling.SchedulingDoctorsListResponse
import com.galtalia.app.model.entities.scheduling.decision_tree.CheckDecisionTreeResponse
import com.galtalia.app.newfeature.ControllerCallBack
import com.galtalia.app.newfeature.appointments.AppointmentUtils
import com.galtalia.app.newfeature.appointments.root.AppointmentSchedulingFactory
import com.galtalia.app.newfeature.appointments.root.SchedulingConstants
import com.galtalia.app.newfeature.appointments.root.SchedulingConstants.AppointmentStartFrom
import com.galtalia.app.newfeature.appointments.scheduling.confirmation.ConfirmationModel
import com.galtalia.app.newfeature.appointments.scheduling.decisiontree.DecisionTreeFragment
import com.galtalia.app.newfeature.appointments.scheduling.requestappointment.RequestAppointmentFragment
import com.galtalia.app.newfeature.appointments.scheduling.selectdoctor_location.choosedoctor.SelectDoctorForSchedulingPresenter
import com.galtalia.app.newfeature.appointments.scheduling.selectdoctor_location.choosedoctor.SelectDoctorForSchedulingView
import com.galtalia.app.newfeature.findcare.amwell.selectdependent.AmWellSelectDependentAdapter
import com.galtalia.app.newfeature.reasonforvisit.ReasonVisitTypeFragment
import com.galtalia.app.newfeature.reasonforvisit.ReasonVisitTypePresenter
import com.galtalia.app.newfeature.reasonforvisit.ReasonVisitTypeView
import com.galtalia.app.newfeature.symptoms.SymptomFragment
import com.galtalia.app.util.StringsUtil

import epic.mychart.android.library.api.patient.WPAPIPatientManager

import java.util.ArrayList

import javax.inject.Inject

import kotlin.jvm.JvmStatic

import rx.Observable

class ChooseAddressToDoctorFragment : BaseFragment(), SelectDoctorForSchedulingView, ReasonVisitTypeView {

    @Inject
    lateinit var mPresenter: SelectDoctorForSchedulingPresenter

    @Inject
    lateinit var mPresenterReason: ReasonVisitTypePresenter

    private var mCallbacks: ControllerCallBack? = null
    private var mBinding: FragmentChooseAddressToDoctorBinding? = null

    private var mAdapterBefore: LocationToDoctorBeforRecyclerAdapter? = null
    private var mAdapter: LocationToDoctorRecyclerAdapter? = null
    private var mProfileId: Int? = null
    private var mPracticeId: Int? = null
    private var mAddressId: Int? = null
    private var isbeforeItem: Boolean = false
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException unless the host activity implements
        // ControllerCallBack, and every navigation step below goes through it.
        mCallbacks = context as ControllerCallBack
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs here because onViewCreated and onActivityCreated, which both use the
        // presenters, always run after onCreate.
        GaltaLiaApplication.getAppComponent(context).inject(this)
    }

    override fun onCreateContentView(inflater: LayoutInflater, rootContainer: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_choose_address_to_doctor, rootContainer, false) as FragmentChooseAddressToDoctorBinding?
        return mBinding!!.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val bundle = this.arguments
        // Arguments must be set. A missing key leaves its id null, and that null is passed on to
        // the presenter as is.
        if (bundle!!.containsKey(PROFILE_ID))
            mProfileId = bundle.getInt(PROFILE_ID)
        if (bundle.containsKey(PRACTICEID))
            mPracticeId = bundle.getInt(PRACTICEID)
        if (bundle.containsKey(ADDRESSID))
            mAddressId = bundle.getInt(ADDRESSID)
        // The fragment lifecycle runs onViewCreated before onActivityCreated, so both adapters and
        // the attached views already exist when this request is made.
        mPresenter.getDoctorsForSchedulingAppointments(mPracticeId, mProfileId, mAddressId)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mPresenter.attachView(this)
        mPresenterReason.attachView(this)

        setToolbar(view)
        // The list of doctors not seen before, bound to mAdapter, is set up here; the seen-before
        // list below repeats the same setup with mAdapterBefore.
        mBinding?.doctorList?.layoutManager = LinearLayoutManager(context)
        mBinding?.doctorList?.isNestedScrollingEnabled = false
        val margin15 = resources.getDimension(R.dimen.margin_15).toInt()
        mBinding?.doctorList?.addItemDecoration(VerticalDividerItemDecoration(margin15, true))
        // Both adapters need the application context, so this throws if the fragment has no
        // activity.
        mAdapter = LocationToDoctorRecyclerAdapter(activity?.applicationContext ?: throw  NullPointerException())
        mBinding?.doctorList?.adapter = mAdapter

        mBinding?.doctorBeforeList?.layoutManager = LinearLayoutManager(context)
        mBinding?.doctorBeforeList?.isNestedScrollingEnabled = false
        mBinding?.doctorBeforeList?.addItemDecoration(VerticalDividerItemDecoration(margin15, true))
        mAdapterBefore = LocationToDoctorBeforRecyclerAdapter(activity?.applicationContext ?: throw  NullPointerException())
        mBinding?.doctorBeforeList?.adapter = mAdapterBefore

    }

    override fun onDestroyView() {
        // Requests still in flight are dropped, so a late reply never reaches this fragment once
        // its view is gone; onViewCreated and onActivityCreated start them again.
        mPresenter.onDestroyed()
        mPresenterReason.onDestroyed()
        super.onDestroyView()
    }

    override
    fun onResume() {
        super.onResume()
    }

    /*Filter patient from list and fetch wpr id related result*/
    internal fun filterRelatives(wprID: String, callBacks: AmWellSelectDependentAdapter.CallBacks?) {
        // The signed-in profile is put at index 0 of its relatives, so the patient and every
        // relative are all matched against the account id.
        val myProfile = mGeneralPreferenceHelper2.getUserProfile()
        val relatives = mGeneralPreferenceHelper2.getUserProfile().relatives
        relatives.add(0, myProfile)
        // With no scheduler given, this runs at once on the calling thread. The callback fires
        // once for each profile whose epicWprId equals wprID, so with no match nothing further
        // happens.
        Observable.from(relatives).filter { profileDetails -> profileDetails.epicWprId == wprID }.subscribe {
            if (callBacks != null) {
                callBacks.onProfileObjectFetch(it)
            }
        }
    }

    private fun setToolbar(view: View) {
        HeaderViewController(view, HeaderViewController.TOOLBAR_COMPLEX_COLLAPSING)
                .beginSmallToolbarInit()
                .setTitle(activity as Context, getString(R.string.schedule_an_appointment))
                .setBackTextVisibility(View.VISIBLE)
                .setBackTextDrawableLeft(context, R.drawable.ic_arrow_left_white)
                .setBackText(activity as Context, getString(R.string.lbl_back), View.OnClickListener {
                    // Back closes the whole scheduling controller instead of stepping back one
                    // fragment.
                    mCallbacks?.controller?.finish()
                })
    }


    override fun getError() {

    }

    override fun hideLoading() {
        // The loading state blocks navigation, so each showLoading must be paired with this call.
        unblockScreenNavigation()
        mBinding?.genericLoadingScreen?.stop()
    }

    override fun showLoading() {
        blockScreenNavigation()
        mBinding?.genericLoadingScreen?.start()

    }

    override fun getScreenName(): String {
        return "ChooseAddressToDoctorFragment"
    }

    override fun checkDecisionTree(response: CheckDecisionTreeResponse) {
        // Only the first specialty is used, so when a tree exists the list must hold at least one
        // entry. useCareTeam counts as true only for the exact string "true".
        if (response.doesTreeExist) {
            AppointmentSchedulingFactory.getInstance().setUseDecisionTree(true)
            AppointmentSchedulingFactory.getInstance().setDecisionTreeSpecialtyId(response.specialties.get(0).specialtyID)
            AppointmentSchedulingFactory.getInstance().isUseCareTeamForDecisionTree = response.specialties.get(0).useCareTeam == "true"

            // With a tree, the flow goes on in isPastApptExist; without one (188) it goes on in
            // isExistInCareTeam, both using the provider and patient ids stored in the factory.
            mPresenter.isPastApptExist(AppointmentSchedulingFactory.getInstance().providerId, AppointmentSchedulingFactory.getInstance().patientId)
        } else {
            AppointmentSchedulingFactory.getInstance().setUseDecisionTree(false)
            mPresenter.isExistInCareTeam(AppointmentSchedulingFactory.getInstance().getProviderId(), AppointmentSchedulingFactory.getInstance().patientId)
        }
    }

    override fun onGetDoctorDetails(doctor: Doctor?) {
        // A null doctor ends the flow here and nothing is shown.
        if (doctor != null) {
            mPresenter.checkDecisionTree(doctor)
        }
    }

    override fun onSchedulingDoctorsListSuccess(schedulingDoctorsListResponse: SchedulingDoctorsListResponse) {
        val doctorList: List<Doctor> = schedulingDoctorsListResponse.doctorsList
        // For example, doctors A (seen), B and C (not seen) give a seen-before list of [A] and a
        // current list of [B, C], and both titles stay visible.
        val doctorBeforeList: List<Doctor> = doctorList.filter { item ->  item.isSeenBefore }
        val doctorCurrentList: List<Doctor> = doctorList.filter { item ->  !item.isSeenBefore }

        // Each section title is hidden when its list is empty and shown again otherwise, so a
        // later reply can restore a title hidden earlier. view!! requires the view to still exist.
        if (view!!.findViewById<TextView>(R.id.pcp_before_title) != null && doctorBeforeList.isEmpty()) {
            view!!.findViewById<TextView>(R.id.pcp_before_title)?.visibility = View.GONE
        } else {
            if (view!!.findViewById<TextView>(R.id.pcp_before_title) != null)
                view!!.findViewById<TextView>(R.id.pcp_before_title)?.visibility = View.VISIBLE
        }

        if (view!!.findViewById<TextView>(R.id.pcp_title) != null && doctorCurrentList.isEmpty()) {
            view!!.findViewById<TextView>(R.id.pcp_title)?.visibility = View.GONE
        } else {
            if (view!!.findViewById<TextView>(R.id.pcp_title) != null)
                view!!.findViewById<TextView>(R.id.pcp_title)?.visibility = View.VISIBLE
        }
        // Copies are passed to the adapters, while the listeners below keep the filtered lists
        // from this reply; selectedPosition indexes those lists.
        mAdapter?.notifyDataChanged(ArrayList(doctorCurrentList))
        mAdapterBefore?.notifyDataChanged(ArrayList(doctorBeforeList))
        if (mAdapter != null) {
            // Each reply installs a new listener, so taps always resolve against the most recent
            // doctor list.
            mAdapter?.setDoctorSelectionListener { view, selectedPosition ->
                if (doctorCurrentList[selectedPosition].getmSchedulingType() ==
                        SchedulingConstants.SchedulingType.VIA_PHONE.index) {
                    // Phone-type doctors need at least one practice contact. An empty number does
                    // nothing, and the return keeps phone doctors out of the scheduling path.
                    val phoneNumber: PracticeContact = doctorCurrentList[selectedPosition].practiceContact[0]
                    if (!TextUtils.isEmpty(phoneNumber.number)) {
                        activity?.startActivity(DialIntent(activity as Context, StringsUtil.formatPhoneNumber(doctorCurrentList[selectedPosition].practiceContact[0].number)))
                    }
                    return@setDoctorSelectionListener
                }
                // When a MyChart patient is active, the profile is found by matching its account
                // id. Otherwise the patient already held by the factory is used.
                if (WPAPIPatientManager.getCurrentPatient() != null)
                    filterRelatives(WPAPIPatientManager.getCurrentPatient()!!.accountId, object : AmWellSelectDependentAdapter.CallBacks {
                        override fun onProfileObjectFetch(profileDetails: ProfileDetails) {
                            callDoctorBeforPage(profileDetails, doctorCurrentList[selectedPosition])
                        }
                    })
                else {
                    callDoctorBeforPage(AppointmentSchedulingFactory.getInstance().getmPatientDetails(), doctorCurrentList.get(selectedPosition))
                }

            }
        }
        if (mAdapterBefore != null) {
            mAdapterBefore?.setDoctorSelectionListener { view, selectedPosition ->
                if (doctorBeforeList[selectedPosition].getmSchedulingType() ==
                        SchedulingConstants.SchedulingType.VIA_PHONE.index) {
                    val phoneNumber: PracticeContact = doctorBeforeList[selectedPosition].practiceContact[0]
                    if (!TextUtils.isEmpty(phoneNumber.number)) {
                        activity?.startActivity(DialIntent(activity as Context, StringsUtil.formatPhoneNumber(doctorBeforeList[selectedPosition].practiceContact[0].number)))
                    }
                    return@setDoctorSelectionListener
                }
                if (WPAPIPatientManager.getCurrentPatient() != null) {
                    filterRelatives(WPAPIPatientManager.getCurrentPatient()!!.accountId, object : AmWellSelectDependentAdapter.CallBacks {
                        override fun onProfileObjectFetch(profileDetails: ProfileDetails) {
                            // isAdded is true here, so the matched profile replaces the factory's
                            // patient. In the other branch (259) it is false, and the existing
                            // patient is kept.
                            callDoctorPage(profileDetails, doctorBeforeList[selectedPosition], true)
                        }

                    })
                } else {
                    val myProfile = AppointmentSchedulingFactory.getInstance().getmPatientDetails()
                    callDoctorPage(myProfile, doctorBeforeList[selectedPosition], false)
                }

            }
        }
    }

    /**
     * Used for doctors not yet seen. It stores the patient, provider and a doctor-screen EPIC
     * time-slot request in the factory before anything branches on the scheduling type.
     */
    fun callDoctorBeforPage(profileDetails: ProfileDetails, doc: Doctor) {
        AppointmentSchedulingFactory.getInstance().setmPatientDetails(profileDetails)
        AppointmentSchedulingFactory.getInstance().setPatientId(profileDetails.userId)
        AppointmentSchedulingFactory.getInstance().setProviderId(doc.id)
        AppointmentSchedulingFactory.getInstance().updateTimeSlotsRequest(SchedulingConstants.SchedulingTypeScreen.ONLINE_SCHEDULING_TYPE_DOCTOR.index, doc.getmSchedulingType(),
                SchedulingConstants.LocationType.EPIC.index, 1)
        AppointmentSchedulingFactory.getInstance().setProviderDetails(doc)
        if (SchedulingConstants.SchedulingType.ONLINE_SCHEDULING.index == doc.getmSchedulingType()) {
            // Online scheduling needs both the practice id and the address id from the arguments,
            // and throws without them. The detail reply goes on in onGetDoctorDetails.
            AppointmentSchedulingFactory.getInstance().setPracticeId(mPracticeId ?: throw NullPointerException())
            AppointmentSchedulingFactory.getInstance().setPracticeAddressId(mAddressId ?: throw NullPointerException())
            mPresenter.getDoctorDetail(doc.id, null, "")
        }
        if (doc.getmSchedulingType() == SchedulingConstants.SchedulingType.MESSAGE_REQUEST.index) {
            mCallbacks?.controller?.loadFragment(RequestAppointmentFragment.newInstance())

        }else{
            // Any type other than message request, including online scheduling, marks the choice
            // as not seen before for isExistInCareTeam.
            isbeforeItem = false
        }
    }

    /**
     * Same steps as callDoctorBeforPage for seen-before doctors, but the patient is replaced only
     * when isAdded is true, and isbeforeItem ends up true unless a message request is loaded.
     */
    fun callDoctorPage(profileDetails: ProfileDetails, doc: Doctor, isAdded: Boolean) {
        if (isAdded) {
            AppointmentSchedulingFactory.getInstance().setmPatientDetails(profileDetails)
            AppointmentSchedulingFactory.getInstance().setPatientId(profileDetails.userId)
        }
        AppointmentSchedulingFactory.getInstance().setProviderId(doc.id)
        AppointmentSchedulingFactory.getInstance().updateTimeSlotsRequest(SchedulingConstants.SchedulingTypeScreen.ONLINE_SCHEDULING_TYPE_DOCTOR.index, doc.getmSchedulingType(),
                SchedulingConstants.LocationType.EPIC.index, 1)
        AppointmentSchedulingFactory.getInstance().setProviderDetails(doc)
        if (SchedulingConstants.SchedulingType.ONLINE_SCHEDULING.index == doc.getmSchedulingType()) {
            AppointmentSchedulingFactory.getInstance().setPracticeId(mPracticeId ?: throw NullPointerException())
            AppointmentSchedulingFactory.getInstance().setPracticeAddressId(mAddressId ?: throw NullPointerException())
            mPresenter.getDoctorDetail(doc.id, null, "")
        }
        if (doc.getmSchedulingType() == SchedulingConstants.SchedulingType.MESSAGE_REQUEST.index) {
            mCallbacks?.controller?.loadFragment(RequestAppointmentFragment.newInstance())

        }else{
            isbeforeItem = true
        }
    }

    override fun getAppContextFromView(): Context {
        // Throws when the fragment is detached, so presenter calls that need a context must arrive
        // while it is attached.
        return activity ?: throw  NullPointerException();
    }

    override fun isExistInCareTeam(existInCareTeamResponse: ExistInCareTeamResponse) {
        // Care-team results and favourite doctors seen before both use closed time slots. A
        // favourite doctor not seen before uses open slots. Any other value ends the flow without
        // navigating.
        if (existInCareTeamResponse.scheduleAppointmentWith == SchedulingConstants.ScheduleAppointmentWith.CARE_TEAM.index) {
            AppointmentSchedulingFactory.getInstance().setOpenTimeSlots(false)
            directSchuedulingWithDirectTimeSlot(AppointmentStartFrom.MY_HEALTH_TAB)
        } else if (existInCareTeamResponse.scheduleAppointmentWith == SchedulingConstants.ScheduleAppointmentWith.FAVOURITE_DOCTOR.index && isbeforeItem == true) {
            AppointmentSchedulingFactory.getInstance().setOpenTimeSlots(false)
            directSchuedulingWithDirectTimeSlot(AppointmentStartFrom.MY_HEALTH_TAB)

        } else if (existInCareTeamResponse.scheduleAppointmentWith == SchedulingConstants.ScheduleAppointmentWith.FAVOURITE_DOCTOR.index && isbeforeItem == false) {

            AppointmentSchedulingFactory.getInstance().setOpenTimeSlots(true)
            directSchuedulingWithDirectTimeSlot(AppointmentStartFrom.MY_HEALTH_TAB)
        }
    }


    private fun directSchuedulingWithDirectTimeSlot(type: AppointmentStartFrom) {
        // Flows started from either compare-care entry are always switched to COMPARE_CARE_MORE,
        // whatever type was passed.
        if (AppointmentSchedulingFactory.getInstance().getStartFrom() === SchedulingConstants.AppointmentStartFrom.COMPARE_CARE_MORE || AppointmentSchedulingFactory.getInstance().getStartFrom() === AppointmentStartFrom.COMPARE_CARE) {
            if (AppointmentSchedulingFactory.getInstance().isUseDecisionTree) {
                AppointmentSchedulingFactory.getInstance().setStartFrom(SchedulingConstants.AppointmentStartFrom.COMPARE_CARE_MORE)
                mCallbacks?.controller?.loadFragment(DecisionTreeFragment.newInstance(null))
            } else {
                // Without a decision tree, visit types are fetched for the stored patient and
                // provider, and the reply arrives in onVisitTypeFetch. The start point is changed
                // only after the request is sent.
                val request = ReasonVisitRequest()
                request?.mProfileId = AppointmentSchedulingFactory.getInstance().patientId
                request!!.mProviderId = AppointmentSchedulingFactory.getInstance().providerId
                mPresenterReason.getReasonVisitType(request)
                AppointmentSchedulingFactory.getInstance().setStartFrom(SchedulingConstants.AppointmentStartFrom.COMPARE_CARE_MORE)
            }
            return
        } else if (AppointmentSchedulingFactory.getInstance().isUseDecisionTree) {
            // Other flows keep the given start point and go to the decision tree if one is in use,
            // or else to the reason-for-visit screen with a fresh confirmation bundle.
            AppointmentSchedulingFactory.getInstance().setStartFrom(type)
            mCallbacks?.controller?.loadFragment(DecisionTreeFragment.newInstance(null))
        } else {
            AppointmentSchedulingFactory.getInstance().setStartFrom(type)
            mCallbacks?.controller?.loadFragment(ReasonVisitTypeFragment.newInstance(confirmationModel))
        }
    }

    private val confirmationModel: Bundle
        /**
         * Builds a new Bundle on every read from the factory's current state, so it reflects
         * changes made earlier in the flow. userName is null when no patient details are stored.
         */
        private get() {
            val bundle = Bundle()
            val factory = AppointmentSchedulingFactory.getInstance()
            val mPatientDetailsModel: ProfileDetails? = factory.getmPatientDetails()
            val mConfirmationModel = ConfirmationModel()
            mConfirmationModel.userName = mPatientDetailsModel?.firstName
            mConfirmationModel.setmSelectedDoctor(AppointmentSchedulingFactory.getInstance().getmProviderDetails())
            mConfirmationModel.setmSchedulingRequest(AppointmentSchedulingFactory.getInstance().getSchedulingRequest())
            mConfirmationModel.setmSchedulingTypeScreen(factory.getTimeSlotRequest().getSchedulingTypeScreen())
            mConfirmationModel.setmAppointmentId(AppointmentSchedulingFactory.getInstance().getAppointmentId())
            mConfirmationModel.setmPatientDetailsId(AppointmentSchedulingFactory.getInstance().getSchedulingRequest().mProfileId)
            bundle.putParcelable("ConfirmAppointmentModel", mConfirmationModel)
            return bundle
        }

    override fun isPastApptExist(existInCareTeamResponse: ExistInCareTeamResponse) {
        if (existInCareTeamResponse.scheduleAppointmentWith == SchedulingConstants.ScheduleAppointmentWith.CARE_TEAM.index) {
            // A care-team result uses open slots with navigation value 0 only when the specialty
            // does not use the care team for the tree and the reply allows open slots. Otherwise
            // it uses closed slots and value 1. Any other result uses value 0 with open slots.
            if (!AppointmentSchedulingFactory.getInstance().isUseCareTeamForDecisionTree && existInCareTeamResponse.useOpenSlots) {
                AppointmentUtils.updateNavigateDecisionTreeRequest(0)
                AppointmentSchedulingFactory.getInstance().setOpenTimeSlots(true)
            } else {
                AppointmentUtils.updateNavigateDecisionTreeRequest(1)
                AppointmentSchedulingFactory.getInstance().setOpenTimeSlots(false)
            }
        } else {

            AppointmentUtils.updateNavigateDecisionTreeRequest(0)
            AppointmentSchedulingFactory.getInstance().setOpenTimeSlots(true)
        }
        // Every branch continues to the same next step, started as from the My Health tab.
        directSchuedulingWithDirectTimeSlot(AppointmentStartFrom.MY_HEALTH_TAB)
    }

    override fun onVisitTypeFetch(response: List<ReasonVisitTypeResponse>) {
        // The cast relies on the list being mutable at runtime, and the symptom screen opens even
        // when the list is empty.
        mCallbacks?.controller?.loadFragment(SymptomFragment.newInstance(getDirectBundle(response as MutableList<ReasonVisitTypeResponse>)))

    }

    private fun getDirectBundle(response: MutableList<ReasonVisitTypeResponse>): Bundle? {
        // For example, types X (not default), Y (default) and Z (default) give [Y, Z], so Y's
        // epicCID, id and visitType are added. With no default, the bundle carries only the
        // confirmation model.
        var model = getDefaultInList(response)
        var bundle: Bundle? = confirmationModel

        if (!model.isEmpty()) {
            bundle?.putString("select_visit_ecpicId", model[0].epicCID)
            bundle?.putInt("selected_visit_id", model[0].id)
            bundle?.putString("selected_visit_Text", model[0].visitType)
        }
        return bundle
    }

    private fun getDefaultInList(response: MutableList<ReasonVisitTypeResponse>): MutableList<ReasonVisitTypeResponse> {
        val defaultVisiList: List<ReasonVisitTypeResponse> = response.filter { item -> item.isDefault }
        // Kotlin's filter returns an ArrayList, which is why this cast succeeds on the JVM.
        return defaultVisiList as MutableList<ReasonVisitTypeResponse>
    }

    override fun onVisitTypeFetch(response: List<ReasonVisitTypeResponse>, bundle: Bundle) {
    }


    override fun showLoadingWithBounce(isBounce: Boolean) {
    }

    companion object {

        /**
         * Keys that newInstance callers use to pass the profile, practice and address ids as ints,
         * read back in onActivityCreated.
         */
        const val PROFILE_ID = "profile_Id"
        const val PRACTICEID = "practiceId"
        const val ADDRESSID = "addressId"

        @JvmStatic
        fun newInstance(bundle: Bundle?): BaseFragment {
            val fragment = ChooseAddressToDoctorFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}
