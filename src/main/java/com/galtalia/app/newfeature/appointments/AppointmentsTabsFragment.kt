/*
 * Hosts the upcoming and past appointment pages in a non-swipeable pager and switches between them
 * with a sliding thumb half the screen wide. A tap on either tab records the target position and
 * starts the thumb animation in BaseFragment. Only when onAnimationComplete fires do the thumb
 * text and the pager page change, so the page switch follows the animation. Back presses go to the
 * past-appointments page when it is showing; otherwise the activity finishes.
 */
package com.galtalia.app.newfeature.appointments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.galtalia.app.R
import com.galtalia.app.baseui.fragment.BaseFragment
import com.galtalia.app.baseui.view.NonSwipeableViewPager
import com.galtalia.app.databinding.FragmentAppointmentTabsBinding
import com.galtalia.app.newfeature.appointments.adapters.AppointmentsPagerAdapter
import com.galtalia.app.newfeature.appointments.pastappointments.PastAppointmentsTabFragment

class AppointmentsTabsFragment : BaseFragment(), View.OnClickListener {

    private var mBinding: FragmentAppointmentTabsBinding? = null
    private var mAppointmentsPagerAdapter: AppointmentsPagerAdapter? = null
    private var mViewPager: NonSwipeableViewPager? = null
    /**
     * Holds POSITION_UPCOMING or POSITION_PAST, which are also used directly as pager page
     * indices.
     */
    private var mCurrentPosition: Int = POSITION_UPCOMING
    /**
     * Thumb width in pixels, set in setUpTabs and passed to animateThumb.
     */
    private var width: Int = 0

    override fun onCreateContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater!!, R.layout.fragment_appointment_tabs, container, false)
        return mBinding?.root ?: throw NullPointerException()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewPager = mBinding?.pagerAppointments
        mAppointmentsPagerAdapter = AppointmentsPagerAdapter(childFragmentManager)
        mViewPager?.adapter = mAppointmentsPagerAdapter
        setUpTabs()
    }

    private fun setUpTabs() {
        // Half the screen width; for example, a 1080 px wide screen gives a 540 px thumb.
        width = resources.displayMetrics.widthPixels / 2
        mBinding?.tabSwitch?.requestLayout()
        mBinding?.tabSwitch?.layoutParams?.width = width
        mBinding?.upcomingTabUnselected?.setOnClickListener(this)
        mBinding?.pastTabUnselected?.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Only the two unselected tab views are registered with this listener; any other id does
        // nothing.
        when (v?.id) {
            R.id.upcoming_tab_unselected -> {
                mCurrentPosition = POSITION_UPCOMING
                animateThumb()
            }
            R.id.past_tab_unselected -> {
                mCurrentPosition = POSITION_PAST
                animateThumb()
            }
        }
    }

    fun callOnBackPressOfPastAppointment() {
        // While the adapter is not yet created, the back press is ignored.
        if (mAppointmentsPagerAdapter != null) {
            // Null when the pager or its registered fragment is missing, and null falls to the
            // else branch, which finishes the activity.
            val fragment = mViewPager?.currentItem?.let { mAppointmentsPagerAdapter!!.getRegisteredFragment(it) }
            if (fragment is PastAppointmentsTabFragment) {
                fragment.callOnBackPressOfPastAppointment()
            } else {
                activity?.finish()
            }
        }
    }

    private fun animateThumb() {
        super.animateThumb(mBinding?.tabSwitch, width, mCurrentPosition)
    }

    override fun onAnimationComplete() {
        super.onAnimationComplete()
        // Runs after the thumb has finished moving, so the label and page change only at the end
        // of the animation.
        when (mCurrentPosition) {
            POSITION_UPCOMING -> {
                mBinding?.tabSwitch?.text = getString(R.string.label_upcoming)
                mViewPager?.currentItem = POSITION_UPCOMING
            }
            POSITION_PAST -> {
                mBinding?.tabSwitch?.text = getString(R.string.label_past)
                mViewPager?.currentItem = POSITION_PAST
            }
        }
    }

    override fun getScreenName(): String {
        return getString(R.string.analytics_screen_appointment)
    }

    companion object {
        /**
         * Used as pager indices: page 0 is upcoming and page 1 is past.
         */
        const val POSITION_UPCOMING: Int = 0
        const val POSITION_PAST: Int = 1
    }
}
