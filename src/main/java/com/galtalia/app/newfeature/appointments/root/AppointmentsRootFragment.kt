/*
 * Hosts the appointments tab as a container that swaps child screens inside
 * R.id.appointment_root_container through childFragmentManager. loadAppointmentListFragment is the
 * central router: it runs when the tab becomes visible, after backing out of a detail-type screen
 * and after a root reset, and picks a screen from the stored scheduling intent, the MyChart link
 * state and the login state. Screens passed to loadFragment are added on a named back stack, while
 * the router's open methods replace the container content without a back stack entry, each guarded
 * by a tag lookup. mSchedulingSuccessIntent is the shared state: setScheduledAppointment fills it,
 * and back handling and showRootFragment null it before rerouting.
 */
package com.galtalia.app.newfeature.appointments.root

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.galtalia.app.R
import com.galtalia.app.baseui.fragment.BaseFragment
import com.galtalia.app.databinding.FragmentAppointmentRootBinding
import com.galtalia.app.model.entities.ProfileDetails
import com.galtalia.app.model.entities.appointments.AppointmentDetailRequest
import com.galtalia.app.newfeature.appointments.AppointmentFragmentController
import com.galtalia.app.newfeature.appointments.AppointmentFragmentImpl
import com.galtalia.app.newfeature.appointments.AppointmentLinkMyChartFragment
import com.galtalia.app.newfeature.appointments.AppointmentRequestAccessFragment
import com.galtalia.app.newfeature.appointments.NotLoggedInAppoinmentFragment
import com.galtalia.app.newfeature.appointments.appointmentdetails.AppointmentDetailFragment
import com.galtalia.app.newfeature.appointments.appointmentdetails.FutureAppointmentFragment
import com.galtalia.app.newfeature.dashboard.FragmentController
import com.galtalia.app.newfeature.findcare.amwell.selectdependent.AmWellSelectDependentAdapter
import com.galtalia.app.newfeature.more.MoreNotLoggedInFragment
import com.galtalia.app.newfeature.mychart.SyncHealthRecordsFragment

import kotlin.jvm.JvmStatic

class AppointmentsRootFragment : BaseFragment(), AppointmentFragmentImpl {

    private var mBinding: FragmentAppointmentRootBinding? = null
    /**
     * Name given to every loadFragment entry; popAllFragments pops by this name inclusively, so
     * the consecutive run of such entries on top of the stack is popped together.
     */
    private val APPOINTMENTS_STACK_NAME = "AppointmentsFragmentStack"

    /**
     * While this holds an "AppointmentDetail" extra, the router shows that appointment instead of
     * the list or login screens.
     */
    private var mSchedulingSuccessIntent: Intent? = null

    /**
     * Used only for the delayed check in showRootFragment; its callbacks are cleared in
     * onDestroyView.
     */
    private val mHandler = Handler()

    companion object {
        @JvmStatic
        fun newInstance() = AppointmentsRootFragment()
    }

