/*
 * Callbacks the patient-selection presenter uses when the next step is a popup or finishing with
 * the patient.
 */
package com.galtalia.app.newfeature.appointments.scheduling.selectpatient

import com.galtalia.app.model.entities.ProfileDetails
import com.galtalia.app.newbasemvp.GaltaLiaView

interface SelectPatientView : GaltaLiaView {

    fun openConfirmAppointmentPopup()
    fun setSelectPatientAndFinish(patientDetails: ProfileDetails)

}
