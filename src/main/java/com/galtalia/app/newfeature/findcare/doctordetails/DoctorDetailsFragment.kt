/*
 * Shows one doctor's profile screen with photo, name, specialties, education timeline, bio,
 * locations with a map, and favorite and scheduling actions. The fragment reads the doctor, search
 * location and close-to text from its arguments. After a short delay it asks the injected
 * presenter for full details, and the presenter answers through the DoctorDetailsView callbacks
 * (showLoading, showDoctorDetails, showFavouriteAdded and the rest) that fill the data binding.
 * mDoctor is the shared state: it starts as the argument copy, is replaced by showDoctorDetails,
 * and has its favorite flag changed by presenter callbacks and by FavoriteDeleteEvent on the
 * EventBus. EventBus registration and presenter attachment happen in onViewCreated and are undone
 * in onDestroy.
 */
package com.galtalia.app.newfeature.findcare.doctordetails

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.galtalia.app.R
import com.galtalia.app.GaltaLiaApplication
import com.galtalia.app.api.RequestCodes
import com.galtalia.app.baseui.AbstractLocationActivity
import com.galtalia.app.baseui.BaseActivity
import com.galtalia.app.baseui.HeaderViewController
import com.galtalia.app.baseui.adapter.BindingItemClickListener
import com.galtalia.app.baseui.fragment.BaseFragment
import com.galtalia.app.baseui.fragment.dialog.BaseDialogFragment
import com.galtalia.app.baseui.view.VerticalDividerItemDecoration
import com.galtalia.app.databinding.FragmentDoctorDetailsBinding
import com.galtalia.app.databinding.ViewProviderSpecialityBinding
import com.galtalia.app.intent.DialIntent
import com.galtalia.app.model.entities.Address
import com.galtalia.app.model.entities.DeleteFavouriteDoctorModel
import com.galtalia.app.model.entities.Doctor
import com.galtalia.app.model.entities.Education
import com.galtalia.app.model.entities.LocationDetailRequest
import com.galtalia.app.model.entities.scheduling.decision_tree.CheckDecisionTreeResponse
import com.galtalia.app.model.event.DashboardRefreshEvent
import com.galtalia.app.model.event.RxBus
import com.galtalia.app.model.event.UpdateDoctorModelEvent
import com.galtalia.app.newfeature.DashboardCallback
import com.galtalia.app.newfeature.appointments.root.AppointmentSchedulingFactory
import com.galtalia.app.newfeature.appointments.root.SchedulingConstants
import com.galtalia.app.newfeature.appointments.scheduling.selectdoctor_location.chooselocation.SchedulingChooseLocationFragment
import com.galtalia.app.newfeature.appointments.scheduling.timeslots.TimeSlotsFragment
import com.galtalia.app.newfeature.coachmark.CoachMarkController
import com.galtalia.app.newfeature.findcare.doctordetails.adapter.DoctorEducationAdapter
import com.galtalia.app.newfeature.findcare.doctordetails.adapter.DoctorLocationsAdapter
import com.galtalia.app.newfeature.findcare.locationlisting.locationdetail.LocationDetailFragment
import com.galtalia.app.newfeature.findcare.search.doctorsearch.FavoriteDeleteEvent
import com.galtalia.app.newfeature.more.MoreNotLoggedInFragment
import com.galtalia.app.util.BounceInterpolator
import com.galtalia.app.util.ParallaxHeaderController
import com.galtalia.app.util.StringsUtil
import com.transitionseverywhere.TransitionManager
import javax.inject.Inject
import org.apache.commons.collections4.CollectionUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The host activity must be a DashboardCallback, a BaseActivity and an AbstractLocationActivity,
 * because onAttach, the favorite click listener and the location checks cast it to each of these.
 */
class DoctorDetailsFragment : BaseFragment(), DoctorDetailsView {
    /**
     * Created on the thread that builds the fragment, and used only to debounce favorite taps
     * through mRunnable.
     */
    private val mHandler = Handler()
    /**
     * Null until onViewCreated reads the arguments, then replaced by the presenter's result in
     * showDoctorDetails; the favorite and scheduling paths use !! on it, so they assume it is set.
     */
    internal var mDoctor: Doctor? = null
    private var mDoctorEducationAdapter: DoctorEducationAdapter? = null
    private var mFragmentDoctorDetailsBinding: FragmentDoctorDetailsBinding? = null
    private var mDoctorLocationsAdapter: DoctorLocationsAdapter? = null

