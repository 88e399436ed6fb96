/*
 * Shows the user's profiles in a two-column grid and routes taps from the adapter. Tapping a
 * dependent opens ProfileDetailsFragment through the host's controller, and tapping add starts
 * AddNewDependentIntent for result; a successful add posts ProfileAddEvent(false) on the bus. The
 * host must implement DashboardCallback, and the grid is built in onViewCreated from the profile
 * stored in preferences. updateResults reloads the adapter from that profile.
 */
package com.galtalia.app.newfeature.profiles.details

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.galtalia.app.R
import com.galtalia.app.baseui.fragment.BaseFragment
import com.galtalia.app.databinding.FragmentMultipleProfilesBinding
import com.galtalia.app.intent.AddNewDependentIntent
import com.galtalia.app.model.entities.ProfileDetails
import com.galtalia.app.model.event.ProfileAddEvent
import com.galtalia.app.newfeature.DashboardCallback
import com.galtalia.app.newfeature.profiles.adapters.MultipleProfilesAdapter

class MultipleDependentProfileFragment : BaseFragment(), MultipleProfilesAdapter.OnDependentViewClickListener {
    private var mBinding: FragmentMultipleProfilesBinding? = null
    private var mMultipleProfilesAdapter: MultipleProfilesAdapter? = null
    private var mCallbacks: DashboardCallback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host activity does not implement
        // DashboardCallback.
        mCallbacks = context as DashboardCallback
    }

    override fun onCreateContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding =
            DataBindingUtil.bind(
                LayoutInflater.from(activity!!)
                    .inflate(R.layout.fragment_multiple_profiles, container, false)
            )
        // The non-null assertion throws if bind returned null for the inflated view.
        return mBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpRecyclerView()
    }

    private fun setUpRecyclerView() {
        // With no activity attached, setup is skipped and no adapter is created, so updateResults
        // has nothing to update.
        if (activity != null) {
            mBinding?.recyclerMultipleProfiles?.layoutManager = GridLayoutManager(activity, 2).also {
                it.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // The lookup reads the adapter field only when it is called. Before the
                    // adapter is assigned, every position gets span 1; a view type of 2 gets span
                    // 2, which fills both columns.
                    override fun getSpanSize(pos: Int): Int {
                        // View type 2 fills the whole row, every other item takes one column
                        return when (mMultipleProfilesAdapter?.getItemViewType(pos)) {
                            2 -> 2
                            else -> 1
                        }
                    }
                }
            }
            mMultipleProfilesAdapter = MultipleProfilesAdapter(activity!!, mGeneralPreferenceHelper2.userProfile)
            mMultipleProfilesAdapter?.setDependentsClickListener(this)
            mBinding?.recyclerMultipleProfiles?.adapter = mMultipleProfilesAdapter
        }
    }

    override fun getScreenName(): String {
        return getString(R.string.analytics_screen_profile_details_multiple_dependent)
    }

    /**
     * This re-reads userProfile from preferences on each call, so it picks up changes saved since
     * the grid was built.
     */
    fun updateResults() {
        mMultipleProfilesAdapter?.updateItems(mGeneralPreferenceHelper2.userProfile)
    }


    override fun onDependentClicked(profileDetail: ProfileDetails) {
        val bundle = Bundle()
        bundle.putBoolean("is_user_profile_single_key", false)
        bundle.putParcelable("profile_details_key", profileDetail)
        // If mCallbacks or its controller is null, the tap does nothing.
        mCallbacks?.controller?.loadFragment(ProfileDetailsFragment.getInstance(bundle))
    }

    /**
     * The request code 335 must match the check in onActivityResult, otherwise the result is
     * ignored.
     */
    override fun onAddNewProfileClicked() {
        //Add new profile clicked
        startActivityForResult(
            AddNewDependentIntent(
                context,
                true
            ), 335
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed add, or any other request code, posts nothing.
        if (requestCode == 335 && resultCode == Activity.RESULT_OK) {
            //Profile added successfully
            mRxBus2.send(ProfileAddEvent(false))
        }
    }
}
