/*
 * Contract that lets the More controller drive a host fragment's child navigation.
 */
package com.galtalia.app.newfeature.more.root

import com.galtalia.app.baseui.fragment.BaseFragment
import com.galtalia.app.newfeature.dashboard.FragmentController

interface MoreFragmentImpl : FragmentController.FragmentControllerImpl {

  fun getCurrentFragment(): BaseFragment
  fun loadMoreFragment()
}
