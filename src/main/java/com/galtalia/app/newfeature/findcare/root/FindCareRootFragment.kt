/*
 * Hosts the Find Care screen in a child container and requests doctor filters through the
 * presenter. It also registers with the shared controller so other screens can navigate inside it.
 * onCreate injects dependencies and starts the filter request. onViewCreated attaches to the
 * controller, and onActivityCreated places FindCareFragment as the base page. Detail screens are
 * stacked on it under one back-stack name, which popAllFragments clears. The filter result arrives
 * in fetchQuickFiltersSuccess, which stores the config that getFilters and getQuickFilters read.
 */
package com.galtalia.app.newfeature.findcare.root

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.galtalia.app.R
import com.galtalia.app.GaltaLiaApplication
import com.galtalia.app.baseui.fragment.BaseFragment
import com.galtalia.app.databinding.FragmentFindcareContainerBinding
import com.galtalia.app.model.entities.StLukeGeneralLocationModel
import com.galtalia.app.model.entities.filters.Filter
import com.galtalia.app.model.entities.filters.SystemConfigResponse
import com.galtalia.app.model.event.RxBus
import com.galtalia.app.newfeature.dashboard.FragmentController
import com.galtalia.app.newfeature.findcare.FindCareFragment

import java.util.ArrayList

import javax.inject.Inject

class FindCareRootFragment : BaseFragment(), FindCareFragmentImpl, FindCareRootView {

    // injected dependencies
    @Inject
    lateinit var mPresenter: FindCareRootPresenter
    @Inject
    lateinit var mRxBus: RxBus

    // view binding
    var mBinding: FragmentFindcareContainerBinding? = null

    // common
    private var systemConfigResponse: SystemConfigResponse? = null
    private var findCareFragment : FindCareFragment? = null

    ////////////////////////////////////
    ///////// lifecycle callback ///////
    ////////////////////////////////////
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first: mPresenter is lateinit and unset until this call.
        GaltaLiaApplication.getAppComponent(context).inject(this)
        mPresenter.attachView(this)
        // The result comes back through fetchQuickFiltersSuccess, and until then
        // systemConfigResponse stays null.
        mPresenter.getDoctorFilters()
    }

    override fun onCreateContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater!!, R.layout.fragment_findcare_container, container, false)
        return mBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Controller calls made before this point either do nothing or fail on !!.
        FindCareFragmentController.getController().attach(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops only this fragment's registration: a main screen made anew can attach its own
        // before this one is destroyed.
        if (FindCareFragmentController.getController().mFindCareFragmentImpl == this) {
            FindCareFragmentController.getController().attach(null)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The base page replaces the container without a back-stack entry, so popAllFragments
        // returns to it rather than removing it.
        loadFindCareFragment()
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
        mPresenter.onDestroyed()
    }

    override fun getScreenName(): String {
        return getString(R.string.analytics_screen_none)
    }


    ///////// functional callback /////////
    override fun popAllFragments() {
        // Every loadFragment entry carries this name, so the inclusive pop removes all stacked
        // detail screens. It is queued rather than run at once.
        childFragmentManager.popBackStack(FINDCARE_STACK_NAME, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    override fun finishCurrentFragment(): Boolean {
        // Returns false when the child back stack is empty, letting the caller fall back to other
        // back handling.
        return childFragmentManager.popBackStackImmediate()
    }

    override fun getCurrentFragment(): BaseFragment? {
        // Returns whatever is on top in the container, or null when it is empty.
        return childFragmentManager.findFragmentById(R.id.find_care_root_container) as BaseFragment?
    }

    override fun setCurrentItem(pos: Int) {
        // Ignored until loadFindCareFragment has run.
        if(findCareFragment!=null) {
            // For example, pos equal to POS_DOCTOR logs the doctors label, then clicks the
            // unselected doctor tab view so that tab's own click handler does the switch. Values
            // matching no case do nothing.
            when(pos) {
                FindCareFragment.POS_LOCATION -> {
                    trackEvent(getScreenName() , getString(R.string.analytics_action_viewpager_selected) ,
                            getString(R.string.analytics_label_findcare_location))
                    findCareFragment?.mBinding?.findLocationUnselected?.callOnClick()
                }
                FindCareFragment.POS_DOCTOR ->  {
                    trackEvent(getScreenName() , getString(R.string.analytics_action_viewpager_selected) ,
                            getString(R.string.analytics_label_findcare_doctors))
                    findCareFragment?.mBinding?.findDoctorUnselected?.callOnClick()
                }
                FindCareFragment.POS_VIDEO_VISIT -> {
                    trackEvent(getScreenName() , getString(R.string.analytics_action_viewpager_selected) ,
                            getString(R.string.analytics_label_findcare_video_visit))
                    findCareFragment?.mBinding?.startVideoVisitUnselected?.callOnClick()
                }
            }
        }
    }

    override fun setPreFilledLocationData(locationData: StLukeGeneralLocationModel) {
        // Dropped if the base page has not been created yet.
        findCareFragment?.notifyPreFillLocationData(locationData)
    }

    override fun loadFindCareFragment() {
        // Each call makes a new page, replacing any earlier one in the container.
        findCareFragment = FindCareFragment.newInstance()
        findCareFragment?.let { childFragmentManager.beginTransaction().replace(R.id.find_care_root_container, it).commit() }
    }

    override fun loadFragment(cls: BaseFragment?) {
        val transaction = childFragmentManager.beginTransaction()
        // Slides in on open and out on pop, while exit and pop-enter are 0 so the page beneath
        // stays still.
        transaction.setCustomAnimations(R.anim.slide_in_right, 0, 0, R.anim.slide_out_right)
        // add keeps the page below alive under the new one, and cls must not be null.
        transaction.add(R.id.find_care_root_container, cls!!)
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        transaction.addToBackStack(FINDCARE_STACK_NAME)
        // Commit the transaction
        transaction.commit()
    }

    ////////////////////////////
    ///////// view callback ///////
    ////////////////////////////
    override fun getAppContextFromView(): Context {
        // Valid only while the fragment is attached to a context.
        return context!!
    }

    override fun fetchQuickFiltersSuccess(systemConfigResponse: SystemConfigResponse) {
        // Stored first so getFilters and getQuickFilters can serve it, then handed to the
        // presenter to pass on as a doctor filter update.
        this.systemConfigResponse = systemConfigResponse
        mPresenter.sendDoctorFilterUpdate(systemConfigResponse)

    }

    override fun getQuickFilters(): ArrayList<Filter> {
        // Requires fetchQuickFiltersSuccess to have run; before that, the !! throws.
        return this.systemConfigResponse!!.quickFilters
    }

    override fun getFilters(): ArrayList<Filter> {
        return this.systemConfigResponse!!.filters
    }

    override fun getPreviousFragmentName(): String{
        return FragmentController.getName(childFragmentManager)
    }

    companion object {
        @JvmStatic
        internal var FINDCARE_STACK_NAME = "findcare_stack_name"

        @JvmStatic
        fun newInstance(): FindCareRootFragment {
            return FindCareRootFragment()
        }
    }
}
