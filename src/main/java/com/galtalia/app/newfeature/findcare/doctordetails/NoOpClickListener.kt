/*
 * Singleton click listener whose onClick does nothing, for views that should ignore taps.
 */
package com.galtalia.app.newfeature.findcare.doctordetails

import android.view.View

internal object NoOpClickListener : View.OnClickListener {
    override fun onClick(v: View) {

    }
}
