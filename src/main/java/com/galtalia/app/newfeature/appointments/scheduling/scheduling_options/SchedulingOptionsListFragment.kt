/*
 * Shows the appointment-scheduling options for the patient held in AppointmentSchedulingFactory
 * and sends each choice on to the next scheduling screen. onViewCreated sets up two lists and asks
 * SchedulingOptionsListPresenter for the options; onResponseSuccess moves the "CareTeamLocations"
 * section into the second list and gives the other sections to the main adapter. A doctor picked
 * in the care-team list goes either through doctor details and checkDecisionTree, or straight to a
 * reason-for-visit fetch that opens SymptomFragment. A favourite-doctor tap goes through
 * isPastApptExist and then moveToNext. The factory singleton is the shared state: it is read here,
 * written before each navigation and partly reset when this screen is removed.
 */
package com.galtalia.app.newfeature.appointments.scheduling.scheduling_options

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
import com.galtalia.app.databinding.FragmentSchedulingOptionsListBinding
import com.galtalia.app.intent.MainIntent
import com.galtalia.app.model.entities.CareTeamLocationResponse
import com.galtalia.app.model.entities.Doctor
import com.galtalia.app.model.entities.appointments.AppointmentDetailRequest
import com.galtalia.app.model.entities.reasontype.ReasonVisitRequest
import com.galtalia.app.model.entities.reasontype.ReasonVisitTypeResponse
import com.galtalia.app.model.entities.scheduling.ExistInCareTeamResponse
import com.galtalia.app.model.entities.scheduling.SchedulingDoctorsListResponse
import com.galtalia.app.model.entities.scheduling.SchedulingOptionsListResponse
import com.galtalia.app.model.entities.scheduling.ViewDatum
import com.galtalia.app.model.entities.scheduling.decision_tree.CheckDecisionTreeResponse
import com.galtalia.app.newfeature.appointments.AppointmentUtils
import com.galtalia.app.newfeature.appointments.root.AppointmentSchedulingFactory
import com.galtalia.app.newfeature.appointments.root.SchedulingConstants.AppointmentStartFrom
import com.galtalia.app.newfeature.appointments.root.SchedulingConstants.LocationType
import com.galtalia.app.newfeature.appointments.root.SchedulingConstants.ScheduleAppointmentWith
import com.galtalia.app.newfeature.appointments.root.SchedulingConstants.SchedulingType
import com.galtalia.app.newfeature.appointments.root.SchedulingConstants.SchedulingTypeScreen
import com.galtalia.app.newfeature.appointments.scheduling.ScheduleAppointmentImpl
import com.galtalia.app.newfeature.appointments.scheduling.confirmation.ConfirmationModel
import com.galtalia.app.newfeature.appointments.scheduling.decisiontree.DecisionTreeFragment
import com.galtalia.app.newfeature.appointments.scheduling.requestappointment.RequestAppointmentFragment
import com.galtalia.app.newfeature.appointments.scheduling.scheduling_mychart_options.SelectDoctorsForSchedulingRecyclerAdapter
import com.galtalia.app.newfeature.appointments.scheduling.scheduling_mychart_options.address_doctors.ChooseAddressToDoctorFragment
import com.galtalia.app.newfeature.appointments.scheduling.scheduling_options.adapters.SchedulingOptionsListMainAdapter
import com.galtalia.app.newfeature.appointments.scheduling.selectdoctor_location.choosedoctor.SelectDoctorForSchedulingPresenter
import com.galtalia.app.newfeature.appointments.scheduling.selectdoctor_location.choosedoctor.SelectDoctorForSchedulingView
import com.galtalia.app.newfeature.appointments.scheduling.selectdoctor_location.chooselocation.SchedulingChooseLocationFragment
import com.galtalia.app.newfeature.home.HomeEnum
import com.galtalia.app.newfeature.reasonforvisit.ReasonVisitTypeFragment
import com.galtalia.app.newfeature.reasonforvisit.ReasonVisitTypePresenter
import com.galtalia.app.newfeature.reasonforvisit.ReasonVisitTypeView
import com.galtalia.app.newfeature.symptoms.SymptomFragment
import com.galtalia.app.util.DateUtil

import java.util.Calendar

import javax.inject.Inject

/**
 * Each of the three injected presenters reports back through one of the implemented view
 * interfaces, so the overridden callbacks below run when their presenters' requests finish.
 */
