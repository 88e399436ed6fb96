/*
 * Supplies the three Find Care tabs to a view pager. Each position from the tab enum maps to a new
 * fragment. That fragment is also recorded by position, so other code can reach the live page
 * instances.
 */
package com.galtalia.app.newfeature.findcare.adapters

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.galtalia.app.baseui.fragment.BaseFragment
import com.galtalia.app.newfeature.findcare.amwell.fragments.AmWellRootFragment
import com.galtalia.app.newfeature.findcare.search.doctorsearch.FindDoctorFragment
import com.galtalia.app.newfeature.findcare.search.locationsearch.FindLocationFragment

class FindCarePagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
    val fragmentsList = SparseArray<BaseFragment>()

    /**
     * getCount limits positions to 0..2, so one branch always matches and the non-null assertion
     * holds. A page created again for a position replaces the earlier entry in fragmentsList.
     */
    override fun getItem(position: Int): Fragment {
        var fragment: BaseFragment? = null

        when {
            position == TabEnum.LOCATION.index -> fragment = FindLocationFragment.newInstance() as BaseFragment
            position == TabEnum.DOCTOR.index -> fragment = FindDoctorFragment.newInstance() as BaseFragment
            position == TabEnum.VIDEO_VISIT.index -> fragment = AmWellRootFragment.newInstance() as BaseFragment
        }
        fragmentsList.append(position, fragment)

        return fragment!!
    }

    override fun getCount(): Int = TOTAL_TAB_ITEM

    enum class TabEnum(val index: Int) {
        LOCATION(0),
        DOCTOR(1),
        VIDEO_VISIT(2)
    }

    companion object {
        private val TOTAL_TAB_ITEM: Int = TabEnum.values().size
    }
}
