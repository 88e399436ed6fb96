/*
 * Right toolbar action used when the user is not logged in. It builds a HomeIntent from the
 * fragment's activity with a true flag and starts it.
 */
package com.galtalia.app.newfeature.appointments.scheduling.decisiontree

import android.content.Context
import android.view.View

import com.galtalia.app.baseui.HeaderViewController
import com.galtalia.app.intent.HomeIntent

internal class SetToolbarWithoutLoginRightActionListener(private val context: Context, private val fragment: DecisionTreeFragment, private val view: View, private val title: String) : HeaderViewController.RightActionClickListener {

    override fun onRightActionClicked(clickedView: View?) {
        context.startActivity(HomeIntent(fragment.activity, true))
    }
}
