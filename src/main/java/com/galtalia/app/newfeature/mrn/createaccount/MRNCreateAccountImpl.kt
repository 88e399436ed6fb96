/*
 * Host operations the controller needs beyond the base contract: showing the first step, popping
 * synchronously, and supplying account type and practice id.
 */
package com.galtalia.app.newfeature.mrn.createaccount

import com.galtalia.app.newfeature.dashboard.FragmentController

interface MRNCreateAccountImpl : FragmentController.FragmentControllerImpl {
     fun loadAboutYouFragment()
     fun popImmediate(): Boolean
     fun getCreateAccountType(): Int
     fun getPracticeId(): String
}
