/*
 * Back or close action for the decision-tree toolbar. It resets provider-switch state when the
 * other-provider question table is showing, then finishes the hosting controller.
 */
package com.galtalia.app.newfeature.appointments.scheduling.decisiontree

import android.content.Context
import android.view.View

import com.galtalia.app.R

internal class SetToolbarOnClickListener(private val context: Context, private val fragment: DecisionTreeFragment, private val view: View, private val title: String) : View.OnClickListener {

    override fun onClick(clickedView: View?) {
        // The reset runs only on the other-provider table, so leaving it drops the temporary
        // provider switch.
        if (fragment.responseTable == context.getString(R.string.DT_other_provider_question_table)) {
            fragment.mAppointmentSchedulingFactory?.setDidSwitchProviders(false)
            fragment.mAppointmentSchedulingFactory?.clearTempDecisionTreeInfo()
        }
        fragment.mCallbacks?.controller?.finish()
    }
}
