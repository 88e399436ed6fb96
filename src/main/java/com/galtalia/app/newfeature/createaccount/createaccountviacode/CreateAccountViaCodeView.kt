/*
 * Presenter-facing callbacks for showing a server error or receiving a validated access code
 * response; loading and context methods come from GaltaLiaView.
 */
package com.galtalia.app.newfeature.createaccount.createaccountviacode

import com.galtalia.app.model.entities.MyChartAccessCodeResponse
import com.galtalia.app.model.entities.ServerError
import com.galtalia.app.newbasemvp.GaltaLiaView

interface CreateAccountViaCodeView: GaltaLiaView{
    fun showServerError(serverError: ServerError?)
    fun onAccessCodeValidationSuccess(myChartAccessCodeResponse: MyChartAccessCodeResponse)
}
