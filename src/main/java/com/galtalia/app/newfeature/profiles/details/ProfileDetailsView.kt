/*
 * Callbacks through which the presenter delivers fetched profile details or reports a failed
 * fetch.
 */
package com.galtalia.app.newfeature.profiles.details

import com.galtalia.app.model.entities.ProfileDetails
import com.galtalia.app.newbasemvp.GaltaLiaView

interface ProfileDetailsView : GaltaLiaView {
    fun onProfileFetched(profileDetails: ProfileDetails)
    fun onError()
}
