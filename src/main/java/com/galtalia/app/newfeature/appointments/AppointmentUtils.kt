/*
 * Groups static helpers for the appointments feature. They filter and merge appointment lists by
 * date, build request objects, launch web-view flows and pick the next scheduling screen. The date
 * filters and the dashboard merge read each appointmentDate with the pattern yyyy-MM-dd'T'HH:mm:ss
 * and run synchronously, so their result lists are complete when returned. Both
 * getNextSchedulingScreen overloads either return a fragment to show or, for phone scheduling,
 * start the dialer and return null. Several helpers read and write the shared
 * AppointmentSchedulingFactory instance, so its patient, provider and request data must be set
 * before getConfirmationModel or the decision-tree updates run.
 */
package com.galtalia.app.newfeature.appointments

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import com.taldavo.sdk.entity.visit.Appointment
import com.google.android.gms.common.util.CollectionUtils
import com.galtalia.app.R
import com.galtalia.app.baseui.fragment.BaseFragment
import com.galtalia.app.intent.DialIntent
import com.galtalia.app.intent.ECheckinWebViewIntent
import com.galtalia.app.model.entities.Address
import com.galtalia.app.model.entities.Doctor
import com.galtalia.app.model.entities.ProfileDetails
import com.galtalia.app.model.entities.appointments.AppointmentDetailRequest
import com.galtalia.app.model.entities.appointments.StLukeAppointment
import com.galtalia.app.model.entities.scheduling.decision_tree.NavigateDecisionTreeRequest
import com.galtalia.app.newfeature.appointments.root.AppointmentSchedulingFactory
import com.galtalia.app.newfeature.appointments.root.SchedulingConstants
import com.galtalia.app.newfeature.appointments.scheduling.confirmation.ConfirmationModel
import com.galtalia.app.newfeature.appointments.scheduling.insuranceform.InsuranceFormFragment
import com.galtalia.app.newfeature.appointments.scheduling.requestappointment.RequestAppointmentFragment
import com.galtalia.app.newfeature.appointments.scheduling.selectdoctor_location.choosedoctor.SelectDoctorForSchedulingFragment
import com.galtalia.app.newfeature.appointments.scheduling.selectdoctor_location.chooselocation.SchedulingChooseLocationFragment
import com.galtalia.app.newfeature.appointments.scheduling.timeslots.TimeSlotsFragment
import com.galtalia.app.newfeature.reasonforvisit.ReasonVisitTypeFragment
import com.galtalia.app.util.DateUtil
import epic.mychart.android.library.api.general.WPError
import epic.mychart.android.library.api.webview.WPAPIWebViewManager
import io.reactivex.Observable

/**
 * Holds no instance state; every member lives in the companion object.
 */
class AppointmentUtils {

