/*
 * Lists the patient's care team for appointment scheduling, with the primary care provider (PCP)
 * first, and sends the user to the next scheduling screen. onViewCreated builds a location request
 * from the care team held in the shared AppointmentSchedulingFactory singleton and passes it to
 * MyHealthPresenter. getCareTeamLocationResponse then marks PCP entries, reorders them and fills
 * the adapter. Picking a doctor asks the presenter for a decision-tree check, whose answer
 * checkDecisionTree writes into the factory, and loads a follow-up fragment through the host's
 * ScheduleAppointmentImpl. mPresenter is injected in onCreate and attached in onViewCreated, so
 * both must run before any presenter traffic.
 */
package com.galtalia.app.newfeature.appointments.scheduling.scheduling_mychart_options

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.galtalia.app.R
import com.galtalia.app.GaltaLiaApplication
import com.galtalia.app.baseui.HeaderViewController
import com.galtalia.app.baseui.fragment.BaseFragment
import com.galtalia.app.baseui.view.VerticalDividerItemDecoration
import com.galtalia.app.databinding.FragmentSchedulingMychartOptionsBinding
import com.galtalia.app.model.entities.CareTeam
import com.galtalia.app.model.entities.CareTeamLocationRequest
import com.galtalia.app.model.entities.CareTeamLocationResponse
import com.galtalia.app.model.entities.CareTeamResponse
import com.galtalia.app.model.entities.Doctor
import com.galtalia.app.model.entities.ProxyDetails
import com.galtalia.app.model.entities.scheduling.decision_tree.CheckDecisionTreeResponse
import com.galtalia.app.newfeature.appointments.root.AppointmentSchedulingFactory
import com.galtalia.app.newfeature.appointments.root.SchedulingConstants
import com.galtalia.app.newfeature.appointments.scheduling.ScheduleAppointmentImpl
import com.galtalia.app.newfeature.appointments.scheduling.confirmation.ConfirmationModel
import com.galtalia.app.newfeature.appointments.scheduling.requestappointment.RequestAppointmentFragment
import com.galtalia.app.newfeature.appointments.scheduling.scheduling_mychart_options.address_doctors.ChooseAddressToDoctorFragment
import com.galtalia.app.newfeature.appointments.scheduling.selectdoctor_location.chooselocation.SchedulingChooseLocationFragment
import com.galtalia.app.newfeature.myhealth.MyHealthPresenter
import com.galtalia.app.newfeature.myhealth.MyHealthView
import com.galtalia.app.newfeature.reasonforvisit.ReasonVisitTypeFragment
import javax.inject.Inject

/**
 * A simple [Fragment] subclass.
 * Use the [SchedulingMychartOptionsFragment.newInstance] factory method to
 * create an instance of this fragment.
 */

class SchedulingMychartOptionsFragment: BaseFragment(), MyHealthView {
    val TAG = SchedulingMychartOptionsFragment::class.toString()
    override fun getScreenName(): String {
        return getString(R.string.analytics_mychart_springboard_screen)
    }

    private var mBinding: FragmentSchedulingMychartOptionsBinding? = null
    private var mAdapter: SelectDoctorsForSchedulingRecyclerAdapter? = null
    @Inject
    lateinit var mPresenter: MyHealthPresenter
    private var mCallbacks: ScheduleAppointmentImpl? = null
    /**
     * Read once at construction, then read again in onViewCreated, so the list present at view
     * creation is the one used.
     */
    private var careTeam: ArrayList<CareTeam>? = AppointmentSchedulingFactory.getInstance().careTeamList
    /**
     * Filled by getPcpList and read by isPcpItem, so getPcpList must run before a location
     * response is handled.
     */
    private val pcpList = ArrayList<CareTeam>()
    /**
     * Location results in display order; this list, not the presenter's, is what the adapter
     * receives.
     */
    private var mPcpListfilter: ArrayList<CareTeamLocationResponse> = ArrayList()


