/*
 * A filled circle accent: its width is the diameter, so DayView lays dots edge to edge, each
 * centred where DayView asks.
 */
package jp.co.brilator.android.lightcalendarview.accent

import android.graphics.Canvas
import android.graphics.Paint
import java.util.Date

/**
 * A filled dot of [radius] pixels in [color].
 */
class DotAccent(date: Date, val radius: Float, val color: Int) : Accent(date) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = this@DotAccent.color }

    override val width: Float
        get() = radius * 2

    override fun draw(canvas: Canvas, x: Float, y: Float) {
        canvas.drawCircle(x, y, radius, paint)
    }
}