    @Inject
    lateinit var mPresenter: DoctorDetailsPresenter
    internal var mMap: GoogleMap? = null
    private var mDashboardCallback: DashboardCallback? = null
    /**
     * Captured on every favorite tap before the login check, so the bounce that runs after a
     * sign-in started from that tap can still animate the same view.
     */
    private var mRightActionView: View? = null
    @Inject
    lateinit var mParallaxHeaderController: ParallaxHeaderController
    private var headerViewController: HeaderViewController? = null
    /**
     * Mirrors the decision-tree flag from the last checkDecisionTree response and picks the guest
     * scheduling path.
     */
    private var useDecisionTree: Boolean = false

    @Inject
    lateinit var mRxBus: RxBus

    /**
     * Passed to getDoctorDetail, where null becomes an empty string, and passed unchanged into
     * each LocationDetailRequest.
     */
    private var mCloseTo: String? = null
    /**
     * Set only when a favorite toggle follows a sign-in started from this screen;
     * showFavouriteAdded reads it, clears it and refreshes the dashboard controllers once.
     */
    private var isRefreshControllers: Boolean = false
    private var mComingFrom: String? = null
    private var mSelectedPosition: Int = 0

    /**
     * A logged-in tap is taken by the favorite coach mark when one is shown; otherwise it
     * schedules a debounced toggle. A guest tap opens the create-account screen with this fragment
     * as the target, so the favorite can resume in onActivityResult.
     */
    private val rightActionClickListener: HeaderViewController.ImageClickListener =
        object : HeaderViewController.ImageClickListener {
            override fun onHeaderImageClicked(view: View?) {
                when (view?.id) {
                    R.id.right_action_imageview -> {
                        mRightActionView = view
                        if (null != mDoctor) {
                            if ((activity as BaseActivity).isLoggedIn) {
                                if (null != activity) {
                                    val isShowing = CoachMarkController.getController().initiate(activity!!).showFavoriteCoachMark(mRightActionView)
                                    if (isShowing) {
                                        return
                                    }
                                    // Removing the pending runnable first collapses rapid taps
                                    // into one toggle: three taps 300 ms apart give a single
                                    // createBounceAnimation about 1000 ms after the last tap.
                                    mHandler.removeCallbacks(mRunnable)
                                    mHandler.postDelayed(mRunnable, 1000)
                                }

                            } else {
                                // onActivityResult checks this flag for request 202 and clears it,
                                // so only sign-ins started by the favorite button trigger the
                                // toggle.
                                RequestCodes.setDoctorLocationFavoriteInitiate(true)
                                val title = getString(R.string.title_create_an_account)
                                val bundleFragment = MoreNotLoggedInFragment.newInstance(title, true)
                                bundleFragment
                                        .setTargetFragment(this@DoctorDetailsFragment, 202)
                                // Request code 202 is matched again in onActivityResult to
                                // continue the favorite after a successful sign-in.
                                mDashboardCallback!!.controller.loadFragment(bundleFragment)
                            }
                        }
                    }
                }
            }
        }

    private val mRunnable = object : Runnable {
        override fun run() {
            createBounceAnimation()
        }
    }

