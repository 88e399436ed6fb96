/*
 * Lets the user pick a reason for an appointment visit from a list loaded by
 * ReasonVisitTypePresenter, then uses SymptomPresenter to decide whether the symptom screen or a
 * confirmation screen comes next. onCreate reads the arguments and the
 * AppointmentSchedulingFactory. onViewCreated builds the request from the factory's provider and
 * patient, starts the fetch, and wires up the list and the Continue button. Results arrive through
 * view callbacks: onVisitTypeFetch either fills the list or, when "mFrom" was passed, skips it
 * using the default reason. A symptom list opens SymptomFragment, while a symptom error runs
 * confirmationSchedule, which reads the selection fields that getSymptomSendBundle must have set
 * first.
 */
package com.galtalia.app.newfeature.reasonforvisit

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.galtalia.app.R
import com.galtalia.app.GaltaLiaApplication
import com.galtalia.app.baseui.HeaderViewController
import com.galtalia.app.baseui.fragment.BaseFragment
import com.galtalia.app.databinding.FragmentReasonForVisitBinding
import com.galtalia.app.model.entities.reasontype.ReasonVisitRequest
import com.galtalia.app.model.entities.reasontype.ReasonVisitTypeResponse
import com.galtalia.app.model.entities.symptoms.SymptomsListResponse
import com.galtalia.app.newfeature.ControllerCallBack
import com.galtalia.app.newfeature.appointments.root.AppointmentSchedulingFactory
import com.galtalia.app.newfeature.appointments.root.SchedulingConstants
import com.galtalia.app.newfeature.appointments.scheduling.ScheduleAppointmentActivity
import com.galtalia.app.newfeature.appointments.scheduling.confirmation.ConfirmAppointmentFragment
import com.galtalia.app.newfeature.appointments.scheduling.confirmation.ConfirmSchedulingFragment
import com.galtalia.app.newfeature.appointments.scheduling.confirmation.ConfirmationModel
import com.galtalia.app.newfeature.appointments.scheduling.timeslots.TimeSlotsFragment
import com.galtalia.app.newfeature.reasonforvisit.adapter.ReasonsListAdapter
import com.galtalia.app.newfeature.symptoms.SymptomFragment
import com.galtalia.app.newfeature.symptoms.SymptomListView
import com.galtalia.app.newfeature.symptoms.SymptomPresenter
import com.galtalia.app.util.CircleImageView
import com.galtalia.app.util.Image
import com.galtalia.app.util.KeyboardUtil
import javax.inject.Inject

/**
 *Feature: Fragment for Visit Type Reason
 */
class ReasonVisitTypeFragment : BaseFragment(), ReasonVisitTypeView, SymptomListView, ReasonsListAdapter.OnReasonTypeClickListener {

    /**
     * Null until onCreateContentView inflates the layout, so code that can run before then uses
     * safe calls.
     */
    private var binding: FragmentReasonForVisitBinding? = null
    private var mAppointmentSchedulingFactory: AppointmentSchedulingFactory? = null
    private var mlayoutManager: LinearLayoutManager? = null
    private var mReasonsListAdapter: ReasonsListAdapter? = null
    /**
     * Starts at 0 before any reason is picked; getSymptomSendBundle overwrites it with the id of
     * the active list item.
     */
    private var mSelectedId: Int? = 0
    private var mVisitTypeEpicCID: String? = null
    private var mSelectedVisitText: String? = null
    private var mConfirmAppointmentModel: ConfirmationModel? = null
    /**
     * Read from the "SignedIn" argument and passed on unchanged in the bundles sent to
     * SymptomFragment and ConfirmAppointmentFragment.
     */
    private var mACTION_SIGNED_IN:Boolean = false
    @Inject
    lateinit var mPresenter: ReasonVisitTypePresenter

    @Inject
    lateinit var mSymptomPresenter: SymptomPresenter

    /**
     * One request object is reused; onViewCreated fills in the profile and provider ids before the
     * reason types are fetched.
     */
    private var mReasonVisitRequest:ReasonVisitRequest = ReasonVisitRequest()
    private var mCallbacks: ControllerCallBack? = null

