/*
 * FragmentStatePagerAdapter asks getItem for a page only when it holds no fragment for that
 * position. instantiateItem then returns that new fragment or one the base class kept or restored.
 * The overrides record the result by position and forget it in destroyItem.
 */
package com.galtalia.app.newfeature.appointments.adapters

import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.galtalia.app.newfeature.appointments.AppointmentListFragment
import com.galtalia.app.newfeature.appointments.AppointmentsTabsFragment
import com.galtalia.app.newfeature.appointments.pastappointments.PastAppointmentsTabFragment

/**
 * The two pages of the appointments tab: upcoming appointments, then past ones. The fragments
 * currently created are kept by position for getRegisteredFragment.
 */
class AppointmentsPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    private val registeredFragments = SparseArray<Fragment>()

    override fun getItem(position: Int): Fragment {
        // Every position other than POSITION_PAST gets the upcoming list.
        return if (position == AppointmentsTabsFragment.POSITION_PAST) {
            PastAppointmentsTabFragment.newInstance()
        } else {
            AppointmentListFragment.newInstance()
        }
    }

    override fun getCount(): Int = 2

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as Fragment
        // Recording here, rather than in getItem, also catches fragments the base class restored
        // itself.
        registeredFragments.put(position, fragment)
        return fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        registeredFragments.remove(position)
        super.destroyItem(container, position, `object`)
    }

    /**
     * Null for a page that is not currently instantiated.
     */
    fun getRegisteredFragment(position: Int): Fragment? = registeredFragments.get(position)
}
