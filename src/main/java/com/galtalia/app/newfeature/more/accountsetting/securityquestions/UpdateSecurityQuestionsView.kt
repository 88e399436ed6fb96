/*
 * Callbacks through which the presenter reports question loading, failures and update results;
 * hideQuestions follows failed requests, and onErrorQuestion follows a profile without saved
 * questions.
 */
package com.galtalia.app.newfeature.more.accountsetting.securityquestions

import com.galtalia.app.model.entities.Questions
import com.galtalia.app.model.entities.QuestionsResponse
import com.galtalia.app.model.entities.ServerError
import com.galtalia.app.newbasemvp.GaltaLiaView

interface UpdateSecurityQuestionsView : GaltaLiaView {

    fun hideQuestions()

    fun onFetchAllSecurityQuestions(allSecurityQuestions: QuestionsResponse)

    /**
     * Receives the user's saved answers together with the full list.
     */
    fun onFetchAllSecurityQuestions(selectedQuestionsList: ArrayList<Questions>, allSecurityQuestions: QuestionsResponse)

    fun onUpdateSecurityQuestionsSuccess()

    fun onErrorQuestion()

    fun showServerError(serverError: ServerError)

}
