/*
 * Shows a patient's past appointments as a web page inside a tab, and shows a link-account prompt
 * when the profile has no MyChart user id. When the tab first becomes visible, or on
 * pull-to-refresh, it logs in through WPAPIAuthentication. The result comes back in
 * onActivityResult, which marks the session authenticated and asks the presenter for the page URL.
 * The presenter answers through onPastAppointmentsUrlFetched, which puts a FinestWebView fragment
 * into the container. A horizontal proxy list, built from patients with alert access, sends taps
 * back through the adapter's refreshOptions to fetch the URL again.
 */
package com.galtalia.app.newfeature.appointments.pastappointments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galtalia.app.R
import com.galtalia.app.GaltaLiaApplication
import com.galtalia.app.api.RequestCodes
import com.galtalia.app.baseui.fragment.BaseFragment
import com.galtalia.app.databinding.FragmentPastAppointmentsBinding
import com.galtalia.app.intent.LinkMyHealthChartIntent
import com.galtalia.app.model.event.ToggleScheduleAppointmentEvent
import com.galtalia.app.newfeature.DashboardCallback
import com.galtalia.app.newfeature.myhealth.adapters.EpicProxyAdapter
import com.galtalia.app.newfeature.myhealth.models.ItemMenuOption
import com.galtalia.app.newfeature.myhealth.models.MenuOption
import com.thefinestartist.finestwebview.FinestWebView
import com.thefinestartist.finestwebview.FinestWebViewFragment
import com.thefinestartist.finestwebview.listeners.WebViewListener
import epic.mychart.android.library.api.alerts.WPAPIAlerts
import epic.mychart.android.library.api.authentication.WPAPIAuthentication
import epic.mychart.android.library.api.authentication.WPAPIAuthentication.IWPOnLoginListener
import epic.mychart.android.library.api.authentication.WPAPIAuthentication.WPLoginResult
import epic.mychart.android.library.api.general.WPAccessResult
import epic.mychart.android.library.api.patient.WPAPIPatientManager
import java.util.ArrayList
import javax.inject.Inject

class PastAppointmentsTabFragment : BaseFragment(), PastAppointmentsView, IWPOnLoginListener {

    companion object {
        const val TAG = "PastAppointmentsTabFragment"

        @JvmStatic
        fun newInstance(): BaseFragment {
            return PastAppointmentsTabFragment()
        }
    }

    /**
     * Filled by the injection in onCreate, so it is ready before onViewCreated calls attachView.
     */
    @Inject
    lateinit var mPresenter: PastAppointmentsPresenter

    private var webViewFragment: FinestWebViewFragment? = null
    /**
     * Backing list handed to the adapter once; getProxies clears and refills this same instance
     * and then notifies the adapter.
     */
    private val proxyOptions: ArrayList<MenuOption?> = ArrayList()

    private var mBinding: FragmentPastAppointmentsBinding? = null
    private var mDashBoardCallBack: DashboardCallback? = null
    /**
     * Set true only after a RESULT_OK login; from then on authenticateMyChartUser skips the login
     * and goes straight to the presenter.
     */
    private var mIsMyChartAuthenticated = false
    var isProxyListRendered = false
    /**
     * Makes setUserVisibleHint start loading only the first time the tab is shown with a linked
     * id; pull-to-refresh does not check it.
     */
    private var mPastAppointmentsLoaded = false

    override fun getScreenName(): String
        {
            return getString(R.string.analytics_screen_past_appointments)
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement DashboardCallback, otherwise this cast throws
        // ClassCastException.
        mDashBoardCallBack = context as DashboardCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        GaltaLiaApplication.getAppComponent(activity)
                .inject(this)
    }