    companion object{
        @JvmStatic
        fun newInstance(): SchedulingMychartOptionsFragment {
            val args = Bundle()
            val fragment = SchedulingMychartOptionsFragment()
            fragment.arguments = args
            return fragment
        }
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // If the host does not implement ScheduleAppointmentImpl the cast throws, the
            // exception is only printed, and mCallbacks stays null, so every later ?. navigation
            // call does nothing.
            mCallbacks = context as ScheduleAppointmentImpl
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before onViewCreated, because reading the lateinit mPresenter earlier throws
        // UninitializedPropertyAccessException.
        GaltaLiaApplication.getAppComponent(context).inject(this)
    }

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_scheduling_mychart_options, container, false)
        return mBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbar(view)
        mPresenter.attachView(this)
        careTeam = AppointmentSchedulingFactory.getInstance().careTeamList
        getPcpList()
        val requestQuery =
                ArrayList<CareTeamLocationRequest.Provider>()
        requestQuery.clear()
        // One Provider per care-team member, carrying practiceId, providerId and isPcp; a null
        // careTeam gives an empty provider list.
        careTeam?.forEach { careTeam -> requestQuery.add(CareTeamLocationRequest.Provider(careTeam.practiceId, careTeam.providerId, careTeam.isPcp)) }
        val careTeamLocationRequest =
                CareTeamLocationRequest(
                        AppointmentSchedulingFactory.getInstance().patientId, requestQuery)
        // The adapter is filled only when getCareTeamLocationResponse is later called with the
        // results.
        mPresenter.getCareTeamLocation(
                careTeamLocationRequest)

        mBinding?.dependentsList?.layoutManager = LinearLayoutManager(context)
        mBinding?.dependentsList?.isNestedScrollingEnabled = false
        // The margin_15 dimension in pixels, truncated toward zero by toInt.
        val dividerHeight = resources.getDimension(R.dimen.margin_15).toInt()
        mBinding?.dependentsList?.addItemDecoration(VerticalDividerItemDecoration(dividerHeight, true))
        // activity!! throws if the fragment is no longer attached.
        mAdapter = SelectDoctorsForSchedulingRecyclerAdapter(activity!!.applicationContext, mGeneralPreferenceHelper2)
        mBinding?.dependentsList?.adapter = mAdapter
        mAdapter?.setDoctorSelectionListener(object : SelectDoctorsForSchedulingRecyclerAdapter.OnDoctorSelectListener {
            override fun onDoctorSelected(careTeamLocationResponse: CareTeamLocationResponse, dialog: Boolean) {
                val doctor = Doctor()
                doctor.specialtyIds = careTeamLocationResponse.specialityIds
                // Navigation below does not wait for this check; checkDecisionTree stores the
                // decision-tree flags whenever the answer arrives.
                mPresenter.checkDecisionTree(doctor)
                // dialog takes precedence over schedulingType. A type matching neither
                // MESSAGE_REQUEST nor ONLINE_SCHEDULING loads nothing.
                if (dialog) {
                    mCallbacks?.controller?.loadFragment(SchedulingChooseLocationFragment.newInstance())
                } else if (careTeamLocationResponse.schedulingType == SchedulingConstants.SchedulingType.MESSAGE_REQUEST.index) {
                    mCallbacks?.loadFragment(RequestAppointmentFragment.newInstance())
                } else if (careTeamLocationResponse.schedulingType == SchedulingConstants.SchedulingType.ONLINE_SCHEDULING.index) {
                    // confirmationModel is a computed property, so this builds a fresh Bundle from
                    // the factory's state at the moment of the tap.
                    mCallbacks?.loadFragment(
                        ReasonVisitTypeFragment.newInstance(confirmationModel)
                    )
                }
            }

            override fun onAddressSelected(profileId: Int?, practiceId: Int?, addressId: Int?) {
                val b = Bundle()
                // Each !! throws NullPointerException if that id is null, before any fragment is
                // loaded.
                b.putInt("profile_Id",profileId!!)
                b.putInt("practiceId",practiceId!!)
                b.putInt("addressId",addressId!!)
                mCallbacks?.loadFragment(
                    ChooseAddressToDoctorFragment.newInstance(b)
                )
            }
        })


    }


    /**
     * Each read makes a new ConfirmationModel from the current factory values and stores it under
     * the "ConfirmAppointmentModel" key; nothing is cached.
     */
    private val confirmationModel: Bundle
        get() {
            val mBundle = Bundle()
            val mAppointmentFactory = AppointmentSchedulingFactory.getInstance()
            val mConfirmationModel =
                    ConfirmationModel()
            mConfirmationModel.userName = mAppointmentFactory.getmPatientDetails()?.firstName
            mConfirmationModel.setmSelectedDoctor(AppointmentSchedulingFactory.getInstance().getmProviderDetails())
            mConfirmationModel.setmSchedulingRequest(AppointmentSchedulingFactory.getInstance().schedulingRequest)
            mConfirmationModel.setmSchedulingTypeScreen(mAppointmentFactory.timeSlotRequest.schedulingTypeScreen)
            mConfirmationModel.setmAppointmentId(AppointmentSchedulingFactory.getInstance().appointmentId)
            // The patient-details id comes from the scheduling request's profile id, not from the
            // patient details object used for userName.
            mConfirmationModel.setmPatientDetailsId(AppointmentSchedulingFactory.getInstance().schedulingRequest.mProfileId)
            mBundle.putParcelable(
                    "ConfirmAppointmentModel",
                    mConfirmationModel
            )
            return mBundle
        }


    private fun setToolbar(view: View) {
        HeaderViewController(view, HeaderViewController.TOOLBAR_COMPLEX_COLLAPSING)
                .beginSmallToolbarInit()
                .setTitle(activity as Context, getString(R.string.schedule_an_appointment))
                .setBackTextVisibility(View.VISIBLE)
                .setBackTextDrawableLeft(context, R.drawable.ic_arrow_left_white)
                .setBackText(
                        activity as Context,
                        getString(R.string.lbl_back),
                        object : View.OnClickListener {
                            override fun onClick(view: View?) {
                                // Clears the singleton's scheduling state before the activity
                                // closes, so selections from this flow do not carry into the next
                                // one.
                                AppointmentSchedulingFactory.getInstance().reset()
                                activity?.finish()
                            }
                        }
                )
    }

    override fun getAppContextFromView(): Context = activity!!

    override fun hideLoading() {
        // Paired with showLoading: navigation is blocked while the loading animation runs and
        // released when it stops.
        unblockScreenNavigation()
        mBinding?.genericLoadingScreen?.stop()
    }

    override fun showLoading() {
        blockScreenNavigation()
        mBinding?.genericLoadingScreen?.start()
    }

    override fun setCareTeamData(careTeam: String, careTeamResponse: CareTeamResponse?) {
    }

    override fun getErrorCareTeamLocationResponse() {
        // On a failed location lookup the host's controller is finished instead of showing an
        // empty list.
        mCallbacks?.controller?.finish()
    }

    override fun getCareTeamLocationResponse(careTeamLocationResponse: List<CareTeamLocationResponse>) {
        // Copies the list so reordering does not touch the caller's list. The isPcp flags below
        // are set on the shared elements themselves, so the caller sees them too.
        mPcpListfilter = ArrayList(careTeamLocationResponse)
        careTeamLocationResponse.forEach {
            it.isPcp = isPcpItem(it.id)
        }
        try {
            // single() throws when there are zero or several PCP entries. The catch then keeps the
            // server order. For example, [A, B(PCP), C] becomes [B, A, C], but with two PCPs the
            // order stays unchanged.
            val pcpItem = mPcpListfilter.filter { it.isPcp }.single()
            mPcpListfilter.remove(pcpItem)
            mPcpListfilter.add(0,pcpItem)
        }catch (e: Exception){
            e.printStackTrace()
        }
        mAdapter?.notifyDataChanged(mPcpListfilter)

    }

    override fun checkDecisionTree(checkDecisionTreeResponse: CheckDecisionTreeResponse) {
        // With a tree present, only the first specialty is used, and at least one must exist or
        // specialties[0] throws.
        if (checkDecisionTreeResponse.doesTreeExist) {
            AppointmentSchedulingFactory.getInstance().isUseDecisionTree = true
            AppointmentSchedulingFactory.getInstance()
                    .decisionTreeSpecialtyId = checkDecisionTreeResponse.specialties[0].specialtyID
            AppointmentSchedulingFactory.getInstance()
                    .isUseCareTeamForDecisionTree = checkDecisionTreeResponse.specialties[0].useCareTeam == "true"
        } else {
            // Only the flag is cleared; decisionTreeSpecialtyId and isUseCareTeamForDecisionTree
            // keep whatever an earlier check stored.
            AppointmentSchedulingFactory.getInstance().isUseDecisionTree = false
        }

    }

    private fun getPcpList(): ArrayList<CareTeam> {
        // Any exception is swallowed, leaving pcpList cleared or partly filled.
        try {
            pcpList.clear()
            careTeam?.forEach {
                if (it.isPcp) pcpList.add(it)
            }
        }catch (e:Exception){
            // intentionally left blank
        }
        return pcpList
    }

    /**
     * Matches a location-response id against the providerId of PCP care-team entries. For example,
     * with PCP providerIds {12}, id 12 gives true and id 7 gives false. The scan checks every
     * entry and never stops early.
     */
    private fun isPcpItem(id: Int): Boolean {
        var isPcp = false
        pcpList.forEach {
            if (it.providerId == id) {
                isPcp = true
            }
        }
        return isPcp
    }

    /**
     * Like setCareTeamData, this and the following overrides are empty: MyHealthView requires
     * them, but this screen does nothing with these events.
     */
    override fun showProxies(proxies: List<ProxyDetails>) {

    }

    override fun onProfileDetailsComplete() {

    }

    override fun onGetDoctorDetails(doctor: Doctor?) {

    }

    override fun launchTicketScheduling(url: String) {

    }

    override fun launchCovidVaccineScheduling(url: String) {
    }



}
