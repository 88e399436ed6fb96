/*
 * Shows one care location's details (title, type, image, main address with its map, other
 * addresses with their map, doctors, opening hours, services and description) and lets the user
 * favorite the location or start scheduling. onViewCreated reads the LocationDetailRequest from
 * the arguments, attaches the fragment to the injected presenter and asks it to load. The
 * presenter answers through the LocationDetailView callbacks, and showGaltaLiaLocation stores the
 * result, derives mAddressDetail from the first address and runs the set* renderers in a fixed
 * order. A favorite toggle runs from the header heart through createBounceAnimation to the
 * presenter and back into showFavouriteAdded or showFavouriteRemoved, while EventBus
 * FavoriteDeleteEvents keep the heart in step with changes made elsewhere. Choosing another
 * address, returning from the map screen or refreshFragment reloads through the same presenter
 * with the shared request.
 */
package com.galtalia.app.newfeature.findcare.locationlisting.locationdetail

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.text.format.DateUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.galtalia.app.R
import com.galtalia.app.GaltaLiaApplication
import com.galtalia.app.api.RequestCodes
import com.galtalia.app.baseui.BaseActivity
import com.galtalia.app.baseui.HeaderViewController
import com.galtalia.app.baseui.adapter.BindingItemClickListener
import com.galtalia.app.baseui.fragment.BaseFragment
import com.galtalia.app.baseui.view.VerticalDividerItemDecoration
import com.galtalia.app.databinding.FragmentLocationDetailsBinding
import com.galtalia.app.intent.DialIntent
import com.galtalia.app.intent.MapDetailsIntent
import com.galtalia.app.intent.ShareIntent
import com.galtalia.app.model.entities.Address
import com.galtalia.app.model.entities.Doctor
import com.galtalia.app.model.entities.Hours
import com.galtalia.app.model.entities.HoursResponse
import com.galtalia.app.model.entities.LocationDetailRequest
import com.galtalia.app.model.entities.GaltaLiaLocation
import com.galtalia.app.model.entities.TimeSlot
import com.galtalia.app.model.event.DashboardRefreshEvent
import com.galtalia.app.model.event.RxBus
import com.galtalia.app.newfeature.DashboardCallback
import com.galtalia.app.newfeature.appointments.root.AppointmentSchedulingFactory
import com.galtalia.app.newfeature.appointments.root.SchedulingConstants
import com.galtalia.app.newfeature.appointments.scheduling.selectdoctor_location.choosedoctor.SelectDoctorForSchedulingFragment
import com.galtalia.app.newfeature.coachmark.CoachMarkController
import com.galtalia.app.newfeature.findcare.doctordetails.DoctorDetailsFragment
import com.galtalia.app.newfeature.findcare.doctordetails.adapter.DoctorLocationsAdapter
import com.galtalia.app.newfeature.findcare.locationlisting.LocationListAdapter
import com.galtalia.app.newfeature.findcare.root.FindCareFragmentController
import com.galtalia.app.newfeature.findcare.search.doctorsearch.FavoriteDeleteEvent
import com.galtalia.app.newfeature.findcare.timeslots.LocationTimeSlotAdapter
import com.galtalia.app.newfeature.more.MoreNotLoggedInFragment
import com.galtalia.app.util.BounceInterpolator
import com.galtalia.app.util.DateUtil
import com.galtalia.app.util.LOG
import com.galtalia.app.util.LocationUtil
import com.galtalia.app.util.StringsUtil
import com.galtalia.app.util.htmltextview.HtmlAssetsImageGetter
import com.galtalia.app.util.lazyslots.TimeSlotLazyLoader
import com.transitionseverywhere.TransitionManager

import java.util.Calendar

import javax.inject.Inject

import kotlin.jvm.JvmStatic
import kotlin.jvm.internal.Ref

import org.apache.commons.collections4.CollectionUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements LocationDetailView so the presenter can drive the loading screen and deliver the
 * loaded location and favorite results back to this fragment.
 */
class LocationDetailFragment : BaseFragment(), LocationDetailView {

    /**
     * Injected in onCreate and used only to post a DashboardRefreshEvent after a favorite is
     * removed.
     */
    @Inject
    lateinit var mRxBus: RxBus
    /**
     * Created in onViewCreated. setFavorite and createBounceAnimation dereference it with !!, so
     * they must not run before the view exists.
     */
    var headerViewController: HeaderViewController? = null
    /**
     * Starts as a default instance so setFavorite and the click handlers have an object before the
     * first load. showGaltaLiaLocation replaces it as a whole on every load.
     */
    private var mGaltaLiaLocation = GaltaLiaLocation()
    /**
     * Filled as a side effect of convertToHour for today's entry. Its dayName then holds an
     * open-now or closed-now label rather than a day name. It is never reset, so a load with no
     * entry for today keeps the previous values.
     */
    private var currentHour = Hours()
    /**
     * Tracks whether the hours panel is expanded. toggleHoursView reads it to pick the animation
     * and then flips it.
     */
    private var mIsHoursExpanded = false
    private var mBinding: FragmentLocationDetailsBinding? = null
    /**
     * Set only when a favorite toggle resumes after login (request 202), so that the next
     * showFavouriteAdded asks the dashboard to refresh its controllers once and then clears the
     * flag.
     */
    private var isRefreshControllers: Boolean = false
    /**
     * mMap and mAddressMap are internal and are not assigned anywhere in this class.
     * showLocationOnTheMap draws only when mMap is non-null.
     */
    internal var mMap: GoogleMap? = null
    internal var mAddressMap: GoogleMap? = null
    @Inject
    lateinit var mPresenter: LocationDetailPresenter

