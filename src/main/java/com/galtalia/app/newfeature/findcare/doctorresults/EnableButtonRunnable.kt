/*
 * Re-enables the given text view each time it is run.
 */
package com.galtalia.app.newfeature.findcare.doctorresults

import android.widget.TextView

internal class EnableButtonRunnable(private val rightButtonView: TextView) : Runnable {
    override fun run() {
        rightButtonView.isEnabled = true
    }
}
