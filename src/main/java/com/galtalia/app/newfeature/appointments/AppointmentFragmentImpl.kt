/*
 * Lists the operations AppointmentFragmentController forwards to, adding appointment-specific
 * navigation to the base FragmentControllerImpl contract.
 */
package com.galtalia.app.newfeature.appointments

import android.content.Intent

import com.galtalia.app.baseui.fragment.BaseFragment
import com.galtalia.app.newfeature.dashboard.FragmentController

interface AppointmentFragmentImpl : FragmentController.FragmentControllerImpl {
    val currentFragment: BaseFragment
    fun loadAppointmentListFragment()
    fun setScheduledAppointment(data: Intent?)
    fun removeAllFragments()
    fun handleSystemBackPressed()
    fun showRootFragment()
}
