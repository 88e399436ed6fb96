/*
 * Picks the scheduling screen that follows the insurance form by reading the shared
 * AppointmentSchedulingFactory singleton. An incomplete selection leads to the decision tree or
 * the time-slot list, and a complete one leads to null.
 */
package com.galtalia.app.newfeature.appointments.scheduling.insuranceform

import com.galtalia.app.baseui.fragment.BaseFragment
import com.galtalia.app.newbasemvp.BasePresenter
import com.galtalia.app.newfeature.appointments.AppointmentUtils
import com.galtalia.app.newfeature.appointments.root.AppointmentSchedulingFactory
import com.galtalia.app.newfeature.appointments.scheduling.decisiontree.DecisionTreeFragment
import com.galtalia.app.newfeature.appointments.scheduling.timeslots.TimeSlotsFragment

import javax.inject.Inject

class InsuranceFormPresenter @Inject constructor() : BasePresenter<InsuranceFormView>() {
    fun getNextSchedulingScreen(): BaseFragment? {
        val factory = AppointmentSchedulingFactory.getInstance()
        // An id of 0 or a null time slot counts as unset, and any single gap sends the user back
        // into selection.
        if (factory.patientId == 0 || factory.providerId == 0 || factory.practiceId == 0 || factory.selectedTimeSlot == null) {
            val factorynext = AppointmentSchedulingFactory.getInstance()
            return if (factorynext.isUseDecisionTree) {
                AppointmentUtils.updateNavigateDecisionTreeRequest(0)
                DecisionTreeFragment.newInstance(null)
            } else {
                TimeSlotsFragment.newInstance()
            }
        }
        // Null tells the caller that no selection screen is needed.
        return null
    }
}
