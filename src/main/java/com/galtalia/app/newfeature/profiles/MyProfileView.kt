/*
 * Receives the outcome of MyProfilePresenter's fetch, either the loaded profile or a failure
 * signal.
 */
package com.galtalia.app.newfeature.profiles

import com.galtalia.app.model.entities.ProfileDetails
import com.galtalia.app.newbasemvp.GaltaLiaView

interface MyProfileView : GaltaLiaView {
    fun onUserProfileFetched(profile: ProfileDetails)
    fun onProfileUpdateError()
}
