/*
 * Implements Animation.AnimationListener with empty callbacks, so attaching it leaves an
 * animation's start, end and repeat unhandled.
 */
package com.galtalia.app.newfeature.findcare.doctordetails

import android.view.animation.Animation

internal class BounceAnimationListener : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {

    }

    override fun onAnimationEnd(animation: Animation?) {

    }

    override fun onAnimationRepeat(animation: Animation?) {

    }
}
