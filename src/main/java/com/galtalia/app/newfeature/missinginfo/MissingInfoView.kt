/*
 * Callbacks the missing-info screen implements: the presenter pushes loaded questions and states,
 * field errors, and the screen to move to next.
 */
package com.galtalia.app.newfeature.missinginfo

import com.galtalia.app.model.entities.QuestionsResponse
import com.galtalia.app.model.entities.States
import com.galtalia.app.model.entities.VerifyEmailResponse
import com.galtalia.app.newbasemvp.GaltaLiaView

 interface MissingInfoView : GaltaLiaView {

    fun setData(questionsResponse: QuestionsResponse)
    fun onUpdateMissingInfoComplete()
    fun onProcessComplete()
    fun prepopulateQuestions(verifyEmailResponse: VerifyEmailResponse)
    fun openMissingDobsScreen()
    /**
     * errorMessage is a string resource id; the presenter passes 0 when clearing.
     */
    fun setPasswordError(showError: Boolean, errorMessage: Int)
    fun setConfirmPasswordError(showError: Boolean)
    fun showStates(states: List<States>)

}
