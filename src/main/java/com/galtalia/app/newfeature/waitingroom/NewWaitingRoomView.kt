/*
 * This is the contract a waiting-room screen implements. It covers showing or hiding the queue
 * count, playing or closing video, passing the visit intent, and reporting each way a visit can
 * end, fail or be transferred, including starting the visit that replaces it.
 */
package com.galtalia.app.newfeature.waitingroom

import android.content.Intent
import com.taldavo.sdk.entity.visit.Visit
import com.galtalia.app.newbasemvp.GaltaLiaContextView

interface NewWaitingRoomView : GaltaLiaContextView {

    fun setWaitingRoomCount(count: Int?, providerName: String)

    fun closeVideoAndShowSlider()

    fun setEndReason(visitEndReason:String)

    fun setVisitIntent(intent: Intent)

    fun showVideo(videoList:String)

    fun setPermissionsNotGranted()

    fun setReadyForSummary()

    fun setFailed()

    fun setFailedToEnd()

    fun setDeclined()

    fun setConsumerCancel()

    fun setTimedOut()

    fun setProviderGone()

    fun setNetworkFailure()

    fun startNewVisit(newVisit: Visit)

    fun setTransferVisit(transferVisit: Visit)

    fun displayTransferFailed(fullName: String)

    fun hideWaitingRoomCount()
}
