/*
 * Declares the callbacks through which a presenter hands health-screen results to the UI, on top
 * of the base GaltaLiaView contract. Care team, proxy, scheduling and doctor data each arrive
 * through their own method.
 */
package com.galtalia.app.newfeature.myhealth

import com.galtalia.app.model.entities.CareTeamLocationResponse
import com.galtalia.app.model.entities.CareTeamResponse
import com.galtalia.app.model.entities.Doctor
import com.galtalia.app.model.entities.ProxyDetails
import com.galtalia.app.model.entities.scheduling.decision_tree.CheckDecisionTreeResponse
import com.galtalia.app.newbasemvp.GaltaLiaView

interface MyHealthView : GaltaLiaView {
    fun setCareTeamData(careTeamList: String, careTeamResponse:CareTeamResponse?)
    fun showProxies(proxyList: List<ProxyDetails>)
    fun onProfileDetailsComplete()
    fun checkDecisionTree(response: CheckDecisionTreeResponse)
    fun launchTicketScheduling(url: String)
    fun launchCovidVaccineScheduling(url: String)
    fun getCareTeamLocationResponse(careTeamLocationResponse: List<CareTeamLocationResponse>)
    /**
     * This is the failure counterpart of getCareTeamLocationResponse and carries no error detail.
     */
    fun getErrorCareTeamLocationResponse()
    fun onGetDoctorDetails(doctor: Doctor?)
}
