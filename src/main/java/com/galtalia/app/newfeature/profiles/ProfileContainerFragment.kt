/*
 * Hosts a single child profile fragment inside root_container, chosen by the
 * IS_MULTIPLE_PROFILE_KEY boolean in its arguments. Callers create it through getInstance with
 * that bundle. When the flag is true it shows MultipleDependentProfileFragment. Otherwise it shows
 * NoDependentProfileFragment in single-user mode with the stored user profile. Without arguments
 * no child is added.
 */
package com.galtalia.app.newfeature.profiles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.galtalia.app.R
import com.galtalia.app.baseui.fragment.BaseFragment
import com.galtalia.app.databinding.FragmentProfileContainerBinding
import com.galtalia.app.newfeature.profiles.details.MultipleDependentProfileFragment
import com.galtalia.app.newfeature.profiles.details.NoDependentProfileFragment

class ProfileContainerFragment : BaseFragment() {

    private var mBinding: FragmentProfileContainerBinding? = null

    companion object {
        const val IS_MULTIPLE_PROFILE_KEY = "is_multiple_profile_key"
        fun getInstance(bundle: Bundle): ProfileContainerFragment {
            val fragment = ProfileContainerFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateContentView(
        inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.bind(
            LayoutInflater.from(activity).inflate(
                R.layout.fragment_profile_container, container, false
            )
        )
        // The child is attached each time the content view is created, and replace swaps out any
        // fragment already in the container instead of stacking a second one.
        if (arguments != null) {
            val fragmentManager = childFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            val fragment: BaseFragment =
                if (arguments != null && arguments!!.getBoolean(IS_MULTIPLE_PROFILE_KEY)) {
                    MultipleDependentProfileFragment()
                } else {
                    val bundle = Bundle()
                    bundle.putBoolean("is_user_profile_single_key", true)
                    // mGeneralPreferenceHelper2 must be set before the view is created, otherwise
                    // this line throws.
                    bundle.putParcelable("profile_details_key", mGeneralPreferenceHelper2!!.userProfile)
                    NoDependentProfileFragment.getInstance(bundle, null)
                }
            fragmentTransaction.replace(R.id.root_container, fragment)
            // commit is asynchronous, so the child appears once the child FragmentManager runs the
            // transaction, not immediately.
            fragmentTransaction.commit()
        }
        // Returns the inflated layout root as the fragment's content, and a null binding or root
        // ends in a NullPointerException.
        return if (mBinding!!.root != null) mBinding!!.root else throw NullPointerException()
    }

    override fun getScreenName(): String
        = getString(R.string.analytics_screen_none)

}
