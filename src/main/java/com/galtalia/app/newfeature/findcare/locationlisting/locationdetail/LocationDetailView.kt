/*
 * Defines what the location detail presenter can ask the screen to do: show a loaded location,
 * confirm favourite changes and hide the content after a failed load.
 */
package com.galtalia.app.newfeature.findcare.locationlisting.locationdetail

import com.galtalia.app.model.entities.GaltaLiaLocation
import com.galtalia.app.newbasemvp.GaltaLiaView

interface LocationDetailView : GaltaLiaView {
    fun showGaltaLiaLocation(galtaLiaLocation: GaltaLiaLocation)
    fun showHeartBeatLoader()
    fun hideHeartBeatLoader()
    fun showFavouriteAdded()
    fun showFavouriteRemoved()
    fun hideContent()
}
