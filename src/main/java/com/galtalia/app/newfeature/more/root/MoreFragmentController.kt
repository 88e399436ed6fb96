/*
 * Singleton that forwards More-tab navigation calls to the last MoreFragmentImpl passed to attach.
 * Before attach, most calls do nothing because of safe calls, while finish and
 * getPreviousFragmentName throw instead.
 */
package com.galtalia.app.newfeature.more.root

import com.galtalia.app.baseui.fragment.BaseFragment
import com.galtalia.app.newfeature.dashboard.FragmentController

class MoreFragmentController : FragmentController<MoreFragmentImpl>() {

  companion object {
    private var mController: MoreFragmentController? = null

    /**
     * Double-checked creation: the second null check inside the lock stops two threads from each
     * building a controller.
     */
    @JvmStatic fun getController() =
        mController
          ?: synchronized(MoreFragmentController::class.java) {
            mController ?: MoreFragmentController().also { mController = it }
          }
  }

  private var mMoreFragmentImpl: MoreFragmentImpl? = null

  fun loadMoreFragment() {
    mMoreFragmentImpl?.loadMoreFragment()
  }

  fun setCurrentItem() {
    // no op
  }

  override fun finish(): Boolean {
    // Returns the host's back-stack pop result.
    return mMoreFragmentImpl!!.finishCurrentFragment()
  }

  override fun attach(moreFragmentImpl: MoreFragmentImpl?) {
    // Replaces any earlier host.
    mMoreFragmentImpl = moreFragmentImpl
  }

  override fun loadFragment(cls: BaseFragment?) {
    mMoreFragmentImpl?.loadFragment(cls)
  }

  override fun popAllFragments() {
    mMoreFragmentImpl?.popAllFragments()
  }

  override fun getCurrentFragment(): BaseFragment? {
    return mMoreFragmentImpl?.getCurrentFragment()
  }

  override fun getPreviousFragmentName(): String {
    return mMoreFragmentImpl?.getPreviousFragmentName()!!
  }
}
