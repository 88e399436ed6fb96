/*
 * Callbacks that DecisionTreePresenter uses to deliver decision-tree, doctor and care-team results
 * to the screen.
 */
package com.galtalia.app.newfeature.appointments.scheduling.decisiontree

import com.galtalia.app.model.entities.CareTeamResponse
import com.galtalia.app.model.entities.Doctor
import com.galtalia.app.model.entities.scheduling.decision_tree.NavigateDecisionTreeResponse
import com.galtalia.app.newbasemvp.GaltaLiaView

interface DecisionTreeView : GaltaLiaView{
    fun onNavigateDecisionTree(response: NavigateDecisionTreeResponse)
    fun onGetDoctorDetails(doctor: Doctor?)
    /**
     * wprId echoes the request's WPRId so replies can be matched, and a null response means the
     * request failed.
     */
    fun setCareTeamData(wprId: String, careTeamResponse: CareTeamResponse?)
    fun getError()
}