    companion object {
        /**
         * Assigned as visitType to every appointment built by mapAmWellAppointmentsIntoStLuke.
         */
        private const val APPOINTMENT_TYPE_DASHBOARD_VIDEO_VISIT = "Follow-Up"

        /**
         * Keeps, in input order, the appointments whose appointmentDate falls on the same date as
         * inputDateInMillis, as judged by DateUtil.isSameDateAppointment.
         */
        @JvmStatic
        fun filterAppointmentsByDate(list: ArrayList<StLukeAppointment>, inputDateInMillis: Long): ArrayList<StLukeAppointment> {
            val filteredList = ArrayList<StLukeAppointment>()
            // For an empty list the input list itself is returned, not the new filteredList, so
            // callers may get back the same instance they passed in.
            if (CollectionUtils.isEmpty(list)) return list


            // Observable.fromIterable with no scheduler emits on the calling thread during
            // subscribe, so filteredList is filled before the return below.
            Observable.fromIterable<StLukeAppointment>(list)
                    .filter { stLukeAppointment ->
                        val appointmentDate = DateUtil.getMilliseconds(stLukeAppointment.appointmentDate,
                                "yyyy-MM-dd'T'HH:mm:ss")
                        DateUtil.isSameDateAppointment(appointmentDate, inputDateInMillis)
                    }
                    .subscribe { stLukeAppointment -> filteredList.add(stLukeAppointment) }

            return filteredList
        }

        /**
         * Works like filterAppointmentsByDate, but the match is decided by DateUtil.isSameMonth
         * instead of the same-date check.
         */
        @JvmStatic
        fun getMonthlyAppointments(list: ArrayList<StLukeAppointment>, inputDateInMillis: Long): ArrayList<StLukeAppointment> {
            val filteredList = ArrayList<StLukeAppointment>()
            // Empty input is returned as the same instance, as in the daily filter.
            if (CollectionUtils.isEmpty(list)) return list

            Observable.fromIterable(list)
                    .filter { stLukeAppointment ->
                        val appointmentDate = DateUtil.getMilliseconds(stLukeAppointment.appointmentDate,
                                "yyyy-MM-dd'T'HH:mm:ss")
                        DateUtil.isSameMonth(appointmentDate, inputDateInMillis)
                    }
                    .subscribe { stLukeAppointment -> filteredList.add(stLukeAppointment) }

            return filteredList
        }

        /**
         * Copies the identifying fields of an appointment into a detail request.
         */
        @JvmStatic
        fun getAppointmentDetailsRequest(stLukeAppointment: StLukeAppointment): AppointmentDetailRequest {
            val appointmentDetailRequest = AppointmentDetailRequest().apply {
                appointmentId = stLukeAppointment.appointmentId
                appointmentOf = stLukeAppointment.appointmentOf
                // An appointmentOf of 3 is sent as 2; every other value passes through unchanged.
                if (appointmentOf == 3) {
                    appointmentOf = 2
                }
                appointmentType = stLukeAppointment.appointmentType
                // A null userProfileId yields a profileId of -1.
                profileId = stLukeAppointment.userProfileId?.toInt() ?: -1
            }
            return appointmentDetailRequest
        }

        /**
         * Asks WPAPIWebViewManager for a URL in echeckin mode carrying the csn, then opens it
         * through an ECheckinWebViewIntent. Returns without effect when context is null or csn is
         * null or empty.
         */
        @JvmStatic
        fun openECheckInWebView(context: Context?, csn: String?) {

            if (context == null || TextUtils.isEmpty(csn)) return

            val args = HashMap<String, String?>().apply { put("csn", csn) }

            // The jump-token launch lock is taken before the asynchronous URL request, and the
            // failure callback below ends it.
            WPAPIWebViewManager.startJumpTokenLaunchLock()
            WPAPIWebViewManager.createCustomMyChartUrlForMode(context, "echeckin", args,
                    object : WPAPIWebViewManager.IWPCreateMyChartUrlCallback {
                        override fun onUrlCreated(iwpMyChartUrlResponse: WPAPIWebViewManager.IWPMyChartUrlResponse) {
                            // Runs after URL creation completes and uses the context captured when
                            // the method was called.
                            context.startActivity(ECheckinWebViewIntent(context, iwpMyChartUrlResponse.myChartUrl))
                        }

                        override fun onUrlCreationFailed(wpError: WPError) {
                            wpError.exception?.printStackTrace()
                            WPAPIWebViewManager.endJumpTokenLaunchLock()
                        }
                    })
        }

        /**
         * Follows the same flow as openECheckInWebView, but in Scheduling mode with reschedule
         * parameters. The csn is sent under both eCSN and csn, and the opened page gets the
         * scheduling ticket subheader as its title through the extra_title extra.
         */
        @JvmStatic
        fun openCovidRescheduleWebView(context: Context?, csn: String?) {

            if (context == null || TextUtils.isEmpty(csn)) return

            val args = HashMap<String, String?>().apply {
                put("mode", "apptmake")
                put("action", "schednewstart")
                put("flow", "reschedule")
                put("eCSN", csn)
                put("workflow", "reschedule")
                put("csn", csn)
            }

            // The lock taken here is released in onUrlCreationFailed.
            WPAPIWebViewManager.startJumpTokenLaunchLock()
            WPAPIWebViewManager.createCustomMyChartUrlForMode(context, "Scheduling", args,
                    object : WPAPIWebViewManager.IWPCreateMyChartUrlCallback {
                        override fun onUrlCreated(iwpMyChartUrlResponse: WPAPIWebViewManager.IWPMyChartUrlResponse) {
                            val intent = ECheckinWebViewIntent(context, iwpMyChartUrlResponse.myChartUrl)
                            intent.putExtra("extra_title", context.getString(R.string.scheduling_ticket_subheader))
                            context.startActivity(intent)
                        }

                        override fun onUrlCreationFailed(wpError: WPError) {
                            WPAPIWebViewManager.endJumpTokenLaunchLock()
                            wpError.exception?.printStackTrace()
                        }
                    })
        }


        /**
         * Merges the mapped SDK appointments with the given StLukeAppointment list and sorts the
         * result by appointmentDate, earliest first. Both arguments must be non-null despite their
         * nullable types; a null argument throws NullPointerException at the !! operators.
         */
        @JvmStatic
        fun filterAppointmentsForDashBoard(amWellAppointments: List<Appointment>?,
                                           stLukeAppointments: ArrayList<StLukeAppointment>?): ArrayList<StLukeAppointment> {

            val stLukeAppointmentWithAmWellAppointments = ArrayList<StLukeAppointment>()
            // Mapped SDK appointments are added first. Because sortWith is stable, an SDK
            // appointment and a StLukeAppointment with the same time keep that order, with the SDK
            // one first.
            stLukeAppointmentWithAmWellAppointments.addAll(mapAmWellAppointmentsIntoStLuke(amWellAppointments!!))
            stLukeAppointmentWithAmWellAppointments.addAll(stLukeAppointments!!)
            stLukeAppointmentWithAmWellAppointments.sortWith(Comparator { one, two ->
                val sched1 = DateUtil.formatDateStringToDate(one.appointmentDate, "yyyy-MM-dd'T'HH:mm:ss")
                val sched2 = DateUtil.formatDateStringToDate(two.appointmentDate, "yyyy-MM-dd'T'HH:mm:ss")
                sched1.compareTo(sched2)
            })
            return stLukeAppointmentWithAmWellAppointments
        }

        /**
         * Converts each SDK Appointment into a StLukeAppointment. Each one gets a fixed
         * appointmentType of 4 and appointmentOf of 2, the provider and consumer names, and three
         * renderings of the scheduled start time.
         */
        @JvmStatic
        private fun mapAmWellAppointmentsIntoStLuke(amWellAppointments: List<Appointment>): ArrayList<StLukeAppointment> {
            val stLukeAppointmentWithAmWellAppointments = ArrayList<StLukeAppointment>()

            if (CollectionUtils.isEmpty(amWellAppointments)) return stLukeAppointmentWithAmWellAppointments


            // Each mapped appointment is collected here; the subscriber only logs the running count
            Observable.fromIterable<Appointment>(amWellAppointments)
                    .map { amWellAppointment ->
                        val stLukeAppointment = StLukeAppointment().apply {
                            appointmentType = 4
                            appointmentOf = 2
                            providerName = amWellAppointment.assignedProvider?.fullName
                            visitType = APPOINTMENT_TYPE_DASHBOARD_VIDEO_VISIT
                            userName = amWellAppointment.consumer.fullName
                            // scheduledStartTime must be present. The same instant is formatted
                            // three ways: as a full timestamp, as a short weekday such as Mon with
                            // EEE, and as a 12-hour time such as 09:30 AM with hh:mm aaa.
                            appointmentDate = DateUtil.getFormattedDate(amWellAppointment.schedule?.scheduledStartTime!!,
                                    "yyyy-MM-dd'T'HH:mm:ss")
                            appointmentDay = DateUtil.getFormattedDate(amWellAppointment.schedule?.scheduledStartTime!!,
                                    "EEE")
                            appointmentTime = DateUtil.getFormattedDate(amWellAppointment.schedule?.scheduledStartTime!!,
                                    "hh:mm aaa")
                        }
                        // Keeps a link from the converted item back to its SDK appointment.
                        stLukeAppointment.addAmWellAppointment(amWellAppointment)
                        // The map step adds to the result list as a side effect and emits the
                        // Boolean returned by add. The subscriber reads only the list size, not
                        // that value.
                        return@map stLukeAppointmentWithAmWellAppointments.add(stLukeAppointment)
                    }
                    .subscribe {
                        println("appointment" + stLukeAppointmentWithAmWellAppointments.size)
                    }
            return stLukeAppointmentWithAmWellAppointments
        }

        /**
         * Starts a DialIntent for the number. Does nothing for an empty number or a null context.
         */
        private fun openDialer(context: Context?, phoneNumber: String) {
            if (TextUtils.isEmpty(phoneNumber)) return
            if (context != null) context.startActivity(DialIntent(context, phoneNumber))
        }

        /**
         * Chooses the screen that follows picking a doctor, based on the doctor's scheduling type.
         * A null doctor, an unmatched type or phone scheduling yields null.
         */
        @JvmStatic
        fun getNextSchedulingScreen(context: Context?,
                                    doctor: Doctor?,
                                    patient: ProfileDetails?,
                                    isCheckMultipleLocations: Boolean): BaseFragment? {
            var fragment: BaseFragment? = null
            val schedulingType = doctor?.getmSchedulingType()
            if (schedulingType != null && schedulingType == SchedulingConstants.SchedulingType.MESSAGE_REQUEST.index) {
                // When isCheckMultipleLocations is set and the doctor is multi-select, each branch
                // first routes to the location picker.
                if (isCheckMultipleLocations && doctor.isMultiSelect) {
                    fragment = SchedulingChooseLocationFragment.newInstance()
                } else {
                    fragment = RequestAppointmentFragment.newInstance()
                }
            } else if (schedulingType != null && schedulingType == SchedulingConstants.SchedulingType.ONLINE_SCHEDULING.index) {
                if (isCheckMultipleLocations && doctor.isMultiSelect) {
                    fragment = SchedulingChooseLocationFragment.newInstance()
                } else {
                    // For example, online scheduling with isCheckMultipleLocations false and a
                    // patient whose isProfileLinkedToMyChart is true gives TimeSlotsFragment. A
                    // null patient or an unlinked profile gives InsuranceFormFragment.
                    fragment = if (patient != null && patient.isProfileLinkedToMyChart) {
                        TimeSlotsFragment.newInstance()
                    } else {
                        InsuranceFormFragment.newInstance()
                    }
                }
            } else if (schedulingType != null && schedulingType == SchedulingConstants.SchedulingType.VIA_PHONE.index) {
                if (isCheckMultipleLocations && doctor.isMultiSelect) {
                    fragment = SchedulingChooseLocationFragment.newInstance()
                } else {
                    // Phone scheduling starts the dialer as a side effect and leaves fragment
                    // null, so the method returns null.
                    if (!TextUtils.isEmpty(doctor.formattedContact)) {
                        openDialer(context, doctor.formattedContact)
                    }
                }
            }

            return fragment
        }

        /**
         * Chooses the screen that follows picking a location, based on the address's scheduling
         * type. Message requests always go to RequestAppointmentFragment, whatever
         * isCheckMultipleDoctors says.
         */
        @JvmStatic
        fun getNextSchedulingScreen(context: Context?,
                                    address: Address,
                                    patient: ProfileDetails,
                                    isCheckMultipleDoctors: Boolean): BaseFragment? {
            var fragment: BaseFragment? = null

            val schedulingType = address.schedulingType
            if (schedulingType == SchedulingConstants.SchedulingType.MESSAGE_REQUEST.index) {
                fragment = RequestAppointmentFragment.newInstance()
            } else if (schedulingType == SchedulingConstants.SchedulingType.ONLINE_SCHEDULING.index) {
                // Only locations whose locationType equals LocationType.EPIC go through the
                // multi-doctor, linking and visit-reason checks. Any other online location goes
                // straight to TimeSlotsFragment.
                if(address.locationType == SchedulingConstants.LocationType.EPIC.index) {
                    if (isCheckMultipleDoctors && address.isMultiSelect) {
                        fragment = SelectDoctorForSchedulingFragment.newInstance()
                    } else {
                        fragment = if (patient.isProfileLinkedToMyChart) {
                            // Reads the shared scheduling request to decide whether the
                            // visit-reason screen comes before time slots.
                            val request = AppointmentSchedulingFactory.getInstance()
                            Log.e("coming From", request.startFrom.toString())
                            // If either scheduleAppointmentWith value is 1, the result is
                            // ReasonVisitTypeFragment, unless startFrom is COMPARE_CARE. For
                            // example, startFrom COMPARE_CARE_MORE with scheduleAppointmentWith 1
                            // gives ReasonVisitTypeFragment with mFrom set, while the same values
                            // with COMPARE_CARE give TimeSlotsFragment.
                            if ((request.scheduleAppointmentWith == 1
                                    || request.timeSlotRequest.scheduleAppointmentWith == 1)
                                    && request.startFrom != SchedulingConstants.AppointmentStartFrom.COMPARE_CARE) {

                                val model = getConfirmationModel()
                                if(request.startFrom == SchedulingConstants.AppointmentStartFrom.COMPARE_CARE_MORE) {
                                    model.putString("mFrom","COMPARE_CARE_MORE")
                                }
                                ReasonVisitTypeFragment.newInstance(model)
                            } else {
                                TimeSlotsFragment.newInstance()
                            }
                        } else {
                            InsuranceFormFragment.newInstance()
                        }
                    }
                } else {
                    fragment = TimeSlotsFragment.newInstance()
                }

            } else if (schedulingType == SchedulingConstants.SchedulingType.VIA_PHONE.index) {
                if (isCheckMultipleDoctors && address.isMultiSelect) {
                    fragment = SelectDoctorForSchedulingFragment.newInstance()
                } else {
                    // A null phone number skips the dialer, and an empty one is ignored inside
                    // openDialer; either way the result is null.
                    if (address.phoneNumber != null) {
                        openDialer(context, address.phoneNumber)
                    }
                }
            }

            return fragment
        }

        /**
         * Builds the argument Bundle for ReasonVisitTypeFragment from the shared
         * AppointmentSchedulingFactory state. It holds the patient first name, provider,
         * scheduling request, scheduling type screen, appointment id and profile id, stored as a
         * Parcelable under ConfirmAppointmentModel.
         */
        fun getConfirmationModel(): Bundle {
            val bundle = Bundle()
            val request = AppointmentSchedulingFactory.getInstance()
            val confirmAppointmentModel = ConfirmationModel()
            confirmAppointmentModel.setUserName(request.getmPatientDetails()?.firstName)
            confirmAppointmentModel.setmSelectedDoctor(AppointmentSchedulingFactory.getInstance().getmProviderDetails())
            confirmAppointmentModel.setmSchedulingRequest(AppointmentSchedulingFactory.getInstance().getSchedulingRequest())
            confirmAppointmentModel.setmSchedulingTypeScreen(request.getTimeSlotRequest().getSchedulingTypeScreen())
            confirmAppointmentModel.setmAppointmentId(AppointmentSchedulingFactory.getInstance().getAppointmentId())
            // The profile id comes from the scheduling request, not from the patient details.
            confirmAppointmentModel.setmPatientDetailsId(AppointmentSchedulingFactory.getInstance().getSchedulingRequest().mProfileId)
            bundle.putParcelable("ConfirmAppointmentModel", confirmAppointmentModel)
            return bundle
        }

        /**
         * Builds a decision-tree navigation request from the caller's answer, position, session
         * and provider, then hands it to the shared factory.
         */
        @JvmStatic
        fun updateNavigateDecisionTreeRequest(answer: String, extra: String, pointer: String, table: String, sessionId: String, providerId: String, scheduleType: Int) {
            val request = NavigateDecisionTreeRequest()
            request.answer = answer
            request.extra = extra
            request.pointer = pointer
            // An empty table name falls back to dtree_specialties.
            if (table.isEmpty()) {
                request.table = "dtree_specialties"
            } else {
                request.table = table
            }
            request.sessionID = sessionId
            request.providerID = providerId
            request.scheduleType = scheduleType
            // Specialty and BMI are read from the factory, so they must be set before this call to
            // be included.
            request.specialtyID = AppointmentSchedulingFactory.getInstance().getDecisionTreeSpecialtyId()
            request.bmi = AppointmentSchedulingFactory.getInstance().getDecisionTreeBMI()
            AppointmentSchedulingFactory.getInstance().updateNavigateDecisionTreeRequest(request)
        }

        /**
         * Starts the decision tree afresh: answer, extra, pointer and session are empty, the table
         * is dtree_specialties, and the provider id is the factory's providerId as text.
         */
        @JvmStatic
        fun updateNavigateDecisionTreeRequest(scheduleType: Int) {
            val request = NavigateDecisionTreeRequest()
            request.answer = ""
            request.extra = ""
            request.pointer = ""
            request.table = "dtree_specialties"
            request.sessionID = ""
            request.providerID = AppointmentSchedulingFactory.getInstance().providerId.toString()
            request.scheduleType = scheduleType
            request.specialtyID = AppointmentSchedulingFactory.getInstance().getDecisionTreeSpecialtyId()
            request.bmi = AppointmentSchedulingFactory.getInstance().getDecisionTreeBMI()
            AppointmentSchedulingFactory.getInstance().updateNavigateDecisionTreeRequest(request)
        }

    }
}
