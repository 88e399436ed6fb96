/*
 * Draws a straight line into an offscreen bitmap and animates it either growing from start to end
 * or being wiped from end back to start, by sliding a dash pattern along a path. initDimensions
 * builds a forward path and a reverse path. expand or collapse then picks a paint and path pair
 * and starts an ObjectAnimator that drives setPhase from 1 to 0. Each step sets a new
 * DashPathEffect and invalidates, and onDraw strokes the current path onto the kept bitmap before
 * copying that bitmap to the screen. Because the bitmap keeps earlier strokes, collapsing clears
 * pixels rather than redrawing a background.
 */
package com.galtalia.app.baseui.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathEffect
import android.graphics.PathMeasure
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator
import com.galtalia.app.R
import com.galtalia.app.baseui.CommonUtils
import com.galtalia.app.util.SingletonUtils

/**
 * This class helps to draw a line with moving end to end .
 * Uses an interpolator and @PathEffect to animate the line phase.
 * Uses @setAnimDuration(ms) to configure the duration of the animation.
 * Eg animDuration = 3000ms (means 3 second line anim time)
 */

class MovingLineView : View {

    /**
     * createrPaint strokes the visible line, and eraserPaint clears it again along the same track.
     */
    private lateinit var createrPaint: Paint
    private lateinit var eraserPaint: Paint
    private var createrPath: Path? = null
    private var eraserPath: Path? = null
    private var objectAnimator: ObjectAnimator? = null
    private var callback: MovingLineCallback? = null

    /**
     * The pair that onDraw strokes and setPhase updates; expand and collapse swap it between the
     * creater and eraser objects.
     */
    private var mCurrentPaint: Paint? = null
    private var mCurrentPath: Path? = null
    /**
     * Only expand sets this, so nothing is drawn until the first expand, even if collapse is
     * called first.
     */
    private var isStarted: Boolean = false
    private var lineColor: Int = 0
    /**
     * The current path's length, measured at each animation start; setPhase scales the animated
     * fraction by it.
     */
    private var length: Float = 0.toFloat()

    /**
     * Offscreen target that holds strokes between frames, obtained from the shared SingletonUtils
     * instance.
     */
    private var mBitmap: Bitmap? = null
    private var mCanvas: Canvas? = null
    private var mScreenWidth: Int = 0
    private var mScreenHeight: Int = 0

    private val STROKE_WIDTH = 2
    private var ANIM_DURATION = 500L

    private var mStartX: Float = 0.toFloat()
    private var mStartY: Float = 0.toFloat()
    private var mEndX: Float = 0.toFloat()
    private var mEndY: Float = 0.toFloat()

    constructor(context: Context) : this(context, null) {

    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {

    }

    constructor(context: Context, attrs: AttributeSet?, res: Int) : super(context, attrs, 0) {
        postInvalidate()
        init()
    }


    /**
     * The paints must exist before mCurrentPaint is assigned; the paths are still null here, so
     * drawing waits for initDimensions and expand.
     */
    private fun init() {
        mScreenHeight = CommonUtils.getScreenHeightInPx(context)
        mScreenWidth = CommonUtils.getScreenWidthInPx(context)
        createBitmap()
        initColors()
        initPaint()
        initEraserPaint()

        mCurrentPaint = createrPaint
        mCurrentPath = createrPath
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        if (!isStarted) {
            return;
        }

        if (mCanvas == null || mCurrentPaint == null || mCurrentPath == null || mBitmap == null) {
            return
        }
        // The shared bitmap can be recycled when a view detaches, so a fresh one and a new canvas
        // over it are fetched first.
        if (mBitmap!!.isRecycled) {
            createBitmap()
        }
        // Strokes add up on mBitmap, so each frame only needs to extend or clear the dash drawn so
        // far.
        mCanvas?.drawPath(mCurrentPath!!, mCurrentPaint!!)


        if (mBitmap != null) {
            if (mBitmap!!.isRecycled) {
                createBitmap()
            }
        } else {
            createBitmap()
        }
        // Copied at the origin, so path coordinates are in this view's coordinates.
        canvas?.drawBitmap(mBitmap!!, 0f, 0f, Paint(Paint.DITHER_FLAG))
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        Log.e("MovingLineView", "onSizeChanged:start")
    }


    /**
     * Must run before expand or collapse, because onDraw returns early while the paths are null.
     */
    fun initDimensions(startX: Float, startY: Float, endX: Float, endY: Float) {
        mStartX = startX
        mStartY = startY
        mEndX = endX
        mEndY = endY

        initCreaterPath()
        initEraserPath()
        Log.e(
            "MovingLineView",
            "initDimensions:startX:" + startX + "\n" + "startY:" + startY + "\n" + "endX:" + endX + "\n" + "endY:" + endY + "\n"
        )
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Recycles the shared bitmap; onDraw fetches a new one if this view draws again.
        SingletonUtils.getInstance().recycleBitmap()
    }


    private fun createBitmap() {
        mBitmap = SingletonUtils.getInstance().getBitmap(context)
        mCanvas = Canvas(mBitmap!!)
    }

    private fun initColors() {
        lineColor = context.resources.getColor(R.color.color_grey_dark)
    }

    private fun initPaint() {
        createrPaint = Paint()
        createrPaint?.color = lineColor
        createrPaint?.strokeWidth = STROKE_WIDTH.toFloat()
        createrPaint?.style = Paint.Style.STROKE
    }

    //TO CLEAR BG FROM CANVAS
    private fun initEraserPaint() {
        eraserPaint = Paint()
        eraserPaint?.color = Color.TRANSPARENT

        eraserPaint?.isAntiAlias = true
        eraserPaint?.isDither = true
        // CLEAR sets the pixels under the stroke in mBitmap to transparent, and the stroke width
        // matches createrPaint so it covers the drawn line.
        eraserPaint?.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)

        eraserPaint?.strokeWidth = STROKE_WIDTH.toFloat()
        eraserPaint?.style = Paint.Style.STROKE
    }

