/*
 * Full-screen loading overlay hosting a Lottie animation inflated from a layout. The constructor
 * reads one boolean attribute that decides whether the overlay starts shown and playing, or
 * hidden. After that, start and stop toggle visibility and play or cancel the animation together.
 */
package com.galtalia.app.baseui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import com.airbnb.lottie.LottieAnimationView
import com.galtalia.app.R

class GenericLoadingScreen : LinearLayout, View.OnClickListener {


    /**
     * Public so callers can reach the loader text view inside the inflated layout; it stays null
     * until init runs.
     */
    var loaderText : View? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private var mContext : Context? = null
    private var lottieAnimationView: LottieAnimationView? = null

    constructor(context: Context, attrs: AttributeSet?, res: Int) : super(context, attrs, res) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.GenericLoadingScreen)

        val show : Boolean

        try {
            // Index 0 of the styleable is the initial shown flag; it defaults to false, which
            // leaves the overlay hidden.
            show = array.getBoolean(0, false)
        } finally {
            array.recycle()
        }


        mContext = context
        // init must run before initLottie, because the animation view exists only after the layout
        // has been inflated and added.
        init()
        initLottie()
        // Registering a listener makes the overlay clickable, so it consumes taps while shown;
        // onClick itself does nothing.
        setOnClickListener(this)

        if (show) {
            visibility = VISIBLE
            lottieAnimationView?.playAnimation()
            return
        }

        visibility = GONE
    }

    private fun init() {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT)

        orientation = LinearLayout.VERTICAL

        gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL

        // Clears any existing children so the overlay holds just the one inflated layout.
        removeAllViews()

        val view = View.inflate(context, R.layout.lottie_view, null)
        loaderText = view.findViewById(R.id.loader_text)
        addView(view)

    }

    private fun initLottie() {
            lottieAnimationView = findViewById(R.id.animation_view)
    }

    override fun onClick(v: View?) {
    }

    fun start() {
        visibility = VISIBLE
        lottieAnimationView?.playAnimation()
    }

    fun stop() {
        visibility = GONE
        lottieAnimationView?.cancelAnimation()
    }

}
