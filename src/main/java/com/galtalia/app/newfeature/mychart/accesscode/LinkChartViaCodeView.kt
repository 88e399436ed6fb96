/*
 * Screen contract for linking by access code: a success callback and server-error display.
 */
package com.galtalia.app.newfeature.mychart.accesscode

import com.galtalia.app.model.entities.ServerError
import com.galtalia.app.newbasemvp.GaltaLiaView

interface LinkChartViaCodeView : GaltaLiaView {

    fun onAccessCodeValidated()
    fun showServerError(serverError: ServerError)
}
