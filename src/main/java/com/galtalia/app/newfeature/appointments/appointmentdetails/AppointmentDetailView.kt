/*
 * Declares the callbacks through which appointment-detail results reach the screen: decision-tree
 * checks, doctor details, two kinds of detail response, two cancellation outcomes and server
 * errors.
 */
package com.galtalia.app.newfeature.appointments.appointmentdetails

import com.galtalia.app.model.entities.AppointmentDetailResponse
import com.galtalia.app.model.entities.Doctor
import com.galtalia.app.model.entities.ServerError
import com.galtalia.app.model.entities.scheduling.decision_tree.CheckDecisionTreeResponse
import com.galtalia.app.newbasemvp.GaltaLiaView

interface AppointmentDetailView : GaltaLiaView {
    fun checkDecisionTree(response: CheckDecisionTreeResponse)
    fun onGetDoctorDetails(doctor: Doctor?)
    /**
     * Both detail callbacks may receive null, so implementers must guard every field they read.
     */
    fun onEpicResponseSuccess(appointmentDetailResponse: AppointmentDetailResponse?)
    fun onWalkInResponseSuccess(appointmentDetailResponse: AppointmentDetailResponse?)
    fun onCancelAWAppointmentSuccess()
    fun onAppointmentsCancelledSuccess()
    fun showServerError(serverError: ServerError?)
}
