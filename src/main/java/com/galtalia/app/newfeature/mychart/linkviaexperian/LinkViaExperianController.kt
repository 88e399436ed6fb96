/*
 * Forwards fragment navigation calls from one shared controller to the LinkViaExperianImpl last
 * passed to attach. Until attach supplies a non-null host, loadFragment and popAllFragments
 * silently do nothing. finish and getPreviousFragmentName throw a NullPointerException in that
 * state.
 */
package com.galtalia.app.newfeature.mychart.linkviaexperian

import com.galtalia.app.baseui.fragment.BaseFragment
import com.galtalia.app.newfeature.dashboard.FragmentController

class LinkViaExperianController : FragmentController<LinkViaExperianImpl>() {

    private var mLinkViaExperianImpl: LinkViaExperianImpl? = null


    companion object {
        /**
         * Holds the single instance; nothing here clears it, so an attached host stays referenced
         * between callers.
         */
        private var mController: LinkViaExperianController? = null

        // Lazily creates the shared controller instance.
        @JvmStatic
        fun getController(): LinkViaExperianController {
            if (mController == null) {
                synchronized(LinkViaExperianController::class.java) {
                    // Re-checked inside the lock so two threads that both passed the outer check
                    // do not create two controllers.
                    if (mController == null) {
                        mController = LinkViaExperianController()
                    }
                }
            }
            return mController!!
        }
    }

    /**
     * Replaces any previously attached host; passing null detaches it.
     */
    override fun attach(linkViaExperianImpl: LinkViaExperianImpl?) {
        mLinkViaExperianImpl = linkViaExperianImpl
    }

    override fun loadFragment(cls: BaseFragment?) {
        mLinkViaExperianImpl?.loadFragment(cls)
    }

    override fun popAllFragments() {
        mLinkViaExperianImpl?.popAllFragments()
    }


    /**
     * The !! turns a missing host or null result into a NullPointerException rather than returning
     * null.
     */
    override fun finish() = mLinkViaExperianImpl?.finishCurrentFragment()!!

    override fun getPreviousFragmentName() = mLinkViaExperianImpl?.getPreviousFragmentName()!!
}
