/*
 * Hosts an appointments screen with a tab list fragment and a calendar fragment, each in its own
 * child container, and shows one at a time. onViewCreated adds both children, builds the toolbar
 * whose right action switches between them, and subscribes to the bus.
 * ToggleScheduleAppointmentEvent sets the visibility of the schedule button and the toolbar
 * action, and the button choice is stored so the list view can restore it later. isListShown
 * records which child is visible and decides what the next toolbar tap does. The subscription
 * lasts from onViewCreated until onDestroyView.
 */
package com.galtalia.app.newfeature.appointments.root

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.galtalia.app.R
import com.galtalia.app.baseui.HeaderViewController
import com.galtalia.app.baseui.HeaderViewInterface
import com.galtalia.app.baseui.fragment.BaseFragment
import com.galtalia.app.databinding.FragmentAppointmentListRootBinding
import com.galtalia.app.model.event.ToggleScheduleAppointmentEvent
import com.galtalia.app.newfeature.DashboardCallback
import com.galtalia.app.newfeature.appointments.AppointmentsTabsFragment
import com.galtalia.app.newfeature.appointments.calendar.AppointmentCalendarFragment

import rx.Subscription
import rx.functions.Action1

class AppointmentListRootFragment : BaseFragment() {

    companion object {
        const val TAG = "AppointmentListRootFragment"
    }

    private var mBinding: FragmentAppointmentListRootBinding? = null
    private var apptTabFragment: AppointmentsTabsFragment? = null
    private var calendarFragment: AppointmentCalendarFragment? = null
    /**
     * Starts true to match the calendar-view label that setToolbar first gives the right action;
     * the flag and the label change together in the same branch.
     */
    private var isListShown: Boolean = true
    private var mSubscription: Subscription? = null
    /**
     * Last button choice from ToggleScheduleAppointmentEvent. showCalender always makes the button
     * visible, so showListView reads this value to put back what the event asked for.
     */
    private var mShouldShowScheduleButton = false
    /**
     * Toolbar right action view, kept so that bus events can hide or show it after setToolbar has
     * run.
     */
    private var mMenuText: TextView? = null
    private var mCallbacks: DashboardCallback? = null


    /**
     * If the host is not a DashboardCallback, the cast throws and the stack trace is printed.
     * mCallbacks then stays null and attaching still completes.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            mCallbacks = context as DashboardCallback
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_appointment_list_root, container, false)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //Instantiate list fragment
        apptTabFragment = AppointmentsTabsFragment()
        // replace clears any fragment already in the container, so each onViewCreated installs
        // fresh children rather than stacking them.
        apptTabFragment?.let { fragment ->
            childFragmentManager.beginTransaction()
                    .replace(R.id.appointment_list_container, fragment)
                    .commit()
        }
        //Instantiate calendar fragment
        calendarFragment = AppointmentCalendarFragment.newInstance()
        calendarFragment?.let { fragment ->
            childFragmentManager.beginTransaction()
                    .replace(R.id.appointment_calender_container, fragment)
                    .commit()
        }
        setToolbar(view)
        subscribeForToggleScheduleAppointment()

        mBinding!!.scheduleAppointment.setOnClickListener {
            startActivity(AppointmentSchedulingFactory.getInstance().makeIntent(activity))
        }
    }

    /**
     * Passes the back press to the tab fragment. It does nothing if called before onViewCreated
     * has created that fragment.
     */
    fun onBackPressPastAppt() {
        if (apptTabFragment != null) {
            apptTabFragment!!.callOnBackPressOfPastAppointment()
        }
    }

    private fun setToolbar(view: View) {
        val hvi: HeaderViewInterface = HeaderViewController(view, HeaderViewController.TOOLBAR_COMPLEX_COLLAPSING).beginSmallToolbarInit()
                .setRightActionText(getString(R.string.label_calendar_view)).setRightActionListener(object : HeaderViewController.RightActionClickListener {
                    // Example: the first tap, with isListShown true, redraws the calendar dots,
                    // shows the calendar and relabels the action as list view. The second tap
                    // shows the list again and restores the calendar label. renderDots runs before
                    // the calendar becomes visible.
                    override fun onRightActionClicked(view: View?) {
                        val textView = view as TextView
                        if (isListShown) {
                            calendarFragment?.renderDots()
                            showCalender()
                            textView.setText(R.string.label_list_view)
                            isListShown = false
                        } else {
                            showListView()
                            textView.setText(R.string.label_calendar_view)
                            isListShown = true
                        }
                    }
                }).setTitle(context, getString(R.string.menu_navigation_label_appointments)).setBackTextVisibility(View.GONE)
        mMenuText = hvi.rightActionView
    }

    private fun subscribeForToggleScheduleAppointment() {
        if (mRxBus2 != null) {
            // Every bus item reaches this action, but only ToggleScheduleAppointmentEvent changes
            // anything. If mRxBus2 is null, nothing subscribes and the button keeps its layout
            // visibility.
            mSubscription = mRxBus2.toObserverable()
                    .subscribe(Action1<Any> { o ->
                        if (o is ToggleScheduleAppointmentEvent) {
                            val scheduleApptEvent = o
                            if (scheduleApptEvent.mShouldShowScheduleApptButton) {
                                mBinding?.scheduleAppointment?.visibility = View.VISIBLE
                                mShouldShowScheduleButton = true
                            } else {
                                mBinding?.scheduleAppointment?.visibility = View.GONE
                                mShouldShowScheduleButton = false
                            }
                            if (scheduleApptEvent.mShouldShowMenuButton) {
                                mMenuText?.visibility = View.VISIBLE
                            } else {
                                mMenuText?.visibility = View.GONE
                            }
                        }
                    })
        }
    }

    private fun showListView() {
        mBinding!!.appointmentListContainer.visibility = View.VISIBLE
        mBinding!!.appointmentCalenderContainer.visibility = View.GONE
        if (mShouldShowScheduleButton) {
            mBinding?.scheduleAppointment?.visibility = View.VISIBLE
        } else {
            mBinding?.scheduleAppointment?.visibility = View.GONE
        }
    }

    private fun showCalender() {
        mBinding!!.appointmentListContainer.visibility = View.GONE
        mBinding!!.appointmentCalenderContainer.visibility = View.VISIBLE
        // In calendar view the button is shown whatever mShouldShowScheduleButton holds, and the
        // flag is left unchanged for the return to the list.
        mBinding?.scheduleAppointment?.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        // Ends event delivery before the views go away, so later events can no longer change a
        // discarded binding.
        mSubscription?.unsubscribe()
        mSubscription = null
        super.onDestroyView()
    }

    override fun getScreenName(): String? {
        return getString(R.string.analytics_screen_appointment)
    }

}
