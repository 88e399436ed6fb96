/*
 * Shows a list of rows (hours or education entries) that starts collapsed and can be expanded and
 * collapsed again with animation. Filling the list inflates one row per item into the inner linear
 * layout and queues runnables that read each row's measured height into shared totals. Toggling
 * animates this view's own height between the collapsed height and the total height. In the
 * animated paths, rows are also shown or hidden one after another, and for education lists the
 * moving line is animated alongside. The isAnimating flag keeps toggles from overlapping.
 */
package com.galtalia.app.baseui.view

import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.galtalia.app.R
import com.galtalia.app.model.entities.Education
import com.galtalia.app.model.entities.Hours
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

class ExpandableList : CoordinatorLayout {

    /**
     * Holds one row view per item, in item order; the hours spacer is not included, so index i
     * always matches item i.
     */
    private var mViewList: ArrayList<View> = arrayListOf()
    /**
     * Used only for its size, to find the last position and to bound the loops over mViewList.
     */
    private var mItemList: List<Any?>? = null

    private var mContext: Context? = null

    /**
     * Set as soon as expand or collapse starts, not when the animation ends.
     */
    private var isExpanded = false
    /**
     * Blocks toggles while set; it is cleared by the moving line's end callback or by a delayed
     * runnable, depending on the path.
     */
    private var isAnimating = false

    /**
     * When true, the first row stays visible while collapsed, and only rows 1 and up take part in
     * the staggered animations.
     */
    private var isFirstElementSticky = false

    /**
     * Sum of all measured row heights, plus the top spacer for hours lists; it is the target
     * height when expanding.
     */
    private var totalViewHeight = 0
    /**
     * Height the view shrinks back to on collapse: the first row's height for education lists, and
     * 0 for hours lists.
     */
    private var firstItemHeight = 0
    /**
     * Subtracted from the total so the moving line ends at the top of the last row.
     */
    private var lastItemHeight = 0

