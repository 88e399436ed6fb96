package com.galtalia.app.newfeature.mychart.linkviassn

import com.galtalia.app.model.entities.ServerError
import com.galtalia.app.newbasemvp.GaltaLiaView

/**
 * View interface for the events to be passed to the UI from the presenter
 */
interface LinkChartViaSSNView : GaltaLiaView {

    fun showServerError(serverError: ServerError)

    fun onAccessCodeValidated()

    fun onSucceslinkSSN(msg: String)

    fun onCheckUserInEPICViaSSNSuccess()

    /**
     * A separate callback from onCheckUserInEPICViaSSNSuccess, so each path can be handled
     * differently.
     */
    fun onCheckUserInEPICViaSSNSuccessWithoutLogin()
}
