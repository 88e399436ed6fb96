/*
 * The contract FindCareRootFragment fulfils so the controller can drive the Find Care screen:
 * loading its main page, switching its tab, pre-filling location data and exposing filter lists.
 */
package com.galtalia.app.newfeature.findcare.root

import com.galtalia.app.baseui.fragment.BaseFragment
import com.galtalia.app.model.entities.StLukeGeneralLocationModel
import com.galtalia.app.model.entities.filters.Filter
import com.galtalia.app.newfeature.dashboard.FragmentController

import java.util.ArrayList

interface FindCareFragmentImpl : FragmentController.FragmentControllerImpl{
    fun loadFindCareFragment()
    fun getCurrentFragment(): BaseFragment?
    fun setCurrentItem(pos: Int)
    /**
     * Quick filters and full filters are separate lists.
     */
    fun getQuickFilters() : ArrayList<Filter>
    fun getFilters() : ArrayList<Filter>
    fun setPreFilledLocationData(locationData: StLukeGeneralLocationModel)
}
