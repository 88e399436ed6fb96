/*
 * Runs a video-visit setup flow as non-swipeable pager pages that move only through the onNavigate
 * and backNavigation callbacks. Pages share one SignUpData held here. The pager is configured in a
 * posted task after onCreate returns, so the adapter is null until then. Each page switch to
 * position 1 or 2 asks that fragment to refresh its data. toggleProgressBar redraws the shared
 * header for the current step.
 */
package com.galtalia.app.newfeature.findcare.amwell.initiateprocess

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.galtalia.app.R
import com.galtalia.app.baseui.BaseActivity
import com.galtalia.app.baseui.HeaderViewController
import com.galtalia.app.databinding.ActivityAmwellInitiateVideoVisitBinding
import com.galtalia.app.model.entities.SignUpData

class AmWellInitiateVideoVisitActivity : BaseActivity(), AmWellInitiateVVCallback {

    /**
     * Created once with the activity and returned on every read, so all callers share the same
     * object.
     */
    override val signUpData = SignUpData()
    override fun getScreenName() = getString(R.string.analytics_screen_amwell_video_visit)

    companion object {
        // Keeps up to three pages on each side of the current one alive, so their fragments keep
        // state while the user moves back and forth.
        const val OFFSCREEN_PAGE_LIMIT = 3
        const val INC_DEC_ONE=1
    }


    override fun getLayoutResId(): Int
        = R.layout.activity_amwell_initiate_video_visit

    internal var mBinding: ActivityAmwellInitiateVideoVisitBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding is made from the inflated container view; setToolbar's root!! throws if this
        // returns null.
        mBinding = DataBindingUtil.bind(findViewById(R.id.main_container))
        setToolbar(mBinding?.root!!)

        // Deferred to a later message loop turn, so anything calling onNavigate before it runs
        // hits the !! on a null adapter.
        Handler().post {
            mBinding?.amwellVvPager?.adapter = AmWellInitiateVVAdapter(supportFragmentManager)
            mBinding?.amwellVvPager?.offscreenPageLimit = OFFSCREEN_PAGE_LIMIT
            // Swiping is turned off, so pages change only through onNavigate and backNavigation.
            mBinding?.amwellVvPager?.setSwipeable(false)

            mBinding?.amwellVvPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                override fun onPageSelected(position: Int) {

                    // Update UI based on current page
                    if (position == 1 || position == 2) {
                        // Non-null cast throws if the adapter is not this type; position 0 is
                        // never refreshed here.
                        val adapter = mBinding?.amwellVvPager?.adapter as AmWellInitiateVVAdapter
                        //Only notify fragment if required
                        adapter.mFragmentList.get(position).updateData()
                    }

                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
        }
    }

    /**
     * All back presses go through backNavigation so the pager steps back before the activity is
     * left.
     */
    override fun onBackPressed() {
        backNavigation()
    }

    override fun onNavigate() {
        val selectedScreenPosition = mBinding?.amwellVvPager?.currentItem!!
        // Throws if the adapter has not been set yet.
        val limitVariable = mBinding?.amwellVvPager?.adapter?.count!!
        if (selectedScreenPosition < limitVariable) {
            mBinding?.amwellVvPager?.let { view ->
                view.setCurrentItem(
                    view.currentItem + INC_DEC_ONE,
                    true
                )
            }

        }

    }

    override fun backNavigation() {
        // If mBinding is null this compares null with 0 and is false; the let below then does
        // nothing.
        if (mBinding?.amwellVvPager?.currentItem == 0) {
            // Calls the inherited handler directly, because this class's onBackPressed would call
            // backNavigation again.
            super.onBackPressed()
            return
        }
        mBinding?.amwellVvPager?.let { view -> view.setCurrentItem(view.currentItem - INC_DEC_ONE, true) }
    }

    private fun setToolbar(view: View) {
        HeaderViewController(view, HeaderViewController.TOOLBAR_COMPLEX_COLLAPSING)
            .beginSmallToolbarInit()
            .setTitle(activity, getString(R.string.your_virtual_visit))
            .setBackTextVisibility(View.VISIBLE)
            .setBackText(activity, activity!!.getString(R.string.lbl_back), View.OnClickListener {
                // Toolbar back text behaves like the system back button.
                backNavigation()
            })
            .setBackTextDrawableLeft(activity, R.drawable.ic_arrow_left_white)
    }

    override fun toggleProgressBar(
        screenNumber: Int,
        totalScreens: Int,
        label: String,
        minProgressValue: Int,
        progressValue: Int,
        isOptionalFieldsVisible: Boolean
    ) {
        // For example, screenNumber 2 and totalScreens 4 fill the format with 2, 4 and the label.
        mBinding?.accountProgress?.headerTitle?.text = getString(
            R.string.amwell_initiate_progress,
            screenNumber,
            totalScreens,
            label
        )
        // Animates from minProgressValue to progressValue.
        animateProgressBar(
            mBinding?.accountProgress?.progressBar,
            minProgressValue,
            progressValue
        )
        if (isOptionalFieldsVisible) {
            // Both branches throw if the binding or the optional fields view is null; GONE also
            // frees its layout space.
            mBinding?.accountProgress?.optionalFields!!.visibility = View.VISIBLE
        } else {
            mBinding?.accountProgress?.optionalFields!!.visibility = View.GONE
        }
    }
}
