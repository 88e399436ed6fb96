/*
 * Process-wide singleton through which fragments switch sign-up steps without holding the
 * activity. attach stores the host and builds the contact-info step. Later calls are forwarded to
 * that host. Before attach, loadFragment and popAllFragments do nothing, while finish,
 * popImmediate and getPreviousFragmentName throw.
 */
package com.galtalia.app.newfeature.mrn.createaccount

import com.galtalia.app.baseui.fragment.BaseFragment
import com.galtalia.app.newfeature.dashboard.FragmentController
import com.galtalia.app.newfeature.mrn.createaccount.steptwo.MRNContactInfoFragment

class MRNCreateAccountFragmentController: FragmentController<MRNCreateAccountImpl>(){

    private var mContactInfoFragment: MRNContactInfoFragment? = null
    private var mMRNCreateAccountImpl: MRNCreateAccountImpl? = null

    companion object {

        @JvmStatic
        private var mController: MRNCreateAccountFragmentController? = null

        @JvmStatic
        val controller: MRNCreateAccountFragmentController
            get() {
                // Double-checked creation: the outer check skips locking once the instance exists,
                // and the inner check stops two threads from both creating it.
                if (mController == null) {
                    synchronized(MRNCreateAccountFragmentController::class) {
                        if (mController == null) {
                            mController = MRNCreateAccountFragmentController()
                        }
                    }
                }
                return mController ?: throw NullPointerException()
            }
    }

    /**
     * Built once per attach with the host's current practice id and account type; throws if the
     * account type is unavailable.
     */
    private fun initFragments() {
        mContactInfoFragment =
                MRNContactInfoFragment.getNewInstance(mMRNCreateAccountImpl?.getPracticeId()?:"", mMRNCreateAccountImpl?.getCreateAccountType()?:throw NullPointerException())
    }

    override fun attach(listener: MRNCreateAccountImpl?) {
        // Replaces any earlier host; the singleton keeps only the last one attached.
        mMRNCreateAccountImpl = listener
        initFragments()
    }

    override fun loadFragment(fragment: BaseFragment?) {
        mMRNCreateAccountImpl?.loadFragment(fragment)
    }

    override fun popAllFragments() {
        mMRNCreateAccountImpl?.popAllFragments()
    }

    override fun finish(): Boolean {
        return mMRNCreateAccountImpl?.finishCurrentFragment() ?: throw NullPointerException()
    }

    override fun getPreviousFragmentName(): String {
        return mMRNCreateAccountImpl?.getPreviousFragmentName()?:throw NullPointerException()
    }

    fun loadFragment(className: String) {
        // Only the contact-info class name is recognized; any other name is ignored.
        if (className == MRNContactInfoFragment::class.java.simpleName) {
            loadFragment(mContactInfoFragment)
        }
    }

    fun popImmediate(): Boolean {
        return mMRNCreateAccountImpl?.popImmediate()?:throw NullPointerException()
    }
}