    private var movingLineView: MovingLineView? = null
    private var layoutItem: LinearLayout? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        mContext = context
        init()
    }

    /**
     * Inflates the container layout and keeps references to the moving line and to the layout that
     * the rows go into; both are null until this has run.
     */
    fun init() {
        val root = inflate(context, R.layout.expandable_list, null)
        addView(root)
        movingLineView = root.findViewById(R.id.moving_line_view)
        layoutItem = root.findViewById(R.id.layout_item)
    }

    /**
     * Resets the list for opening hours. Every row starts invisible, so the collapsed height is 0
     * and nothing shows until expanded.
     */
    fun addHoursList(listHours: List<Hours>) {
        mItemList = listHours
        isFirstElementSticky = false
        layoutItem?.removeAllViews()
        mViewList.clear()

        // Clears any margins on the row container and sets its width to match the parent.
        var params = layoutItem?.layoutParams as CoordinatorLayout.LayoutParams
        params.topMargin = 0
        params.leftMargin = 0
        params.bottomMargin = 0
        params.width = -1
        layoutItem?.layoutParams = params
        layoutItem?.requestLayout()

        // Adds a spacer row above the hours; its height seeds totalViewHeight, so with rows of 40
        // and 50 and a spacer of 15 the expanded height becomes 105.
        var topMarginHours = View(context)
        topMarginHours.layoutParams = CoordinatorLayout.LayoutParams(-1, resources.getDimension(R.dimen.margin_15).roundToInt())
        layoutItem?.addView(topMarginHours)
        totalViewHeight = (resources.getDimension(R.dimen.margin_15).roundToInt())
        for (pos in listHours.indices) {
            Log.e("ExpandableList", "addHoursList:i:$pos")
            val hours = listHours[pos]
            addHoursItem(hours, pos)
        }
        // Hours lists never use the moving line.
        movingLineView?.visibility = View.GONE

        // This runnable is queued after the per-row measuring runnables, so each row's height is
        // read while it is still INVISIBLE, which keeps its space, and only then is it set to
        // GONE.
        Handler().post {
            // hide all child views except first
            for (i in 1 until mViewList.size) {
                mViewList[i].visibility = View.GONE
            }
        }
    }

    /**
     * Resets the list for education entries: the first entry stays shown and a moving line runs
     * beside the rows.
     */
    fun addList(listEducation: List<Education>) {
        mItemList = listEducation
        isFirstElementSticky = true
        layoutItem?.removeAllViews()
        mViewList.clear()
        totalViewHeight = 0

        for (pos in listEducation.indices) {
            val education = listEducation[pos]
            addItem(education, pos == INITIAL_INDEX, pos)
        }
        // The line's animation takes 120 ms per entry, so 3 entries give 360 ms.
        movingLineView?.setAnimDuration(listEducation.size * ANIM_DURATION_MOVING_LINE)
        // Runs after every row's measuring runnable, so the totals are final; with rows of 100, 80
        // and 60 the line spans from 0 to 240 - 60 = 180.
        Handler().post {
            movingLineView?.initDimensions(startX, 0f, endX, totalViewHeight.toFloat() - lastItemHeight)
            // hide all child views except first
            for (i in 1 until mViewList.size) {
                mViewList[i].visibility = View.GONE
            }
        }
    }

    private fun addHoursItem(hours: Hours, pos: Int) {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.layout_hours_row, this, false)
        // Full width and wrap-content height, with the width then set to this view's current
        // measured width.
        val params2 = CoordinatorLayout.LayoutParams(-1, -2)
        params2.width = this.measuredWidth
        view.layoutParams = params2
        val hoursDayLabel = view.findViewById<TextView>(R.id.label_hours_day)
        val hoursLabel = view.findViewById<TextView>(R.id.label_hours)
        val imageHoursCalendar = view.findViewById<ImageView>(R.id.image_hours_calendar)
        val imageHoursOpenClose = view.findViewById<ImageView>(R.id.image_hours_open_close)

        hoursDayLabel?.text = hours.dayName
        hoursLabel?.text = hours.openHours

        imageHoursCalendar?.visibility = View.INVISIBLE
        imageHoursOpenClose?.visibility = View.INVISIBLE

        layoutItem?.addView(view)

        // Measuring is deferred to a posted runnable so the row can be laid out before its height
        // is read.
        val h = Ref.IntRef()
        Handler().post {
            h.element = view.measuredHeight
            totalViewHeight += h.element
            Log.e("ExpandableList", "addHoursItem:h:${h.element}")
            Log.e("ExpandableList", "addHoursItem:totalViewHeight:$totalViewHeight")
            // The first hours row sets the collapsed height to 0 and snaps to it with a 10 ms
            // animation.
            if (pos == INITIAL_INDEX) {
                firstItemHeight = 0
                setHeightOfView(0, 10L)
            }
            // Matching against the item count marks the final row's height as lastItemHeight.
            if (pos == mItemList?.size!! - 1) {
                lastItemHeight = h.element
            }
        }
        // Hidden but still taking space, so it can be measured; it is shown later by expand.
        view.visibility = View.INVISIBLE
        mViewList.add(view)
    }

    private fun addItem(education: Education, isVisible: Boolean, pos: Int) {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.view_doctor_education, this, false)
        val educationTypeHeader = view.findViewById<TextView>(R.id.education_type_header)
        val educationTypeSubHeader = view.findViewById<TextView>(R.id.education_type_sub_header)
        // If the end date contains a slash, only its third slash-separated part is shown, so
        // "x/y/z" gives "z"; otherwise the whole value is used.
        val yearStr = if (education.endDate?.contains(REGEX_SLASH)!!)
            education.endDate.split(REGEX_SLASH)[LAST_INDEX]
        else
            education.endDate
        educationTypeHeader.text = education.type
        educationTypeSubHeader?.text = mContext?.getString(R.string.education_type, education.name, yearStr)
        layoutItem?.addView(view)

        val h = Ref.IntRef()
        Handler().post {
            h.element = view.measuredHeight
            totalViewHeight += h.element
            // The first entry's measured height becomes the collapsed height, and the view snaps
            // to it in 10 ms.
            if (pos == INITIAL_INDEX) {
                firstItemHeight = h.element
                setHeightOfView(h.element, 10L)
            }
            if (pos == mItemList?.size!! - 1) {
                lastItemHeight = h.element
            }
        }
        // Only the first entry is visible from the start; the others are INVISIBLE so they can
        // still be measured.
        if (!isVisible)
            view.visibility = View.INVISIBLE
        mViewList.add(view)
    }

    /**
     * Does nothing while an animation runs; otherwise flips between expand and collapse.
     */
    fun toggle() {
        if (!isAnimating) {
            if (!isExpanded) expand()
            else collapse()
        }
    }

    fun toggleWithoutItemAnimation() {
        if (!isAnimating) {
            if (!isExpanded) expandWithoutItemAnimation()
            else collapseWithoutItemAnimation()
        }
    }

    /**
     * Shows every row at once and clears isAnimating after the same 375 ms that the height
     * animation takes.
     */
    private fun expandWithoutItemAnimation() {
        isAnimating = true
        for (i in 0 until mItemList?.size!!) {
            mViewList[i].visibility = View.VISIBLE
        }
        setHeightOfView(totalViewHeight, ANIM_DURATION_LAYOUT_EXPANDING)
        Handler().postDelayed({ isAnimating = false }, ANIM_DURATION_LAYOUT_EXPANDING)
        isExpanded = true
    }

    /**
     * Grows to the total height and leaves clearing isAnimating to the moving line's end callback.
     */
    private fun expand() {
        isAnimating = true
        setHeightOfView(totalViewHeight, ANIM_DURATION_LAYOUT_EXPANDING)
        movingLineView?.expand(object : MovingLineCallback {
            override fun onAnimationEnd() {
                isAnimating = false
            }
        })
        // For 3 sticky entries, rows 1 and 2 appear at 200 and 300 ms; otherwise rows 0, 1 and 2
        // appear at 0, 100 and 200 ms.
        if (isFirstElementSticky && !mItemList.isNullOrEmpty()) {
            for (i in 1 until mItemList?.size!!) {
                Handler().postDelayed({
                    viewVisible(mViewList[i])
                }, ANIM_DURATION_ITEM * (i + 1)) // delay in ms
            }
        } else if (!mItemList.isNullOrEmpty()) {
            for (i in 0 until mItemList?.size!!) {
                Handler().postDelayed({
                    viewVisible(mViewList[i])
                }, ANIM_DURATION_ITEM * i) // delay in ms
            }
        }
        isExpanded = true
    }

    /**
     * Animates only the height back to the collapsed value; row visibility is left as it is.
     */
    private fun collapseWithoutItemAnimation() {
        isAnimating = true
        setHeightOfView(firstItemHeight, ANIM_DURATION_LAYOUT_COLLAPSING)
        Handler().postDelayed({ isAnimating = false }, ANIM_DURATION_LAYOUT_COLLAPSING)
        isExpanded = false
    }

    /**
     * Hides rows from last to first, then shrinks the height, starting 100 ms in and running over
     * 700 ms.
     */
    private fun collapse() {
        isAnimating = true
        movingLineView?.collapse(object : MovingLineCallback {
            override fun onAnimationEnd() {
                movingLineView?.setCallBack(null)
                isAnimating = false
            }
        })
        // For 3 sticky entries, row 2 hides at 0 ms and row 1 at 100 ms, and row 0 is never
        // hidden; for 3 hours rows, rows 2, 1 and 0 hide at 0, 100 and 200 ms.
        if (isFirstElementSticky) {
            for (i in 1 until mItemList?.size!!) {
                Handler().postDelayed({
                    viewNotVisible(mViewList[mItemList?.size!! - i])
                }, ANIM_DURATION_ITEM * (i - 1)) // delay in ms
            }
        } else
            for (i in 0 until mItemList?.size!!) {
                Handler().postDelayed({
                    viewNotVisible(mViewList[mItemList?.size!! - i - 1])
                }, ANIM_DURATION_ITEM * i) // delay in ms
            }

        Handler().postDelayed({
            setHeightOfView(firstItemHeight, ANIM_DURATION_LAYOUT_COLLAPSING)
        }, ANIM_DURATION_ITEM) // delay in ms
        isExpanded = false
    }

    /**
     * Makes the row visible before starting the drop-in animation so that the animation can be
     * seen.
     */
    private fun viewVisible(view: View) {
        view.visibility = View.VISIBLE
        val anim = AnimationUtils.loadAnimation(context, R.anim.item_animation_get_down)
        anim.startOffset = 0
        view.startAnimation(anim)
    }

    /**
     * The row stays visible during the slide-up and becomes GONE only when the animation ends.
     */
    private fun viewNotVisible(view: View) {
        val anim = AnimationUtils.loadAnimation(context, R.anim.item_animation_get_up)
        anim.startOffset = 0
        anim.setAnimationListener(
            object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationRepeat(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) {
                    view.visibility = View.GONE
                }
            })
        view.startAnimation(anim)
    }

    /**
     * Both ends of the moving line use the same horizontal inset, so the line is vertical.
     */
    private val startX: Float
        get() = mContext?.resources?.getDimension(R.dimen.margin_5)!!
    private val endX: Float
        get() = mContext?.resources?.getDimension(R.dimen.margin_5)!!

    private fun setHeightOfView(height: Int, animDuration: Long) {
        animateAndSetHeight(height, animDuration)
    }

    /**
     * Starts from the current measured height, so a collapse that begins during an expand
     * continues from the present size.
     */
    private fun animateAndSetHeight(height: Int, animDuration: Long) {
        // Animate from the current measured height to the specified height
        val heightAnimator = ValueAnimator.ofInt(measuredHeight, height)
        heightAnimator.addUpdateListener { animation ->
            val value = animation.animatedValue as Int
            // Assigning the params again on every frame makes the parent lay this view out at the
            // new height.
            val params = layoutParams
            params.height = value
            layoutParams = params
        }

        heightAnimator.duration = animDuration
        heightAnimator.start()
    }

    companion object {
        const val INITIAL_INDEX = 0
        /**
         * Index of the slash-separated part of the end date that is shown.
         */
        const val LAST_INDEX = 2
        const val ANIM_DURATION_ITEM = 100L
        /**
         * Per-entry duration; the moving line's total duration is this times the entry count.
         */
        const val ANIM_DURATION_MOVING_LINE = 100L + 20L
        const val ANIM_DURATION_LAYOUT_COLLAPSING = 700L
        const val ANIM_DURATION_LAYOUT_EXPANDING = 300L + 75L
        const val REGEX_SLASH = "/"

    }
}
