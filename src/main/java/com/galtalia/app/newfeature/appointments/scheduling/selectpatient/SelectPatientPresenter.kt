/*
 * Decides which scheduling screen follows patient selection, using state read from the
 * AppointmentSchedulingFactory singleton. getNextSchedulingScreen first checks the
 * request-by-message flag. It then checks whether practiceId and providerId are zero, and, when
 * both are set, whether a time slot is already chosen. Most branches return a new fragment for the
 * caller to show. Two branches instead call SelectPatientView to open a confirmation popup or to
 * finish with the chosen patient, and those return null.
 */
package com.galtalia.app.newfeature.appointments.scheduling.selectpatient

import com.galtalia.app.baseui.fragment.BaseFragment
import com.galtalia.app.newbasemvp.BasePresenter
import com.galtalia.app.newfeature.appointments.AppointmentUtils
import com.galtalia.app.newfeature.appointments.root.AppointmentSchedulingFactory
import com.galtalia.app.newfeature.appointments.root.SchedulingConstants
import com.galtalia.app.newfeature.appointments.scheduling.confirmations.urgentcarereservation.SchedulingConfirmationReservationFragment
import com.galtalia.app.newfeature.appointments.scheduling.decisiontree.DecisionTreeFragment
import com.galtalia.app.newfeature.appointments.scheduling.insuranceform.InsuranceFormFragment
import com.galtalia.app.newfeature.appointments.scheduling.requestappointment.RequestAppointmentFragment
import com.galtalia.app.newfeature.appointments.scheduling.scheduling_options.SchedulingOptionsListFragment
import com.galtalia.app.newfeature.appointments.scheduling.timeslots.TimeSlotsFragment
import javax.inject.Inject

class SelectPatientPresenter
@Inject constructor() : BasePresenter<SelectPatientView>() {

    fun getNextSchedulingScreen(): BaseFragment? {
        var mNextFragment: BaseFragment? = null
        val mAppointmentSchedulingFactory = AppointmentSchedulingFactory.getInstance()
        // Request by message wins over every id check below.
        if (mAppointmentSchedulingFactory.isIsRequestViaMessage) {
            mNextFragment = RequestAppointmentFragment.newInstance()
        } else if (mAppointmentSchedulingFactory.practiceId == 0 && mAppointmentSchedulingFactory.providerId == 0) {
            if (mAppointmentSchedulingFactory.startFrom == SchedulingConstants.AppointmentStartFrom.NOT_FEELING_WELL)
                mvpView.setSelectPatientAndFinish(mAppointmentSchedulingFactory.getmPatientDetails())
            else
                mNextFragment = SchedulingOptionsListFragment.newInstance()
        } else if (mAppointmentSchedulingFactory.practiceId == 0 && mAppointmentSchedulingFactory.providerId != 0) {
            // Provider set but no practice: AppointmentUtils picks the screen from the provider
            // details and the patient.
            mNextFragment = AppointmentUtils.getNextSchedulingScreen(mvpView.getAppContextFromView(), mAppointmentSchedulingFactory.getmProviderDetails(), mAppointmentSchedulingFactory.getmPatientDetails(), true)
        } else if (mAppointmentSchedulingFactory.practiceId != 0 && mAppointmentSchedulingFactory.providerId != 0 && mAppointmentSchedulingFactory.selectedTimeSlot != null) {
            // Practice, provider and slot all set: a patient whose profile is linked
            // (isProfileLinkedToMyChart) confirms through a popup, while others go to the
            // insurance form.
            if (mAppointmentSchedulingFactory.getmPatientDetails().isProfileLinkedToMyChart) {
                mvpView.openConfirmAppointmentPopup()
            } else {
                mNextFragment = InsuranceFormFragment.newInstance()
            }
        } else if (mAppointmentSchedulingFactory.practiceId != 0 && mAppointmentSchedulingFactory.providerId != 0 && mAppointmentSchedulingFactory.selectedTimeSlot == null) {
            // The same link test applies; with no slot yet, a linked patient goes to the decision
            // tree when isUseDecisionTree is set, and to time slots otherwise.
            if (mAppointmentSchedulingFactory.getmPatientDetails().isProfileLinkedToMyChart) {
                if (AppointmentSchedulingFactory.getInstance().isUseDecisionTree) {
                    mNextFragment = DecisionTreeFragment.newInstance(null)
                } else {
                    mNextFragment = TimeSlotsFragment.newInstance()
                }
            } else {
                mNextFragment = InsuranceFormFragment.newInstance()
            }
        } else if (mAppointmentSchedulingFactory.practiceId != 0 && mAppointmentSchedulingFactory.providerId == 0) {
            // Practice set but no provider: AppointmentUtils picks the screen from the practice
            // details.
            mNextFragment = AppointmentUtils.getNextSchedulingScreen(mvpView.getAppContextFromView(), mAppointmentSchedulingFactory.practiceDetails, mAppointmentSchedulingFactory.getmPatientDetails(), true)
            // If that choice is time slots but a slot is already selected and the practice's
            // locationType is not EPIC, the reservation confirmation replaces it.
            if (mNextFragment is TimeSlotsFragment && mAppointmentSchedulingFactory.selectedTimeSlot != null) {
                if (mAppointmentSchedulingFactory.practiceDetails.locationType != SchedulingConstants.LocationType.EPIC.index) {
                    mNextFragment = SchedulingConfirmationReservationFragment.newInstance()
                }
            }
        }
        // Null in the branches where a view callback took over the step.
        return mNextFragment
    }

}
