/*
 * Fetches help and feedback entries from the API, running the request on the IO scheduler and
 * delivering results on the Android main thread so subscribers can update views directly.
 */
package com.galtalia.app.newfeature.more.helpandfeelback.faq

import com.galtalia.app.api.ApiService
import com.galtalia.app.model.entities.HelpAndFeedback
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class FaqModel @Inject
internal constructor(internal var mApiService: ApiService) {
    fun getHelpAndFeedback(): Observable<List<HelpAndFeedback>> {
        return mApiService.getHelpAndFeedback()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
