/*
 * Declares a single notification sent when an animation has ended.
 */
package com.galtalia.app.baseui.view

interface MovingLineCallback {

    fun onAnimationEnd()

}
