/*
 * Asks WPAPIWebViewManager for a MyChart URL in "appointments" mode and passes it to the attached
 * view, keeping a loading flag that callers can query. getPastAppointmentsUrl shows loading,
 * starts the jump-token lock and requests the URL. On success it hides loading and hands the URL
 * on. On failure it releases the lock, hides loading and prints the exception.
 */
package com.galtalia.app.newfeature.appointments.pastappointments

import android.util.Log
import com.galtalia.app.newbasemvp.BasePresenter
import epic.mychart.android.library.api.general.WPError
import epic.mychart.android.library.api.webview.WPAPIWebViewManager
import javax.inject.Inject

class PastAppointmentsPresenter @Inject internal constructor() : BasePresenter<PastAppointmentsView>() {
    /**
     * True from the start of a request until either callback runs; isLoadingData reports it.
     */
    private var mIsLoading = false


    fun getPastAppointmentsUrl() {

        if (mvpView != null) {
            mvpView!!.showLoading()
            mIsLoading = true
        }
        // Passed empty, so no anchors are sent with the request.
        val anchorIds = HashMap<String, String>()

        // The lock is held from here on. The failure callback releases it, but on success it stays
        // held until the detail screen's back handler ends it, unless no view is attached to show it.
        WPAPIWebViewManager.startJumpTokenLaunchLock()

        WPAPIWebViewManager.createCustomMyChartUrlForMode(mvpView!!.appContextFromView,
                "appointments", anchorIds, object : WPAPIWebViewManager.IWPCreateMyChartUrlCallback {
            override fun onUrlCreated(iwpMyChartUrlResponse: WPAPIWebViewManager.IWPMyChartUrlResponse) {
                Log.i("url", "MyChart URL created")
                val myChartUrl = iwpMyChartUrlResponse.myChartUrl
                // Cleared before the view check, so the flag resets even with no view attached.
                mIsLoading = false
                if (mvpView != null) {
                    mvpView!!.hideLoading()
                    mvpView!!.onPastAppointmentsUrlFetched(myChartUrl)
                } else {
                    WPAPIWebViewManager.endJumpTokenLaunchLock()
                }

            }

            override fun onUrlCreationFailed(wpError: WPError) {
                WPAPIWebViewManager.endJumpTokenLaunchLock()
                mIsLoading = false
                if (mvpView != null) {
                    mvpView!!.hideLoading()
                }

                // The error is only printed, and the view gets no failure message beyond loading
                // being hidden.
                val error = wpError.exception
                error?.printStackTrace()

            }
        })
    }


    fun isLoadingData(): Boolean {
        return mIsLoading
    }
}
