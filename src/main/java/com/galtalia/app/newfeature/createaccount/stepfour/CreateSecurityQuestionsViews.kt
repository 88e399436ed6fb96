/*
 * Lists the callbacks the security-questions presenter calls on its view, on the main thread,
 * after each request succeeds.
 */
package com.galtalia.app.newfeature.createaccount.stepfour

import com.galtalia.app.model.entities.QuestionsResponse
import com.galtalia.app.newbasemvp.GaltaLiaView

interface CreateSecurityQuestionsViews : GaltaLiaView {
    fun onQuestionsListFetched(questionsResponse: QuestionsResponse)

    fun onAccountCreateSuccess()
}
