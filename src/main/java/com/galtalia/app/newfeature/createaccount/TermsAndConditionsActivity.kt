/*
 * Opens a terms page in a CommonWebViewFragment and shows a loading screen while it loads.
 * onCreate picks the URL from whichever extra the launching intent carries, turning on JavaScript
 * only for the "link_experian_tnc" case, and hands the URL and that flag to the fragment. Load
 * progress arrives through onStartLoading and onStopLoading, and the back action closes with
 * RESULT_CANCELED.
 */
package com.galtalia.app.newfeature.createaccount

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.galtalia.app.R
import com.galtalia.app.baseui.BaseActivity
import com.galtalia.app.baseui.HeaderViewController
import com.galtalia.app.baseui.fragment.CommonWebViewCallback
import com.galtalia.app.baseui.fragment.CommonWebViewFragment
import com.galtalia.app.databinding.ActivityTermsAndConditionsBinding

class TermsAndConditionsActivity : BaseActivity(), CommonWebViewCallback {

    private var mBinding: ActivityTermsAndConditionsBinding? = null
    /**
     * Set by onStartLoading and cleared by onStopLoading, so repeated start calls start the
     * loading screen only once per load.
     */
    private var isLoading: Boolean = false
    /**
     * Only the experian branch sets this, and it must be set before newInstance reads it.
     */
    private var isJavaScriptEnabled: Boolean = false

    override fun getLayoutResId(): Int {
        return R.layout.activity_terms_and_conditions

    }

    override fun getScreenName(): String {
        return getString(R.string.analytics_screen_terms_and_conditions)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.bind(findViewById(R.id.root))
        val arguments = Bundle()

        val intent = intent
        setToolbar(mBinding!!.root)

        val url = when {

            // Only the presence of the extra is checked, not its value; if both extras are present
            // the access-code link wins, because when takes the first match.
            intent.hasExtra("link_access_code_tnc") -> {
                linkViaCodeTnc
            }

            intent.hasExtra("link_experian_tnc") -> {
                isJavaScriptEnabled = true
                linkExperianTnc
            }

            else -> termsAndConditions
        }

        // A null URL from the chosen branch falls back to the terms_and_conditions_url string
        // resource.
        arguments.putString("webUrl", url ?: getString(R.string.terms_and_conditions_url))
        // This activity is passed as the CommonWebViewCallback, the interface whose onStartLoading
        // and onStopLoading it implements below.
        val termsAndConditionsFragment = CommonWebViewFragment.newInstance(arguments, this, isJavaScriptEnabled)

        supportFragmentManager.beginTransaction()
            .replace(R.id.terms_and_conditions_fragment, termsAndConditionsFragment)
            .commit()
    }

    private fun setToolbar(view: View) {
        HeaderViewController(view, HeaderViewController.TOOLBAR_COMPLEX_COLLAPSING)
            .beginSmallToolbarInit()
            .setTitle(this, getString(R.string.label_help_terms_and_conditions))
            .setBackTextVisibility(View.VISIBLE)
            .setBackText(this, getString(R.string.lbl_back))
            .setBackTextDrawableLeft(this, R.drawable.ic_arrow_left_white)
            .setRightTextVisibility(View.VISIBLE)
            .setLeftActionListener(object : HeaderViewController.LeftActionClickListener {
                override fun onLeftActionClicked(v: View) {
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }
            })
    }

    override fun onStartLoading() {
        if (!isLoading) {
            mBinding?.genericLoadingScreen?.start()
            isLoading = true
        }
    }

    override fun onStopLoading() {
        // Stops the loading screen and resets the flag even if no load was started.
        mBinding?.genericLoadingScreen?.stop()
        isLoading = false
    }
}
