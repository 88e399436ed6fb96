package jp.co.brilator.android.lightcalendarview.accent

import android.graphics.Canvas
import java.util.Date

/**
 * A mark drawn under the number of the day that [date] falls on.
 */
abstract class Accent(val date: Date) {

    /** Width the mark takes in the row of marks under the day number. */
    abstract val width: Float

    /** Draws the mark centred on ([x], [y]). */
    abstract fun draw(canvas: Canvas, x: Float, y: Float)
}
