/*
 * Host contract adding a parameterless loadFragment to FragmentControllerImpl.
 */
package com.galtalia.app.newfeature.mychart.linkviaexperian

import com.galtalia.app.newfeature.dashboard.FragmentController

interface LinkViaExperianImpl : FragmentController.FragmentControllerImpl {

    fun loadFragment()
}