    override fun onCreateContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflater is assumed non-null here; a null one throws.
        mBinding = DataBindingUtil.inflate(
            inflater!!,
            R.layout.fragment_appointment_root,
            container,
            false
        )
        return mBinding?.root!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppointmentFragmentController.controller.attach(this)
    }

    override fun onDestroyView() {
        // Drops a pending showRootFragment check so it cannot touch the child fragment manager
        // after the view is gone.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Re-routes on every show, so an intent stored while the tab was hidden is picked up on
        // the next display.
        if (isVisibleToUser) {
            loadAppointmentListFragment()
        }
    }

    override fun loadAppointmentListFragment() {
        // Routing by case: an EPIC-type detail with no MyChart user id opens the link screen; EPIC
        // with an id waits for a profile lookup; any other type opens the detail screen; with no
        // stored detail, login state picks the list or the logged-out flow.
        if (mSchedulingSuccessIntent != null && mSchedulingSuccessIntent!!.hasExtra("AppointmentDetail")) {
            val data =
                mSchedulingSuccessIntent!!.getParcelableExtra("AppointmentDetail") as AppointmentDetailRequest?
            if (data!!.appointmentType == SchedulingConstants.LocationType.EPIC.index) {
                var myChartUserId: String? = null
                // A null helper leaves the id null, which TextUtils.isEmpty treats as empty, so
                // the link MyChart screen is shown.
                if (mGeneralPreferenceHelper2 != null) {
                    val userProfile = mGeneralPreferenceHelper2!!.userProfile
                    myChartUserId = userProfile?.myChartUserId
                }
                if (TextUtils.isEmpty(myChartUserId)) {
                    openAppointmentLinkMyChart()
                } else {
                    // The screen changes only when onProfileObjectFetch is called, not when
                    // filterRelatives returns.
                    mStateUtils.filterRelatives(data.profileId,
                        mGeneralPreferenceHelper2,
                        object : AmWellSelectDependentAdapter.CallBacks {
                            override fun onProfileObjectFetch(profileDetails: ProfileDetails) {
                                if (profileDetails.isProfileLinkedToMyChart) {
                                    openAppointmentDetailFragment()
                                } else {
                                    // The request-access screen receives the fetched profile's
                                    // userId, not the appointment's profileId.
                                    openRequestAccessScreen(profileDetails.userId)
                                }
                            }
                        })
                }
            } else {
                openAppointmentDetailFragment()
            }
        } else {
            // Unlike the EPIC branch, this assumes the preference helper is non-null.
            if (mGeneralPreferenceHelper2!!.isLoggedIn) {
                openAppointmentListFragment()
            } else {
                openNotLoggedInFragment()
            }
        }
    }

    override fun loadFragment(cls: BaseFragment?) {
        // Slides in from the right on enter and out to the right on pop; exit and pop-enter have
        // no animation.
        val transaction =
            childFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.slide_in_right, 0, 0, R.anim.slide_out_right)
        // add keeps the previous child underneath, so it reappears when this entry is popped.
        transaction.add(R.id.appointment_root_container, cls!!)
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        transaction.addToBackStack(APPOINTMENTS_STACK_NAME)
        transaction.commit()
    }

    override fun popAllFragments() {
        childFragmentManager.popBackStack(
            APPOINTMENTS_STACK_NAME,
            FragmentManager.POP_BACK_STACK_INCLUSIVE
        )
    }

    override fun finishCurrentFragment(): Boolean {
        // popBackStackImmediate runs synchronously and returns false when there is nothing to pop,
        // meaning the visible child came from a replace.
        val result: Boolean = childFragmentManager.popBackStackImmediate()
        if (!result) {
            // Empty Back Stack
            val fragment = childFragmentManager.findFragmentById(R.id.appointment_root_container)
            // For any other child nothing changes here and false is returned.
            if (fragment is AppointmentDetailFragment ||
                fragment is AppointmentLinkMyChartFragment ||
                fragment is AppointmentRequestAccessFragment
            ) {
                // Cleared first; otherwise the router would reopen the same appointment.
                mSchedulingSuccessIntent = null
                loadAppointmentListFragment()
            }
        }
        // Still false after rerouting, since no back stack entry was popped.
        return result
    }

    override fun getPreviousFragmentName(): String {
        val name = FragmentController.getName(childFragmentManager)
        return name
    }

    override fun setScheduledAppointment(intent: Intent?) {
        // Only stored; the screen changes on the next loadAppointmentListFragment call, such as
        // when the tab becomes visible.
        mSchedulingSuccessIntent = intent
    }

    override fun getScreenName(): String {
        return ""
    }

    /**
     * Read only while the container holds a BaseFragment; an empty container makes the cast fail.
     */
    override val currentFragment: BaseFragment
        get() = childFragmentManager.findFragmentById(R.id.appointment_root_container) as BaseFragment

    private fun openAppointmentLinkMyChart() {
        // The tag check keeps a second instance from replacing one that is already shown.
        if (childFragmentManager.findFragmentByTag("AppointmentsLinkMyChartFragment") == null) {
            childFragmentManager
                .beginTransaction()
                .replace(
                    R.id.appointment_root_container,
                    AppointmentLinkMyChartFragment.newInstance(),
                    "AppointmentsLinkMyChartFragment"
                )
                .commit()
        }
    }

    private fun openRequestAccessScreen(id: Int) {
        if (childFragmentManager.findFragmentByTag("AppointmentRequestAccessFragment") == null) {
            childFragmentManager
                .beginTransaction()
                .replace(
                    R.id.appointment_root_container,
                    AppointmentRequestAccessFragment.newInstance(id),
                    "AppointmentRequestAccessFragment"
                )
                .commit()
        }
    }

    /**
     * Builds its arguments from the stored intent at call time, so the intent must be set before
     * this runs.
     */
    fun openAppointmentDetailFragment() {
        if (childFragmentManager.findFragmentByTag("FutureAppointment") == null) {
            childFragmentManager
                .beginTransaction()
                .replace(
                    R.id.appointment_root_container,
                    FutureAppointmentFragment.newInstance(prepareBundleForAppointmentDetails()),
                    "FutureAppointment"
                )
                .commit()
        }
    }

    fun openAppointmentListFragment() {
        if (childFragmentManager.findFragmentByTag("AppointmentListRootFragment") == null) {
            childFragmentManager
                .beginTransaction()
                .replace(
                    R.id.appointment_root_container,
                    AppointmentListRootFragment(),
                    "AppointmentListRootFragment"
                )
                .commit()
        }
    }

    private fun openNotLoggedInFragment() {
        // The same state value drives both the fallback screen and the chain below; for example, 0
        // shows MoreNotLoggedInFragment and 3 shows NotLoggedInAppoinmentFragment.
        val practiceState = AppointmentSchedulingFactory.getInstance().isExistSamePractice()
        val routedByPractice = !mGeneralPreferenceHelper2!!.isLoggedIn && practiceState in 1..3
        // MoreNotLoggedInFragment is shown only when the user is logged in or the state is outside
        // 1..3.
        if (!routedByPractice && childFragmentManager.findFragmentByTag("MoreNotLoggedInFragment") == null) {
            childFragmentManager
                .beginTransaction()
                .replace(
                    R.id.appointment_root_container,
                    MoreNotLoggedInFragment.newInstance(getString(R.string.appointments_header)),
                    "MoreNotLoggedInFragment"
                )
                .commit()
        }

        // Logged-out user: route by the pending scheduling practice state
        if (!mGeneralPreferenceHelper2!!.isLoggedIn && AppointmentSchedulingFactory.getInstance()
                .isExistSamePractice() == 2
        ) {
            // State 2 opens the sync screen without resetting the patient id.
            SyncHealthRecordsFragment()
        }
        else if (!mGeneralPreferenceHelper2!!.isLoggedIn && AppointmentSchedulingFactory.getInstance().isExistSamePractice() == 3) {
            // State 3 resets the patient id to 0 before the logged-out appointment screen opens.
            AppointmentSchedulingFactory.getInstance().setPatientId(0)
            openNotLoggedInAppoinmentFragment()
        }
        else if (!mGeneralPreferenceHelper2!!.isLoggedIn && AppointmentSchedulingFactory.getInstance().isExistSamePractice() == 1) {
            AppointmentSchedulingFactory.getInstance().setPatientId(0)
            // The value returned by getmPatientDetails is not used here.
            AppointmentSchedulingFactory.getInstance().getmPatientDetails()
            SyncHealthRecordsFragment()
        }
    }

    /**
     * Shows SyncHealthRecordsFragment unless a child with its tag already exists.
     */
    private fun SyncHealthRecordsFragment() {
        if (childFragmentManager.findFragmentByTag("SyncHealthRecordsFragment") == null) {
            childFragmentManager
                .beginTransaction()
                .replace(
                    R.id.appointment_root_container,
                    SyncHealthRecordsFragment.newInstance(),
                    "SyncHealthRecordsFragment"
                )
                .commit()
        }
    }

    private fun openNotLoggedInAppoinmentFragment() {
        if (childFragmentManager.findFragmentByTag("NotLoggedInAppoinmentFragment") == null) {
            childFragmentManager
                .beginTransaction()
                .replace(
                    R.id.appointment_root_container,
                    NotLoggedInAppoinmentFragment.newInstance(),
                    "NotLoggedInAppoinmentFragment"
                )
                .commit()
        }
    }

    private fun prepareBundleForAppointmentDetails(): Bundle? {
        val bundle = Bundle()
        // AmWellAppointment is stored explicitly as null, so this key is present in the arguments.
        bundle.putParcelable("AmWellAppointment", null)
        bundle.putBoolean("AppointmentScheduled", true)
        // With no intent or no "mFrom" extra, a non-null default is stored instead of null.
        bundle.putString(
            "mFrom",
            mSchedulingSuccessIntent?.getStringExtra("mFrom") ?: ""
        )
        bundle.putParcelable(
            "AppointmentDetails",
            mSchedulingSuccessIntent?.getParcelableExtra("AppointmentDetail")
        )
        return bundle
    }

    override fun removeAllFragments() {
        // Pops the stacked entries first, then removes whichever replaced child remains, so the
        // container ends empty.
        popAllFragments()
        childFragmentManager.findFragmentById(R.id.appointment_root_container)?.let {
            childFragmentManager.beginTransaction().remove(
                it
            ).commit()
        }
    }

    override fun handleSystemBackPressed() {
        // Uses the same three types as finishCurrentFragment; any other child finishes the host
        // activity.
        val fragment = childFragmentManager.findFragmentById(R.id.appointment_root_container)
        if (fragment is AppointmentDetailFragment ||
                fragment is AppointmentLinkMyChartFragment ||
                fragment is AppointmentRequestAccessFragment) {
            mSchedulingSuccessIntent = null
            loadAppointmentListFragment()
        } else {
            activity?.finish()
        }
    }

    override fun showRootFragment() {
        popAllFragments()
        // popBackStack is asynchronous, so the container is inspected only after a 200 ms delay
        // gives the pop time to apply.
        mHandler.postDelayed({
            val currentFragment =
                childFragmentManager.findFragmentById(R.id.appointment_root_container)
            when (currentFragment) {
                null -> {
                    setScheduledAppointment(null)
                    loadAppointmentListFragment()
                }
                else -> {
                    // The list and logged-out screens are left as they are; any other content, or
                    // an empty container, is rerouted with the intent cleared.
                    if (currentFragment !is AppointmentListRootFragment &&
                        currentFragment !is MoreNotLoggedInFragment) {
                        setScheduledAppointment(null)
                        loadAppointmentListFragment()
                    }
                }
            }
        }, 200)
    }
}
