/*
 * Wraps the feedback API call so the network work runs on the IO scheduler. Results are delivered
 * on the main thread, where the presenter touches the view.
 */
package com.galtalia.app.newfeature.more.helpandfeelback.sendfeedback

import com.galtalia.app.api.ApiService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class SendFeedbackModel @Inject constructor(var mApiService: ApiService) {

    fun sendFeedback(feedbackRequest: SendFeedbackRequest): io.reactivex.Observable<SendFeedbackResponse> {
        return mApiService.sendFeedback(feedbackRequest).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
    }
}
