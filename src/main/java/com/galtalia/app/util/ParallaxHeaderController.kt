package com.galtalia.app.util

import android.content.Context
import android.view.View
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.galtalia.app.R
import javax.inject.Inject

class ParallaxHeaderController @Inject constructor(private val mContext: Context) {
    private var mMinHeight = 0.0
    fun startController(
            appBarLayout: AppBarLayout, collapsingToolbar: CollapsingToolbarLayout,
            parallaxContainer: View, containerToBeScaled: View, rawContainerHeight: Int
    ): Double {
        //The total height that will scroll up.
        val scrollableHeight = appBarLayout.height
        //The height that must remain visible even when the appBar is totally collapsed
        mMinHeight = mContext.resources.getDimension(R.dimen.margin_90).toInt().toDouble()
        // A collapsed toolbar still shows mMinHeight.
        collapsingToolbar.minimumHeight = mMinHeight.toInt()
        //Ignore the height that must remain visible for the calculations
        val effectiveHeight = scrollableHeight - mMinHeight
        //By how much should the Parallax container should scroll slower than its siblings? (The toolbar)
        val parallaxMultiplier = 1 / (effectiveHeight / rawContainerHeight).toFloat()
        //Get the parallax container layout
        val parallaxParams = parallaxContainer.layoutParams as CollapsingToolbarLayout.LayoutParams
        //Set the new multiplier
        parallaxParams.parallaxMultiplier = parallaxMultiplier
        parallaxContainer.layoutParams = parallaxParams
        //Add the listener to the app bar layout
        appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            // Each call adds another listener, so repeat calls scale the container more than once
            // per offset change.
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                scaleContents(appBarLayout, verticalOffset, containerToBeScaled)
            }
        })
        return mMinHeight
    }

    private fun scaleContents(appBarLayout: AppBarLayout?, verticalOffset: Int, collapsingContainer: View) {
        //This represents the value the vertical offset has to modify the scale of the container
        //It will change between 0 (full scale) and 1 (minimum scale)
        val percentage: Double = Math.abs(verticalOffset.toDouble()) / appBarLayout?.totalScrollRange!!
        // This is the scale at full collapse: a minimum of 200 over a height of 400 gives 0.5, so
        // half-collapsed gives 0.75.
        val scale = mMinHeight / collapsingContainer.height
        val difference: Double = 1 - scale
        val constant: Double =
                (difference * percentage) //How much should it shrink/incremenet it's size given the percentage
        // When the container is shorter than mMinHeight the scale would exceed 1, so it is held at
        // 0.99.
        val newScale: Double = if ((1 - constant) > 1) 0.99 else (1 - constant)
        // Scaling about the bottom centre shrinks the container toward its bottom edge.
        collapsingContainer.pivotY = collapsingContainer.height.toFloat()
        collapsingContainer.pivotX = collapsingContainer.width.toFloat() / 2
        collapsingContainer.scaleX = newScale.toFloat()
        collapsingContainer.scaleY = newScale.toFloat()
    }

}
