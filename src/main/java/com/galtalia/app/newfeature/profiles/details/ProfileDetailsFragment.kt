package com.galtalia.app.newfeature.profiles.details

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.galtalia.app.R
import com.galtalia.app.GaltaLiaApplication
import com.galtalia.app.baseui.HeaderViewController
import com.galtalia.app.baseui.fragment.BaseFragment
import com.galtalia.app.databinding.FragmentDependentProfileBinding
import com.galtalia.app.intent.EditProfileIntent
import com.galtalia.app.model.entities.ProfileDetails
import com.galtalia.app.model.event.ProfileAddEvent
import com.galtalia.app.newfeature.DashboardCallback
import com.galtalia.app.util.Image
import com.galtalia.app.util.ParallaxHeaderController

import javax.inject.Inject

class ProfileDetailsFragment : BaseFragment(), NoDependentProfileFragment.OnNotifyParentFragmentListener,
    ProfileDetailsView {
    @Inject
    lateinit var mProfileDetailsPresenter: ProfileDetailsPresenter

    @Inject
    lateinit var mParallaxHeaderController: ParallaxHeaderController
    private var mBinding: FragmentDependentProfileBinding? = null
    private var mProfileDetails: ProfileDetails? = null
    private var mCallbacks: DashboardCallback? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement DashboardCallback, or this cast throws.
        mCallbacks = context as DashboardCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs here so the presenter exists before onViewCreated attaches it.
        GaltaLiaApplication.getAppComponent(activity).inject(this)
    }

    override fun onCreateContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.bind(
            LayoutInflater.from(activity!!).inflate(
                R.layout.fragment_dependent_profile, container, false
            )
        )
        return mBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is attached before any fetch, so onProfileFetched has a view to render into.
        mProfileDetailsPresenter.attachView(this)
        setUpToolBar()
        mBinding!!.headerView!!.userEmail!!.visibility = View.GONE
        if (arguments != null) {
            mProfileDetails = arguments?.getParcelable("profile_details_key")
            // An owner profile is drawn straight from the arguments. Any other profile is fetched
            // by userId and drawn in onProfileFetched. A missing profile or isOwnerProfile throws
            // here.
            if (mProfileDetails?.isOwnerProfile!!) {
                setUserProfileData(mProfileDetails!!)
            } else {
                mProfileDetailsPresenter.getProfileDetails(mProfileDetails?.userId!!)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Matches attachView in onViewCreated; a fetch still running is dropped with the view.
        mProfileDetailsPresenter.detachView()
        mProfileDetailsPresenter.onDestroyed()
    }

    private fun setUserProfileData(profileDetails: ProfileDetails) {
        val bundle = Bundle()
        // The child screen is always told this is not the single-user case.
        bundle.putBoolean("is_user_profile_single_key", false)
        bundle.putParcelable("profile_details_key", profileDetails)
        // Replace rather than add, so redrawing after an edit or a fetch swaps the child instead
        // of stacking a second one.
        childFragmentManager.beginTransaction()
            .replace(
                R.id.frame_container,
                NoDependentProfileFragment.getInstance(
                    bundle,
                    this
                )
            )
            .commit()
        refreshUserData(profileDetails)
    }

    private fun refreshUserData(profileDetails: ProfileDetails) {
        if (mBinding!!.headerView != null && mBinding!!.headerView!!.profileUserName != null) mBinding!!.headerView!!.profileUserName!!.text =
            getString(
                R.string.full_name,
                profileDetails.firstName, profileDetails.lastName
            )
        if (activity != null) {
            Image
                .ImageBuilder(activity!!, profileDetails)
                .setDrawableSize(Image.Size.BIG)
                .buildImage(mBinding?.headerView!!.viewUserProfilePic)
            if (mBinding?.headerView != null && mBinding?.headerView?.textEditProfile != null) {
                // Edit is offered for the owner's own profile, or for any profile that is not
                // read-only.
                mBinding!!.headerView!!.textEditProfile!!.visibility =
                    if (profileDetails.isOwnerProfile || !profileDetails.isReadOnly) View.VISIBLE else View.GONE
            }
            if (mBinding?.headerView != null && mBinding?.headerView?.textEditProfile != null) {
                mBinding!!.headerView!!.textEditProfile!!.setOnClickListener(object :
                    View.OnClickListener {
                    override fun onClick(v: View) {
                        val intent = EditProfileIntent(context, profileDetails.userId)
                        // Request code 116 is matched in onActivityResult.
                        startActivityForResult(intent, 116)
                    }
                })
            }
        }
        // The header height is read when this runs, 200 ms later, not now. Every redraw posts
        // another start.
        Handler().postDelayed({
            if (view == null || !isAdded) return@postDelayed
            mParallaxHeaderController.startController(
                mBinding?.headerView?.doctorDetailsAppBar!!,
                mBinding?.headerView?.collapsingToolbar!!,
                mBinding?.headerView?.parallaxContainer!!,
                mBinding?.headerView?.smallHeaderViewContainer!!,
                mBinding?.headerView?.collapsingViewContainer?.height!!
            )
        }, 200)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 116) {
            val editProfileIntent = EditProfileIntent(data)
            // A deleted profile closes this screen instead of redrawing it.
            if (editProfileIntent.isProfileDeleted) {
                mCallbacks?.getController()?.finish()
            } else {
                if (mProfileDetails?.isOwnerProfile!!) {
                    // The owner's data is reloaded through getProfile(). Other profiles are
                    // fetched again from the server.
                    mProfileDetails = getProfile()
                    setUserProfileData(mProfileDetails!!)
                } else {
                    mProfileDetailsPresenter.getProfileDetails(mProfileDetails?.userId!!)
                }
            }
        }
    }

    override fun onError() {}
    override fun getAppContextFromView(): Context
        = activity!!

    override fun hideLoading() {
        unblockScreenNavigation()
        mBinding?.genericLoadingScreen?.stop()
    }

    override fun showLoading() {
        blockScreenNavigation()
        mBinding?.genericLoadingScreen?.start()
    }

    private fun setUpToolBar() {
        HeaderViewController(mBinding?.root, HeaderViewController.TOOLBAR_SMALL)
            .beginSmallToolbarInit()
            .setBackText(activity, getString(R.string.label_menu_profile), object : View.OnClickListener {
                override fun onClick(v: View) {
                    mCallbacks?.getController()?.finish()
                }
            })
            .finishInit()
    }

    override fun onProfileFetched(profileDetails: ProfileDetails) {
        mProfileDetails = profileDetails
        setUserProfileData(mProfileDetails!!)
    }

    /**
     * Called by the child fragment. It closes this screen and broadcasts ProfileAddEvent(false).
     */
    override fun onNotify() {
        mCallbacks?.getController()?.finish()
        mRxBus2.send(ProfileAddEvent(false))
    }

    override fun getScreenName(): String {
        return getString(R.string.analytics_screen_profile_details)
    }

    companion object {
        /**
         * The bundle must hold "profile_details_key" with isOwnerProfile set, or onViewCreated
         * throws.
         */
        fun getInstance(bundle: Bundle): ProfileDetailsFragment {
            val fragment = ProfileDetailsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
