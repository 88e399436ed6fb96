package com.galtalia.app.newfeature.profiles.details

import com.galtalia.app.model.entities.ServerError
import com.galtalia.app.newbasemvp.GaltaLiaView

/**
 * Callbacks the presenter makes once a profile delete finishes.
 */
interface NoDependentProfileView : GaltaLiaView {
    fun showServerError(serverError: ServerError)
    fun onProfileDeleteSuccess()
}