    /**
     * A Handler built without a Looper binds to the looper of the thread constructing the
     * fragment. It is used only to delay the favorite toggle.
     */
    private val mHandler = Handler()
    private var mDashboardCallback: DashboardCallback? = null
    /**
     * The first address of the loaded location, carrying copies of the location's id, location
     * type, scheduling type and multi-location flag. This lets the scheduling logic and the
     * presenter read everything from one object. It stays null until a location with at least one
     * address loads.
     */
    private var mAddressDetail: Address? = null

    /**
     * The host must implement DashboardCallback, otherwise this cast throws ClassCastException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mDashboardCallback = context as DashboardCallback
    }

    /**
     * Posted with a delay so that removeCallbacks can cancel a pending toggle before it runs.
     */
    private val mRunnable: Runnable = object : Runnable {
        override fun run() {
            createBounceAnimation()
        }
    }
    /**
     * The tapped heart view, saved on every tap before the login check, so the bounce animation
     * has a target even when the toggle resumes after login.
     */
    private var mRightActionView: View? = null

    /**
     * When logged in, a tap either shows the favorite coach mark or schedules the toggle one
     * second later. When logged out, it flags a pending favorite in RequestCodes and opens the
     * account screen with this fragment as target and request code 202, so onActivityResult can
     * finish the toggle.
     */
    private val rightActionClickListener = object : HeaderViewController.ImageClickListener {
        override fun onHeaderImageClicked(view: View?) {
            if (view?.id == R.id.right_action_imageview) {
                mRightActionView = view
                if ((activity as BaseActivity).isLoggedIn) {
                    activity?.let {
                        // The toggle is scheduled only when showFavoriteCoachMark returns false.
                        // Removing pending callbacks first means several taps within a second end
                        // in a single toggle.
                        if (!CoachMarkController.getController().initiate(it).showFavoriteCoachMark(mRightActionView)) {
                            mHandler.removeCallbacks(mRunnable)
                            mHandler.postDelayed(mRunnable, 1000)
                        }
                    }
                } else {
                    RequestCodes.setDoctorLocationFavoriteInitiate(true)
                    val title = getString(R.string.title_create_an_account)
                    val fragment = MoreNotLoggedInFragment.newInstance(title, true)
                    fragment.setTargetFragment(this@LocationDetailFragment, 202)
                    mDashboardCallback!!.controller.loadFragment(fragment)
                }
            }
        }
    }

    /**
     * Handles two results: an address picked on the map screen (REQUEST_MAP_DETAILS_CODE) and a
     * return from the account screen (202). All other codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // The map screen returns the chosen Address under "address_detail". Its id is written
            // into the shared request, so later refreshes also keep that address.
            REQUEST_MAP_DETAILS_CODE -> if (resultCode == Activity.RESULT_OK) {
                val addData = data?.getParcelableExtra<Address>("address_detail") as Address
                locationDetailRequest.addressId = addData.id
                mPresenter.loadLocation(locationDetailRequest, true)
            }
            202 -> {
                // Both an OK result and a still-set pending flag are required. The flag is cleared
                // first so the toggle cannot fire twice, and nothing happens if the user is still
                // not logged in.
                if (resultCode == Activity.RESULT_OK && RequestCodes.isDoctorLocationFavoriteInitiate()) {
                    RequestCodes.setDoctorLocationFavoriteInitiate(false)
                    if (isLoggedIn) {
                        isRefreshControllers = true
                        createBounceAnimation()
                    }
                }
            }
            else -> {
            }
        }
    }


    /**
     * Chooses delete or add from the current isFavorite, using the first address id or 0 when
     * there is none. The presenter call is made even when detached, but the animation and icon
     * change need an activity. The icon set here is the new state, because isFavorite flips only
     * later in showFavouriteAdded or showFavouriteRemoved. For example, with isFavorite false it
     * calls addFavourite and shows the filled heart at once.
     */
    private fun createBounceAnimation() {
        var addressId = 0
        if (!CollectionUtils.isEmpty(mGaltaLiaLocation.address)) {
            addressId = mGaltaLiaLocation.address[0].id
        }
        if (mGaltaLiaLocation.isFavorite) {
            mPresenter.deleteFavourite(mGaltaLiaLocation.id, addressId)
        } else {
            mPresenter.addFavourite(mGaltaLiaLocation.id, addressId)
        }
        val activity = activity
        if (activity == null) {
            return
        }
        val animation = AnimationUtils.loadAnimation(activity, R.anim.bounce)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        val interpolator = BounceInterpolator(0.2, 20.toDouble())
        animation.interpolator = interpolator
        mRightActionView?.startAnimation(animation)
        // The icon is the opposite of the current flag: a favorite shows the white heart because
        // it is being removed.
        if (mGaltaLiaLocation.isFavorite) {
            headerViewController!!.beginSmallToolbarInit().setRightImage(R.drawable.favorite_white).finishInit()
        } else {
            headerViewController!!.beginSmallToolbarInit().setRightImage(R.drawable.favorite_filled).finishInit()
        }
    }