class SchedulingOptionsListFragment : BaseFragment(),
    SchedulingOptionsListView,
    FavDoctorItemCallback,
    SelectDoctorForSchedulingView,
    ReasonVisitTypeView {
    /**
     * Stays null when the host context does not implement ScheduleAppointmentImpl, because the
     * failed cast in onAttach is caught; most navigation calls check for null before using it.
     */
    private var mCallbacks: ScheduleAppointmentImpl? = null
    /**
     * Assigned in onCreateContentView; later code dereferences it with !!, so those methods assume
     * the view has been created.
     */
    private var mBinding: FragmentSchedulingOptionsListBinding? = null
    /**
     * Renders every section of the options response except the care-team locations, which
     * onResponseSuccess removes before handing the data over.
     */
    private var mAdapter: SchedulingOptionsListMainAdapter? = null
    /**
     * Renders the care-team doctors that onResponseSuccess builds from the "CareTeamLocations"
     * section, with a single PCP moved to the top.
     */
    private var mAdapterMore: SelectDoctorsForSchedulingRecyclerAdapter? = null
    /**
     * Read once from the factory in onViewCreated; it sets the visibility of nonMore and picks
     * branches in the doctor-selection listener.
     */
    private var mComingFrom: AppointmentStartFrom? = null
    /**
     * Holds the fragment passed to favDoctorCall until the presenter answers in isPastApptExist,
     * which hands it to moveToNext.
     */
    private var mFragment: BaseFragment? = null
    /**
     * Written on every care-team doctor selection and read later in checkDecisionTree to decide
     * whether the location chooser opens.
     */
    private var mIsMultiLocation: Boolean = false

    /**
     * Filled by the Dagger injection in onCreate, which runs before onViewCreated attaches the
     * views.
     */
    @Inject lateinit var mPresenter: SchedulingOptionsListPresenter
    @Inject lateinit var mPresenterReason: ReasonVisitTypePresenter
    @Inject lateinit var mSelectDoctorForSchedulingPresenter: SelectDoctorForSchedulingPresenter

    companion object {
        @JvmStatic
        fun newInstance(): SchedulingOptionsListFragment {
            // The bundle is empty; this screen reads its inputs from AppointmentSchedulingFactory,
            // not from arguments.
            val bundle = Bundle()
            val fragment =
                SchedulingOptionsListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun onPause() {
        super.onPause()
        // isRemoving is true only when the fragment is being removed, so a screen pushed on top
        // keeps the selection; on removal the doctor, practice, address, provider and location are
        // reset to zero or null.
        if (isRemoving) { // nav from this screen or by clicking back button
            val mSchedulingFactory = AppointmentSchedulingFactory.getInstance()
            mSchedulingFactory.setMultiSelect(false)
            mSchedulingFactory.setDoctor(0, 0)
            mSchedulingFactory.setPracticeId(0)
            mSchedulingFactory.setPracticeAddressId(0)
            mSchedulingFactory.setProviderDetails(null)
            mSchedulingFactory.setLocation(0, 0, 0)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement ScheduleAppointmentImpl throws ClassCastException here;
        // it is printed and mCallbacks stays null.
        try {
            mCallbacks = context as ScheduleAppointmentImpl
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        GaltaLiaApplication.getAppComponent(context).inject(this)
    }

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the base fragment adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_scheduling_options_list,
            container,
            false
        )
        return mBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbar(view)
        mPresenter.attachView(this)
        mPresenterReason.attachView(this)


        // startFrom is set by the screen that opened scheduling; COMPARE_CARE_MORE hides the
        // nonMore block and changes the routing in the selection listener.
        mComingFrom = AppointmentSchedulingFactory.getInstance().startFrom

        if (mComingFrom==AppointmentStartFrom.COMPARE_CARE_MORE){
            mBinding!!.nonMore.visibility=View.GONE
        }
        else{
            mBinding!!.nonMore.visibility=View.VISIBLE
        }


        mSelectDoctorForSchedulingPresenter.attachView(this)
        mBinding?.run {
            dependentsList?.run {
                layoutManager = LinearLayoutManager(this@SchedulingOptionsListFragment.context)
            }
        }
        mBinding?.run {
            dependentsList?.run {
                isNestedScrollingEnabled = false
            }
        }

        // The dimension is converted to pixels and truncated, then used as the divider spacing for
        // both lists.
        val topSpace = resources.getDimension(R.dimen.margin_15).toInt()
        mBinding?.run {
                dependentsList?.run {
                    addItemDecoration(VerticalDividerItemDecoration(topSpace, true))
                }
            }

        // The main adapter gets mCallbacks, so it can open fragments itself and is not limited to
        // routing through this class.
        mAdapter = SchedulingOptionsListMainAdapter(appContextFromView, mBinding?.dependentsList, mCallbacks)

        mBinding?.run {
            dependentsList?.run {
                adapter = mAdapter
            }
        }

        mBinding?.run {
                // Leaves the scheduling flow and opens the main activity on the find-locations
                // home section.
                goToFindCare?.setOnClickListener {
                    startActivity(MainIntent(context, HomeEnum.FIND_LOCATIONS))
                }
            }
        // The options request carries the factory's patient id and the current time, formatted by
        // DateUtil.getLocalToUTCDate with the given pattern.
        val request =
            AppointmentDetailRequest()
        request.profileId = AppointmentSchedulingFactory.getInstance().patientId
        val cal = Calendar.getInstance()
        request.setCurrentDate(
            DateUtil.getLocalToUTCDate(cal.time, "yyyy-MM-dd'T'HH:mm:ss"))


        mBinding?.run {
            dependentsMore?.run {
                layoutManager = LinearLayoutManager(this@SchedulingOptionsListFragment.context)
            }
        }
        mBinding?.run {
            dependentsMore?.run {
                isNestedScrollingEnabled = false
            }
        }
        mBinding?.run {
                dependentsMore?.run {
                    addItemDecoration(VerticalDividerItemDecoration(topSpace, true))
                }
            }
        // Built with the application context and the preference helper; activity!! throws if the
        // fragment is detached at this point.
        mAdapterMore = SelectDoctorsForSchedulingRecyclerAdapter(
            activity?.applicationContext!!, mGeneralPreferenceHelper2
        )

        mBinding?.run {
            dependentsMore?.run {
                adapter = mAdapterMore
            }
        }


        mAdapterMore?.let {
            it.setDoctorSelectionListener(object : SelectDoctorsForSchedulingRecyclerAdapter.OnDoctorSelectListener {
                // For a multi-location doctor, the detail fetch leads to onGetDoctorDetails and
                // then checkDecisionTree, where mIsMultiLocation being true opens
                // SchedulingChooseLocationFragment.
                override fun onDoctorSelected(item: CareTeamLocationResponse, isMultiLocation: Boolean) {
                    mIsMultiLocation = isMultiLocation
                    if (isMultiLocation) {
                        if (mComingFrom == AppointmentStartFrom.COMPARE_CARE_MORE) {
                            val mSchedulingFactory = AppointmentSchedulingFactory.getInstance()
                            mSchedulingFactory.startFrom = AppointmentStartFrom.COMPARE_CARE_MORE
                        }
                        mSelectDoctorForSchedulingPresenter.getDoctorDetail(item.id, null, "")

                    } else {
                        // For a single-location doctor, MESSAGE_REQUEST opens the request form and
                        // ONLINE_SCHEDULING goes on to scheduling; any other scheduling type does
                        // nothing.
                        if (item.schedulingType == SchedulingType.MESSAGE_REQUEST.index) {
                            if (mCallbacks != null) {
                                mCallbacks!!.loadFragment(RequestAppointmentFragment.newInstance())
                            }
                        } else if (item.schedulingType == SchedulingType.ONLINE_SCHEDULING.index) {
                            if (mComingFrom == AppointmentStartFrom.COMPARE_CARE_MORE) {
                                // Takes the provider id from the factory, not from item, and its
                                // result arrives in onVisitTypeFetch, which opens SymptomFragment.
                                val request = ReasonVisitRequest()
                                request.mProfileId =
                                    AppointmentSchedulingFactory.getInstance().getPatientId()
                                request.mProviderId =
                                    AppointmentSchedulingFactory.getInstance().getProviderId()
                                mPresenterReason.getReasonVisitType(request)
                            } else {
                                mSelectDoctorForSchedulingPresenter.getDoctorDetail(item.id, null, "")

                            }
                        }

                    }
                }
                // All three ids are unwrapped with !!, so a null id throws before any navigation
                // happens.
                override fun onAddressSelected(profileId: Int?, practiceId: Int?, addressId: Int?) {

                    if (mComingFrom==AppointmentStartFrom.COMPARE_CARE_MORE){
                        val mSchedulingFactory = AppointmentSchedulingFactory.getInstance()
                        mSchedulingFactory.startFrom = AppointmentStartFrom.COMPARE_CARE_MORE
                    }

                    val bundle=Bundle()
                    bundle.apply {
                        putInt("profile_Id",profileId!!)
                        putInt("practiceId",practiceId!!)
                        putInt("addressId",addressId!!)

                    }

                    if (mCallbacks != null) {
                        mCallbacks!!.loadFragment(ChooseAddressToDoctorFragment.newInstance(bundle))
                    }

                }
            })
        }

        // Called last, so the adapters and listener exist by the time onResponseSuccess fills
        // them.
        mPresenter.getSchedulingOptionsList(true, request)
    }

    /**
     * Copies the factory's patient name, provider, scheduling request, screen type, appointment id
     * and profile id into a parcelable ConfirmationModel under the key "ConfirmAppointmentModel";
     * the user name is null when no patient details are stored.
     */
    private fun getConfirmationModel(): Bundle {
        val mSchedulingFactory = AppointmentSchedulingFactory.getInstance()
        val mConfirmationModel = ConfirmationModel()
        mConfirmationModel.setUserName(
            mSchedulingFactory.getmPatientDetails()?.firstName
        )
        mConfirmationModel.setmSelectedDoctor(
            AppointmentSchedulingFactory.getInstance().getmProviderDetails()
        )
        mConfirmationModel.setmSchedulingRequest(
            AppointmentSchedulingFactory.getInstance().schedulingRequest
        )
        mConfirmationModel.setmSchedulingTypeScreen(
            mSchedulingFactory.timeSlotRequest.schedulingTypeScreen
        )
        mConfirmationModel.setmAppointmentId(
            AppointmentSchedulingFactory.getInstance().appointmentId
        )
        mConfirmationModel.setmPatientDetailsId(
            AppointmentSchedulingFactory.getInstance().schedulingRequest.mProfileId
        )
        val bundle = Bundle()
        bundle.putParcelable("ConfirmAppointmentModel", mConfirmationModel)
        return bundle
    }

    /**
     * The back action finishes the host through its controller instead of popping this fragment.
     */
    private fun setToolbar(view: View) {
        val mToolbarController = HeaderViewController(view, HeaderViewController.TOOLBAR_COMPLEX_COLLAPSING)
        mToolbarController.beginSmallToolbarInit()
            .setTitle(activity, getString(R.string.schedule_an_appointment))
            .setBackTextVisibility(View.VISIBLE)
            .setBackTextDrawableLeft(context, R.drawable.ic_arrow_left_white)
            .setBackText(activity, getString(R.string.lbl_back), View.OnClickListener {
                mCallbacks!!.controller.finish()
            })
    }

    /**
     * Throws if the fragment is no longer attached to a context.
     */
    override fun getAppContextFromView(): Context {
        return context!!
    }

    /**
     * Paired with showLoading: it unblocks navigation and stops the spinner that showLoading
     * started.
     */
    override fun hideLoading() {
        unblockScreenNavigation()
        mBinding!!.genericLoadingScreen.stop()
    }

    override fun showLoading() {
        blockScreenNavigation()
        mBinding!!.genericLoadingScreen.start()
    }

    override fun showLoadingWithBounce(loadingWithBounce: Boolean) {
    }

    /**
     * get Care Team Location index
     */
    private fun getCareTeamLocationIndex(response: SchedulingOptionsListResponse?): Int {
        // Returns the position of the first entry whose viewType is "CareTeamLocations", or -1
        // when no entry matches.
        var index = -1
        // A null response throws here. For sections with viewTypes [Favorites, CareTeamLocations,
        // Other] the result is 1.
        for ((i, data) in response!!.data.withIndex()) {
            if (data.viewType == "CareTeamLocations") {
                index = i
                break
            }
        }
        return index
    }

    override fun onResponseSuccess(response: SchedulingOptionsListResponse?) {
        // The index is computed again for each use; the scans agree because the list is only
        // changed by the removeAt at the end.
        if (getCareTeamLocationIndex(response) != -1) {
            val viewData = response!!.data[getCareTeamLocationIndex(response)]
            val list: MutableList<CareTeamLocationResponse> = ArrayList()
            list.clear()
            // Each ViewDatum becomes a CareTeamLocationResponse: the fields the adapter needs are
            // copied, a null photo becomes "" and a null address list becomes an empty list.
            for (vdata in viewData.viewData) {
                val addressesList: MutableList<CareTeamLocationResponse.Addresse> = ArrayList()

                if (vdata.addressesItems != null) {
                    for (addresse in vdata.addressesItems) {
                        addressesList.add(addresse)
                    }
                }
                list.add(
                    CareTeamLocationResponse(
                        vdata.phoneNumber,
                        addressesList,
                        "",
                        vdata.providerId,
                        "",
                        "",
                        "",
                        vdata.photoURL ?: "",
                        "",
                        "",
                        vdata.name,
                        vdata.schedulingType,
                        vdata.speciality,
                        "",
                        "",
                        vdata.isPcp
                    )
                )
            }

            // move the single PCP entry to the top of the list
            try {
                val response= list.filter { it.isPcp }.single()
                list.remove(response)
                list.add(0, response)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The cast works because list was created as an ArrayList; the section is then removed
            // so the main adapter does not show it too.
            mAdapterMore!!.notifyDataChanged(list as ArrayList<CareTeamLocationResponse>)
            response.data.removeAt(getCareTeamLocationIndex(response))

        }
        // Runs whether or not a care-team section was found; a null response throws at response!!.
        // The scroll then goes back to the top of the refreshed content.
        mAdapter?.updateData(response!!.data)
        mAdapter?.FavDocClickListner(this)
        mBinding!!.nestedScroll.fullScroll(View.FOCUS_UP)
    }

    override fun getScreenName(): String? {
        return getString(R.string.analytics_screen_scheduling_care_team_fav_doc_loc)
    }

    /**
     * Stores the target fragment first; the presenter's answer arrives in isPastApptExist, which
     * needs mFragment to be set.
     */
    override fun favDoctorCall(data: ViewDatum?, fragment: BaseFragment) {

        mFragment = fragment
        val providerId = data!!.providerId
        val mSchedulingFactory = AppointmentSchedulingFactory.getInstance()
        mSelectDoctorForSchedulingPresenter.isPastApptExist(
            providerId,
            mSchedulingFactory.patientId
        )

    }

    override fun isExistInCareTeam(response: ExistInCareTeamResponse) {


    }
    /**
     * Relies on favDoctorCall having set mFragment; a response arriving without that call throws
     * at mFragment!!.
     */
    override fun isPastApptExist(response: ExistInCareTeamResponse) {
        moveToNext(mFragment!!, response.scheduleAppointmentWith)
    }

    /**
     * A null fragment does nothing. Otherwise the time-slot request is set for online doctor
     * scheduling with an EPIC location and startFrom becomes SCHEDULING_TAB. CARE_TEAM opens slots
     * and then shows reason-for-visit for a single-select provider or the location chooser for a
     * multi-select one. Any other value closes slots and loads the given fragment.
     */
    private fun moveToNext(fragment: BaseFragment?, scheduleAppointmentWith: Int) {
        if (fragment != null) {
            updateTimeSlotsRequest(
                SchedulingTypeScreen.ONLINE_SCHEDULING_TYPE_DOCTOR.index,
                scheduleAppointmentWith,
                LocationType.EPIC.index
            )
            val mSchedulingFactory = AppointmentSchedulingFactory.getInstance()
            mSchedulingFactory.startFrom = AppointmentStartFrom.SCHEDULING_TAB
            if (scheduleAppointmentWith == ScheduleAppointmentWith.CARE_TEAM.index) {
                AppointmentSchedulingFactory.getInstance().setOpenTimeSlots(true)
                AppointmentSchedulingFactory.getInstance().timeSlotRequest.scheduleAppointmentWith =
                    ScheduleAppointmentWith.CARE_TEAM.index
                // getmProviderDetails is typed as a non-null Doctor, so the factory must already
                // hold provider details when this branch runs.
                val consultant: Doctor =
                    AppointmentSchedulingFactory.getInstance().getmProviderDetails()
                if (!consultant.isMultiSelect) {
                    if (mCallbacks != null) {
                        mCallbacks!!.loadFragment(ReasonVisitTypeFragment.newInstance(getConfirmationModel()))
                    }
                } else {
                    if (mCallbacks != null) {
                        mCallbacks!!.loadFragment(SchedulingChooseLocationFragment.newInstance())
                    }
                }

            } else {
                AppointmentSchedulingFactory.getInstance().setOpenTimeSlots(false)
                AppointmentSchedulingFactory.getInstance().timeSlotRequest.scheduleAppointmentWith =
                    2
                if (mCallbacks != null) {
                    mCallbacks!!.loadFragment(fragment)
                }
            }
        }
    }

    /**
     * When a tree exists, only the first specialty is stored, and its useCareTeam string counts as
     * true only if it equals "true"; an empty specialties list throws. Multi-location doctors go
     * to the location chooser in both branches; otherwise the result is DecisionTreeFragment or
     * reason-for-visit.
     */
    override fun checkDecisionTree(response: CheckDecisionTreeResponse) {
        if (response.doesTreeExist) {
            //update factory
            val mSchedulingFactory = AppointmentSchedulingFactory.getInstance()
            mSchedulingFactory.setUseDecisionTree(true)
            mSchedulingFactory.setDecisionTreeSpecialtyId(response.specialties[0].specialtyID)
            mSchedulingFactory.setUseCareTeamForDecisionTree(response.specialties[0].useCareTeam == "true")
            AppointmentUtils.updateNavigateDecisionTreeRequest(1)
            if (mIsMultiLocation) {
                mCallbacks?.controller?.loadFragment(SchedulingChooseLocationFragment.newInstance())
            } else {
                mCallbacks?.loadFragment(DecisionTreeFragment.newInstance(null))

            }

        }
        else{
            if (mIsMultiLocation) {
                mCallbacks?.controller?.loadFragment(SchedulingChooseLocationFragment.newInstance())
            } else {
                mCallbacks?.loadFragment(ReasonVisitTypeFragment.newInstance(getConfirmationModel()))

            }

        }
    }

    override fun onSchedulingDoctorsListSuccess(schedulingDoctorsListResponse: SchedulingDoctorsListResponse) {
    }

    /**
     * A null doctor is ignored, so the selection ends without any navigation.
     */
    override fun onGetDoctorDetails(doctor: Doctor?) {
        doctor?.let {
            mSelectDoctorForSchedulingPresenter.checkDecisionTree(it)
        }
    }

    override fun getError() {
    }

    /**
     * The parameters share names with the imported enums and hide them in the body; the factory
     * receives them in a different order, with the scheduling type always ONLINE_SCHEDULING.
     */
    private fun updateTimeSlotsRequest(SchedulingTypeScreen: Int, ScheduleAppointmentWith: Int, locationType: Int) {
        AppointmentSchedulingFactory.getInstance().updateTimeSlotsRequest(SchedulingTypeScreen, SchedulingType.ONLINE_SCHEDULING.index, locationType, ScheduleAppointmentWith)
    }

    /**
     * Reached from the COMPARE_CARE_MORE online-scheduling path; the symptom screen gets the
     * confirmation bundle plus any default visit type.
     */
    override fun onVisitTypeFetch(response: List<ReasonVisitTypeResponse>) {
        if (mCallbacks != null) {
            mCallbacks!!.controller?.loadFragment(SymptomFragment.newInstance(getDirectBundle(response)))
        }
    }

    /**
     * Adds the first default visit type's id, Epic id and text to the confirmation bundle. For [A,
     * B(default), C(default)], B is used; with no default, those keys are left out.
     */
    private fun getDirectBundle(response: List<ReasonVisitTypeResponse>): Bundle {
        val responseDefaultList: List<ReasonVisitTypeResponse> = getDefaultInList(response)
        val bundle = getConfirmationModel()
        if (!responseDefaultList.isEmpty()) {
            bundle.apply {
                putString("select_visit_ecpicId", responseDefaultList[0].epicCID)
                putInt("selected_visit_id", responseDefaultList[0].id)
                putString(
                    "selected_visit_Text",
                    responseDefaultList[0].visitType
                )
            }
        }
        return bundle
    }

    private fun getDefaultInList(response: List<ReasonVisitTypeResponse>) =
        response.filter { it.isDefault }

    /**
     * This overload with a bundle is not used by this screen.
     */
    override fun onVisitTypeFetch(response: List<ReasonVisitTypeResponse>, bundle: Bundle) {
    }


}