    override fun onCreateContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater!!, R.layout.fragment_past_appointments, container, false)
        return mBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mPresenter.attachView(this)

        mBinding?.swipeRefreshLayout?.setColorSchemeResources(R.color.light_blue,
                R.color.purple,
                R.color.green,
                R.color.light_orange)

        mBinding?.swipeRefreshLayout?.setOnRefreshListener {
            // Clears the pull spinner in both branches; progress is shown by the fragment's own
            // loading screen, and a pull made while the presenter is loading does nothing more.
            if (!mPresenter.isLoadingData()) {
                mBinding?.swipeRefreshLayout?.isRefreshing = false

                togglePastAppointmentsTabViews()

                val profile = getProfile()
                if (!TextUtils.isEmpty(profile.myChartUserId)) {
                    authenticateMyChartUser()
                }

            } else {
                mBinding?.swipeRefreshLayout?.isRefreshing = false
            }
        }

        mBinding?.linkAccount?.setOnClickListener {
            context?.let {
                val intent = LinkMyHealthChartIntent(it, false, false)
                startActivity(intent)
            }
        }

        // The adapter callback below uses this same manager to scroll the tapped proxy into view.
        val manager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        epicProxyAdapter = object : EpicProxyAdapter(proxyOptions, context) {
            // Tapping a proxy scrolls to it and fetches the URL again; renderScreen returns early
            // here once isProxyListRendered is true.
            override fun refreshOptions(position: Int) {
                mBinding!!.proxyList.let { manager.smoothScrollToPosition(it, RecyclerView.State(), position) }
                mPresenter.getPastAppointmentsUrl()
                renderScreen()
            }
        }
        // Runs before the list gets its layout manager, so the scroll state saved in getProxies is
        // null on this call.
        renderScreen()

        mBinding!!.proxyList.let {
            it.layoutManager = manager
            it.adapter = epicProxyAdapter
        }

    }

    internal fun renderScreen() {
        getProxies()
    }

    override fun onPastAppointmentsUrlFetched(myChartUrl: String) {
        hideLoading()
        var linkColorIds: IntArray = intArrayOf(R.color.light_blue,
                R.color.purple,
                R.color.green,
                R.color.light_orange)

        // Stays null when the fragment is not attached to an activity, and then nothing is
        // committed below.
        webViewFragment = activity?.let { activity ->
            FinestWebView.Builder(activity)
                    .webViewSupportZoom(true)
                    .statusBarColorRes(R.color.color_accent)
                    .webViewDisplayZoomControls(true)
                    .showSwipeRefreshLayout(true)
                    .swipeRefreshColors(linkColorIds)
                    .shouldOverrideURL(true, "visitsummary")
                    .setWebViewListener(object : WebViewListener() {
                        override fun onPageStarted(url: String?) {
                            super.onPageStarted(url)
                            // Any page whose URL contains "visitsummary" opens
                            // PastAppointmentsDetailFragment with that URL through the dashboard
                            // controller.
                            if (url?.contains("visitsummary") == true) {
                                mDashBoardCallBack?.run {
                                    controller?.run {
                                        var fragment = PastAppointmentsDetailFragment.newInstance(url)
                                        loadFragment(fragment)
                                    }
                                }
                            }
                        }
                    })
                    .showFragment(myChartUrl)
        }

        webViewFragment?.let {
            // replace swaps out the web view from any earlier fetch, so each fetched URL leaves
            // one web view in the container.
            childFragmentManager.beginTransaction().replace(R.id.past_appointments_webview_container, it).commit()
        }
    }

    fun callOnBackPressOfPastAppointment() {
        // Lets the web view handle back navigation; it does nothing before the first URL has been
        // fetched.
        webViewFragment?.onBackPressed()

    }

    override fun getAppContextFromView(): Context {
        // Throws when the fragment is detached, because activity is null then.
        return activity!!
    }

    override fun hideLoading() {
        // Navigation is unblocked together with stopping the loading animation, and showLoading
        // blocks it again, so the two stay paired.
        unblockScreenNavigation()
        mBinding?.genericLoadingScreen?.stop()
    }

    override fun showLoading() {
        blockScreenNavigation()
        mBinding?.genericLoadingScreen?.start()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Views and the schedule event are refreshed each time the tab is shown, but the login
        // runs only on the first showing.
        if (isVisibleToUser) {
            togglePastAppointmentsTabViews()

            val profile = getProfile()
            if (!TextUtils.isEmpty(profile.myChartUserId) && !mPastAppointmentsLoaded) {
                authenticateMyChartUser()
                mPastAppointmentsLoaded = true
            }
        }
    }

    /**
     * Either starts the library login, with its result arriving in onActivityResult under
     * LOGIN_REQUEST_CODE, or, if already authenticated, asks the presenter for the URL at once.
     */
    private fun authenticateMyChartUser() {
        if (!mIsMyChartAuthenticated) {
            showLoading()
            // the login result comes back through onActivityResult with this request code
            WPAPIAuthentication.login(this, getProfile().myChartUserId, userPassword, RequestCodes.LOGIN_REQUEST_CODE)
        } else {
            mPresenter.getPastAppointmentsUrl()
        }
    }

    private fun togglePastAppointmentsTabViews() {
        val profile = getProfile()
        if (TextUtils.isEmpty(profile.myChartUserId)) {
            mBinding?.myChartNotLinkedContainer?.visibility = View.VISIBLE
            mBinding?.pastAppointmentsWebviewContainer?.visibility = View.GONE
            // The same event is sent whether or not the account is linked; only the visible
            // container differs.
            mRxBus2.send(ToggleScheduleAppointmentEvent(false, false))
        } else {
            mBinding?.myChartNotLinkedContainer?.visibility = View.GONE
            mBinding?.pastAppointmentsWebviewContainer?.visibility = View.VISIBLE
            mRxBus2.send(ToggleScheduleAppointmentEvent(false, false))
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == RequestCodes.LOGIN_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // Rebuilds the proxy list now that the login has completed, then records the
                // session and requests the page URL.
                renderScreen()
                hideLoading()
                mIsMyChartAuthenticated = true
                mPresenter.getPastAppointmentsUrl()
            } else {
                hideLoading()
                // A FAILED result shows the authentication message and returns; a null or any
                // other result falls through to the generic fatal message.
                val loginResult = WPAPIAuthentication.getLoginResult(data)
                loginResult?.let {
                    when (it) {
                        WPLoginResult.FAILED -> {
                            Toast.makeText(activity, R.string.epic_error_failed_authentication, Toast.LENGTH_SHORT).show()
                            return
                        }
                        else -> {
                        }
                    }
                }

                Toast.makeText(activity, getString(R.string.epic_fatal_error_message), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Created in onViewCreated around proxyOptions; getProxies skips notifying while it is still
     * null.
     */
    private var epicProxyAdapter: EpicProxyAdapter? = null


    /**
     * Builds one option for each patient with ACCESS_ALLOWED alerts and keeps the patient's index
     * in the full list as its id. For example, with three patients and the second denied, the
     * options carry ids 0 and 2.
     */
    private fun getProxies() {
        if (context != null) {
            if (!isProxyListRendered) {
                proxyOptions.clear()
                for (i in WPAPIPatientManager.getPatients().indices) {
                    val patient = WPAPIPatientManager.getPatients()[i]
                    // The patient is made current before its alert access is checked.
                    WPAPIPatientManager.setCurrentPatient(context!!, patient)
                    if (WPAPIAlerts.accessResultForAlerts(patient) == WPAccessResult.ACCESS_ALLOWED) {
                        val myMenuOption = ItemMenuOption(i, true, BitmapDrawable(patient.getPhoto(context!!, true)), patient.nickname, null, false)
                        // The current patient is set to the first patient right before the
                        // comparison, so the check mark goes to the option matching that first
                        // patient.
                        WPAPIPatientManager.setCurrentPatient(context!!, WPAPIPatientManager.getPatients()[0])
                        if (WPAPIPatientManager.getCurrentPatient() == patient) { //default selected proxy
                            myMenuOption.setChecked(true)
                        }
                        proxyOptions.add(myMenuOption)
                    }
                }

                Log.i("proxyOptions", proxyOptions.size.toString() + "")
                // With zero or one option there is nothing to switch between, so the list is
                // hidden.
                if (proxyOptions.isEmpty() || proxyOptions.size == 1) {
                    mBinding!!.proxyList.visibility = View.GONE
                } else {
                    mBinding!!.proxyList.visibility = View.VISIBLE
                }
                try {
                    // The scroll position is saved and restored around customNotify, so refilling
                    // the list does not move it back to the start.
                    val mListViewState: Parcelable? = mBinding!!.proxyList.layoutManager?.onSaveInstanceState()

                    epicProxyAdapter?.run {
                        customNotify()
                        mBinding!!.proxyList.layoutManager?.onRestoreInstanceState(mListViewState)
                    }


                } catch (ex: Exception) {

                }
                // This is set only once at least one proxy was added.
                isProxyListRendered = proxyOptions.isNotEmpty()
            }
        }
    }
}
