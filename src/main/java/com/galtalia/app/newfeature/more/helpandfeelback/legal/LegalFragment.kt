/*
 * Lists two legal options, privacy policy and terms and conditions; tapping one opens a web view
 * fragment through the dashboard controller. Both rows reuse the same option layout, which has its
 * logo hidden and its text set from resources. Each URL comes from the injected
 * GeneralPreferenceHelper and falls back to a string resource when the stored value is null.
 * Injection happens in onCreate, before the click listeners are set in onViewCreated. The host
 * activity must implement DashboardCallback for the toolbar and for navigation.
 */
package com.galtalia.app.newfeature.more.helpandfeelback.legal

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.galtalia.app.R
import com.galtalia.app.GaltaLiaApplication
import com.galtalia.app.baseui.BaseActivity
import com.galtalia.app.baseui.HeaderViewController
import com.galtalia.app.baseui.fragment.BaseFragment
import com.galtalia.app.databinding.FragmentLegalBinding
import com.galtalia.app.model.preference.GeneralPreferenceHelper
import com.galtalia.app.newfeature.DashboardCallback

import javax.inject.Inject

class LegalFragment : BaseFragment() {
    internal var mBinding: FragmentLegalBinding? = null
    // Event Callbacks
    private var mCallbacks: DashboardCallback? = null

    /**
     * Filled by the inject call in onCreate. Reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mGeneralPreferenceHelper: GeneralPreferenceHelper

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host does not implement DashboardCallback;
        // every mCallbacks!! below depends on it.
        mCallbacks = context as DashboardCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        GaltaLiaApplication.getAppComponent(context).inject(this)
    }

    override fun onCreateContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater!!, R.layout.fragment_legal, container, false)
        // The returned root is the view that onViewCreated later receives, and mBinding points
        // into it.
        return mBinding?.getRoot()!!
    }

    private fun setToolbar(view: View) {
        HeaderViewController(view, HeaderViewController.TOOLBAR_COMPLEX_COLLAPSING)
                .beginSmallToolbarInit()
                .setTitle(context, resources.getString(R.string.title_legal))
                .setBackTextVisibility(View.VISIBLE)
                .setBackText(context, mCallbacks!!.controller.previousFragmentName)
                .setBackTextDrawableLeft(context, R.drawable.ic_arrow_left_white)
                .setLeftActionListener(object : HeaderViewController.LeftActionClickListener {
                    override fun onLeftActionClicked(view: View) {
                        // Back navigation is handed to the controller rather than handled by this
                        // fragment.
                        mCallbacks!!.controller.finish()

                    }
                })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbar(view)

        // Both rows are included copies of one layout, so the same logo, optionText and
        // layoutOption ids exist under each binding.
        mBinding?.optionPrivacyPolicy?.logo?.setVisibility(View.GONE)
        mBinding?.optionTermsAndConditions?.logo?.setVisibility(View.GONE)

        mBinding?.optionPrivacyPolicy?.optionText?.setText(resources.getString(R.string.label_help_privacy_policy))
        mBinding?.optionTermsAndConditions?.optionText?.setText(resources.getString(R.string.label_help_terms_and_conditions))

        mBinding?.optionPrivacyPolicy?.layoutOption?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {

                // Analytics runs inside try so that a failure, including the BaseActivity cast,
                // cannot stop the navigation that follows.
                try {
                    mAnalytics.trackScreen(getActivity() as BaseActivity, getString(R.string.analytics_screen_privacy_policy))
                } catch (e: Exception) {
                    // Analytics failures are ignored
                }
                val mPivacyPolicyUrl = mGeneralPreferenceHelper?.privacyAndPolicyUrl
                val bundle = Bundle()
                bundle.putString(WebviewFragment.WEBVIEW_TOOLBAR_TITLE, resources.getString(R.string.title_privacy_policy))
                // A null stored URL falls back to the bundled privacy policy URL resource; any
                // non-null stored value is used as it is.
                bundle.putString(WebviewFragment.EXTRA_WEB_URL, if ((mPivacyPolicyUrl != null)) mPivacyPolicyUrl else getString(R.string.privacy_policy_url))
                // The bundle carries the toolbar title and URL under keys that WebviewFragment
                // defines, and the controller shows the new fragment.
                mCallbacks!!.controller.loadFragment(WebviewFragment.newInstance(bundle))

            }

        })

        mBinding?.optionTermsAndConditions?.layoutOption?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                try {
                    mAnalytics.trackScreen(getActivity() as BaseActivity, getString(R.string.analytics_label_terms_and_conditions))
                } catch (e: Exception) {
                    // Analytics failures are ignored
                }

                val mTermOfConditionUrl = mGeneralPreferenceHelper?.termsAndConditionUrl
                val bundle = Bundle()
                bundle.putString(WebviewFragment.WEBVIEW_TOOLBAR_TITLE, resources.getString(R.string.title_term_and_condition))
                // This uses the same null fallback as the privacy row, here to the terms and
                // conditions URL resource.
                bundle.putString(WebviewFragment.EXTRA_WEB_URL, if ((mTermOfConditionUrl != null)) mTermOfConditionUrl else getString(R.string.terms_and_conditions_url))
                mCallbacks!!.controller.loadFragment(WebviewFragment.newInstance(bundle))

            }

        })
    }

    override fun getScreenName(): String {
        return getString(R.string.analytics_screen_legal)
    }

    /**
     * Overrides a BaseFragment hook to return the same title shown in the toolbar.
     */
    override fun getName(): String {
        return getString(R.string.title_legal)
    }

    companion object {

        @JvmStatic
        fun newInstance(): LegalFragment {
            // No arguments are needed, because all content comes from resources and the injected
            // preferences.
            return LegalFragment()
        }
    }

}