    /**
     * Empty means the normal flow that shows the list; any non-empty "mFrom" argument makes
     * onVisitTypeFetch and confirmationSchedule skip ahead.
     */
    private var mComeFrom:String = ""
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement ControllerCallBack, otherwise this cast throws; every screen
        // change here goes through its controller.
        mCallbacks = context as ControllerCallBack
    }

    companion object {
        /**
         * params
         */
        const val VISIT_TYPE_ID = "selected_visit_id"
        const val VISIT_TYPE_NAME = "selected_visit_Text"
        const val VISIT_EPICID = "select_visit_ecpicId"

        /**
         * Creates a new instance with the given arguments
         */
        @JvmStatic
        fun newInstance(bundle:Bundle?) = ReasonVisitTypeFragment().apply {
            arguments = bundle
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        GaltaLiaApplication.getAppComponent(context).inject(this)
        // Arguments are required: a fragment built with newInstance(null) throws here.
        val bundle = arguments ?: throw NullPointerException()
        if (bundle.containsKey("ConfirmAppointmentModel")) {
            mConfirmAppointmentModel = bundle.getParcelable("ConfirmAppointmentModel")
        }
        if (bundle.containsKey("mFrom")){
            mComeFrom = bundle.getString("mFrom","")
        }
        if(bundle.containsKey("SignedIn")){
            mACTION_SIGNED_IN = bundle.getBoolean("SignedIn")
        }
        mAppointmentSchedulingFactory = AppointmentSchedulingFactory.getInstance()
    }


    override fun onCreateContentView(inflater: LayoutInflater?, container: ViewGroup?,
                                     savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater!!, R.layout.fragment_reason_for_visit,
                container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both presenters are attached before any request starts, so their callbacks reach this
        // fragment.
        mPresenter.attachView(this)
        mSymptomPresenter.attachView(this)
        val doctorDetails = mAppointmentSchedulingFactory?.getmProviderDetails()
        val patientDetails = mAppointmentSchedulingFactory?.getmPatientDetails()
        val instance = AppointmentSchedulingFactory.getInstance()
        mReasonVisitRequest.mProfileId = instance.patientId
        // The provider id comes from the factory's provider details; the doctor in the
        // ConfirmationModel is used only when the factory has none. If both are missing, the else
        // branch throws on doctorDetails!!.
        if (doctorDetails == null && mConfirmAppointmentModel!=null){
            mReasonVisitRequest.mProviderId  = mConfirmAppointmentModel!!.getmSelectedDoctor()!!.id
        }else{
            mReasonVisitRequest.mProviderId = doctorDetails!!.id
        }
        // Signed-in users get a Cancel toolbar; signed-out users get a Back toolbar, and the
        // factory is marked with setExistSamePractice(3) first.
        if (mGeneralPreferenceHelper2.isLoggedIn()){
            setToolbar(binding!!.root,getString(R.string.schedule_an_appointment))
        }else{
            val instance1 = AppointmentSchedulingFactory.getInstance()
            instance1!!.setExistSamePractice(3)
            setToolbarWithoutLogin(binding!!.root,getString(R.string.schedule_an_appointment))
        }
        // The reason types are fetched through the without-login call in both states; the result
        // comes back in onVisitTypeFetch or getError.
        mPresenter.getReasonVisitTypeWithoutLogin(mReasonVisitRequest)
        mlayoutManager = LinearLayoutManager(activity)
        mReasonsListAdapter = ReasonsListAdapter(activity!!.applicationContext)
        binding?.reasonList?.adapter = mReasonsListAdapter
        binding?.reasonList?.layoutManager = mlayoutManager
        mReasonsListAdapter?.setReasonTypeClickListener(this)
        // getSymptomSendBundle is called for its side effect of copying the active item into
        // mSelectedId and the other selection fields; its bundle is thrown away. The button is
        // hidden so it can't be pressed again until a symptoms callback shows it.
        binding?.continueButton?.setOnClickListener({
            getSymptomSendBundle()
            if (mGeneralPreferenceHelper2.isLoggedIn()){
                mSymptomPresenter.getSymptomsList(mSelectedId!!)
            }else{
                mSymptomPresenter.getSymptomsListWithoutLogin(mSelectedId!!)
            }
            binding?.continueButton?.visibility = View.GONE
        })
        // Joins the patient's first and last name with one space.
        val patientName = StringBuffer().append(patientDetails?.firstName).append(" ").append(patientDetails?.lastName)
        binding?.doctorName?.setText(doctorDetails?.providerFullName)
        binding?.name?.setText(patientName.toString())
        // Each specialty is followed by a space, e.g. ["Cardiology", "Pediatrics"] gives
        // "Cardiology Pediatrics ". A null doctor or specialty list lands in the catch, and the
        // text is left unset.
        try{
            val specialityList = doctorDetails!!.speciality
            val speciality = StringBuffer()
            for ( list:String in specialityList){
                speciality.append(list).append(" ")
            }
            binding?.doctorCare?.setText(speciality.toString())
        }catch (e:Exception){
            e.printStackTrace()
        }
        loadImages(doctorDetails?.photoURL,binding?.reasonDoctorProfilePic)
        loadImages(patientDetails?.profileAvatar,binding?.reasonProfilePic)
    }

    /**
     * With an empty or null URL, the patient's avatar is drawn into reasonProfilePic, whichever
     * view was passed. Otherwise Glide loads the URL into the passed view's inner image view and
     * shows the placeholder while loading or on error.
     */
    private fun loadImages(loadUrl:String?,patientImage: CircleImageView?) {
        if (loadUrl.isNullOrEmpty()) {
            Image.ImageBuilder(activity, AppointmentSchedulingFactory.getInstance()!!.getmPatientDetails()).setDrawableSize(Image.Size.SMALL)
                    .setBorderColor(R.color.transparent_pure)
                    .buildImage(binding?.reasonProfilePic)
        } else {
            Glide.with(context)
                    .load(loadUrl)
            .placeholder(R.drawable.location_placeholder).error(R.drawable.location_placeholder).dontAnimate()
                    .into(patientImage?.circularImageViewWithBorder as ImageView)
        }
    }
    /**
     * Toolbar for signed-in users: a Cancel label with no icon that finishes through the
     * controller.
     */
    private fun setToolbar(toolbarView: View?, name: String) {
        val context = context
        context?.let {
            HeaderViewController(toolbarView!!, HeaderViewController.TOOLBAR_COMPLEX_COLLAPSING)
                    .beginSmallToolbarInit()
                    .setTitle(it, name)
                    .setBackTextVisibility(View.VISIBLE)
                    .setBackTextDrawableLeft(context, 0)
                    .setBackText(context, context.getString(R.string.cancel), View.OnClickListener {
                        mCallbacks?.getController()?.finish()
                    })
        }
    }

    /**
     * Toolbar for signed-out users: Back finishes through the controller, closes the keyboard,
     * then starts the scheduling activity with 105.
     */
    private fun setToolbarWithoutLogin(toolbarView: View?, name: String) {
        val context = context
        context?.let {
            HeaderViewController(toolbarView!!, HeaderViewController.TOOLBAR_COMPLEX_COLLAPSING)
                    .beginSmallToolbarInit()
                    .setTitle(it, name)
                    .setBackTextVisibility(View.VISIBLE)
                    .setBackTextDrawableLeft(context, R.drawable.ic_arrow_left_white)
                    .setBackText(context, context.getString(R.string.lbl_back), View.OnClickListener {
                        mCallbacks?.getController()?.finish()
                        KeyboardUtil.closeKeyboard(toolbarView)
                        startSchedulingActivity(105, null)
                    })
        }
    }
    override fun getScreenName(): String {
        return getString(R.string.analytics_reason_for_visit)
    }

    override fun getAppContextFromView(): Context {
        return activity!!.applicationContext
    }

    /**
     * Keeps a single selection: every item is cleared and then only the tapped one is set. Tapping
     * position 2 after position 0 leaves only item 2 active. Continue is enabled once anything has
     * been picked.
     */
    override fun onReasonTypeClick(position: Int, view: View) {
        binding?.continueButton?.setEnabled(true)
        for (response: ReasonVisitTypeResponse in mReasonsListAdapter!!.data) {
            response.isActive = false
        }
        mReasonsListAdapter!!.data.get(position).isActive = true
        mReasonsListAdapter?.notifyDataSetChanged()
    }

    /**
     * Without "mFrom" the loader is stopped and the list is shown. With it, the list is skipped:
     * if the response has a default item, the current screen is finished and SymptomFragment opens
     * with that default; otherwise the screen is only finished.
     */
    override fun onVisitTypeFetch(reasonVisitTypeResponse: List<ReasonVisitTypeResponse>) {

        if (TextUtils.isEmpty(mComeFrom)){
            hideLoading()
            binding?.mainViewContain?.visibility = View.VISIBLE
            binding?.continueButton?.visibility = View.VISIBLE
            mReasonsListAdapter?.setApiData(reasonVisitTypeResponse)
            mReasonsListAdapter?.notifyDataSetChanged()
        }else{
            if (getDirectBundle(reasonVisitTypeResponse).containsKey(VISIT_TYPE_ID)){
                mCallbacks?.getController()?.finish()
                mCallbacks?.getController()?.loadFragment(SymptomFragment.newInstance(getDirectBundle(reasonVisitTypeResponse)))
            }else{
                mCallbacks?.getController()?.finish()
            }
        }
    }

    /**
     * A failed reason-type fetch closes this screen instead of showing an empty list.
     */
    override fun getError() {
        hideLoading()
        mCallbacks?.getController()?.finish()
    }

    /**
     * Navigation is blocked while a request is running; hideLoading must undo it.
     */
    override fun showLoading() {
        blockScreenNavigation()
        binding?.genericLoadingScreen?.start()
    }

    override fun hideLoading() {
        unblockScreenNavigation()
        binding?.genericLoadingScreen?.stop()
    }

    /**
     * Returns the items marked isDefault in their original order, or an empty list when there are
     * none.
     */
    private fun getDefaultInList(reasonVisitTypeResponse: List<ReasonVisitTypeResponse>):List<ReasonVisitTypeResponse> {
        var mReasonVisitTypeResponse:ArrayList<ReasonVisitTypeResponse> = ArrayList()
        reasonVisitTypeResponse.let {
            for (listOf in reasonVisitTypeResponse){
                if (listOf.isDefault){
                    mReasonVisitTypeResponse.add(listOf)
                }
            }
        }
        return mReasonVisitTypeResponse
    }
    /**
     * Only the first default item is used. With no default the bundle stays empty, and
     * onVisitTypeFetch detects that by the missing VISIT_TYPE_ID.
     */
    private fun getDirectBundle(reasonVisitTypeResponse: List<ReasonVisitTypeResponse>):Bundle{
        val reasonVisitTypeResponseDefault = getDefaultInList(reasonVisitTypeResponse)
        val bundle = Bundle()
        if (!reasonVisitTypeResponseDefault.isEmpty()){
            bundle.putString(VISIT_EPICID,reasonVisitTypeResponseDefault.get(0).epicCID)
            bundle.putString("mFrom",mComeFrom)
            bundle.putBoolean("SignedIn",mACTION_SIGNED_IN)
            bundle.putInt(VISIT_TYPE_ID,reasonVisitTypeResponseDefault.get(0).id!!)
            bundle.putString(VISIT_TYPE_NAME,reasonVisitTypeResponseDefault.get(0).visitType)
            bundle.putParcelable("ConfirmAppointmentModel",mConfirmAppointmentModel)
        }
        return bundle
    }

    /**
     * Takes the first active item and stops at it. It stores the item's id, epic id and text in
     * fields that confirmationSchedule reads later. If nothing is active, the bundle is empty and
     * the fields keep their earlier values.
     */
    private fun getSymptomSendBundle():Bundle{
        var bundle:Bundle = Bundle()
        bundle.clear()
        mReasonsListAdapter!!.data.let {
            for (listObject in it){
                if (listObject.isActive){
                    mSelectedId = listObject.id
                    mVisitTypeEpicCID = listObject.epicCID
                    mSelectedVisitText = listObject.visitType
                    bundle.putString(VISIT_EPICID,mVisitTypeEpicCID)
                    bundle.putInt(VISIT_TYPE_ID,mSelectedId ?: throw NullPointerException())
                    bundle.putString(VISIT_TYPE_NAME,mSelectedVisitText)
                    bundle.putBoolean("SignedIn",mACTION_SIGNED_IN)
                    bundle.putParcelable("ConfirmAppointmentModel",mConfirmAppointmentModel)
                    break
                }
            }
        }
        return bundle
    }

    /**
     * A failed symptom fetch is treated as "no symptoms": Continue is shown again and the flow
     * moves straight to confirmation.
     */
    override fun getSymptomsError() {
        hideLoading()
        binding?.continueButton?.visibility = View.VISIBLE
        confirmationSchedule()
    }
    /**
     * The bundle is rebuilt from the current selection, so SymptomFragment gets the same reason
     * the symptoms were fetched for.
     */
    override fun onSymptomsListFetch(symptomsListResponse: List<SymptomsListResponse>) {
        binding?.continueButton?.visibility = View.VISIBLE
        mCallbacks?.getController()?.loadFragment(SymptomFragment.newInstance(getSymptomSendBundle()))
    }
    /**
     * Writes the chosen reason into the ConfirmationModel's scheduling request, so that model must
     * be present. A selected id of 0 is skipped, while an id of 7 is written. A time slot already
     * held by the factory is copied in too.
     */
    private fun confirmationSchedule() {
        if(mSelectedVisitText != null)
            mConfirmAppointmentModel!!.getmSchedulingRequest()!!.mComments = mSelectedVisitText
        if(mVisitTypeEpicCID != null)
            mConfirmAppointmentModel!!.getmSchedulingRequest()!!.VisitTypeEpicCID = mVisitTypeEpicCID
        if(mSelectedId == null || mSelectedId != 0)
            mConfirmAppointmentModel!!.getmSchedulingRequest()!!.VisitTypeDbId = mSelectedId
        if (AppointmentSchedulingFactory.getInstance().selectedTimeSlot != null)
            mConfirmAppointmentModel!!.setmSelectedTimeSlot(AppointmentSchedulingFactory.getInstance().selectedTimeSlot)

        // A non-empty "mFrom" outside ScheduleAppointmentActivity replaces this screen with
        // ConfirmAppointmentFragment.
        if (!TextUtils.isEmpty(mComeFrom) && activity !is ScheduleAppointmentActivity){
            val userDetailsHintBundle = Bundle()
            userDetailsHintBundle.putBoolean("SignedIn",mACTION_SIGNED_IN)
            userDetailsHintBundle.putString("mFrom",mComeFrom)
            userDetailsHintBundle.putParcelable("ConfirmAppointmentModel",mConfirmAppointmentModel)
            mCallbacks?.getController()?.finish()
            mCallbacks?.getController()?.loadFragment(ConfirmAppointmentFragment.newInstance(userDetailsHintBundle))
        }else{
            val appointmentSchedulingFactory = AppointmentSchedulingFactory.getInstance()
            val comingFrom = appointmentSchedulingFactory?.startFrom
            Log.e("Comingfrom ", comingFrom.toString())
            // For these start points the reason text is saved in the factory. With no time slot
            // yet, TimeSlotsFragment opens next, given the reason id and epic id.
            if (comingFrom == SchedulingConstants.AppointmentStartFrom.FIND_FAV_LOCATION || comingFrom == SchedulingConstants.AppointmentStartFrom.FIND_DOCTOR || comingFrom == SchedulingConstants.AppointmentStartFrom.MY_HEALTH_TAB || comingFrom == SchedulingConstants.AppointmentStartFrom.SCHEDULING_TAB || comingFrom == SchedulingConstants.AppointmentStartFrom.COMPARE_CARE_MORE) {
                mAppointmentSchedulingFactory?.setVisitTypeReason(mSelectedVisitText)
                val bundle = Bundle()
                bundle.putInt(VISIT_TYPE_ID, mSelectedId ?: throw NullPointerException())
                bundle.putString(VISIT_EPICID, mVisitTypeEpicCID)
                if (AppointmentSchedulingFactory.getInstance().selectedTimeSlot == null) {
                    mCallbacks?.getController()?.loadFragment(TimeSlotsFragment.newInstance(bundle))
                }else{
                    // A time slot is already chosen. Signed-in users get the factory's practice
                    // details as the address and go to ConfirmAppointmentFragment. Signed-out
                    // users go to ConfirmSchedulingFragment, which has this fragment as its target
                    // with request code 115.
                    if (mGeneralPreferenceHelper2.isLoggedIn()){
                        val appointmentSchedulingFactory = AppointmentSchedulingFactory.getInstance()
                        mConfirmAppointmentModel!!.setmSelectedAddress(appointmentSchedulingFactory.practiceDetails)
                        val userDetailsHintBundle = Bundle()
                        userDetailsHintBundle.putBoolean("SignedIn",mACTION_SIGNED_IN)
                        userDetailsHintBundle.putString("mFrom",mComeFrom)
                        userDetailsHintBundle.putParcelable("ConfirmAppointmentModel",mConfirmAppointmentModel)
                        mCallbacks?.getController()?.loadFragment(ConfirmAppointmentFragment.newInstance(userDetailsHintBundle))
                    }else {
                        val userDetailsHintBundle = Bundle()
                        userDetailsHintBundle.putParcelable("ConfirmAppointmentModel", mConfirmAppointmentModel)
                        var confirmSchedulingFragment = ConfirmSchedulingFragment.newInstance(userDetailsHintBundle)
                        confirmSchedulingFragment.setTargetFragment(this,115)
                        mCallbacks?.getController()?.loadFragment(confirmSchedulingFragment)
                    }
                }

            } else {
                // Any other start point goes straight to ConfirmSchedulingFragment, with this
                // fragment as its target under request code 115.
                val userDetailsHintBundle = Bundle()
                userDetailsHintBundle.putParcelable("ConfirmAppointmentModel", mConfirmAppointmentModel)
                var confirmSchedulingFragment = ConfirmSchedulingFragment.newInstance(userDetailsHintBundle)
                confirmSchedulingFragment.setTargetFragment(this,115)
                mCallbacks?.getController()?.loadFragment(confirmSchedulingFragment)
            }
        }
    }



}
