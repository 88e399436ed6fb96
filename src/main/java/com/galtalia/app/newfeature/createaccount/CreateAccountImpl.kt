package com.galtalia.app.newfeature.createaccount

import com.galtalia.app.newfeature.dashboard.FragmentController

/**
 * Host side of CreateAccountFragmentController. It adds type lookup and loading of the first step.
 */
interface CreateAccountImpl : FragmentController.FragmentControllerImpl {
    /**
     * Pops the back stack immediately
     */
    fun popImmediate(): Boolean

    /**
     * Returns the account creation type
     */
    fun getCreateAccountType(): Int

    fun loadAboutYouFragment()

    fun loadConfirmIdentityFragment()
}
