/*
 * Shows the practice locations for the provider chosen earlier in appointment scheduling, and
 * routes the user onward when one is tapped. Ids for the request are read from the
 * AppointmentSchedulingFactory singleton in onViewCreated, and the presenter answers through
 * onChooseLocationResponseSuccess, showLoading and hideLoading. A tapped address either opens the
 * dialer, loads the next scheduling screen into whichever host callback is present, or, when
 * rescheduling, hands the address back to the target fragment. The tapped practice is written into
 * the factory singleton and cleared again in onPause once the fragment is being removed. The
 * lifecycle order matters: onAttach picks up host callbacks, onCreate injects the presenter, and
 * onViewCreated attaches the view before requesting data.
 */
package com.galtalia.app.newfeature.appointments.scheduling.selectdoctor_location.chooselocation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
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
import com.galtalia.app.databinding.FragmentSchedulingChooseLocationBinding
import com.galtalia.app.intent.DialIntent
import com.galtalia.app.model.entities.Address
import com.galtalia.app.model.entities.ProfileDetails
import com.galtalia.app.model.entities.scheduling.LocationsDatum
import com.galtalia.app.model.entities.scheduling.SchedulingChooseLocationsRequest
import com.galtalia.app.newfeature.DashboardCallback
import com.galtalia.app.newfeature.appointments.AppointmentUtils
import com.galtalia.app.newfeature.appointments.root.AppointmentSchedulingFactory
import com.galtalia.app.newfeature.appointments.root.SchedulingConstants
import com.galtalia.app.newfeature.appointments.scheduling.ScheduleAppointmentImpl
import com.galtalia.app.newfeature.appointments.scheduling.decisiontree.DecisionTreeFragment
import com.galtalia.app.newfeature.appointments.scheduling.scheduling_options.adapters.SchedulingChooseLocationsAdapter
import com.galtalia.app.newfeature.appointments.scheduling.timeslots.TimeSlotsFragment
import com.galtalia.app.util.Image
import com.galtalia.app.util.StringsUtil
import java.util.ArrayList
import javax.inject.Inject
import org.apache.commons.collections4.CollectionUtils

/**
 * Implements SchedulingChooseLocationView so the presenter can deliver the location list and
 * loading state back to this screen.
 */
class SchedulingChooseLocationFragment : BaseFragment(),SchedulingChooseLocationView {

    @Inject
    lateinit var mPresenter: SchedulingChooseLocationPresenter
    private var mBinding: FragmentSchedulingChooseLocationBinding? = null
    private var mAdapter: SchedulingChooseLocationsAdapter? = null
    /**
     * Host interfaces found in onAttach; either may stay null, so the navigation code checks each
     * one before using it.
     */
    private var mCallbacks: ScheduleAppointmentImpl? = null
    private var mDashboardCallback: DashboardCallback? =null
    /**
     * Copied once from the factory in onCreate, so later changes to the factory's flag are not
     * seen by this instance.
     */
    private var mUseDecisionTree:Boolean = false