    /**
     * Injection must happen before onViewCreated, which uses mPresenter right away.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        GaltaLiaApplication.getAppComponent(context).inject(this)

    }

    override fun onCreateContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is kept for the fragment's lifetime, and the other methods reach every view
        // through it.
        mBinding = DataBindingUtil.inflate(inflater!!, R.layout.fragment_location_details, container, false)
        return mBinding?.root!!
    }

    /**
     * The order matters. The view is attached before loadLocation so the callbacks have a target.
     * The header exists before updateToolbar and setFavorite use it. The arguments are read before
     * loading, otherwise the default request would be sent.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mPresenter.attachView(this)

        EventBus.getDefault().register(this)

        headerViewController = HeaderViewController(mBinding!!.root, HeaderViewController.TOOLBAR_SMALL)
        updateToolbar()

        getDataFromBundle()

        mBinding?.scheduleAppointment?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                handleSchedulingButtonClick()
            }
        })

        mPresenter.loadLocation(locationDetailRequest, true)
    }

    /**
     * Picks between the schedule button and the time-slot strip. With a scheduling type of 0, the
     * button is hidden and slots show only for CARE_NOW. Otherwise EPIC shows the button,
     * LAB_SERVICES shows it as a reservation, and CARE_NOW shows slots. Any other type, or a null
     * mAddressDetail, leaves both views as they were.
     */
    private fun setUpScheduleAppointmentButton() {
        if (mAddressDetail != null && mAddressDetail!!.schedulingType == 0) {
            mBinding?.scheduleAppointment?.visibility = View.GONE

            val locationType = mAddressDetail?.locationType
            if (locationType == SchedulingConstants.LocationType.CARE_NOW.index) {
                mBinding?.timeSlotLayout?.visibility = View.VISIBLE
                renderTimeSlots(mGaltaLiaLocation, mBinding)
            } else {
                mBinding?.timeSlotLayout?.visibility = View.GONE
            }
            return
        }

        val locationType = mAddressDetail?.locationType
        if (locationType == SchedulingConstants.LocationType.EPIC.index) {
            mBinding?.scheduleAppointment?.visibility = View.VISIBLE
            mBinding?.timeSlotLayout?.visibility = View.GONE

            // Same condition that handleSchedulingButtonClick uses to dial instead of scheduling,
            // so the label matches the action.
            if (mAddressDetail?.schedulingType == SchedulingConstants.SchedulingType.VIA_PHONE.index && !mAddressDetail!!.isMultiSelect) {
                mBinding?.scheduleAppointment?.text = getString(R.string.label_call_to_schedule)
            } else {
                mBinding?.scheduleAppointment?.text = getString(R.string.schedule_an_appointment)
            }

        } else if (locationType == SchedulingConstants.LocationType.LAB_SERVICES.index) {
            mBinding?.scheduleAppointment?.visibility = View.VISIBLE
            mBinding?.timeSlotLayout?.visibility = View.GONE
            mBinding?.scheduleAppointment?.text = getString(R.string.label_reserve_a_time_slot)
        } else if (locationType == SchedulingConstants.LocationType.CARE_NOW.index) {
            mBinding?.scheduleAppointment?.visibility = View.GONE
            mBinding?.timeSlotLayout?.visibility = View.VISIBLE
            renderTimeSlots(mGaltaLiaLocation, mBinding)
        }
    }


    /**
     * The adapter keeps a reference to galtaLiaLocation.timeSlots, so that list is created here if
     * null and is never replaced afterwards. The lazy loader below fills it with clear() and
     * addAll(), followed by notifyDataSetChanged(). Assigning a new list would leave the adapter
     * showing the old one.
     */
    private fun renderTimeSlots(galtaLiaLocation: GaltaLiaLocation, binding: FragmentLocationDetailsBinding?) {
        // Returns when detached, because the layout manager, the adapter and the lazy loader all
        // need the activity.
        val activity = activity ?: return
        if (galtaLiaLocation.timeSlots == null) {
            galtaLiaLocation.timeSlots = ArrayList<TimeSlot>()
        }
        binding?.slotsRecyclerView?.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        // A new adapter replaces the old one on each call. Tapping a slot's time view stores the
        // address, slot and doctors in the scheduling factory through the presenter, then starts
        // scheduling.
        val adapter = LocationTimeSlotAdapter(activity, galtaLiaLocation, galtaLiaLocation.timeSlots!!, object : LocationListAdapter.OnViewClickListener {
            override fun onViewClicked(view: View, location: GaltaLiaLocation?, slot: TimeSlot?) {
                if (view.id == R.id.time) {
                    mPresenter.updateSchedulingFactory(mAddressDetail, slot, mGaltaLiaLocation.doctors)
                    startSchedulingActivity(105, null)
                }
            }

            override fun onItemClick(position: Int, `object`: Any?) {
            }

        })
        adapter.useYellowLayout = true
        binding?.slotsRecyclerView?.adapter = adapter

        // First pass, from the slots already in the list. A non-empty list is shown with its date
        // label. An empty list shows the no-slots text only if an earlier load already set
        // isTimeSlotApiHit; otherwise the container stays visible but empty while the request
        // runs.
        if (galtaLiaLocation.type == "Walk-In Care") {
            binding?.timeSlotListLayout?.visibility = View.VISIBLE
            if (!galtaLiaLocation.timeSlots.isNullOrEmpty()) {
                binding?.slotsRecyclerView?.adapter?.notifyDataSetChanged()
                changeTodayTextAsPerDate(galtaLiaLocation.timeSlots?.get(0), binding?.todayTv)
                binding?.slotsRecyclerView?.visibility = View.VISIBLE
                binding?.todayTv?.visibility = View.VISIBLE
                binding?.noSlotsTv?.visibility = View.GONE
            } else {
                if (galtaLiaLocation.isTimeSlotApiHit) {
                    binding?.timeSlotListLayout?.visibility = View.GONE
                    binding?.noSlotsTv?.visibility = View.VISIBLE
                    binding?.slotsRecyclerView?.visibility = View.GONE
                    binding?.todayTv?.visibility = View.GONE
                } else {
                    binding?.timeSlotListLayout?.visibility = View.VISIBLE
                    binding?.noSlotsTv?.visibility = View.GONE
                    binding?.slotsRecyclerView?.visibility = View.GONE
                    binding?.todayTv?.visibility = View.GONE
                }
            }
        } else {
            binding?.timeSlotListLayout?.visibility = View.GONE
        }

        // Second pass: for Walk-In Care it always asks for fresh slots starting from the current
        // time, converted to UTC in the given pattern. For example, after a refresh, three old
        // slots appear at once from the first pass and are then replaced by the new result.
        if (galtaLiaLocation.type == "Walk-In Care") {
            binding?.timeSlotListLayout?.visibility = View.VISIBLE
            TimeSlotLazyLoader(activity).loadTimeSlots(galtaLiaLocation, galtaLiaLocation.id.toString(), DateUtil.getLocalToUTCDate(Calendar.getInstance().time, "yyyy-MM-dd'T'HH:mm:ss"), object : TimeSlotLazyLoader.TimeSlotListener {
                override fun loadData(slotLocation: GaltaLiaLocation, slots: java.util.ArrayList<TimeSlot>?) {
                    // The flag is set on the location passed to this method, while the slots are
                    // written into the list of the location the loader hands back.
                    galtaLiaLocation.isTimeSlotApiHit = true
                    // A null or empty result hides the whole slot container and shows the no-slots
                    // text instead.
                    if (slots != null && !slots.isEmpty()) {
                        slotLocation.timeSlots?.clear()
                        slotLocation.timeSlots?.addAll(slots)
                        binding?.slotsRecyclerView?.adapter?.notifyDataSetChanged()
                        changeTodayTextAsPerDate(slots[0], binding?.todayTv)
                        binding?.slotsRecyclerView?.visibility = View.VISIBLE
                        binding?.todayTv?.visibility = View.VISIBLE
                        binding?.noSlotsTv?.visibility = View.GONE
                    } else {
                        binding?.timeSlotListLayout?.visibility = View.GONE
                        binding?.noSlotsTv?.visibility = View.VISIBLE
                        binding?.slotsRecyclerView?.visibility = View.GONE
                        binding?.todayTv?.visibility = View.GONE
                    }
                }
            })
        } else {
            binding?.timeSlotListLayout?.visibility = View.GONE
        }
    }

