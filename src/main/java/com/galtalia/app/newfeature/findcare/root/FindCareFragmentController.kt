/*
 * A single shared controller that passes Find Care navigation calls on to whichever
 * FindCareFragmentImpl is attached. Other screens get it through getController(), and
 * FindCareRootFragment attaches itself once its view exists. It detaches itself when that view is
 * destroyed. While nothing is attached, the methods using ?. do nothing. finish, getFilters and
 * getPreviousFragmentName use !!, so they require an attached implementation.
 */
package com.galtalia.app.newfeature.findcare.root

import com.galtalia.app.baseui.fragment.BaseFragment
import com.galtalia.app.model.entities.StLukeGeneralLocationModel
import com.galtalia.app.model.entities.filters.Filter
import com.galtalia.app.newfeature.dashboard.FragmentController

import java.util.ArrayList

import kotlin.jvm.JvmStatic

class FindCareFragmentController : FragmentController<FindCareFragmentImpl>(){

    /**
     * Internal so FindCareRootFragment can check that it is still the registered implementation
     * before clearing it.
     */
    internal var mFindCareFragmentImpl: FindCareFragmentImpl? = null


    override fun attach(findCareFragmentImpl: FindCareFragmentImpl?) {
        this.mFindCareFragmentImpl = findCareFragmentImpl
    }

    override fun loadFragment(cls: BaseFragment?) {
        mFindCareFragmentImpl?.loadFragment(cls)
    }

    override fun getCurrentFragment(): BaseFragment? {
        return mFindCareFragmentImpl?.getCurrentFragment()
    }

    override fun popAllFragments() {
        mFindCareFragmentImpl?.popAllFragments()
    }

    override fun finish(): Boolean {
        return mFindCareFragmentImpl!!.finishCurrentFragment()
    }

    fun setCurrentItem(pos: Int) {
        mFindCareFragmentImpl?.setCurrentItem(pos)
    }

    /**
     * The attached root fragment serves this from its stored system config, so the filters must
     * already have been delivered.
     */
    fun getFilters() : ArrayList<Filter>{
        return mFindCareFragmentImpl!!.getFilters();
    }

    fun preFillLocationData(locationModel: StLukeGeneralLocationModel) {
        mFindCareFragmentImpl?.setPreFilledLocationData(locationModel)
    }

    override fun getPreviousFragmentName(): String {
        return mFindCareFragmentImpl!!.getPreviousFragmentName();
    }

    companion object {
        private var mController: FindCareFragmentController? = null

        @JvmStatic
        fun getController(): FindCareFragmentController {
            // The outer check skips locking once the instance exists. The inner check stops two
            // threads that both saw null from each creating an instance.
            if (mController == null) {
                synchronized(FindCareFragmentController::class.java) {
                    if (mController == null) {
                        mController = FindCareFragmentController()
                    }
                }
            }
            return mController!!
        }
    }
}
