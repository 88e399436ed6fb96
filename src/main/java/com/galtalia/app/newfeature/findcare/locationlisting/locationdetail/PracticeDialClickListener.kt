/*
 * Click handler that starts a DialIntent for the practice contact's number, built with the
 * fragment's appContextFromView.
 */
package com.galtalia.app.newfeature.findcare.locationlisting.locationdetail

import android.view.View

import com.galtalia.app.intent.DialIntent
import com.galtalia.app.model.entities.PracticeContact

internal class PracticeDialClickListener(private val practiceContact: PracticeContact,
                                         private val fragment: LocationDetailFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // trim { it <= ' ' } strips leading and trailing spaces and control characters, so " 12
        // 34\n" becomes "12 34".
        fragment.startActivity(DialIntent(fragment.appContextFromView, practiceContact.number.toString().trim { it <= ' ' }))
    }
}