    /**
     * Labels the first slot's day. If the slot falls on today, the today string is shown;
     * otherwise its date is shown as "EEE, MMM dd" with periods removed, so an abbreviation
     * written with a trailing period loses it.
     */
    private fun changeTodayTextAsPerDate(timeSlot: TimeSlot?, todayTv: TextView?) {
        val calendar = Calendar.getInstance()
        calendar.time = DateUtil.formatDateStringToDateWithTimeZone(timeSlot?.actualTime, "yyyy-MM-dd'T'HH:mm:ss")
        var nextDate = DateUtil.formatDateTimeWithTimeZone(timeSlot?.actualTime, "yyyy-MM-dd'T'HH:mm:ss", "EEE, MMM dd").replace(".", "").trim()
        val date = calendar.time
        if (DateUtils.isToday(date.time)) {
            todayTv?.setText(R.string.today_lable)
        } else {
            todayTv?.text = nextDate
        }
    }

    /**
     * An EPIC location scheduled by phone and not multi-select dials formattedContact when it has
     * one, and returns either way. A logged-in user goes straight to scheduling. A logged-out user
     * goes straight to scheduling only for lab services; other types reset the patient id to 0 and
     * open doctor selection through FindCareFragmentController.
     */
    private fun handleSchedulingButtonClick() {

        if (mAddressDetail?.locationType == SchedulingConstants.LocationType.EPIC.index && mAddressDetail?.schedulingType == SchedulingConstants.SchedulingType.VIA_PHONE.index && !mAddressDetail!!.isMultiSelect) {
            if (!TextUtils.isEmpty(mAddressDetail?.formattedContact)) {
                startActivity(DialIntent(activity, mAddressDetail?.formattedContact))
            }
            return
        }

        if (mGeneralPreferenceHelper2.isLoggedIn) {

            mPresenter.updateSchedulingFactory(mAddressDetail, null, mGaltaLiaLocation.doctors)
            startSchedulingActivity(105, null)

        } else {
            val locationType = mAddressDetail?.locationType
            if (locationType == SchedulingConstants.LocationType.LAB_SERVICES.index) {
                mPresenter.updateSchedulingFactory(mAddressDetail, null, mGaltaLiaLocation.doctors)
                startSchedulingActivity(105, null)
            } else {
                mPresenter.updateSchedulingFactory(mAddressDetail, null, mGaltaLiaLocation.doctors)
                AppointmentSchedulingFactory.getInstance().setPatientId(0)
                FindCareFragmentController.getController().loadFragment(SelectDoctorForSchedulingFragment.newInstance())
            }
        }
    }

    /**
     * Blocks navigation while the loader runs. hideLoading undoes both steps, so the two calls
     * should come in pairs.
     */
    override fun showLoading() {
        blockScreenNavigation()
        mBinding?.genericLoadingScreen?.start()
    }

    override fun hideContent() {
        mBinding?.scrollView?.visibility = View.GONE
    }

    override fun hideLoading() {
        unblockScreenNavigation()
        mBinding?.genericLoadingScreen?.stop()
    }

