/*
 * Defines what the video-visit host exposes to its pages: one shared sign-up record, forward and
 * back paging, the user profile and a header progress bar.
 */
package com.galtalia.app.newfeature.findcare.amwell.initiateprocess

import com.galtalia.app.model.entities.ProfileDetails
import com.galtalia.app.model.entities.SignUpData

interface AmWellInitiateVVCallback {
    val signUpData: SignUpData
    fun onNavigate()
    fun backNavigation()
    fun getProfile(): ProfileDetails?

    fun toggleProgressBar(
        screenNumber: Int,
        totalScreens: Int,
        label: String,
        minProgressValue: Int,
        progressValue: Int,
        isOptionalFieldsVisible: Boolean
    )
}
