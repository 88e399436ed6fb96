/*
 * Shows the title and body of one FAQ entry handed in through the fragment arguments, and reports
 * an analytics screen for entries about notifications, passwords or appointments. newInstance
 * stores a HelpAndFeedback parcelable under a private key. onViewCreated builds the collapsing
 * toolbar and then reads that parcelable back into the binding. The host activity must implement
 * DashboardCallback, because its controller supplies the back label and handles the back action.
 */
package com.galtalia.app.newfeature.more.helpandfeelback.faq.faqdetail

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
import com.galtalia.app.databinding.FragmentFaqDetailBinding
import com.galtalia.app.model.entities.HelpAndFeedback
import com.galtalia.app.newfeature.DashboardCallback

class FaqDetailFragment : BaseFragment() {
    internal var mBinding: FragmentFaqDetailBinding? = null
    // Event Callbacks
    private var mCallbacks: DashboardCallback? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host does not implement DashboardCallback; the
        // later non-null assertions on mCallbacks depend on this having run.
        mCallbacks = context as DashboardCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Asks the application component to inject this fragment before any view is created.
        GaltaLiaApplication.getAppComponent(context).inject(this)
    }

    override fun onCreateContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passing false leaves attaching the root to whoever receives the returned view. The
        // binding kept here is what getDataFromBundle writes into later.
        mBinding = DataBindingUtil.inflate(inflater!!, R.layout.fragment_faq_detail, container, false)
        return mBinding?.getRoot()!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbar(view)
        // Runs after onCreateContentView, so mBinding is already set when the FAQ text is filled
        // in.
        getDataFromBundle()
    }

    private fun setToolbar(view: View) {
        HeaderViewController(view, HeaderViewController.TOOLBAR_COMPLEX_COLLAPSING)
                .beginSmallToolbarInit()
                .setTitle(context, resources.getString(R.string.title_faq))
                .setBackTextVisibility(View.VISIBLE)
                .setBackText(context, mCallbacks!!.controller.previousFragmentName)
                .setBackTextDrawableLeft(context, R.drawable.ic_arrow_left_white)
                .setLeftActionListener(object : HeaderViewController.LeftActionClickListener {
                    override fun onLeftActionClicked(view: View) {
                        mCallbacks!!.controller.finish()
                    }
                })
    }

    private fun getDataFromBundle() {
        if (arguments != null) {
            // A missing key or missing arguments leaves the title and description untouched, and
            // nothing is tracked.
            val faqData = arguments?.getParcelable<HelpAndFeedback>(FaqDetailFragment.KEY_FAQ_DETAILS_DATA)
            if (faqData != null) {
                val faqDetails = arguments?.getParcelable<HelpAndFeedback>(FaqDetailFragment.KEY_FAQ_DETAILS_DATA)!!

                mBinding?.faqTitle?.setText(faqDetails.key)
                mBinding?.faqDescription?.setText(faqDetails.value)

                // These are case-sensitive substring tests, and only the first match is tracked.
                // For example, the key "password notifications" logs only the notification screen,
                // and a key matching none of the three words logs nothing.
                if (faqDetails.key.contains("notifications")) {
                    mAnalytics.trackScreen(getActivity() as BaseActivity, getString(R.string.analytics_faq_notification))
                } else if (faqDetails.key.contains("password")) {
                    mAnalytics.trackScreen(getActivity() as BaseActivity, getString(R.string.analytics_faq_password))
                } else if (faqDetails.key.contains("appointment")) {
                    mAnalytics.trackScreen(getActivity() as BaseActivity, getString(R.string.analytics_faq_appointment))
                }
            }
        }
    }

    override fun getScreenName(): String {
        return getString(R.string.analytics_screen_faq_detail)
    }


    companion object {
        /**
         * This one key is shared by newInstance for writing and getDataFromBundle for reading.
         */
        private val KEY_FAQ_DETAILS_DATA = "KEY_FAQ_DETAILS_DATA"

        @JvmStatic
        fun newInstance(helpAndFeedback: HelpAndFeedback): FaqDetailFragment {
            val fragment = FaqDetailFragment()
            val args = Bundle()
            args.putParcelable(KEY_FAQ_DETAILS_DATA, helpAndFeedback)
            fragment.arguments = args
            return fragment
        }

    }
}