    /**
     * The order matters. mAddressDetail must be derived before setUpScheduleAppointmentButton
     * reads it, and the location must be stored before the set* renderers, which all read
     * mGaltaLiaLocation. If the new location has no addresses, mAddressDetail keeps the previous
     * location's address.
     */
    override fun showGaltaLiaLocation(galtaLiaLocation: GaltaLiaLocation) {
        mGaltaLiaLocation = galtaLiaLocation


        if (!CollectionUtils.isEmpty(mGaltaLiaLocation.address)) {
            // Copies location-level fields into the first Address object itself, so the location's
            // own address list sees the changes too.
            mAddressDetail = mGaltaLiaLocation.address[0]
            mAddressDetail?.masterId = mGaltaLiaLocation.id
            mAddressDetail?.locationType = mGaltaLiaLocation.locationType
            mAddressDetail?.schedulingType = mGaltaLiaLocation.schedulingType
            mAddressDetail?.isMultiSelect = mGaltaLiaLocation.isMultiLocationPractice

        }
        mBinding?.title?.text = StringsUtil.fromHtml(galtaLiaLocation.practiceName)

        if (TextUtils.isEmpty(galtaLiaLocation.type)) {
            mBinding?.practice?.visibility = View.GONE
        } else {
            mBinding?.practice?.visibility = View.VISIBLE
            mBinding?.practice?.text = galtaLiaLocation.type
        }

        // With three addresses this label shows, the first address fills the main section, and
        // setLocations lists the other two.
        mBinding?.labelMultipleLocations?.visibility = if ((galtaLiaLocation.address?.size ?: 0) > 1) View.VISIBLE else View.GONE

        setImage()
        setFavorite()
        setUpScheduleAppointmentButton()
        if (!CollectionUtils.isEmpty(galtaLiaLocation.address)) {
            setAddress(galtaLiaLocation.address[0])
        }
        setDoctors()
        setLocations()
        setLocationDetail()
        setOpenHours()
        setServices()
        // A zero delay still queues the scroll behind the current message, so it runs after the
        // new content is laid out.
        mBinding?.scrollView?.postDelayed({ mBinding?.scrollView?.scrollTo(0, 0) }, 0)
    }

    /**
     * Called by the presenter after a successful add. The dashboard refresh happens only for a
     * toggle that resumed after login.
     */
    override fun showFavouriteAdded() {
        mGaltaLiaLocation.isFavorite = true
        setFavorite()
        if (isRefreshControllers) {
            isRefreshControllers = false
            mDashboardCallback?.refreshControllers()
        }
    }

    /**
     * Removal always posts a DashboardRefreshEvent on the RxBus; adding does not.
     */
    override fun showFavouriteRemoved() {
        mGaltaLiaLocation.isFavorite = false
        mRxBus.send(DashboardRefreshEvent())
        setFavorite()
    }

    override fun hideHeartBeatLoader() {
    }

    override fun showHeartBeatLoader() {
    }

    override fun getAppContextFromView(): Context? {
        return context
    }

    /**
     * The back label shows the previous fragment's name, and tapping it finishes the controller
     * and then tracks analytics, whose failures are swallowed. The right image is the heart wired
     * to rightActionClickListener.
     */
    private fun updateToolbar() {
        headerViewController!!.beginSmallToolbarInit()
                .setBackText(activity, mDashboardCallback!!.controller!!.previousFragmentName, object : View.OnClickListener {
                    override fun onClick(v: View) {
                        mDashboardCallback!!.controller!!.finish()
                        try {
                            mAnalytics.trackScreen(activity as BaseActivity, getString(R.string.analytics_location_close_to_screen))
                        } catch (e: Exception) {
                        }

                    }
                })
                .setRightImageProperties(0, R.drawable.favorite_white, rightActionClickListener).finishInit()
        // Until the location loads, mGaltaLiaLocation is the default instance, so this shows its
        // default favorite state.
        setFavorite()
    }

    /**
     * The container comes from the activity's view tree with !!, so it must be on screen.
     * beginDelayedTransition animates the following layout changes. expandableList is toggled in
     * both cases, while recyclerHours is only hidden here, on collapse.
     */
    private fun toggleHoursView() {
        val transitionsContainer = activity?.findViewById<ViewGroup>(R.id.recycler_hours)!!
        TransitionManager.beginDelayedTransition(transitionsContainer)

        mBinding?.expandableList?.toggle()
        if (mIsHoursExpanded) {
            mBinding?.recyclerHours?.visibility = View.GONE
            openMoreAnimation(mBinding?.layoutOpenClose?.imageHoursOpenClose, 300L)
            mBinding?.layoutOpenClose?.imageHoursOpenClose?.setImageResource(R.drawable.ic_arrow_down)
        } else {
            closeMoreAnimation(mBinding?.layoutOpenClose?.imageHoursOpenClose, 300L)
            mBinding?.layoutOpenClose?.imageHoursOpenClose?.setImageResource(R.drawable.ic_arrow_up)

        }
        mIsHoursExpanded = !mIsHoursExpanded
    }

    /**
     * Rotates from -180 to 0 degrees about the view's center. Because the drawable is swapped to
     * its final arrow at the same time, the arrow appears to turn into place.
     */
    private fun openMoreAnimation(imageView: ImageView?, animDuration: Long) {
        val animation = RotateAnimation(-180.0f, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f)
        animation.duration = animDuration
        animation.interpolator = LinearInterpolator()
        imageView?.startAnimation(animation)
    }

