/*
 * Forwards fragment navigation calls to the ScheduleAppointmentImpl that was most recently
 * attached, using one lazily created shared controller. Callers get `controller`, call attach, and
 * then call loadFragment, popAllFragments, finish or getPreviousFragmentName. finish and
 * getPreviousFragmentName need an attached implementation.
 */
package com.galtalia.app.newfeature.appointments.scheduling

import com.galtalia.app.baseui.fragment.BaseFragment
import com.galtalia.app.newfeature.dashboard.FragmentController

class ScheduleAppointmentController :
    FragmentController<ScheduleAppointmentImpl>() {
    private var mAppointmentFragmentImpl: ScheduleAppointmentImpl? = null

    override fun attach(appointmentFragmentImpl: ScheduleAppointmentImpl?) {
        // Replaces any earlier implementation. Passing null turns loadFragment and popAllFragments
        // into no-ops.
        mAppointmentFragmentImpl = appointmentFragmentImpl
    }

    override fun loadFragment(cls: BaseFragment?) {
        mAppointmentFragmentImpl?.loadFragment(cls)
    }

    override fun popAllFragments() {
        mAppointmentFragmentImpl?.popAllFragments()
    }

    override fun finish(): Boolean {
        return mAppointmentFragmentImpl?.finishCurrentFragment()!!
    }

    override fun getPreviousFragmentName(): String {
        return mAppointmentFragmentImpl?.getPreviousFragmentName()!!
    }

    companion object {
        private var mController: ScheduleAppointmentController? = null

        @JvmStatic
        val controller: ScheduleAppointmentController
            get() {
                // The outer check skips the lock once the instance exists. The inner check stops
                // two threads that both saw null from each creating an instance.
                if (mController == null) {
                    synchronized(ScheduleAppointmentController::class.java) {
                        if (mController == null) {
                            mController = ScheduleAppointmentController()
                        }
                    }
                }
                return mController!!
            }
    }
}