    private fun initCreaterPath() {
        createrPath = Path()
        createrPath?.moveTo(mStartX, mStartY)
        createrPath?.lineTo(mEndX, mEndY)
    }

    private fun initEraserPath() {
        // Runs end to start, so during collapse the line vanishes from its end back toward its
        // start.
        eraserPath = Path()
        eraserPath?.moveTo(mEndX, mEndY)
        eraserPath?.lineTo(mStartX, mStartY)
    }

    public fun expand(callback: MovingLineCallback) {
        this.callback = callback
        isStarted = true
        mCurrentPaint = createrPaint
        mCurrentPath = createrPath
        startAnimation()
    }

    public fun collapse(callback: MovingLineCallback) {
        this.callback = callback
        mCurrentPaint = eraserPaint
        mCurrentPath = eraserPath
        startAnimation()
    }

    private fun startAnimation() {
        length = PathMeasure(mCurrentPath, false).length
        // Listeners are removed before cancel because cancelling also reports an end; otherwise an
        // interrupted animation would call onAnimationEnd on the callback early.
        objectAnimator?.removeAllListeners()
        objectAnimator?.cancel()
        // ObjectAnimator finds setPhase by the property name "phase", so renaming that method
        // stops the animation.
        objectAnimator = ObjectAnimator.ofFloat(this, "phase", 1.0f, 0.0f)
        objectAnimator?.duration = ANIM_DURATION
        objectAnimator?.interpolator = AccelerateDecelerateInterpolator()
        objectAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                callback?.onAnimationEnd()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        objectAnimator?.start()
    }

    /**
     * With length 200 and phase 0.5 the dash offset is 100, so the first 100 px are drawn; phase 1
     * draws nothing and phase 0 draws the whole path.
     */
    fun setPhase(phase: Float) {
        mCurrentPaint?.pathEffect = createPathEffect(
            length,
            phase, 0.0f
        )
        invalidate()//will calll onDraw()
    }

    /**
     * Dash and gap both equal the path length, so exactly one dash spans the path and the offset
     * sets how much of it is visible.
     */
    private fun createPathEffect(pathLength: Float, phase: Float, offset: Float): PathEffect {
        return DashPathEffect(
            floatArrayOf(pathLength, pathLength),
            Math.max(phase * pathLength, offset)
        )
    }

    /**
     * Only affects animations started after this call.
     */
    fun setAnimDuration(duration: Long) {
        this.ANIM_DURATION = duration
    }

    fun setCallBack(callback: MovingLineCallback?) {
        this.callback = callback
    }



    /**
     * Maps 0 to 1, 0.25 to 0.75 and 1 to 0, which plays an animation backwards.
     */
    inner class ReverseInterpolator : Interpolator {
        override fun getInterpolation(paramFloat: Float): Float {
            return Math.abs(paramFloat - 1f)
        }
    }
}
