/*
 * Shows a past-appointment web page inside this screen, with its URL taken from the arguments that
 * newInstance stores under EXTRA_URL. When the view is created, a small collapsing toolbar is set
 * up whose back action finishes the dashboard controller. A FinestWebView fragment is then built
 * for the URL and placed in a child container. Its listener also finishes the screen once a page
 * under "/visits" starts loading. The host's back handling calls callOnBackPressOfPastAppointment,
 * which ends the jump-token launch lock and forwards the press to the web fragment if one was
 * built.
 */
package com.galtalia.app.newfeature.appointments.pastappointments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.galtalia.app.R
import com.galtalia.app.GaltaLiaApplication
import com.galtalia.app.baseui.HeaderViewController
import com.galtalia.app.baseui.fragment.BaseFragment
import com.galtalia.app.databinding.FragmentPastAppointmentsDetailBinding
import com.galtalia.app.newfeature.DashboardCallback
import com.thefinestartist.finestwebview.FinestWebView
import com.thefinestartist.finestwebview.FinestWebViewFragment
import com.thefinestartist.finestwebview.listeners.WebViewListener
import epic.mychart.android.library.api.webview.WPAPIWebViewManager

class PastAppointmentsDetailFragment : BaseFragment() {
    private var mBinding: FragmentPastAppointmentsDetailBinding? = null
    /**
     * Set in onAttach from the host context, and used by both the toolbar and the web view
     * listener to finish the screen.
     */
    private var mDashBoardCallBack: DashboardCallback? = null
    /**
     * Stays null when arguments are missing or no activity is present, and back presses then only
     * end the lock.
     */
    private var webViewFragment: FinestWebViewFragment? = null

    override fun getScreenName(): String
        = getString(R.string.analytics_screen_past_appointments_detail)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host context that does not implement DashboardCallback makes this cast throw
        // ClassCastException.
        mDashBoardCallBack = context as DashboardCallback?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        GaltaLiaApplication.getAppComponent(activity).inject(this as BaseFragment)
    }

    override fun onCreateContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with attachToRoot false, so only the returned root is handed to the caller; a
        // null inflater throws here.
        mBinding = DataBindingUtil.inflate<FragmentPastAppointmentsDetailBinding>(inflater!!, R.layout.fragment_past_appointments_detail, container, false)
        return mBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setToolbar(view)

        // Without arguments no web view is created and the container stays empty.
        val args = arguments
        if (args != null) {
            // A missing EXTRA_URL key falls back to the given default instead of null.
            val url = args.getString(EXTRA_URL, "")
            onPastAppointmentsUrlFetched(url)
        }

    }

    private fun setToolbar(view: View) {
        val headerViewController = HeaderViewController(view, HeaderViewController.TOOLBAR_COMPLEX_COLLAPSING)
        headerViewController
                .beginSmallToolbarInit()
                .setTitle(context, resources.getString(R.string.past_appointment))
                .setBackTextVisibility(View.VISIBLE)
                .setBackText(context, resources.getString(R.string.lbl_back))
                .setBackTextDrawableLeft(context, R.drawable.ic_arrow_left_white)
                .setLeftActionListener(object : HeaderViewController.LeftActionClickListener {
                    override fun onLeftActionClicked(v: View) {
                        mDashBoardCallBack?.controller?.finish()
                    }
                })
    }

    private fun onPastAppointmentsUrlFetched(myChartUrl: String) {

        // These are colour resource ids for the swipe-refresh spinner, not colour values.
        val colors = intArrayOf(R.color.light_blue, R.color.purple, R.color.green, R.color.light_orange)

        // The builder needs an activity, so a detached fragment yields null and the transaction
        // below is skipped.
        webViewFragment = if (activity != null) FinestWebView.Builder(activity)
                .webViewSupportZoom(true)
                .statusBarColorRes(R.color.color_accent)
                .webViewDisplayZoomControls(true)
                .showSwipeRefreshLayout(true)
                .swipeRefreshColors(colors)
                .shouldOverrideURL(true, "/visits")
                .setWebViewListener(object : WebViewListener() {
                    // The match is a substring test on the same path passed to shouldOverrideURL,
                    // so any URL containing "/visits", with or without a query, closes the screen.
                    override fun onPageStarted(url: String?) {
                        super.onPageStarted(url)
                        // Close this screen once the web view reaches the visits page
                        if (url != null && url.contains("/visits")) {
                            mDashBoardCallBack?.controller?.finish()
                        }
                    }

                })
                .showFragment(myChartUrl)
        else null

        if (webViewFragment != null) {
            val fragmentTransaction = childFragmentManager.beginTransaction()
            // replace removes whatever child is already in the container, so repeated calls do not
            // stack web views.
            fragmentTransaction.replace(R.id.past_appointments_detail_webview_container, webViewFragment!!)
            fragmentTransaction.commit()
        }

    }

    fun callOnBackPressOfPastAppointment() {
        // The lock ends even when no web fragment exists, so a back press always releases what the
        // presenter started.
        WPAPIWebViewManager.endJumpTokenLaunchLock()
        if (webViewFragment != null) {
            webViewFragment!!.onBackPressed()
        }
    }


    companion object {
        const val TAG = "PastAppointmentsDetailFragment"
        /**
         * The same key is written by newInstance and read in onViewCreated.
         */
        const val EXTRA_URL = "extra_url"

        @JvmStatic
        fun newInstance(url: String): BaseFragment {
            val fragment = PastAppointmentsDetailFragment()
            val bundle = Bundle()
            bundle.putString(EXTRA_URL, url)
            fragment.arguments = bundle
            return fragment
        }
    }
}
