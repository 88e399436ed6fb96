/*
 * Receives a screen value when a flipper card is tapped.
 */
package com.galtalia.app.baseui.view

interface FlipperCallback {

    fun onCardClicked(screen : String)

}
