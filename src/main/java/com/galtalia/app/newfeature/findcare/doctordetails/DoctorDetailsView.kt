/*
 * Declares the callbacks that DoctorDetailsPresenter makes on the screen: detail results, hiding
 * content after errors, favourite outcomes and decision tree responses.
 */
package com.galtalia.app.newfeature.findcare.doctordetails

import com.galtalia.app.model.entities.Doctor
import com.galtalia.app.model.entities.scheduling.decision_tree.CheckDecisionTreeResponse
import com.galtalia.app.newbasemvp.GaltaLiaView

/**
 * Contract for the doctor details screen.
 */

interface DoctorDetailsView : GaltaLiaView {
    fun showDoctorDetails(doctor: Doctor?)

    fun hideContent()

    fun showFavouriteAdded()

    fun showFavouriteRemoved()

    fun onUpdateFavoriteError()

    fun checkDecisionTree(response: CheckDecisionTreeResponse)
}
