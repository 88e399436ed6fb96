/*
 * Hosts the More tab's screens inside more_frame_container and implements MoreFragmentImpl so the
 * shared controller can drive them. On view creation it attaches itself to the controller and
 * shows MoreFragment as the base screen. Later screens are stacked on top under one back-stack
 * name, so popAllFragments returns to that base.
 */
package com.galtalia.app.newfeature.more.root

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.galtalia.app.R
import com.galtalia.app.baseui.fragment.BaseFragment
import com.galtalia.app.databinding.FragmentMoreContainerBinding
import com.galtalia.app.newfeature.dashboard.FragmentController
import com.galtalia.app.newfeature.more.MoreFragment

class MoreRootFragment : BaseFragment(), MoreFragmentImpl {

  companion object {

    @JvmStatic fun newInstance() = MoreRootFragment()
  }

  private var mBinding: FragmentMoreContainerBinding? = null
  private val MORE_STACK_NAME = "more_stack_name"

  /**
   * Uses replace without the back stack, so MoreFragment stays as the base that back navigation
   * cannot pop.
   */
  override fun loadMoreFragment() {
    childFragmentManager
      .beginTransaction()
      .replace(R.id.more_frame_container, MoreFragment.newInstance())
      .commit()
  }

  override fun getCurrentFragment(): BaseFragment {
    // The cast throws if the container is empty or holds a non-BaseFragment child.
    return childFragmentManager.findFragmentById(R.id.more_frame_container) as BaseFragment
  }

  /**
   * Uses add rather than replace, so the screen below stays in place under the new one.
   */
  override fun loadFragment(cls: BaseFragment?) {
    childFragmentManager.beginTransaction().apply {
      setCustomAnimations(
        R.anim.slide_in_right,
        0,
        0,
        R.anim.slide_out_right
      ) // Add the fragment to the container, pushing this transaction
      // on to the back stack.
      add(R.id.more_frame_container, cls!!)
      setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
      addToBackStack(MORE_STACK_NAME)
      commit()
    }
  }

  override fun popAllFragments() {
    // Every entry pushed by loadFragment has this name, so the inclusive pop clears all of them.
    childFragmentManager.popBackStack(MORE_STACK_NAME, FragmentManager.POP_BACK_STACK_INCLUSIVE)
  }

  override fun finishCurrentFragment(): Boolean {
    // Returns false when nothing was pushed, so the caller can handle back itself.
    return childFragmentManager.popBackStackImmediate()
  }

  override fun getScreenName() = getString(R.string.analytics_screen_none)

  override fun onCreateContentView(
    inflater: LayoutInflater?,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    mBinding = DataBindingUtil.inflate(inflater!!, R.layout.fragment_more_container, container, false)
    return mBinding!!.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    MoreFragmentController.getController().attach(this)
    // After recreation the child manager restores its fragments, and this check keeps a restored
    // screen from being replaced.
    if (childFragmentManager.findFragmentById(R.id.more_frame_container) == null) {
      loadMoreFragment()
    }
  }

  override fun showCoachMark() {
    val currentVisibleFragment = this.childFragmentManager.findFragmentById(R.id.more_frame_container)

    // The coach mark is shown only when the base MoreFragment is on top.
    if (currentVisibleFragment != null && currentVisibleFragment is MoreFragment) {
      currentVisibleFragment.showCoachMark()
    }
  }
    override fun getPreviousFragmentName(): String {
        return FragmentController.getName(childFragmentManager)
    }
}
