/*
 * Process-wide singleton that step fragments use to move through account creation. attach stores
 * the host activity and prebuilds the reusable step fragments. loadFragment(String) maps a
 * fragment's simple class name to an instance and forwards it to the host's loadFragment, and the
 * remaining calls delegate to the host as well.
 */
package com.galtalia.app.newfeature.createaccount

import com.galtalia.app.baseui.fragment.BaseFragment
import com.galtalia.app.newfeature.createaccount.stepfour.CreateSecurityQuestionsFragment
import com.galtalia.app.newfeature.createaccount.stepthree.YourAccountFragment
import com.galtalia.app.newfeature.createaccount.steptwo.ContactInfoFragment
import com.galtalia.app.newfeature.createaccount.steptwob.CreateAccExpQuesFragment
import com.galtalia.app.newfeature.dashboard.FragmentController

class CreateAccountFragmentController : FragmentController<CreateAccountImpl>() {
    private var mCreateAccountImpl: CreateAccountImpl? = null

    private var mCreateSecurityQuestionsFragment: CreateSecurityQuestionsFragment? = null
    private var mYourAccountFragment: YourAccountFragment? = null
    private var mContactInfoFragment: ContactInfoFragment? = null

    /**
     * Runs on each attach, so every new host gets fresh step instances; ContactInfoFragment
     * captures the account type at this moment and requires mCreateAccountImpl to already be set.
     */
    private fun initFragments() {
        mCreateSecurityQuestionsFragment = CreateSecurityQuestionsFragment.newInstance
        mYourAccountFragment = YourAccountFragment.newInstance
        mContactInfoFragment = ContactInfoFragment.getNewInstance(mCreateAccountImpl!!.getCreateAccountType())
    }

    override fun attach(createAccountImpl: CreateAccountImpl?) {
        mCreateAccountImpl = createAccountImpl
        initFragments()
    }

    /**
     * Does nothing when no host is attached.
     */
    override fun loadFragment(cls: BaseFragment?) {
        if (mCreateAccountImpl != null) {
            mCreateAccountImpl!!.loadFragment(cls)
        }
    }

    override fun popAllFragments() {
        if (mCreateAccountImpl != null) {
            mCreateAccountImpl!!.popAllFragments()
        }
    }

    /**
     * The host pops one back stack entry and always reports true.
     */
    override fun finish(): Boolean {
        return mCreateAccountImpl!!.finishCurrentFragment()
    }

    override fun getPreviousFragmentName(): String {
        return mCreateAccountImpl!!.getPreviousFragmentName()
    }

    /**
     * Load fragments
     *
     * @param className simple class name of the fragment to load
     */
    fun loadFragment(className: String) {
        // Names are compared by simpleName, and a name matching none of these branches loads
        // nothing. The first three branches reuse the instances built in initFragments.
        if (className == ContactInfoFragment::class.java.simpleName) {
            loadFragment(mContactInfoFragment)
        } else if (className == YourAccountFragment::class.java.simpleName) {
            loadFragment(mYourAccountFragment)
        } else if (className == CreateSecurityQuestionsFragment::class.java.simpleName) {
            loadFragment(mCreateSecurityQuestionsFragment)
        } else if (className == CreateAccExpQuesFragment::class.java.simpleName) {
            // The Experian questions step is created anew on each request rather than cached.
            loadFragment(CreateAccExpQuesFragment.newInstance())
        }
    }

    fun popImmediate(): Boolean {
        return mCreateAccountImpl!!.popImmediate()
    }

    companion object {
        private var mController: CreateAccountFragmentController? = null

        @JvmStatic
        fun getController(): CreateAccountFragmentController {
            if (mController == null) {
                // Double-checked creation: the lock is taken only while no instance exists, and
                // the second null check stops two threads from each creating one.
                synchronized(CreateAccountFragmentController::class) {
                    if (mController == null) {
                        mController = CreateAccountFragmentController()
                    }
                }
            }
            return mController!!
        }
    }
}