    /**
     * Same as openMoreAnimation but starting from +180, so the arrow turns the other way.
     */
    private fun closeMoreAnimation(imageView: ImageView?, animDuration: Long) {
        val animation = RotateAnimation(180.0f, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f)
        animation.duration = animDuration
        animation.interpolator = LinearInterpolator()
        imageView?.startAnimation(animation)
    }

    /**
     * Shows the filled heart for a favorite and the white heart otherwise, based only on the
     * current flag.
     */
    private fun setFavorite() {
        if (mGaltaLiaLocation.isFavorite)
            headerViewController!!.beginSmallToolbarInit().setRightImage(R.drawable.favorite_filled).finishInit()
        else
            headerViewController!!.beginSmallToolbarInit().setRightImage(R.drawable.favorite_white).finishInit()
    }

    /**
     * With a URL, the placeholder covers both loading and failure. Without one, the placeholder is
     * set directly, but only when attached, because resources needs a context.
     */
    private fun setImage() {
        if (!TextUtils.isEmpty(mGaltaLiaLocation.practiceImageURL)) {
            val practiceImage = mBinding?.practiceImage;
            Glide.with(practiceImage?.context).load(mGaltaLiaLocation.practiceImageURL).asBitmap().dontAnimate()
                    .placeholder(R.drawable.location_placeholder)
                    .error(R.drawable.location_placeholder)
                    .centerCrop().into(mBinding?.practiceImage)
        } else {
            if (activity != null) {
                mBinding?.practiceImage?.setImageDrawable(resources.getDrawable(R.drawable.location_placeholder, null))
            }
        }
    }

