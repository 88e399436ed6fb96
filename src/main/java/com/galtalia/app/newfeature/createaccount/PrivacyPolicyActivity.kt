/*
 * Shows the privacy policy in an embedded CommonWebViewFragment and drives a loading overlay from
 * the fragment's callbacks. onCreate binds the layout, sets up the toolbar and records the screen
 * view. It then picks the URL and installs the fragment with this activity as its
 * CommonWebViewCallback. onStartLoading and onStopLoading share the isLoading flag, so the overlay
 * starts once per load and is stopped whenever loading ends.
 */
package com.galtalia.app.newfeature.createaccount

import android.os.Bundle
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil

import com.galtalia.app.R
import com.galtalia.app.baseui.BaseActivity
import com.galtalia.app.baseui.HeaderViewController
import com.galtalia.app.baseui.fragment.CommonWebViewCallback
import com.galtalia.app.baseui.fragment.CommonWebViewFragment
import com.galtalia.app.baseui.view.GenericLoadingScreen
import com.galtalia.app.databinding.ActivityPrivacyPolicyBinding

class PrivacyPolicyActivity : BaseActivity(), CommonWebViewCallback {

    private var mBinding: ActivityPrivacyPolicyBinding? = null
    /**
     * True between onStartLoading and onStopLoading, so repeated start calls do not restart the
     * overlay.
     */
    private var isLoading: Boolean = false

    override fun getScreenName(): String {
        return getString(R.string.analytics_screen_privacy_policy)
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_privacy_policy
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.bind(findViewById(R.id.root));

        val bundle: Bundle = Bundle()


        val rootView: CoordinatorLayout = mBinding!!.root

        setToolbar(rootView)

        // Analytics failures are caught and ignored, so they cannot stop the screen from opening.
        try {
            mAnalytics.trackScreen(this, getString(R.string.analytics_screen_privacy_policy))
        } catch (e: Exception) {

        }

        // getPrivacyPolicy wins when it returns non-null, even an empty string. Only null falls
        // back to the bundled privacy_policy_url resource.
        var url: String? = getPrivacyPolicy()

        if (url == null) {
            url = getString(R.string.privacy_policy_url)
        }

        // The URL is handed to the fragment under the webUrl key.
        bundle.putString("webUrl", url)
        val webViewFragment = CommonWebViewFragment.newInstance(bundle, this, false)

        // replace swaps out any fragment already in privacy_policy_fragment.
        getSupportFragmentManager()
            .beginTransaction()
            .replace(R.id.privacy_policy_fragment, webViewFragment)
            .commit()
    }

    private fun setToolbar(view: View) {
        HeaderViewController(view, HeaderViewController.TOOLBAR_COMPLEX_COLLAPSING)
            .beginSmallToolbarInit()
            .setTitle(this, getString(R.string.title_privacy_policy))
            .setBackTextVisibility(View.VISIBLE)
            .setBackText(this, getString(R.string.lbl_back))
            .setBackTextDrawableLeft(this, R.drawable.ic_arrow_left_white)
            .setRightTextVisibility(View.VISIBLE)
            .setLeftActionListener(object : HeaderViewController.LeftActionClickListener {
                override fun onLeftActionClicked(view: View?) {
                    setResult(RESULT_CANCELED);
                    finish()
                }
            })
    }


    override fun onStartLoading() {
        // The binding is null-checked because the callback may run whenever the fragment reports
        // loading.
        if (!isLoading) {
            if (mBinding != null) {
                val genericLoadingScreen: GenericLoadingScreen? = mBinding!!.genericLoadingScreen
                if (genericLoadingScreen != null) {
                    genericLoadingScreen.start()
                }
            }
            isLoading = true
        }
    }

    // CommonWebViewCallback
    override fun onStopLoading() {
        // Stop has no isLoading guard, so it runs on every call and always clears the flag.
        if (mBinding != null) {
            val genericLoadingScreen: GenericLoadingScreen? = mBinding!!.genericLoadingScreen
            if (genericLoadingScreen != null) {
                genericLoadingScreen.stop()
            }
        }
        isLoading = false
    }
}
