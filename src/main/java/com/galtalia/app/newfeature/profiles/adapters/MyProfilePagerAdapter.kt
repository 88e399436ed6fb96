/*
 * A two-page fragment pager: position 0 builds a ProfileContainerFragment carrying a
 * multiple-profiles flag in its arguments, and the other page is a MyFavoritesFragment.
 * instantiateItem and destroyItem keep a position-keyed registry of live page fragments.
 * setPrimaryItem records which fragment is currently shown, so callers can reach either through
 * the adapter.
 */
package com.galtalia.app.newfeature.profiles.adapters

import android.os.Bundle
import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.galtalia.app.newfeature.profiles.ProfileContainerFragment
import com.galtalia.app.newfeature.profiles.favorite.MyFavoritesFragment

class MyProfilePagerAdapter(
    fragmentManager: FragmentManager,
    isMultipleDependents: Boolean
) : FragmentStatePagerAdapter(fragmentManager) {

    /**
     * Holds a page fragment only between its instantiateItem and destroyItem calls, keyed by page
     * position.
     */
    private var registeredFragments = SparseArray<Fragment>()
    private var mCurrentFragment: Fragment? = null

    private var mIsMultipleProfiles: Boolean = isMultipleDependents

    companion object{
        const val FRAGMENT_PROFILE_DETAILS = 0
    }

    override fun getItem(position: Int): Fragment {
        return when (position) {
            FRAGMENT_PROFILE_DETAILS -> {
                val bundle = Bundle().apply {
                    // The flag is fixed when the adapter is constructed, so every
                    // ProfileContainerFragment it builds gets that same value.
                    putBoolean("is_multiple_profile_key", mIsMultipleProfiles)
                }
                ProfileContainerFragment.getInstance(bundle)
            }
            else -> MyFavoritesFragment()
        }
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        // Compares by reference and updates only when the pager reports a different primary
        // fragment; the nullable cast accepts a null object.
        if (currentFragment !== `object`) {
            mCurrentFragment = `object` as Fragment?
        }
        super.setPrimaryItem(container, position, `object`)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as Fragment
        registeredFragments.put(position, fragment)
        return fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        registeredFragments.remove(position)
        super.destroyItem(container, position, obj)
    }

    /**
     * Yields whatever instantiateItem stored for the position, which exists only while that page
     * is instantiated.
     */
    fun getRegisteredFragment(position: Int): Fragment {
        return registeredFragments.get(position)
    }

    /**
     * Holds the fragment last passed to setPrimaryItem, and is null until the pager first calls
     * it.
     */
    val currentFragment: Fragment?
        get() {
            return if (mCurrentFragment != null)
                mCurrentFragment
            else
                null
        }

    /**
     * With the count fixed at 2, getItem's else branch serves only position 1.
     */
    override fun getCount(): Int {
        return 2
    }

}
