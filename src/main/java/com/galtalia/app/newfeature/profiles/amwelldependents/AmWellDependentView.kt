/*
 * Screen contract through which a presenter subscribes to events, starts setup, reports SDK
 * failure and closes the screen.
 */
package com.galtalia.app.newfeature.profiles.amwelldependents

import com.galtalia.app.newbasemvp.GaltaLiaContextView

interface AmWellDependentView : GaltaLiaContextView {
    fun subscribeForEvent()
    fun showSDKInitializedError()
    fun navigateBack()
    fun initProcess()
}