     override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host does not implement DashboardCallback; the
        // callback's controller is used for all navigation here.
        this.mDashboardCallback = context as DashboardCallback
    }

     override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before onViewCreated, which uses mPresenter, mRxBus and
        // mParallaxHeaderController.
        GaltaLiaApplication.getAppComponent(this.context).inject(this)
    }


     override fun onCreateContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding lives for the whole fragment, and every view access below goes through it.
        this.mFragmentDoctorDetailsBinding = DataBindingUtil.inflate<FragmentDoctorDetailsBinding>(inflater!!, R.layout.fragment_doctor_details, container, false)
        return mFragmentDoctorDetailsBinding?.root!!
    }

    /**
     * Builds the small toolbar with back text naming the previous fragment; back finishes through
     * the dashboard controller. On first creation mDoctor is still null here, so setFavorite
     * leaves the white icon until showDoctorDetails redraws it.
     */
    private fun updateToolbar() {
        headerViewController!!.beginSmallToolbarInit().
            setBackText(activity, mDashboardCallback!!.controller.previousFragmentName,View.OnClickListener {
                mDashboardCallback!!.controller.finish()
            })
            .setRightImageProperties(0, R.drawable.favorite_white, rightActionClickListener)
            .finishInit()
        setFavorite()
    }

     override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with unregister in onDestroy; needed for onFavoriteUpdated, which also receives
        // this fragment's own FavoriteDeleteEvent posts.
        EventBus.getDefault().register(this)
        this.headerViewController = HeaderViewController(view, HeaderViewController.TOOLBAR_SMALL)
        updateToolbar()

        // Starts empty and collapsed; showDoctorDetails supplies the education items.
        mDoctorEducationAdapter = DoctorEducationAdapter(context!!, ArrayList(), true, null)
        mFragmentDoctorDetailsBinding?.viewAllEducationContainer?.expandContainer?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Collapsed means the tap expands: the label becomes less, the arrow points up and
                // the arrow rotates for 500 ms. The else branch reverses this.
                if (!mDoctorEducationAdapter!!.isExpanded()) {
                    closeMoreAnimation(mFragmentDoctorDetailsBinding?.viewAllEducationContainer?.arrowIcon, 500)
                    openCloseEducationContainer(R.string.less_label, true, R.drawable.ic_arrow_up)
                } else {
                    openMoreAnimation(mFragmentDoctorDetailsBinding?.viewAllEducationContainer?.arrowIcon, 500)
                    openCloseEducationContainer(R.string.title_more, false, R.drawable.ic_arrow_down)
                }
            }
        })


        // The education list has a fixed size; its expanded view is the separate expandableList
        // that openCloseEducationContainer toggles.
        mFragmentDoctorDetailsBinding?.educationList?.layoutManager = LinearLayoutManager(context)
        mFragmentDoctorDetailsBinding?.educationList?.itemAnimator = DefaultItemAnimator()
        mFragmentDoctorDetailsBinding?.educationList?.setHasFixedSize(true)
        mFragmentDoctorDetailsBinding?.educationList?.adapter = mDoctorEducationAdapter

        mDoctorLocationsAdapter = DoctorLocationsAdapter(context!!, ArrayList<Address>(), object : BindingItemClickListener<Address> {
            override fun onItemClick(position: Int, model: Address?) {
                openLocationDetail(model)
            }
        })


        // Nested scrolling is off so the location list scrolls with the page rather than on its
        // own.
        mFragmentDoctorDetailsBinding?.doctorLocationDetail?.doctorLocationList?.setNestedScrollingEnabled(false)
        mFragmentDoctorDetailsBinding?.doctorLocationDetail?.doctorLocationList?.layoutManager = LinearLayoutManager(context)
        mFragmentDoctorDetailsBinding?.doctorLocationDetail?.doctorLocationList?.itemAnimator = DefaultItemAnimator()
        mFragmentDoctorDetailsBinding?.doctorLocationDetail?.doctorLocationList?.addItemDecoration(VerticalDividerItemDecoration(DIVIDER_SIZE, true))
        mFragmentDoctorDetailsBinding?.doctorLocationDetail?.doctorLocationList?.setHasFixedSize(true)
        // Tapping a location opens its detail screen through openLocationDetail.
        mFragmentDoctorDetailsBinding?.doctorLocationDetail?.doctorLocationList?.adapter = mDoctorLocationsAdapter


        // The bio starts collapsed, so the toggle label starts as read more.
        mFragmentDoctorDetailsBinding?.viewExpandBio?.viewExpandedList?.text =getString(R.string.label_read_more)
        mFragmentDoctorDetailsBinding?.viewExpandBio?.expandContainer?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // !! means the bio expandable view must exist in the layout when tapped;
                // collapsing swaps the label and arrow back and rotates for 300 ms.
                if (mFragmentDoctorDetailsBinding?.bioExpandableView?.isExpanded!!) {
                    mFragmentDoctorDetailsBinding?.bioExpandableView?.collapse()
                    mFragmentDoctorDetailsBinding?.viewExpandBio?.viewExpandedList?.setText(R.string.label_read_more)
                     openMoreAnimation(mFragmentDoctorDetailsBinding?.viewExpandBio?.arrowIcon, 300)
                    mFragmentDoctorDetailsBinding?.viewExpandBio?.arrowIcon?.setImageResource(R.drawable.ic_arrow_down)
                } else {
                    mFragmentDoctorDetailsBinding?.bioExpandableView?.expand()
                    mFragmentDoctorDetailsBinding?.viewExpandBio?.viewExpandedList?.setText(R.string.label_read_less)
                    closeMoreAnimation(mFragmentDoctorDetailsBinding?.viewExpandBio?.arrowIcon, 300)
                    mFragmentDoctorDetailsBinding?.viewExpandBio?.arrowIcon?.setImageResource(R.drawable.ic_arrow_up)
                }
            }
        })

        mFragmentDoctorDetailsBinding?.information?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // An OK-only info dialog; the fourth argument is passed as an empty string.
                val dialog = BaseDialogFragment.newInstance(getString(R.string.doctor_info_model_title), getString(R.string.doctor_info_model_message),
                        getString(R.string.general_ok), "")
                dialog.show(fragmentManager)
            }
        })

        // Attached before the delayed detail request below, so the presenter has a view to call
        // back into.
        mPresenter.attachView(this)

        val bundle = arguments
        // A missing bundle or missing key leaves mDoctor null, and the request below then gets a
        // null id.
        this.mDoctor = if (bundle?.getParcelable<Doctor>(EXTRA_DOCTOR_DETAIL) == null) null else bundle.getParcelable(EXTRA_DOCTOR_DETAIL)
        this.mCloseTo = bundle?.getString(EXTRA_CLOSE_TO)
        this.mComingFrom = bundle?.getString("coming_from")
        // May be null; it is passed to the presenter and later read again in openLocationDetail.
        val location = if (bundle?.getParcelable<Location>(EXTRA_LOCATION) == null) null else bundle.getParcelable<Location>(EXTRA_LOCATION)

        subscribeForToolbarUpdate()
        // Waits 500 ms, and skips the request when the fragment has lost its activity or the
        // activity is still finding the location; refreshFragment makes the same call when it is
        // invoked.
        Handler().postDelayed({
            if (activity != null && !(activity as AbstractLocationActivity).isFindingLocation) {
                mPresenter.getDoctorDetail(mDoctor?.id, location, mCloseTo.orEmpty())
            }
        }, DELAY_IN_MILLISECONDS)

        // The button's action depends on the doctor's scheduling type, which setupSchedulingButton
        // also uses for its label.
        mFragmentDoctorDetailsBinding?.scheduleAppointment?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                handleSchedulingClick()
            }
        })
    }

    /**
     * Reads line endpoints from the education adapter, so it must run after the adapter gets its
     * items; each !! throws if the adapter is null.
     */
    private fun initMovingLine() {
        val startX = mDoctorEducationAdapter?.getStartX()
        val startY = mDoctorEducationAdapter?.getStartY()
        val stopX = mDoctorEducationAdapter?.getEndX()
        val stopY = mDoctorEducationAdapter?.getEndY()
        mFragmentDoctorDetailsBinding?.movingLine?.initDimensions(startX!!, startY!!, stopX!!, stopY!!)
    }

     /**
      * Only RESULT_OK results are handled; canceled results leave state untouched.
      */
     override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // The map screen returns the chosen address, and this opens the same location
                // detail as a list tap.
                REQUEST_MAP_DETAILS_CODE -> openLocationDetail(data?.getParcelableExtra(EXTRA_ADDRESS_DETAIL))
                202 ->
                    if (RequestCodes.isDoctorLocationFavoriteInitiate()) {
                        RequestCodes.setDoctorLocationFavoriteInitiate(false)
                        // The toggle runs only if sign-in really succeeded; isRefreshControllers
                        // lets showFavouriteAdded refresh the dashboard for the new session.
                        if (isLoggedIn) {
                            isRefreshControllers = true
                            createBounceAnimation()
                        }
                    }
            }
        }
    }

     /**
      * Posts a not-deleted event for other screens and this one, sets the local flag, redraws the
      * icon, and tells the dashboard and the list at mSelectedPosition through RxBus.
      */
     override fun showFavouriteAdded() {
        EventBus.getDefault().post(FavoriteDeleteEvent(mDoctor!!.id, -1, false))
        mDoctor?.setFavorite(true)
        setFavorite()
        mRxBus.send(DashboardRefreshEvent())
        mRxBus.send(UpdateDoctorModelEvent(mSelectedPosition, true))

        if (isRefreshControllers) {
            isRefreshControllers = false
            val dashboardCallback = mDashboardCallback
            dashboardCallback?.refreshControllers()
        }
    }

     /**
      * Mirror of showFavouriteAdded with deleted set to true and favorite set to false; it does
      * not touch isRefreshControllers.
      */
     override fun showFavouriteRemoved() {
        EventBus.getDefault().post(FavoriteDeleteEvent(mDoctor!!.id, -1, true))
        mDoctor?.setFavorite(false)
        setFavorite()
        mRxBus.send(DashboardRefreshEvent())
        mRxBus.send(UpdateDoctorModelEvent(mSelectedPosition, false))
    }

     /**
      * mDoctor.favorite was left unchanged on failure, so redrawing from it undoes the icon swap
      * that createBounceAnimation made up front.
      */
     override fun onUpdateFavoriteError() {
        setFavorite()
    }

    /**
     * Sets the label and arrow, records the state in the adapter, toggles the expandable list,
     * then animates the layout change under main_container.
     */
    private fun openCloseEducationContainer(strLabelId: Int, isExpanded: Boolean, arrowIcon: Int) {
        mFragmentDoctorDetailsBinding?.viewAllEducationContainer?.viewExpandedList?.text =
                context!!.getString(strLabelId)
        mFragmentDoctorDetailsBinding?.viewAllEducationContainer?.arrowIcon?.setImageResource(arrowIcon)
        mDoctorEducationAdapter?.setExpanded(isExpanded)
        mFragmentDoctorDetailsBinding?.expandableList?.toggle()
        // Throws if the activity has no main_container view or the fragment is detached.
        val parent = activity?.findViewById<ViewGroup>(R.id.main_container)!!
        TransitionManager.beginDelayedTransition(parent)
    }

     override fun getAppContextFromView(): Context {
        // Throws if the fragment is no longer attached to an activity.
        return activity!!
    }

     /**
      * Shrinks the content to wrap its height and hides everything below the app bar, the same
      * layout as during loading.
      */
     override fun hideContent() {
        mFragmentDoctorDetailsBinding?.contentMain?.layoutParams = LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT)
        mFragmentDoctorDetailsBinding?.contentBelowAppbar?.setVisibility(View.GONE)
    }

     override fun showLoading() {
        // Blocks navigation while loading; hideLoading unblocks it, so the two calls must stay
        // paired.
        blockScreenNavigation()
        mFragmentDoctorDetailsBinding?.contentMain?.layoutParams = LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT)
        mFragmentDoctorDetailsBinding?.contentBelowAppbar?.setVisibility(View.GONE)
        mFragmentDoctorDetailsBinding?.genericLoadingScreen?.start()
    }

     override fun hideLoading() {
        unblockScreenNavigation()
        // Restores full-height content and shows the section below the app bar that showLoading
        // hid.
        mFragmentDoctorDetailsBinding?.contentMain?.layoutParams = LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT)
        mFragmentDoctorDetailsBinding?.genericLoadingScreen?.stop()
        mFragmentDoctorDetailsBinding?.contentBelowAppbar?.setVisibility(View.VISIBLE)
    }

     /**
      * Fills every section from the loaded doctor in order: photo, education and its connector
      * line, map and locations, specialties, name, badges, scheduling button, bio, favorite icon,
      * and finally the parallax header.
      */
     override fun showDoctorDetails(doctor: Doctor?) {
        this.mDoctor = doctor
        Glide.with(activity)
                .load(mDoctor?.photoURL)
                .error(R.drawable.doctor_placeholder)
                .placeholder(R.drawable.doctor_placeholder).
                dontAnimate().into(mFragmentDoctorDetailsBinding?.doctorDetailsProfilePic?.circularImageViewWithBorder)

        // Requires education to be a non-null ArrayList; a null list makes this cast throw.
        mDoctorEducationAdapter?.setItems(mDoctor?.education as ArrayList<Education>, false)
        mFragmentDoctorDetailsBinding?.expandableList?.addList(mDoctor?.education as ArrayList<Education>)
        // With no education entries the whole section is hidden.
        val isEducationEmpty =  mDoctor?.education?.isEmpty()
        if (isEducationEmpty!!) {
            mFragmentDoctorDetailsBinding?.educationContainer?.setVisibility(View.GONE)
        }

        initMovingLine()

        // The map loads only when there are addresses; with none the location section is hidden,
        // but the adapter still gets the list below.
        if (CollectionUtils.isNotEmpty(mDoctor?.addresses)) {
            val mapFragment = childFragmentManager.findFragmentById(R.id.doctor_map) as SupportMapFragment
            mapFragment.getMapAsync(DoctorDetailsMapReadyCallback(this))
        } else {
            mFragmentDoctorDetailsBinding?.locationDetailsContainer?.setVisibility(View.GONE)
        }

        mDoctorLocationsAdapter?.setItems(mDoctor?.addresses)


        // With exactly one education entry there is nothing more to expand, so the more control is
        // hidden.
        if (mDoctor != null && null != mDoctor!!.education && mDoctor!!.education.size ==1){
            mFragmentDoctorDetailsBinding?.viewAllEducationContainer?.expandContainer?.setVisibility(View.GONE)
        }

        // Requires speciality to be a non-null ArrayList; each entry becomes one row.
        constructSpecialityUi(mDoctor?.speciality as ArrayList<String>)

        // When providerFullName is blank the name is built from trimmed first, middle and last
        // names through the doctor_full_name format.
        if (!StringsUtil.isBlank(mDoctor?.providerFullName)) {
             mFragmentDoctorDetailsBinding?.doctorName?.setText(mDoctor?.providerFullName)
        } else {
            mFragmentDoctorDetailsBinding?.doctorName?.setText(getString(R.string.doctor_full_name, mDoctor!!.firstName.trim(), mDoctor!!.middleName.trim(), mDoctor!!.lastName.trim()))
        }
        mFragmentDoctorDetailsBinding?.layoutAcceptNewPatients?.setVisibility(if (mDoctor!!.acceptingNewPatients) View.VISIBLE else View.GONE)
        setupSchedulingButton()
        // The label depends only on galtaLiaEmployed: employed provider when true, independent
        // provider when false.
        mFragmentDoctorDetailsBinding?.employedProvider?.setText(if (mDoctor!!.galtaLiaEmployed) getString(R.string.label_employed_provider) else getString(R.string.label_independent_provider))


        // The bio is rendered as HTML; a blank bio hides both the text and its read-more control.
        if (!StringsUtil.isBlank(mDoctor?.bio)){
            mFragmentDoctorDetailsBinding?.bioExpandableView?.setText(StringsUtil.fromHtml(mDoctor?.bio))
            mFragmentDoctorDetailsBinding?.bioContainer?.setVisibility(View.VISIBLE)
            mFragmentDoctorDetailsBinding?.expandTextContainer?.setVisibility(View.VISIBLE)
        } else {
            mFragmentDoctorDetailsBinding?.bioContainer?.setVisibility(View.GONE)
            mFragmentDoctorDetailsBinding?.expandTextContainer?.setVisibility(View.GONE)
        }

        setFavorite()

        // Started 200 ms later so the header views have had a chance to lay out; each elvis throws
        // if the binding or flowContainer height is missing.
        Handler().postDelayed({
            mParallaxHeaderController.startController(mFragmentDoctorDetailsBinding?.doctorDetailsAppBar ?: throw NullPointerException(),
                    mFragmentDoctorDetailsBinding?.collapsingToolbar ?: throw NullPointerException(),
                    mFragmentDoctorDetailsBinding?.parallaxContainer ?: throw NullPointerException(),
                    mFragmentDoctorDetailsBinding?.imageContainer ?: throw NullPointerException(),
                    mFragmentDoctorDetailsBinding?.flowContainer?.height ?: throw NullPointerException())
        }, 200)

        // Swallows taps on the header so they do nothing
        mFragmentDoctorDetailsBinding?.topContainer?.setOnClickListener (View.OnClickListener { })
    }

     /**
      * When a tree exists, only the first specialty's id and care-team flag are stored, so the
      * response must then list at least one specialty.
      */
     override fun checkDecisionTree(response: CheckDecisionTreeResponse) {
                if (response.doesTreeExist) {
                    val schedulingFactory = AppointmentSchedulingFactory.getInstance()
                    schedulingFactory.setUseDecisionTree(true)
                    AppointmentSchedulingFactory.getInstance().setDecisionTreeSpecialtyId(response.specialties.get(0).specialtyID)
                    AppointmentSchedulingFactory.getInstance().setUseCareTeamForDecisionTree(response.specialties.get(0).useCareTeam == "true")
                    useDecisionTree = true
                } else {
                    val schedulingFactory = AppointmentSchedulingFactory.getInstance()
                    schedulingFactory.setUseDecisionTree(false)
                    useDecisionTree = false
                }
                // Runs after the decision-tree flags are set, so the factory is updated with both
                // the doctor and the tree choice.
                mPresenter.updateSchedulingFactory(mDoctor)

                // The coming_from argument sets where scheduling started; any other value leaves
                // the factory's start point unchanged.
                if (mComingFrom == "find_doctor") {
                    AppointmentSchedulingFactory.getInstance().setStartFrom(SchedulingConstants.AppointmentStartFrom.FIND_DOCTOR)
                }
                if (mComingFrom == "find_loc_doctor") {
                    AppointmentSchedulingFactory.getInstance().setStartFrom(SchedulingConstants.AppointmentStartFrom.FIND_LOCATION_DOCTOR)
                }

                // Logged-in users always go to the scheduling activity with request 105. Guests
                // get patient id 0 and then, in order: a location chooser for multi-select
                // doctors, the activity when a tree exists, otherwise time slots.
                if (mGeneralPreferenceHelper2.isLoggedIn) {

                    startSchedulingActivity(105, null)

                } else {
                    // Guest User
                    AppointmentSchedulingFactory.getInstance().setPatientId(0)
                    if (mDoctor!!.isMultiSelect) {
                        mDashboardCallback?.controller?.loadFragment(SchedulingChooseLocationFragment.newInstance())
                    } else if (useDecisionTree) {
                        startSchedulingActivity(105, null)
                    } else {
                        mDashboardCallback?.controller?.loadFragment(TimeSlotsFragment.newInstance())
                    }
                }
    }


    /**
     * Does nothing while mDoctor is null; otherwise the right header image shows the filled icon
     * for a favorite and the white icon otherwise.
     */
    private fun setFavorite() {
        mDoctor?.let { doctor ->
            if (doctor.favorite) {
                headerViewController!!.beginSmallToolbarInit().setRightImage(R.drawable.favorite_filled).finishInit()
            } else {
                headerViewController!!.beginSmallToolbarInit().setRightImage(R.drawable.favorite_white).finishInit()
            }
        }
    }

    private fun setupSchedulingButton() {
        // Scheduling type 0 hides the button; a null doctor leaves it visible.
        mFragmentDoctorDetailsBinding?.scheduleAppointment?.visibility = if (mDoctor != null && mDoctor?.getmSchedulingType() == 0)
            View.GONE
        else
            View.VISIBLE

        // Phone scheduling for a single-location doctor shows call to schedule; all other cases,
        // including multi-select phone doctors, show schedule an appointment.
        if (mDoctor != null && mDoctor?.getmSchedulingType() == SchedulingConstants.SchedulingType.VIA_PHONE.index && !mDoctor!!.isMultiSelect) {
            mFragmentDoctorDetailsBinding?.scheduleAppointment?.setText(getString(R.string.label_call_to_schedule))
        } else {
            mFragmentDoctorDetailsBinding?.scheduleAppointment?.setText(getString(R.string.schedule_an_appointment))
        }
    }

    private fun handleSchedulingClick() {
        // Uses the same condition as setupSchedulingButton, so the action matches the label; an
        // empty contact number makes the tap do nothing.
        if (mDoctor != null && mDoctor?.getmSchedulingType() == SchedulingConstants.SchedulingType.VIA_PHONE.index && !mDoctor!!.isMultiSelect) {
            // Phone scheduling: dial the doctor's contact number
            if (!TextUtils.isEmpty(mDoctor?.formattedContact))
                startActivity(DialIntent(activity, mDoctor?.formattedContact))
        } else {
            // The presenter answers through checkDecisionTree, which routes to the scheduling
            // flow.
            mDoctor?.let { mPresenter.checkDecisionTree(it) }
        }
    }

    /**
     * Each specialty is inflated against the container for layout params but not attached, then
     * added, so rows appear in list order.
     */
    private fun constructSpecialityUi(profileList: ArrayList<String>) {
        if (CollectionUtils.isNotEmpty(profileList)) {
            for (specialty in profileList) {
                val inflater = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val binding = DataBindingUtil.inflate<ViewProviderSpecialityBinding>(inflater, R.layout.view_provider_speciality, mFragmentDoctorDetailsBinding?.docSpecialityContainer, false)
                binding.providerSpeciality.text = specialty
                mFragmentDoctorDetailsBinding?.docSpecialityContainer?.addView(binding.root)
            }
        }
    }

     override fun onDestroy() {
        super.onDestroy()
        // Undoes the registration from onViewCreated, then detaches and releases the presenter.
        EventBus.getDefault().unregister(this)
        mPresenter.detachView()
        mPresenter.onDestroyed()

    }

    /**
     * Throws when the address or its master id is null. A missing search location sends latitude
     * and longitude 0.0, for example a bundle with no location key.
     */
    private fun openLocationDetail(address: Address?) {
        val request = LocationDetailRequest()
        request.setId(address?.getMasterId() ?: throw NullPointerException())
        val location = arguments?.getParcelable<Location>(EXTRA_LOCATION)
        request.setLatitude(location?.latitude ?: 0.0)
        request.setLongitude(location?.longitude ?: 0.0)
        request.setCloseTo(mCloseTo)
        request.setAddressId(address.getId())
        mDashboardCallback?.controller?.loadFragment(LocationDetailFragment.newInstance(request))
    }


    /**
     * Rotates from -180 to 0 degrees about the icon's center, so the arrow appears to spin into
     * its new resting image.
     */
    private fun openMoreAnimation(imageView: ImageView?, animDuration: Long) {
        val rotate = RotateAnimation(-180f, 0f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f)
        rotate.duration = animDuration
        rotate.interpolator = LinearInterpolator()
        imageView?.startAnimation(rotate)
    }

    /**
     * Rotates from 180 to 0 degrees about the center; both animations end at 0, and callers swap
     * the drawable to show direction.
     */
    private fun closeMoreAnimation(imageView: ImageView?, animDuration: Long) {
        val rotate = RotateAnimation(180f, 0f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f)
        rotate.duration = animDuration
        rotate.interpolator = LinearInterpolator()
        imageView?.startAnimation(rotate)
    }

     /**
      * Chooses delete or add from the current favorite flag and calls the presenter, then updates
      * the icon to the opposite state before any reply; the presenter callbacks set the real flag.
      */
     private fun createBounceAnimation() {
        val model = DeleteFavouriteDoctorModel(mDoctor?.id ?: throw NullPointerException(),
                3)

        // Throws if mDoctor is null, though the elvis above would already have thrown in that
        // case.
        if (mDoctor?.favorite!!) {
            mPresenter.deleteFavourite(model)
        } else {
            mPresenter.addFavourite(mDoctor?.id)
        }

        if (mDoctor != null && null != activity) {
            val animation = AnimationUtils.loadAnimation(activity, R.anim.bounce)
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}

                override fun onAnimationEnd(animation: Animation?) {}

                override fun onAnimationRepeat(animation: Animation?) {}
            })
            val interpolator = BounceInterpolator(0.2, 20.0)
            animation.interpolator = interpolator
            // Does nothing when no favorite tap has captured a view yet.
            mRightActionView?.startAnimation(animation)

            if (mDoctor?.favorite!!) {
                headerViewController!!.beginSmallToolbarInit().setRightImage(R.drawable.favorite_white).finishInit()
            } else {
                headerViewController!!.beginSmallToolbarInit().setRightImage(R.drawable.favorite_filled).finishInit()
            }
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFavoriteUpdated(event: FavoriteDeleteEvent) {
        val poisitonId = event.id
        if (null != mDoctor && poisitonId == mDoctor?.id) {
            mDoctor?.setFavorite(!event.isDeleted)
            setFavorite()
        }
    }

     /**
      * Reloads details with the saved arguments unless the activity is still finding the location,
      * which is the same guard as the delayed first request.
      */
     override fun refreshFragment() {

        val location = arguments?.getParcelable<Location>(EXTRA_LOCATION)
         if (!(activity as AbstractLocationActivity).isFindingLocation) {
             mPresenter.getDoctorDetail(mDoctor?.id, location, mCloseTo.orEmpty())
         }
    }

     override fun getScreenName(): String {
        return getString(R.string.analytics_screen_doctor_details)
    }

     override fun getName(): String {
        return getString(R.string.nav_title_doctors)
    }

     companion object {

        /**
         * Argument and result keys: the doctor, the returned address, the search location and the
         * close-to text.
         */
        const val EXTRA_DOCTOR_DETAIL = "doctor_detail"
        const val EXTRA_ADDRESS_DETAIL = "address_detail"
        const val EXTRA_LOCATION = "location"
        const val EXTRA_CLOSE_TO = "close_to"
        /**
         * Result code whose data is read as an address under EXTRA_ADDRESS_DETAIL in
         * onActivityResult.
         */
        const val REQUEST_MAP_DETAILS_CODE = 111
        const val SIZE_ONE = 1
        /**
         * Passed to the divider decoration between location rows.
         */
        const val DIVIDER_SIZE = 10
        /**
         * Delay before the first detail request in onViewCreated.
         */
        const val DELAY_IN_MILLISECONDS = 500L

         @JvmStatic
        fun newInstance(bundle: Bundle?): BaseFragment {
            val fragment = DoctorDetailsFragment()
            fragment.arguments = bundle
            return fragment
        }

    }

}
