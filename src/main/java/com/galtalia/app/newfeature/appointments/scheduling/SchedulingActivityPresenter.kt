/*
 * Picks the first screen of the appointment scheduling flow and the rescheduling entry screen from
 * state held on the AppointmentSchedulingFactory singleton. Earlier screens must already have set
 * the patient, practice, provider, slot and start-point fields there. The two fetch methods load
 * visit reason types through ReasonVisitTypeModel and register each subscription with the base
 * presenter. They return results to the view with the caller's bundle and hide loading when the
 * stream ends.
 */
package com.galtalia.app.newfeature.appointments.scheduling

import android.os.Bundle
import com.galtalia.app.api2.BaseNetworkSubscriber2
import com.galtalia.app.baseui.fragment.BaseFragment
import com.galtalia.app.model.entities.ServerError
import com.galtalia.app.model.entities.reasontype.ReasonVisitRequest
import com.galtalia.app.model.entities.reasontype.ReasonVisitTypeResponse
import com.galtalia.app.newbasemvp.BasePresenter
import com.galtalia.app.newfeature.appointments.AppointmentUtils
import com.galtalia.app.newfeature.appointments.root.AppointmentSchedulingFactory
import com.galtalia.app.newfeature.appointments.root.SchedulingConstants
import com.galtalia.app.newfeature.appointments.scheduling.confirmation.ConfirmationModel
import com.galtalia.app.newfeature.appointments.scheduling.confirmations.urgentcarereservation.SchedulingConfirmationReservationFragment
import com.galtalia.app.newfeature.appointments.scheduling.decisiontree.DecisionTreeFragment
import com.galtalia.app.newfeature.appointments.scheduling.insuranceform.InsuranceFormFragment
import com.galtalia.app.newfeature.appointments.scheduling.requestappointment.RequestAppointmentFragment
import com.galtalia.app.newfeature.appointments.scheduling.scheduling_mychart_options.SchedulingMychartOptionsFragment
import com.galtalia.app.newfeature.appointments.scheduling.scheduling_options.SchedulingOptionsListFragment
import com.galtalia.app.newfeature.appointments.scheduling.selectpatient.SelectPatientFragment
import com.galtalia.app.newfeature.appointments.scheduling.timeslots.TimeSlotsFragment
import com.galtalia.app.newfeature.reasonforvisit.ReasonVisitTypeFragment
import com.galtalia.app.newfeature.reasonforvisit.ReasonVisitTypeModel
import javax.inject.Inject

