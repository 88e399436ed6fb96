/*
 * Contract that step fragments use to talk to their host: shared sign-up state, header progress
 * updates, loading and back control, and the account type and Experian questions carried between
 * steps.
 */
package com.galtalia.app.newfeature.createaccount

import com.galtalia.app.model.entities.MyChartAccessCodeResponse
import com.galtalia.app.model.entities.SignUpData
import com.galtalia.app.model.entities.experian.ExperianQuestionsResponse

interface CreateAccountCallBack {
    val signUpData: SignUpData
    fun toggleProgressBar(
        screenNumber: String,
        label: String,
        minProgressValue: Int,
        progressValue: Int,
        isReverse: Boolean
    )

    fun showLoading()
    fun hideLoading()

    fun backNavigation()

    fun getCreateAccountType(): Int

    fun getExperianQuestions(): ExperianQuestionsResponse.Data?

    fun setExperianQuestions(data: ExperianQuestionsResponse.Data)

    fun setCreateAccountType(createAccountType: Int)

    fun getMyChartAccessCodeResponse(): MyChartAccessCodeResponse?
}
