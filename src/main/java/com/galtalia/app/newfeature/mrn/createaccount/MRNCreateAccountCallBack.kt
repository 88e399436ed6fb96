/*
 * Contract the sign-up step fragments use to reach their host. It covers the progress header, back
 * navigation, shared sign-up data, account type, Experian questions, the loading overlay, and the
 * exits that end the flow.
 */
package com.galtalia.app.newfeature.mrn.createaccount

import com.galtalia.app.model.entities.MyChartAccessCodeResponse
import com.galtalia.app.model.entities.SignUpData
import com.galtalia.app.model.entities.experian.ExperianQuestionsResponse

interface MRNCreateAccountCallBack {

    /**
     * isReverse picks the animation start: the last recorded value when true, minProgressValue
     * when false.
     */
    fun toggleProgressBar(screenNumber: String, label: String, minProgressValue: Int, progressValue: Int, isReverse: Boolean)
    fun backNavigation()
    fun getSignUpData(): SignUpData
    fun setCreateAccountType(createAccountType: Int)
    fun getCreateAccountType(): Int
    fun getMyChartAccessCodeResponse(): MyChartAccessCodeResponse?
    fun setExperianQuestions(data: ExperianQuestionsResponse.Data)
    fun getExperianQuestions(): ExperianQuestionsResponse.Data?
    fun showLoading()
    fun hideLoading()
    fun showScheduleAnAppointmentScreen()
    fun showReasonForVisitScreen()
    fun showDecisionTree()
    fun showDecisionTreeNotInEpic()
    fun doesNotExistInEpic()
}