class SchedulingActivityPresenter @Inject
constructor(var mReasonVisitTypeModel: ReasonVisitTypeModel) : BasePresenter<SchedulingActivityView>() {

    // Branches are tested in order and the first match wins. Example: patientId 5, not a message
    // request, practiceId 3 and providerId 0 take the practice branch. If that yields
    // TimeSlotsFragment, a slot is already chosen and the location is not EPIC, the flow jumps to
    // the reservation confirmation. The result can be null, for example when both ids and a slot
    // are set and the profile is linked to MyChart.
    fun getPrimarySchedulingScreen(): BaseFragment? {
        var fragment: BaseFragment? = null
        val schedulingFactorySingleton = AppointmentSchedulingFactory.getInstance()
        // A patientId of 0 means no patient has been chosen yet, so patient selection comes before
        // every other check.
        if (schedulingFactorySingleton.patientId == 0) {
            fragment = SelectPatientFragment.newInstance()
        } else if (schedulingFactorySingleton.isIsRequestViaMessage) {
            fragment = RequestAppointmentFragment.newInstance()
        } else if (schedulingFactorySingleton.practiceId != 0 && schedulingFactorySingleton.providerId == 0) {
            fragment = AppointmentUtils.getNextSchedulingScreen(mvpView.appContextFromView, schedulingFactorySingleton.practiceDetails, schedulingFactorySingleton.getmPatientDetails(), true)
            if (fragment is TimeSlotsFragment && schedulingFactorySingleton.selectedTimeSlot != null && schedulingFactorySingleton.practiceDetails.locationType != SchedulingConstants.LocationType.EPIC.index) {
                fragment = SchedulingConfirmationReservationFragment.newInstance()
            }
        } else if (schedulingFactorySingleton.practiceId == 0 && schedulingFactorySingleton.providerId != 0) {
            fragment = AppointmentUtils.getNextSchedulingScreen(mvpView.appContextFromView, schedulingFactorySingleton.getmProviderDetails(), schedulingFactorySingleton.getmPatientDetails(), true)
        } else if (schedulingFactorySingleton.practiceId != 0 && schedulingFactorySingleton.providerId != 0
                && schedulingFactorySingleton.selectedTimeSlot == null) {
            val patientDetails = schedulingFactorySingleton.getmPatientDetails()
            if (patientDetails.isProfileLinkedToMyChart) {
                fragment = if (schedulingFactorySingleton.startFrom == SchedulingConstants.AppointmentStartFrom.MY_HEALTH_TAB) {
                    if (schedulingFactorySingleton.isUseDecisionTree) {
                        DecisionTreeFragment.newInstance(schedulingFactorySingleton.decisionTreeBundle)
                    } else
                        ReasonVisitTypeFragment.newInstance(confirmationModel)
                } else {
                    TimeSlotsFragment.newInstance()
                }
            } else {
                fragment = InsuranceFormFragment.newInstance()
            }
        } else if (schedulingFactorySingleton.practiceId != 0 && schedulingFactorySingleton.providerId != 0
                && schedulingFactorySingleton.selectedTimeSlot != null) {
            if (!schedulingFactorySingleton.getmPatientDetails().isProfileLinkedToMyChart) {
                fragment = InsuranceFormFragment.newInstance()
            }
        } else if (schedulingFactorySingleton.startFrom != SchedulingConstants.AppointmentStartFrom.COMPARE_CARE_MORE) {
            fragment = SchedulingMychartOptionsFragment.newInstance()
        } else if (schedulingFactorySingleton.startFrom == SchedulingConstants.AppointmentStartFrom.COMPARE_CARE_MORE) {
            val schedulingFactory = AppointmentSchedulingFactory.getInstance()
            schedulingFactory.startFrom = SchedulingConstants.AppointmentStartFrom.COMPARE_CARE_MORE
            fragment = SchedulingOptionsListFragment.newInstance()
        }
        return fragment
    }

    // Builds a new Bundle on each access for ReasonVisitTypeFragment. It copies the patient's
    // first name, provider, scheduling request, screen type, appointment id and profile id from
    // the factory into a ConfirmationModel stored under "ConfirmAppointmentModel".
    private val confirmationModel: Bundle
        get() {
            val args = Bundle()
            val schedulingFactorySingleton = AppointmentSchedulingFactory.getInstance()
            val confirmationModel = ConfirmationModel()
            // The safe call leaves userName null when no patient details are set.
            confirmationModel.userName = schedulingFactorySingleton.getmPatientDetails()?.firstName
            confirmationModel.setmSelectedDoctor(AppointmentSchedulingFactory.getInstance().getmProviderDetails())
            confirmationModel.setmSchedulingRequest(AppointmentSchedulingFactory.getInstance().schedulingRequest)
            confirmationModel.setmSchedulingTypeScreen(schedulingFactorySingleton.timeSlotRequest.schedulingTypeScreen)
            confirmationModel.setmAppointmentId(AppointmentSchedulingFactory.getInstance().appointmentId)
            confirmationModel.setmPatientDetailsId(AppointmentSchedulingFactory.getInstance().schedulingRequest.mProfileId)
            args.putParcelable("ConfirmAppointmentModel", confirmationModel)

            return args
        }

    // Rescheduling skips patient and practice selection. Linked MyChart profiles go straight to
    // time slots, and all others go to the insurance form.
    val reschedulingScreen: BaseFragment?
        get() {
            val profileDetails = AppointmentSchedulingFactory.getInstance().getmPatientDetails()
            return if (profileDetails.isProfileLinkedToMyChart) {
                TimeSlotsFragment.newInstance()
            } else {
                InsuranceFormFragment.newInstance()
            }
        }

    // Returns without subscribing when no view is attached. It follows the same flow as
    // getReasonVisitType but calls the model's no-login endpoint.
    fun getReasonVisitTypeWithoutLogin(request: ReasonVisitRequest, bundle: Bundle) {
        if (mvpView == null) {
            return
        }

        val observable = mReasonVisitTypeModel.getVisitTypeWithoutLogin(request)
        // subscribeWith returns the subscriber itself, so the base presenter receives this
        // observer through addSubscription.
        addSubscription(observable.subscribeWith(object : BaseNetworkSubscriber2<List<ReasonVisitTypeResponse>>(mvpView.appContextFromView) {
            override fun onNext(t: List<ReasonVisitTypeResponse>) {
                super.onNext(t)
                // The bundle passes through unchanged, so the view can act on the results with the
                // context the caller supplied.
                mvpView.onVisitTypeFetch(t, bundle)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // Loading is hidden on error and on completion, not in onNext, so it stays visible
                // until the stream terminates.
                mvpView.hideLoading()

            }

            override fun onComplete() {
                super.onComplete()
                mvpView.hideLoading()

            }

            // Custom server errors trigger no view callback here, and loading is not hidden on
            // this path in this override.
            override fun onCustomServerError(errorCode: Int, serverMessage: String?, customMessage: Int) {
            }
        }))
    }

    fun getReasonVisitType(request: ReasonVisitRequest, bundle: Bundle) {
        if (mvpView == null) {
            return
        }

        val observable = mReasonVisitTypeModel.getVisitType(request)
        addSubscription(observable.subscribeWith(object : BaseNetworkSubscriber2<List<ReasonVisitTypeResponse>>(mvpView.appContextFromView) {
            override fun onNext(t: List<ReasonVisitTypeResponse>) {
                super.onNext(t)
                mvpView.onVisitTypeFetch(t, bundle)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mvpView.hideLoading()

            }

            override fun onComplete() {
                super.onComplete()
                mvpView.hideLoading()

            }

            override fun onCustomServerError(errorCode: Int, serverMessage: String?, customMessage: Int) {
            }

            // Unlike the no-login variant, this also overrides the ServerError form with an empty
            // body.
            override fun onCustomServerError2(serverError: ServerError?) {
            }
        }))
    }

}
