/*
 * Hosts a three-tab find-care screen for locations, doctors and video visits, backed by a
 * ViewPager fed by FindCarePagerAdapter. A tab tap sets currentPos and calls changeTabs, which
 * shows the matching action button and header icon, starts the thumb animation and moves the
 * pager; onAnimationComplete then swaps the thumb image. The find buttons post
 * FindCareButtonClickEvent on mRxBus2, while a bus subscription listens for
 * AmWellProviderStateEvent to show the state row, remembering its visibility for the video tab.
 * setToolbar must run before changeTabs, because changeTabs dereferences headerViewController with
 * !!.
 */
package com.galtalia.app.newfeature.findcare

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.transition.Fade
import android.transition.Transition
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.galtalia.app.R
import com.galtalia.app.GaltaLiaApplication
import com.galtalia.app.baseui.HeaderViewController
import com.galtalia.app.baseui.HeaderViewInterface
import com.galtalia.app.baseui.fragment.BaseFragment
import com.galtalia.app.databinding.FragmentFindCareBinding
import com.galtalia.app.model.entities.StLukeGeneralLocationModel
import com.galtalia.app.model.event.AmWellProviderStateClickEvent
import com.galtalia.app.model.event.AmWellProviderStateEvent
import com.galtalia.app.newfeature.DashboardCallback
import com.galtalia.app.newfeature.coachmark.CoachMarkController
import com.galtalia.app.newfeature.findcare.adapters.FindCarePagerAdapter
import com.galtalia.app.newfeature.findcare.amwell.activity.AboutVideoVisitsActivity
import rx.Subscription

class FindCareFragment : BaseFragment(), View.OnClickListener {

    override fun getScreenName(): String {
        return getString(R.string.analytics_screen_find_care)
    }

    override fun getName(): String {
        return getString(R.string.find_care)
    }

    var mBinding: FragmentFindCareBinding? = null
    var headerViewController: HeaderViewInterface? = null
    /**
     * Holds one of the POS_ constants and is used both as the thumb slot and as the pager page
     * index.
     */
    var currentPos: Int = 0
    /**
     * One third of the screen width, so each tab gets one thumb slot; for example, 1080 px gives
     * 360.
     */
    private var width: Int = 0
    /**
     * Starts as GONE, so the video tab keeps the state row hidden until a state event with
     * non-empty text arrives.
     */
    private var stateLayoutVisibility = View.GONE
    private var stateSubscription: Subscription? = null
    private lateinit var mCallbacks: DashboardCallback

    /**
     * Attached only in the video-visit branch of changeTabs.
     */
    private val videoVisitClick = object : HeaderViewController.ImageClickListener {
        override fun onHeaderImageClicked(view: View?) {
            startActivity(Intent(activity, AboutVideoVisitsActivity::class.java))
        }
    }

    companion object {

        /**
         * These values are assigned straight to pager.currentItem, so they must match the
         * adapter's page order.
         */
        const val POS_LOCATION = 0
        const val POS_DOCTOR = 1
        const val POS_VIDEO_VISIT = 2

        @JvmStatic
        fun newInstance() =
                FindCareFragment()

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host does not implement DashboardCallback;
        // showCoachMark relies on this lateinit value.
        mCallbacks = context as DashboardCallback
    }

    override
    fun onCreateContentView(inflater: LayoutInflater,
                            container: ViewGroup,
                            savedInstanceState: Bundle?): View {

        // attachToRoot is false because the caller attaches the returned root.
        mBinding = DataBindingUtil.inflate<FragmentFindCareBinding>(inflater, R.layout.fragment_find_care, container, false)
        return mBinding!!.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        GaltaLiaApplication.getAppComponent(context).inject(this)
    }

    override fun showCoachMark() {
        if (activity != null) {
            // Waits 500 ms; activity is checked again inside because the fragment may detach
            // during the delay.
            Handler().postDelayed(Runnable {
                activity?.let { CoachMarkController.getController().initiate(it).showFindCareCoachMark(mCallbacks) }
            }, 500)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All wiring here runs on every view creation, including when a saved state exists.
        run {
            width = resources.displayMetrics.widthPixels / 3
            setToolbar(view)
            mBinding?.findLocationUnselected?.setOnClickListener(this@FindCareFragment)
            mBinding?.findDoctorUnselected?.setOnClickListener(this@FindCareFragment)
            mBinding?.startVideoVisitUnselected?.setOnClickListener(this@FindCareFragment)
            // Every new view starts on the location tab, so a previously selected tab is not
            // restored.
            currentPos = POS_LOCATION
            changeTabs()
            setAdapter()
            setRxBusForStateField()
            mBinding?.thumb?.requestLayout()
            // requestLayout runs before the width change, but the layout pass happens later, so
            // the new width is still picked up.
            mBinding?.thumb?.layoutParams?.width = width

            mBinding?.findLocationButton?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Only buttonType is set; the event's location, request and filter fields stay
                    // null.
                    mRxBus2.send(FindCareButtonClickEvent(FindCareButtonClickEvent.BUTTON_TYPE_LOCATIONS))
                }

            })

