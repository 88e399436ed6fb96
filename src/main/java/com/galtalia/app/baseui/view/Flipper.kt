/*
 * Shows two inflated layouts stacked in a coordinator layout and flips between them with a pair of
 * XML animator sets. The constructor builds everything in a fixed order: it reads the layout ids
 * from XML attributes, inflates the two cards, loads the animations, widens the camera distance,
 * then adds the cards and wires their clicks. Tapping the front card, or the back card's cross
 * image, calls flipCard. It animates one card out and the other in, and swaps the inner layouts'
 * visibility partway through. Front taps are also reported to the registered callback, and a
 * progress flag plus an enable flag gate each flip.
 */
package com.galtalia.app.baseui.view

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.galtalia.app.R

class Flipper : CoordinatorLayout {

    private var mContext: Context? = null

    /**
     * Animates whichever card is being hidden; its end listener clears the progress flag, so it
     * decides when the next flip may start.
     */
    private var mSetRightOut: AnimatorSet? = null
    /**
     * Animates whichever card is being shown; it is retargeted on every flip.
     */
    private var mSetLeftIn: AnimatorSet? = null

    /**
     * True while the back is showing; it picks which card each animator targets and is toggled on
     * every flip.
     */
    private var mIsBackVisible = false

    private var mFrontCard: View? = null
    private var mBackCard: View? = null

    /**
     * Inner layouts found inside each card; their visibility is swapped during a flip, separately
     * from the card animations.
     */
    private var layoutBack: View? = null
    private var layoutFront: View? = null

    /**
     * Layout resource ids read from XML; a missing attribute yields 0.
     */
    private var mFrontCardReferrece: Int? = null
    private var mBackCardReferrece: Int? = null

    /**
     * Set when a flip starts and cleared when the out animation ends; flipCard ignores taps while
     * it is true.
     */
    private var mIsAnimationInProgress = false;

    private var isFlippingEnabled = true

    private var flipperCallback : FlipperCallback? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * The steps depend on each other in this order: findViews needs the ids, and
     * changeCameraDistance and addViews need the inflated cards.
     */
    constructor(context: Context, attrs: AttributeSet?, res: Int) : super(context, attrs, 0) {
        this.mContext = context

        getAttributes(attrs)
        findViews()
        loadAnimations()
        changeCameraDistance()
        addViews()
        postInvalidate()

    }

    /**
     * Registers the receiver of front-card taps; only one is kept, and a later call replaces it.
     */
    fun setRxBus(flipperCallback: FlipperCallback) {
        this.flipperCallback = flipperCallback
    }


    /**
     * Retrieves and sets component attributes given in XML
     *
     * @param attrs - resource passed in XML
     */
    private fun getAttributes(attrs: AttributeSet?) {
        // Without attributes both ids stay null, and the non-null assertions in findViews then
        // throw.
        if (null == attrs)
            return

        val array = mContext!!.obtainStyledAttributes(attrs, R.styleable.Flipper)

        try {
            // Styleable index 1 holds the front layout, index 0 the back layout
            mFrontCardReferrece = array.getResourceId(1, 0)
            mBackCardReferrece = array.getResourceId(0, 0)
        } finally {
            array.recycle()
        }
    }

    /**
     * Inflates the front and back card layouts
     */
    private fun findViews() {
        mFrontCard = View.inflate(mContext, mFrontCardReferrece!!, null)
        mBackCard = View.inflate(mContext, mBackCardReferrece!!, null)
    }

    /**
     * Changes camera distance of each child view to a value
     * that hasn't impact on his measurements
     */
    private fun changeCameraDistance() {
        // A large camera distance flattens the perspective of the rotation; it is scaled by
        // density, e.g. density 2.0 gives 20000.
        val distance = resources.displayMetrics.density * 10000

        mBackCard?.cameraDistance = distance
        mFrontCard?.cameraDistance = distance

    }