    /**
     * Runs on every load, so the layout manager and adapter are replaced each time.
     */
    private fun setOpenHours() {
        mBinding?.recyclerHours?.isNestedScrollingEnabled = false
        mBinding?.recyclerHours?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        if (mGaltaLiaLocation.hoursResponse != null) {
            mBinding?.layoutExpandedHours?.visibility = View.VISIBLE
            // Must run before currentHour is read, because convertToHour fills currentHour as a
            // side effect.
            val list = convertHoursToList(mGaltaLiaLocation.hoursResponse as HoursResponse)
            if (!TextUtils.isEmpty(currentHour.dayName)) {
                mBinding?.layoutOpenClose?.labelHoursDay?.text = currentHour.dayName
            }
            // The hours label is set even when today has no entry; it then shows the stale or
            // empty currentHour value.
            mBinding?.layoutOpenClose?.labelHours?.text = currentHour.openHours

            if (!CollectionUtils.isEmpty(list)) {
                mBinding?.expandableList?.visibility = View.VISIBLE
                mBinding?.expandableList?.addHoursList(list)
                mBinding?.recyclerHours?.adapter = HoursAdapter(list, BindingItemClickListener<Any?> { _, _ -> })
                mBinding?.layoutOpenClose?.mainContainer?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        toggleHoursView()
                    }
                })
            } else {
                // Hours with no usable day hide only the list, while the header with its open or
                // closed label stays.
                mBinding?.expandableList?.visibility = View.GONE
            }
        } else {
            mBinding?.layoutExpandedHours?.visibility = View.GONE
            mBinding?.layoutOpenClose?.imageHoursOpenClose?.visibility = View.INVISIBLE
            mBinding?.expandableList?.visibility = View.GONE
        }
    }

    /**
     * Builds entries Monday to Sunday. Calendar.DAY_OF_WEEK numbers Sunday as 1 through Saturday
     * as 7, hence the comparisons. For example, on a Wednesday (4) only the Wednesday entry
     * updates currentHour. Days without a start time are left out.
     */
    private fun convertHoursToList(response: HoursResponse): ArrayList<Hours> {
        val list = java.util.ArrayList<Hours>()
        val today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
        convertToHour("Monday", response.mondayStart, response.mondayEnd, list, today == 2)
        convertToHour("Tuesday", response.tuesdayStart, response.tuesdayEnd, list, today == 3)
        convertToHour("Wednesday", response.wednesdayStart, response.wednesdayEnd, list, today == 4)
        convertToHour("Thursday", response.thursdayStart, response.thursdayEnd, list, today == 5)
        convertToHour("Friday", response.fridayStart, response.fridayEnd, list, today == 6)
        convertToHour("Saturday", response.saturdayStart, response.saturdayEnd, list, today == 7)
        convertToHour("Sunday", response.sundayStart, response.sundayEnd, list, today == 1)
        return list
    }

    /**
     * Skips a day with an empty start time. Otherwise it adds "start - end" in lower case with
     * "NA" for an empty end, so "9:00 AM" and "5:00 PM" become "9:00 am - 5:00 pm". It returns the
     * same list it was given.
     */
    private fun convertToHour(day: String, startTime: String?, endTime: String?, list: java.util.ArrayList<Hours>, isCurrentDay: Boolean): java.util.ArrayList<Hours> {
        if (TextUtils.isEmpty(startTime)) {
            return list
        }
        Log.e("LocationDetailFragment", "convertToHour:isCurrentDay:" + isCurrentDay)
        val hours = Hours()
        hours.dayName = day
        hours.openHours = "${if (!TextUtils.isEmpty(startTime)) startTime?.toLowerCase() else "NA"} - ${if (!TextUtils.isEmpty(endTime)) endTime?.toLowerCase() else "NA"}"
        list.add(hours)
        if (isCurrentDay && list.size > 0) {
            // For today, dayName becomes the open-now or closed-now label depending on whether the
            // current time falls between start and end.
            currentHour.dayName = if (DateUtil.isCurrentTimeBetweenRange(startTime, endTime)) resources.getString(R.string.label_open_now) else resources.getString(R.string.label_closed_now)
            currentHour.openHours = hours.openHours
        }

        return list
    }


    /**
     * The description is rendered as HTML, with images resolved by HtmlAssetsImageGetter.
     */
    private fun setLocationDetail() {
        if (!TextUtils.isEmpty(mGaltaLiaLocation.practicePhilosophyOrDescription)) {
            mBinding?.layoutLocationDetail?.visibility = View.VISIBLE
            mBinding?.labelLocationDetail?.setHtml(mGaltaLiaLocation.practicePhilosophyOrDescription, HtmlAssetsImageGetter(mBinding?.labelLocationDetail))
        } else {
            mBinding?.layoutLocationDetail?.visibility = View.GONE
        }
    }

    /**
     * Lists every address except the first, which the main address section already shows. Tapping
     * one writes its id into the shared request and reloads the location.
     */
    private fun setLocations() {
        val locations = java.util.ArrayList<Address>()
        if (!CollectionUtils.isEmpty(mGaltaLiaLocation.address)) {
            locations.addAll(mGaltaLiaLocation.address)
            locations.removeAt(0)
        }
        if (!CollectionUtils.isEmpty(locations)) {
            mBinding?.layoutPracticeLocations?.visibility = View.VISIBLE
            mBinding?.doctorLocationDetail?.doctorLocationList?.isNestedScrollingEnabled = false
            mBinding?.doctorLocationDetail?.doctorLocationList?.layoutManager = LinearLayoutManager(context)
            mBinding?.doctorLocationDetail?.doctorLocationList?.itemAnimator = DefaultItemAnimator()
            // This runs on every load, so the divider is added only when the list has no
            // decoration yet, to avoid stacking.
            if (mBinding?.doctorLocationDetail?.doctorLocationList?.itemDecorationCount == 0) {
                mBinding?.doctorLocationDetail?.doctorLocationList?.addItemDecoration(VerticalDividerItemDecoration(10, true))
            }
            mBinding?.doctorLocationDetail?.doctorLocationList?.setHasFixedSize(true)
            mBinding?.doctorLocationDetail?.doctorLocationList?.adapter = DoctorLocationsAdapter(context!!, locations, object : BindingItemClickListener<Address> {
                override fun onItemClick(position: Int, item: Address) {
                    locationDetailRequest.addressId = item.id
                    mPresenter.loadLocation(locationDetailRequest, true)
                }
            })
            val mapFragment = childFragmentManager.findFragmentById(R.id.doctor_map) as SupportMapFragment
            // The map callback receives the same list of extra addresses, wrapped in a
            // Ref.ObjectRef.
            mapFragment.getMapAsync(LocationsMapReadyCallback(this, Ref.ObjectRef<ArrayList<Address>>().apply { element = locations }))
        } else {
            mBinding?.layoutPracticeLocations?.visibility = View.GONE
        }
    }


    /**
     * Needs a non-empty doctor list and an attached context; otherwise the whole section is
     * hidden.
     */
    private fun setDoctors() {
        if (!CollectionUtils.isEmpty(mGaltaLiaLocation.doctors) && context != null) {
            mBinding?.layoutDoctors?.visibility = View.VISIBLE
            mBinding?.recyclerPhysicians?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            mBinding?.recyclerPhysicians?.isNestedScrollingEnabled = false
            // The click handler indexes mGaltaLiaLocation.doctors, the same list given to the
            // adapter, so positions line up.
            mBinding?.recyclerPhysicians?.adapter = DoctorsAdapter(context!!, mGaltaLiaLocation.doctors as ArrayList<Doctor>, object : BindingItemClickListener<Any?> {
                override fun onItemClick(position: Int, item: Any?) {
                    // Opens the details screen for the tapped doctor.
                    openDoctorDetail(mGaltaLiaLocation.doctors[position] as Doctor)
                }
            })
        } else {
            mBinding?.layoutDoctors?.visibility = View.GONE
        }
    }

    /**
     * Fills the main address section: full address text, distance in miles, directions, share, map
     * and call. A null address hides the section.
     */
    private fun setAddress(address: Address?) {
        if (address != null) {
            mBinding?.layoutMainAddress?.visibility = View.VISIBLE
            val fullAddress = address.getFullAddress()
            mBinding?.address?.text = fullAddress.toString()
            mBinding?.distance?.text = context?.getString(R.string.distance_in_miles, LocationUtil.parseLocation(address.distanceInMiles))
            mBinding?.directions?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    try {
                        // Latitude and longitude are dereferenced with !!. When no app can handle
                        // the navigation, the caught exception shows a toast.
                        openNavigation(address.latitude!!, address.longitude!!, "")
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                        LOG.e("error", e)
                        Toast.makeText(context, resources.getString(R.string.label_google_maps_disabled), Toast.LENGTH_LONG).show()
                    }

                }
            })
            mBinding?.share?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    try {
                        // The shared text is the practice name with HTML stripped, a newline, then
                        // the full address.
                        startActivity(ShareIntent(StringsUtil.fromHtml(mGaltaLiaLocation.practiceName).toString() + "\n" + fullAddress.toString()))
                    } catch (e: ActivityNotFoundException) {
                        LOG.e("Error", e)
                    }
                }
            })
            try {
                val mapFragment = childFragmentManager.findFragmentById(R.id.hospital_map) as SupportMapFragment
                mapFragment.getMapAsync(AddressMapReadyCallback(this, address))
            } catch (ex: IllegalStateException) {
                LOG.e("error", ex)
            }

            // Keeps contacts whose type equals "Phone", ignoring case, and whose number is
            // non-empty. The listener is reassigned in the loop, so the last match is the number
            // dialed, and with no match the call button keeps any earlier listener.
            if (address.practiceContact.isNotEmpty()) {
                val filter = address.practiceContact.filter { x ->
                    x.type.equals(PROVIDER_CONTACT_PHONE, true) && x.number.isNotEmpty()
                }
                for (contact in filter) {
                    mBinding?.call?.setOnClickListener {
                        startActivity(DialIntent(activity, contact.number))
                    }
                }
            }

        } else {
            mBinding?.layoutMainAddress?.visibility = View.GONE
        }
    }

    /**
     * Needs non-null coordinates. It adds a selected-style marker and centers the camera there at
     * zoom 15.
     */
    fun showLocationOnTheMap(address: Address) {
        val latLng = LatLng(address.latitude!!, address.longitude!!)
        mMap?.addMarker(MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_blue_location_marker_selected)))
        mMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))

    }


    /**
     * Without arguments or a parcelable under the key, the default request is kept.
     */
    private fun getDataFromBundle() {
        val bundle = arguments
        if (bundle != null) {
            val data = bundle.getParcelable<LocationDetailRequest>(KEY_LOCATION_DETAILS_REQUEST_DATA)
            if (data != null) {
                locationDetailRequest = data
            }
        }
    }

    /**
     * Shared by every load. The map result and the taps in the other-locations list overwrite its
     * addressId, and openDoctorDetail reads its coordinates and closeTo.
     */
    private var locationDetailRequest = LocationDetailRequest()


    /**
     * A null or empty services list hides the section.
     */
    private fun setServices() {
        if (mGaltaLiaLocation.services != null && (mGaltaLiaLocation.services?.size!!) > 0) {
            mBinding?.layoutServices?.visibility = View.VISIBLE
            mBinding?.recyclerServices?.isNestedScrollingEnabled = false
            mBinding?.recyclerServices?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            val services = mGaltaLiaLocation.services as ArrayList<String>
            mBinding?.recyclerServices?.adapter = ServicesAdapter(services, BindingItemClickListener<Any> { _, _ -> })
        } else {
            mBinding?.layoutServices?.visibility = View.GONE
        }
    }

    /**
     * Hands the request's coordinates to the doctor screen as a Location built with the "gps"
     * provider, along with the doctor, the closeTo text and FIND_LOCATION_DOCTOR as the source.
     */
    private fun openDoctorDetail(doctor: Doctor) {
        val bundle = Bundle()
        val location = Location("gps")
        location.latitude = locationDetailRequest.latitude
        location.longitude = locationDetailRequest.longitude
        bundle.putParcelable("location", location)
        bundle.putString("coming_from", FIND_LOCATION_DOCTOR)
        bundle.putParcelable("doctor_detail", doctor)
        bundle.putString("close_to", locationDetailRequest.closeTo)
        mDashboardCallback?.controller?.loadFragment(DoctorDetailsFragment.newInstance(bundle))
    }

    /**
     * Uses REQUEST_MAP_DETAILS_CODE so the picked address comes back through onActivityResult.
     */
    fun openMapActivity(listAddresses: ArrayList<Address>) {
        startActivityForResult(MapDetailsIntent(activity, listAddresses, mGaltaLiaLocation), REQUEST_MAP_DETAILS_CODE)
    }

    /**
     * The reload result arrives later through showGaltaLiaLocation. For CARE_NOW, slots are
     * re-rendered right away from the current location data, which also triggers a new slot
     * request.
     */
    override fun refreshFragment() {
        mPresenter.loadLocation(locationDetailRequest, true)
        if (mAddressDetail?.locationType == SchedulingConstants.LocationType.CARE_NOW.index) {
            renderTimeSlots(mGaltaLiaLocation, mBinding)
        }
    }

    /**
     * The fragment stays subscribed until onDestroy, so events can reach it while its view is
     * gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Applies only to events whose location id and address id match this location and its first
     * address. The heart then follows the opposite of isDeleted. A location without addresses
     * ignores every event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFavoriteUpdated(event: FavoriteDeleteEvent) {
        if (!CollectionUtils.isEmpty(mGaltaLiaLocation.address)) {
            val addressId = mGaltaLiaLocation.address[0].id
            if (event.id == mGaltaLiaLocation.id && event.addressId == addressId) {
                mGaltaLiaLocation.isFavorite = !event.isDeleted
                setFavorite()
            }
        }
    }

    override fun getScreenName(): String {
        return getString(R.string.analytics_screen_location_detail)
    }

    override fun getName(): String {
        return getString(R.string.locations)
    }

    companion object {

        const val REQUEST_MAP_DETAILS_CODE: Int = 111
        const val FIND_LOCATION_DOCTOR = "find_loc_doctor"
        private const val PROVIDER_CONTACT_PHONE = "Phone"
        /**
         * The key shared by newInstance and getDataFromBundle.
         */
        private var KEY_LOCATION_DETAILS_REQUEST_DATA = "KEY_LOCATION_DETAILS_REQUEST_DATA"
        /**
         * Stores the request under the arguments key, where getDataFromBundle reads it back in
         * onViewCreated.
         */
        @JvmStatic
        fun newInstance(location: LocationDetailRequest) = LocationDetailFragment().apply {
            arguments = Bundle().apply {
                putParcelable(KEY_LOCATION_DETAILS_REQUEST_DATA, location)
            }
        }
    }
}