            mBinding?.findDoctorButton?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    mRxBus2.send(FindCareButtonClickEvent(FindCareButtonClickEvent.BUTTON_TYPE_DOCTORS))
                }

            })
        }
    }

    fun notifyPreFillLocationData(locationData: StLukeGeneralLocationModel) {
        // Sends the model itself rather than an event wrapper, so subscribers must filter by type.
        if (mRxBus2 != null) mRxBus2.send(locationData)
    }

    private fun setRxBusForStateField() {
        mBinding?.state?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mRxBus2.send(AmWellProviderStateClickEvent())
            }
        })
        // The callback receives every bus message and acts only on AmWellProviderStateEvent. An
        // event with empty state text is ignored entirely, so it can neither hide the row nor
        // clear its text. If toObserverable returns null, no subscription is kept.
        stateSubscription = mRxBus2.toObserverable()?.subscribe { o ->
            run {
                if (o is AmWellProviderStateEvent) {
                    val amWellHeaderVisibilityEvent = o
                    if (!TextUtils.isEmpty(amWellHeaderVisibilityEvent.state)) {
                        // Stored so that changeTabs can reapply this visibility when the user
                        // returns to the video tab.
                        this@FindCareFragment.stateLayoutVisibility = amWellHeaderVisibilityEvent.visibility
                        mBinding?.layoutStates?.visibility = amWellHeaderVisibilityEvent.visibility
                        mBinding?.state?.visibility = amWellHeaderVisibilityEvent.visibility
                        mBinding?.state?.text = amWellHeaderVisibilityEvent.state
                    }

                }
            }
        }
    }

    override fun onDestroyView() {
        // Unsubscribes before the view is destroyed, so bus events no longer write into a dead
        // binding.
        stateSubscription?.unsubscribe()
        stateSubscription = null
        super.onDestroyView()
    }

    private fun setAdapter() {
        if (activity != null) {
            // With three pages, a limit of 2 keeps every page's fragment alive from any tab, which
            // the fragmentsList lookup in onClick depends on.
            mBinding?.pager?.setOffscreenPageLimit(2)
            mBinding?.pager?.setAdapter(FindCarePagerAdapter(childFragmentManager))
        }
    }


    private fun changeTabs() {
        // Every call hides the help image first; only the video branch shows it again and attaches
        // videoVisitClick.
        headerViewController!!.setRightImageVisibility(View.GONE).setRightImage(R.drawable.help_feedback_white)
        when (currentPos) {
            POS_LOCATION -> {
                mBinding?.findLocationButton?.visibility = View.VISIBLE
                mBinding?.findDoctorButton?.visibility = View.GONE
                mBinding?.layoutStates?.visibility = View.GONE

            }
            POS_DOCTOR -> {
                mBinding?.findLocationButton?.visibility = View.GONE
                mBinding?.findDoctorButton?.visibility = View.VISIBLE
                mBinding?.layoutStates?.visibility = View.GONE

            }
            POS_VIDEO_VISIT -> {
                mBinding?.findLocationButton?.visibility = View.GONE
                mBinding?.findDoctorButton?.visibility = View.GONE
                // Reuses the last visibility from a state event instead of forcing the row
                // visible.
                mBinding?.layoutStates?.visibility = stateLayoutVisibility
                headerViewController!!.setRightImageVisibility(View.VISIBLE).setRightImageClick(videoVisitClick)

            }
        }

        animateThumb()
        mBinding?.pager?.currentItem = currentPos

    }

    /**
     * A tap on the tab that is already selected is ignored, so changeTabs and its animation do not
     * rerun.
     */
    override fun onClick(v: View?) {
        when {
            v?.id == R.id.find_location_unselected -> {
                if (currentPos != POS_LOCATION) {
                    currentPos = POS_LOCATION
                    changeTabs()
                }
            }

            v?.id == R.id.find_doctor_unselected -> {
                if (currentPos != POS_DOCTOR) {
                    currentPos = POS_DOCTOR
                    changeTabs()
                }
            }

            v?.id == R.id.start_video_visit_unselected -> {
                if (currentPos != POS_VIDEO_VISIT) {
                    currentPos = POS_VIDEO_VISIT
                    changeTabs()
                    (mBinding?.pager?.adapter as FindCarePagerAdapter).fragmentsList.get(mBinding?.pager?.currentItem!!).fragmentBecameVisible()
                }
            }
        }

    }

    private fun animateThumb() {
        // Passes the thumb view, the slot width and the tab index to the BaseFragment helper; for
        // example, the video tab with 360 px slots passes 360 and 2.
        super.animateThumb(mBinding?.thumb, width, currentPos)
    }

    override fun onAnimationComplete() {
        // The fade makes the thumb image swap below appear gradually; thumbContainer is forced
        // with !!, so this throws if the binding is gone.
        val transition: Transition? = Fade()
        transition?.let { TransitionManager.beginDelayedTransition(mBinding?.thumbContainer!!, transition) }

        when (currentPos) {
            POS_LOCATION -> {
                mBinding?.thumb?.setImageResource(R.drawable.ic_selected_location_tab)
            }
            POS_DOCTOR -> {
                mBinding?.thumb?.setImageResource(R.drawable.ic_selected_doctor_tab)
            }
            POS_VIDEO_VISIT -> {
                mBinding?.thumb?.setImageResource(R.drawable.ic_selected_video_visit_tab)
            }


        }
    }

    private fun setToolbar(view: View) {
        // Builds the collapsing header from this fragment's view and hides its back text, leaving
        // the right image for changeTabs to control.
        headerViewController = HeaderViewController(view, HeaderViewController.TOOLBAR_COMPLEX_COLLAPSING)
                .beginSmallToolbarInit()
        headerViewController?.setTitle(context, getString(R.string.menu_naviagtion_label_find_care))?.setBackTextVisibility(View.GONE)
    }

}
