/*
 * Forwards appointment-area navigation requests to whichever AppointmentFragmentImpl was last
 * passed to attach, using one shared instance obtained through controller. attach must run before
 * the other calls have any effect. Until then, or after attach(null), the forwarding methods that
 * check for null do nothing, while finish and getPreviousFragmentName need an attached
 * implementation.
 */
package com.galtalia.app.newfeature.appointments

import android.content.Intent

import com.galtalia.app.baseui.fragment.BaseFragment
import com.galtalia.app.newfeature.dashboard.FragmentController

class AppointmentFragmentController : FragmentController<AppointmentFragmentImpl>() {
    /**
     * Holds the only target for forwarding. It is null until the first attach, and each later
     * attach replaces it.
     */
    private var mAppointmentFragmentImpl: AppointmentFragmentImpl? = null
    override fun attach(appointmentFragmentImpl: AppointmentFragmentImpl?) {
        mAppointmentFragmentImpl = appointmentFragmentImpl
    }

    override fun loadFragment(fragment: BaseFragment?) {
        if (mAppointmentFragmentImpl != null) {
            mAppointmentFragmentImpl!!.loadFragment(fragment)
        }
    }

    override fun getCurrentFragment(): BaseFragment? {
        return mAppointmentFragmentImpl?.currentFragment
    }

    override fun finish(): Boolean {
        // With nothing attached, ?. yields null and the !! throws NullPointerException instead of
        // returning a Boolean.
        return mAppointmentFragmentImpl?.finishCurrentFragment()!!
    }

    override fun popAllFragments() {
        if (mAppointmentFragmentImpl != null) {
            mAppointmentFragmentImpl!!.popAllFragments()
        }
    }

    override fun getPreviousFragmentName(): String {
        // Has the same precondition as finish: with nothing attached, ?. gives null and !! throws.
        return mAppointmentFragmentImpl?.previousFragmentName!!
    }

    fun loadAppointmentListFragment() {
        if (mAppointmentFragmentImpl != null) {
            mAppointmentFragmentImpl!!.loadAppointmentListFragment()
        }
    }

    fun setScheduledAppointment(data: Intent?) {
        if (mAppointmentFragmentImpl != null) {
            mAppointmentFragmentImpl!!.setScheduledAppointment(data)
        }
    }

    fun removeAllFragments() {
        if (mAppointmentFragmentImpl != null) {
            mAppointmentFragmentImpl!!.removeAllFragments()
        }
    }

    fun handleSystemBackPressed() {
        if (mAppointmentFragmentImpl != null) {
            mAppointmentFragmentImpl!!.handleSystemBackPressed()
        }
    }

    fun showAppointmentsRootFragment() {
        if (mAppointmentFragmentImpl != null) {
            mAppointmentFragmentImpl!!.showRootFragment()
        }
    }

    companion object {
        /**
         * Fragment navigation controller
         */
        private var mController: AppointmentFragmentController? = null

        /**
         * Creates the shared instance lazily with double-checked locking on the class object. The
         * second null check inside synchronized stops two threads that both saw null from each
         * creating an instance.
         */
        @JvmStatic
        val controller: AppointmentFragmentController
            get() {
                if (mController == null) {
                    synchronized(AppointmentFragmentController::class.java) {
                        if (mController == null) {
                            mController = AppointmentFragmentController()
                        }
                    }
                }
                return mController!!
            }
    }
}
