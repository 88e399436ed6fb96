/*
 * Defines what the Experian questions presenter calls on its screen: enabling the reset-password
 * button once every question is answered, showing server errors, and reporting a linked account.
 */
package com.galtalia.app.newfeature.mychart.linkviaexperian.questions

import androidx.fragment.app.FragmentManager

import com.galtalia.app.model.entities.ServerError
import com.galtalia.app.newbasemvp.GaltaLiaView

interface LinkViaExpQuesView : GaltaLiaView {
    fun getFragmentManagerChild(): FragmentManager

    fun toggleResetPasswordButton(isEnable: Boolean)
    fun showServerError(serverError: ServerError)
    fun experianAccountLinkedSuccess()
}