    companion object{
        const val EXTRA_SCHEDULING_DATA= "scheduling_data"
        private const val PROVIDER_CONTACT_PHONE = "Phone"

        @JvmStatic
        fun newInstance(): SchedulingChooseLocationFragment {
            // The arguments bundle is empty; all scheduling input comes from
            // AppointmentSchedulingFactory instead.
            val args = Bundle()
            val fragment = SchedulingChooseLocationFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Each cast is tried on its own, so a host that implements only one of the two interfaces
     * still sets that field; a failed cast just prints the trace and leaves the field null.
     */
    override  fun onAttach(context: Context) {
        super.onAttach(context)
        try{
            mCallbacks = context as ScheduleAppointmentImpl
        }catch (e:Exception){
             e.printStackTrace()
        }
        try{
            mDashboardCallback = context as DashboardCallback
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    override  fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run here, before onViewCreated touches the lateinit mPresenter, or that
        // access would throw.
        GaltaLiaApplication.getAppComponent(context).inject(this)
        val schedulingFactory = AppointmentSchedulingFactory.getInstance()
        if(schedulingFactory.isUseDecisionTree){
            mUseDecisionTree = true
        }
    }

    override  fun onCreateContentView(inflater: LayoutInflater?, container: ViewGroup?,
                                      savedInstanceState: Bundle?): View {
        // A null inflater or binding is turned into an immediate NullPointerException rather than
        // a silently empty view.
        mBinding = DataBindingUtil.inflate<FragmentSchedulingChooseLocationBinding>(inflater ?: throw NullPointerException(), R.layout
                .fragment_scheduling_choose_location, container, false)
        return mBinding?.root ?: throw NullPointerException()
    }

    override  fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbar(view)
        // Attached before getChooseLocationData at the end of this method so the response has a
        // view to call back into.
        mPresenter.attachView(this)

        mBinding?.layoutCareTeam?.careTeamList?.layoutManager = LinearLayoutManager(context)
        mBinding?.layoutCareTeam?.careTeamList?.setNestedScrollingEnabled(false)
        // The adapter starts with an empty list and is filled later by
        // onChooseLocationResponseSuccess.
        mAdapter = SchedulingChooseLocationsAdapter(context, ArrayList<Address>(), object : SchedulingChooseLocationCallback {
            override fun onItemClicked(item: Address) {
                if(item.schedulingType == SchedulingConstants.SchedulingType.VIA_PHONE.index) {
                    // The dialer opens only when the formatted number is non-empty; getPhoneNumber
                    // returns an empty string for a null address or when no contact has type
                    // Phone.
                    if(!TextUtils.isEmpty(StringsUtil.formatPhoneNumber(getPhoneNumber(item))))
                    startActivity(DialIntent(context, StringsUtil.formatPhoneNumber(getPhoneNumber(item))))
                }else if(item.schedulingType==SchedulingConstants.SchedulingType.MESSAGE_REQUEST.index){
                    val schedulingFactory = AppointmentSchedulingFactory.getInstance()
                    // The tapped practice is stored on the shared factory; onPause resets these
                    // fields when this fragment is removed.
                    schedulingFactory.practiceId=item.masterId
                    schedulingFactory.practiceAddressId=item.id
                    schedulingFactory.practiceDetails = item
                    val nextFragment= AppointmentUtils.getNextSchedulingScreen(activity,item,AppointmentSchedulingFactory.getInstance().getmPatientDetails(),false)
                    if(nextFragment!=null) {
                        if(nextFragment is TimeSlotsFragment){
                            // The time slot request is refreshed only when the next screen is
                            // TimeSlotsFragment; a null result means nothing is loaded.
                            mPresenter.updateTimeSlotsRequest()
                        }
                        mCallbacks?.loadFragment(nextFragment)
                    }
                }else if(item.schedulingType==SchedulingConstants.SchedulingType.ONLINE_SCHEDULING.index) {//Online Scheduling
                    val schedulingFactory = AppointmentSchedulingFactory.getInstance()
                    schedulingFactory.setMultiSelect(true)
                    schedulingFactory.practiceId=item.masterId
                    schedulingFactory.practiceAddressId=item.id
                    schedulingFactory.practiceDetails = item
                    // A locationType of 0 is treated as unset and defaulted to the EPIC index,
                    // changing the Address object held in the adapter's list.
                    if(item.locationType==0){
                        item.locationType = SchedulingConstants.LocationType.EPIC.index
                    }
                    val timeSlotRequest = schedulingFactory.timeSlotRequest
                    // When rescheduling, no next screen is loaded: the host controller is finished
                    // and the address is returned to the target fragment with request code 114 and
                    // RESULT_OK.
                    if(timeSlotRequest.schedulingTypeScreen == SchedulingConstants.SchedulingTypeScreen.RESCHEDULE_APPOINTMENT.index){
                        val resultIntent: Intent = Intent()
                        resultIntent.putExtra(EXTRA_SCHEDULING_DATA,item)
                        mCallbacks?.getController()?.finish()
                        targetFragment?.onActivityResult(114,
                                Activity.RESULT_OK, resultIntent)
                    }else {
                        if (mGeneralPreferenceHelper2.isLoggedIn()) {
                            val nextFragment = AppointmentUtils.getNextSchedulingScreen(activity, item, AppointmentSchedulingFactory.getInstance().getmPatientDetails(), false)
                            if (nextFragment != null) {
                                if (nextFragment is TimeSlotsFragment) {
                                    mPresenter.updateTimeSlotsRequest()
                                }
                                // With the decision tree on, DecisionTreeFragment replaces the
                                // computed screen, but a non-null nextFragment is still needed for
                                // any navigation.
                                if (mUseDecisionTree){
                                    mCallbacks?.loadFragment(DecisionTreeFragment.newInstance(null))
                                }else {
                                    mCallbacks?.loadFragment(nextFragment)
                                }
                            }
                        } else {
                            // For a logged-out user the time slot request is always refreshed,
                            // because both paths below lead toward time slot selection without
                            // computing a next screen.
                            mPresenter.updateTimeSlotsRequest()
                            if(mUseDecisionTree){
                                startSchedulingActivity(105,null)
                            }else {
                                if (mCallbacks != null) {
                                    mCallbacks?.loadFragment(TimeSlotsFragment.newInstance())
                                }
                                if (mDashboardCallback != null) {
                                    // The !! operators throw if the dashboard host returns no
                                    // controller; when both hosts are present, each loads its own
                                    // TimeSlotsFragment.
                                    mDashboardCallback!!.getController()!!.loadFragment(TimeSlotsFragment.newInstance())
                                }
                            }
                        }
                    }
                }
            }

        })
        mBinding?.layoutCareTeam?.careTeamList?.adapter = mAdapter

        // The request carries the patient, provider and schedule-with values that earlier screens
        // stored on the factory.
        val schedulingChooseLocationsRequest = SchedulingChooseLocationsRequest()
        val schedulingFactory = AppointmentSchedulingFactory.getInstance()
        schedulingChooseLocationsRequest.profileId = schedulingFactory.patientId
        schedulingChooseLocationsRequest.providerId = schedulingFactory.providerId
        schedulingChooseLocationsRequest.scheduleAppointmentWith = schedulingFactory.scheduleAppointmentWith
        mPresenter.getChooseLocationData(schedulingChooseLocationsRequest)

    }

    override fun onPause() {
        super.onPause()
        // isRemoving separates leaving this screen from merely being paused in the background, so
        // the selection survives a background trip but not a back navigation.
        if (isRemoving){
            val schedulingFactory = AppointmentSchedulingFactory.getInstance()
            schedulingFactory.setMultiSelect(false)
            schedulingFactory.practiceId= 0
            schedulingFactory.practiceAddressId= 0
            schedulingFactory.practiceDetails=null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }



    private fun setToolbar(view: View) {
        val mHeaderViewController = HeaderViewController(view, HeaderViewController.TOOLBAR_COMPLEX_COLLAPSING)
        // Back finishes the controller of every host callback that is present, so a host
        // implementing both interfaces gets finish called twice.
        mHeaderViewController.beginSmallToolbarInit()
                .setTitle(activity, getString(R.string.schedule_an_appointment))
                .setBackTextVisibility(View.VISIBLE)
                .setBackTextDrawableLeft(context, R.drawable.ic_arrow_left_white)
                .setBackText(activity, getString(R.string.lbl_back), object : View.OnClickListener {
                    override fun onClick(view: View) {
                        if (mCallbacks != null) {
                           mCallbacks!!.getController().finish()
                        }
                        if (mDashboardCallback != null) {
                            mDashboardCallback?.controller!!.finish()
                        }
                    }
                })
    }

    /**
     * The last contact whose type matches Phone, ignoring case, wins; for contacts Phone "12-34"
     * then PHONE "56-78" the result is "5678".
     */
    private fun getPhoneNumber(address: Address?):String {
       if (address == null){
            return ""
        }
        var response:String =""
        for (i in 0 until address.practiceContact.size) {
            if (address.practiceContact[i].type.equals(PROVIDER_CONTACT_PHONE, ignoreCase = true)) {
                response = address.practiceContact[i].number
            }
        }
        // Removes every hyphen, so "12-34-56" becomes "123456"; other separators such as spaces
        // are kept.
        return if(response.contains("-")){
            response.replace(Regex("-"),"")
        } else {
            response
        }
    }

    /**
     * The no-data view is hidden on every success, even when the address list is empty or null.
     */
    override fun onChooseLocationResponseSuccess(chooseLocationResponse: LocationsDatum?) {
        mAdapter?.updateData(chooseLocationResponse?.addresses)
        mBinding?.layoutCareTeam?.noData?.visibility = View.GONE

        // The call-only title is the default and is replaced by the general title once any address
        // offers online scheduling or a message request; for [VIA_PHONE, MESSAGE_REQUEST] the loop
        // stops at the second entry.
        mBinding?.layoutCareTeam?.careTeamTitle?.text=getString(R.string.label_which_location_only_call)
        if(!CollectionUtils.isEmpty(chooseLocationResponse?.addresses)){
            val addresses = chooseLocationResponse?.addresses
            if (addresses != null) {
                for (it in addresses) {
                    if(it.schedulingType == SchedulingConstants.SchedulingType.ONLINE_SCHEDULING.index
                            || it.schedulingType == SchedulingConstants.SchedulingType.MESSAGE_REQUEST.index){
                        mBinding?.layoutCareTeam?.careTeamTitle?.text=getString(R.string.label_which_location)
                        break
                    }
                }
            }

        }
        refreshHeaderData(chooseLocationResponse)
    }

    /**
     * Fills the provider and patient header from the same response; a null response or null
     * speciality list throws at the length lookup.
     */
    private fun refreshHeaderData(chooseLocationResponse: LocationsDatum?) {
        mBinding?.headerView?.name?.text = chooseLocationResponse?.providerName ?: ""

        var speciality = ""
        // After this throw, chooseLocationResponse is known to be non-null, which is why the
        // following lines use it without safe calls.
        val length = chooseLocationResponse?.speciality?.size ?: throw NullPointerException()
        // Joins specialities with ", " and no trailing separator: ["A", "B", "C"] gives "A, B, C".
        for (i in 0 until length) {
            speciality += chooseLocationResponse.speciality[i]
            if (i != chooseLocationResponse.speciality.size - 1) {
                speciality += ", "
            }
        }
        mBinding?.headerView?.speciality?.text = speciality
        // A non-empty photo URL is loaded through Glide; otherwise the doctor placeholder is shown
        // directly.
        if (!TextUtils.isEmpty(chooseLocationResponse.photoURL)) {
            loadImage(chooseLocationResponse.photoURL,mBinding?.headerView?.viewImageProfilePic?.circularImageViewWithBorder
                    ?: throw NullPointerException())
        } else {

            mBinding?.headerView?.viewImageProfilePic?.circularImageViewWithBorder?.setImageDrawable(resources.getDrawable(R.drawable.doctor_placeholder))
        }

        if (mGeneralPreferenceHelper2.isLoggedIn()) {
            val mPatientDetails = ProfileDetails()
            // Only the first two space-separated parts are used, so "Ann Lee Smith" gives first
            // name "Ann" and last name "Lee"; a name without a space leaves both unset.
            if(chooseLocationResponse.userName.contains(" ")){
                mPatientDetails.firstName = chooseLocationResponse.userName.split(" ")[0]
                mPatientDetails.lastName = chooseLocationResponse.userName.split(" ")[1]
            }
            mPatientDetails.profileAvatar = chooseLocationResponse.profileAvatar
            mPatientDetails.profileColorCode = chooseLocationResponse.profileColorCode
            // The avatar is built only for a non-empty userName; the patient label below is set
            // either way.
            if (!TextUtils.isEmpty(chooseLocationResponse?.userName )) {
                Image.ImageBuilder(activity, mPatientDetails)
                        .setDrawableSize(Image.Size.SMALL).setBorderColor(R.color.transparent_pure)
                        .buildImage(mBinding?.headerView?.scheduleUserProfile)
            }
            mBinding?.headerView?.patientName?.text =getString(R.string.label_for_prefix)+ mPatientDetails.firstName

        }
    }

    override fun getAppContextFromView(): Context {
        // Throws when the fragment is no longer attached to a context.
        return context?:throw NullPointerException()
    }

    override fun showLoading() {
        // Navigation stays blocked while the loading animation runs, and hideLoading undoes both
        // steps.
        blockScreenNavigation()
        mBinding?.genericLoadingScreen?.start()
    }

    override fun hideLoading() {
        unblockScreenNavigation()
        mBinding?.genericLoadingScreen?.stop()
    }

    /**
     * Loads as a static bitmap with no animation and shows the location placeholder both while
     * loading and on failure.
     */
    private fun loadImage(imgUrl:String,imageView:ImageView){
        Glide.with(activity)
                .load(imgUrl)
                .asBitmap().dontAnimate()
                .placeholder(R.drawable.location_placeholder)
                .error(R.drawable.location_placeholder)
                .into(imageView)
    }

    /**
     * The analytics screen name comes from a string resource, so it follows the app's
     * localisation.
     */
    override fun getScreenName(): String
        = getString(R.string.analytics_screen_scheduling_choose_location)


}
