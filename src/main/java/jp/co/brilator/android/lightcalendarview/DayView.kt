/*
 * A TextView day cell that paints a circle behind its number when selected and centres its accents
 * in one row near the bottom.
 */
package jp.co.brilator.android.lightcalendarview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.Gravity
import android.widget.TextView
import jp.co.brilator.android.lightcalendarview.accent.Accent
import java.util.Calendar
import java.util.Date

/**
 * One day cell of a [MonthView]: the day number, a circle when selected, and its accents below.
 */
class DayView(context: Context, val date: Date) : TextView(context) {

    /**
     * Changing this list doesn't redraw; MonthView calls invalidate after each change.
     */
    val accents = ArrayList<Accent>()

    private val selectionPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(0x1E, 0x6F, 0xB8) }

    init {
        gravity = Gravity.CENTER
        text = Calendar.getInstance().apply { time = date }.get(Calendar.DAY_OF_MONTH).toString()
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        setTextColor(if (selected) Color.WHITE else Color.BLACK)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (isSelected) {
            // Drawn before super.onDraw so the number paints on top; a 100x60 cell gets radius
            // 60/2*0.8 = 24.
            canvas.drawCircle(width / 2f, height / 2f, Math.min(width, height) / 2f * 0.8f, selectionPaint)
        }
        super.onDraw(canvas)
        if (accents.isNotEmpty()) {
            val total = accents.fold(0f) { sum, accent -> sum + accent.width }
            // Accents 8 and 12 wide in a 100-wide cell start at x = 40 and centre at 44 and 54.
            var x = (width - total) / 2f
            val y = height * 0.85f
            for (accent in accents) {
                accent.draw(canvas, x + accent.width / 2f, y)
                x += accent.width
            }
        }
    }
}
