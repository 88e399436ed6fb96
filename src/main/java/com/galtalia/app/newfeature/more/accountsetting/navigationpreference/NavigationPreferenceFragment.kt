/*
 * Shows a screen for choosing Waze or Google Maps for navigation, marking the chosen row with a
 * blue tick drawn on its right side. On creation it inflates the binding, builds the collapsing
 * toolbar, reads the stored preference and ticks the matching row. Each row's click listener moves
 * the tick to itself, clears the other row, and stores its own constant through setNavigationPref.
 * The host activity, cast to DashboardCallback on attach, supplies the back text and handles
 * closing the screen.
 */
package com.galtalia.app.newfeature.more.accountsetting.navigationpreference

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.galtalia.app.R
import com.galtalia.app.baseui.HeaderViewController
import com.galtalia.app.baseui.fragment.BaseFragment
import com.galtalia.app.databinding.FragmentNavigationPreferenceBinding
import com.galtalia.app.newfeature.DashboardCallback

class NavigationPreferenceFragment : BaseFragment() {

    private var mCallbacks: DashboardCallback? = null
    private var mBinding: FragmentNavigationPreferenceBinding? = null

    override fun getScreenName(): String {
        return getString(R.string.analytics_navigation_preference)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the host context does not implement DashboardCallback. setToolbar
        // relies on mCallbacks being set here, and onAttach runs before view creation.
        mCallbacks = context as DashboardCallback
    }

    override fun onCreateContentView(inflater: LayoutInflater?,
                                     container: ViewGroup?,
                                     savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate<FragmentNavigationPreferenceBinding>(inflater!!,
                R.layout.fragment_navigation_preference,
                container,
                false)
        setToolbar(mBinding?.root!!)

        val navigationPref = getNavigationPref()

        // Any stored value other than the Waze constant ticks Google Maps, including a value that
        // was never set, so Google Maps acts as the default.
        when (navigationPref) {
            NAVIGATION_WAZE -> {
                mBinding?.wazeNavigation?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_blue_tick, 0)
            }
            else -> {
                mBinding?.googleMapsNavigation?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_blue_tick, 0)
            }
        }

        // Both rows' drawables are set on each click, so exactly one row shows the tick after any
        // click.
        mBinding?.wazeNavigation?.setOnClickListener {
            mBinding?.wazeNavigation?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_blue_tick, 0)
            mBinding?.googleMapsNavigation?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            setNavigationPref(NAVIGATION_WAZE)
        }

        mBinding?.googleMapsNavigation?.setOnClickListener {
            mBinding?.wazeNavigation?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            mBinding?.googleMapsNavigation?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_blue_tick, 0)
            setNavigationPref(NAVIGATION_GOOGLE_MAPS)
        }

        return mBinding?.root!!
    }

    private fun setToolbar(view: View) {
        HeaderViewController(view, HeaderViewController.TOOLBAR_COMPLEX_COLLAPSING)
                .beginSmallToolbarInit()
                .setTitle(context, getString(R.string.label_navigation_pref))
                .setBackTextVisibility(View.VISIBLE)
                .setBackText(context, mCallbacks!!.controller.previousFragmentName)
                .setBackTextDrawableLeft(context, R.drawable.ic_arrow_left_white)
                .setLeftActionListener(object : HeaderViewController.LeftActionClickListener {
                    override fun onLeftActionClicked(view: View) {
                        mCallbacks!!.controller.finish()
                    }
                })
    }

    companion object {

        @JvmStatic
        fun newInstance(): NavigationPreferenceFragment {
            return NavigationPreferenceFragment()
        }

        /**
         * These strings are the values passed to setNavigationPref and compared in the when above.
         */
        const val NAVIGATION_WAZE = "Waze"
        const val NAVIGATION_GOOGLE_MAPS = "Google Maps"
    }
}
