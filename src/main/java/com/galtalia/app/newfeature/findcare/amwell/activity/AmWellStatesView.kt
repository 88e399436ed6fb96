/*
 * Adds a callback carrying the State whose consumer update finished.
 */
package com.galtalia.app.newfeature.findcare.amwell.activity

import com.taldavo.sdk.entity.State
import com.galtalia.app.newbasemvp.GaltaLiaView

interface AmWellStatesView : GaltaLiaView {
    fun onConsumerUpdate(state: State)
}
