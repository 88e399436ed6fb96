/*
 * Callbacks through which results for the doctor-selection scheduling screen are delivered: the
 * doctors list, the past-appointment and care-team checks (both carrying an
 * ExistInCareTeamResponse), visit types together with a Bundle, a decision-tree result, one
 * doctor's details and a loading state with an optional bounce.
 */
package com.galtalia.app.newfeature.appointments.scheduling.selectdoctor_location.choosedoctor

import android.os.Bundle

import com.galtalia.app.model.entities.Doctor
import com.galtalia.app.model.entities.reasontype.ReasonVisitTypeResponse
import com.galtalia.app.model.entities.scheduling.ExistInCareTeamResponse
import com.galtalia.app.model.entities.scheduling.SchedulingDoctorsListResponse
import com.galtalia.app.model.entities.scheduling.decision_tree.CheckDecisionTreeResponse
import com.galtalia.app.newbasemvp.GaltaLiaView

interface SelectDoctorForSchedulingView : GaltaLiaView {

    fun onSchedulingDoctorsListSuccess(schedulingDoctorsListResponse: SchedulingDoctorsListResponse)

    fun isPastApptExist(existInCareTeamResponse: ExistInCareTeamResponse)

    fun isExistInCareTeam(existInCareTeamResponse: ExistInCareTeamResponse)

    fun onVisitTypeFetch(response: List<ReasonVisitTypeResponse>, bundle: Bundle)

    fun checkDecisionTree(response: CheckDecisionTreeResponse)

    /**
     * The doctor argument is nullable, so implementations must handle a missing doctor.
     */
    fun onGetDoctorDetails(doctor: Doctor?)

    fun showLoadingWithBounce(isBounce: Boolean)
}