    /**
     * Adds children views to the parent
     */
    private fun addViews() {
        // The back is added first so that the front card, added last, is drawn on top at start.
        addView(mBackCard)
        addView(mFrontCard)
        layoutBack = mBackCard?.findViewById(R.id.layout_back_office_visit)
        layoutFront = mFrontCard?.findViewById(R.id.layout_front_office_visit)

        // Only the front's inner layout is visible at start, matching mIsBackVisible being false.
        layoutBack?.visibility = View.INVISIBLE

        val imageCross = mBackCard?.findViewById<ImageView>(R.id.image_cross)


        // The empty listener makes the back card clickable, so taps on it are consumed without
        // flipping; only the cross image flips it back.
        mBackCard?.setOnClickListener {

        }

        imageCross?.setOnClickListener {
            flipCard()
        }


        // Each front tap flips the card and reports the fixed "walkin" value; the callback still
        // fires when the flip is skipped because flipping is disabled or already in progress.
        mFrontCard?.setOnClickListener {
            flipCard()
            flipperCallback?.onCardClicked("walkin")
        }


    }

    /**
     * Loads flip animations for views
     */
    private fun loadAnimations() {
        // The casts require both animator resources to have a set as their root element.
        mSetRightOut = AnimatorInflater.loadAnimator(mContext, R.animator.out_animation) as AnimatorSet
        mSetLeftIn = AnimatorInflater.loadAnimator(mContext, R.animator.in_animation) as AnimatorSet
    }


    /**
     * When false, flipCard returns without animating, but front taps still reach the callback.
     */
    fun setFlippingEnabled(isFlippingEnabled: Boolean) {
        this.isFlippingEnabled = isFlippingEnabled
    }

    /**
     * Flips the component
     */
    private fun flipCard() {
        // Drops taps that arrive mid-flip or while flipping is disabled.
        if (mIsAnimationInProgress || !isFlippingEnabled)
            return

        if (!mIsBackVisible) {
            mSetRightOut?.setTarget(mFrontCard)
            mSetLeftIn?.setTarget(mBackCard)
            // The same AnimatorSet is reused and gets a new listener on every flip, so clearing
            // the old ones first stops them piling up.
            mSetRightOut?.removeAllListeners()
            // The flag is set before start, so a second tap is blocked even before
            // onAnimationStart runs.
            mIsAnimationInProgress = true
            mSetRightOut?.start()
            // Swaps the inner layouts 200 ms in, independently of the animators' own timing; the
            // no-argument Handler posts to the calling thread's looper.
            Handler().postDelayed({
                layoutBack?.visibility = View.VISIBLE
                layoutFront?.visibility = View.INVISIBLE
            }, 200)



            mSetRightOut?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator?) {
                    mIsAnimationInProgress = false
                }

                override fun onAnimationCancel(animation: Animator?) {
                }

                override fun onAnimationStart(animation: Animator?) {
                    mIsAnimationInProgress = true
                }

                override fun onAnimationRepeat(animation: Animator?) {
                }

            })
            mSetLeftIn?.start()
            // Toggled at once rather than when the animation ends; the progress flag is what
            // blocks re-entry meanwhile.
            mIsBackVisible = true
        } else {
            // Mirrors the branch above: the back card animates out and the front card animates in.
            mSetRightOut?.setTarget(mBackCard)
            mSetLeftIn?.setTarget(mFrontCard)
            mSetRightOut?.removeAllListeners()
            mIsAnimationInProgress = true
            mSetRightOut?.start()

            Handler().postDelayed({

                layoutBack?.visibility = View.INVISIBLE
                layoutFront?.visibility = View.VISIBLE

            }, 200)

            mSetRightOut?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator?) {
                    mIsAnimationInProgress = false
                }

                override fun onAnimationCancel(animation: Animator?) {
                }

                override fun onAnimationStart(animation: Animator?) {
                    mIsAnimationInProgress = true
                }

                override fun onAnimationRepeat(animation: Animator?) {
                }

            })
            mSetLeftIn?.start()
            mIsBackVisible = false

        }
    }


}
