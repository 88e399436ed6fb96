/*
 * Animation listener whose start, end and repeat callbacks all do nothing, so attaching it changes
 * no behavior.
 */
package com.galtalia.app.newfeature.findcare.locationlisting.locationdetail

import android.view.animation.Animation

internal class BounceAnimationListener : Animation.AnimationListener {

    override fun onAnimationStart(arg0: Animation?) {

    }

    override fun onAnimationEnd(arg0: Animation?) {

    }

    override fun onAnimationRepeat(arg0: Animation?) {

    }

}
