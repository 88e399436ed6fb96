/*
 * Back or close action for the decision-tree toolbar when the user is not logged in. It resets
 * provider-switch state on the other-provider table. From the specialties table it closes the
 * keyboard and starts the scheduling activity, and from any other table it finishes the
 * controller.
 */
package com.galtalia.app.newfeature.appointments.scheduling.decisiontree

import android.content.Context
import android.view.View

import com.galtalia.app.R
import com.galtalia.app.newfeature.appointments.root.AppointmentSchedulingFactory
import com.galtalia.app.util.KeyboardUtil

internal class SetToolbarWithoutLoginOnClickListener(private val context: Context, private val fragment: DecisionTreeFragment, private val view: View, private val title: String) : View.OnClickListener {

    override fun onClick(clickedView: View?) {
        if (fragment.responseTable == context.getString(R.string.DT_other_provider_question_table)) {
            fragment.mAppointmentSchedulingFactory?.setDidSwitchProviders(false)
            fragment.mAppointmentSchedulingFactory?.clearTempDecisionTreeInfo()
        }
        // This reads the shared AppointmentSchedulingFactory singleton's current request, not the
        // fragment's own factory reference.
        val request = AppointmentSchedulingFactory.getInstance().navigateDecisionTreeRequest
        if (request.table == context.getString(R.string.DT_specialties_table)) {
            // The keyboard closes before the new activity starts.
            KeyboardUtil.closeKeyboard(view)

            // Passes 105 and null to the fragment's own launch method.
            fragment.startSchedulingActivity(105, null)


        } else
            fragment.mCallbacks?.controller?.finish()
    }
}
