/*
 * Builds the dashboard's help screen: a toolbar with a back action, rows for FAQ, legal and send
 * feedback, a call button and a provider-messaging button. The host activity must implement
 * DashboardCallback, which onAttach casts. Fragment navigation and the back action go through that
 * callback's controller. onViewCreated hides the messaging row first and shows it only for a
 * logged-in user whose profile is linked to MyChart and whose message-list access is allowed. Send
 * feedback opens a single-choice dialog, and the chosen topic label travels in a Bundle under
 * KEY_FEEDBACK_TOPIC to SendFeedbackFragment.
 */
package com.galtalia.app.newfeature.more.helpandfeelback

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.galtalia.app.R
import com.galtalia.app.GaltaLiaApplication
import com.galtalia.app.api.RequestCodes
import com.galtalia.app.baseui.HeaderViewController
import com.galtalia.app.baseui.fragment.BaseFragment
import com.galtalia.app.baseui.fragment.dialog.SingleChoiceDialogFragment
import com.galtalia.app.databinding.FragmentHelpAndFeedbackNewBinding
import com.galtalia.app.intent.DialIntent
import com.galtalia.app.newfeature.DashboardCallback
import com.galtalia.app.newfeature.more.helpandfeelback.faq.FaqFragment
import com.galtalia.app.newfeature.more.helpandfeelback.legal.LegalFragment
import com.galtalia.app.newfeature.more.helpandfeelback.sendfeedback.SendFeedbackFragment

import epic.mychart.android.library.api.general.WPAccessResult
import epic.mychart.android.library.api.messages.WPAPIMessages

import kotlin.jvm.JvmStatic

class HelpAndFeedbackFragment : BaseFragment() {

    /**
     * Set in onCreateContentView and null before it, which is why onViewCreated reaches every view
     * through safe calls.
     */
    internal var mBinding: FragmentHelpAndFeedbackNewBinding? = null

    private var mCallbacks: DashboardCallback? = null

    companion object {
        /**
         * Bundle key holding the label of the feedback topic picked in the dialog.
         */
        const val KEY_FEEDBACK_TOPIC = "FeedbackTopic"

        @JvmStatic
        fun newInstance() = HelpAndFeedbackFragment()

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host does not implement DashboardCallback; the later !!
        // uses of mCallbacks rely on this having run.
        mCallbacks = context as DashboardCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dependency injection runs here, before any view of this fragment is created.
        GaltaLiaApplication.getAppComponent(getContext()).inject(this)
    }

    override fun onCreateContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The inflater!! and the cast assume the base class passes a non-null inflater and that
        // this layout yields this binding type.
        mBinding = DataBindingUtil.inflate(inflater!!, R.layout.fragment_help_and_feedback_new, container, false) as FragmentHelpAndFeedbackNewBinding

        return mBinding!!.root
    }

    /**
     * The back text shows the previous fragment's name taken from the controller, and tapping the
     * left action asks the controller to finish.
     */
    private fun setToolbar(view: View) {
        HeaderViewController(view, HeaderViewController.TOOLBAR_COMPLEX_COLLAPSING)
                .beginSmallToolbarInit()
                .setTitle(context, resources.getString(R.string.title_help))
                .setBackTextVisibility(View.VISIBLE)
                .setBackText(context, mCallbacks!!.controller.previousFragmentName)
                .setBackTextDrawableLeft(context, R.drawable.ic_arrow_left_white)
                .setLeftActionListener(object : HeaderViewController.LeftActionClickListener {
                    override fun onLeftActionClicked(v: View?) {
                        mCallbacks!!.controller.finish()
                    }
                })
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setToolbar(view)

        // Hidden by default, so if the user is logged out or not linked to MyChart the if below is
        // skipped and the row stays hidden.
        mBinding?.messageProviderLabel?.visibility = View.GONE
        mBinding?.messageProvider?.visibility = View.GONE

        if ((mGeneralPreferenceHelper2.isLoggedIn) && (mGeneralPreferenceHelper2.userProfile.isProfileLinkedToMyChart)) {
            // Queried only once both preference checks pass; any result other than ACCESS_ALLOWED
            // keeps both views hidden.
            val messagesAccessResult = WPAPIMessages.accessResultForMessageList();
            if (messagesAccessResult == WPAccessResult.ACCESS_ALLOWED) {
                mBinding?.messageProviderLabel?.visibility = View.VISIBLE
                mBinding?.messageProvider?.visibility = View.VISIBLE
            } else {
                mBinding?.messageProviderLabel?.visibility = View.GONE
                mBinding?.messageProvider?.visibility = View.GONE
            }
        }

        // The three rows reuse one option layout, so each hides its logo and gets its own label
        // here.
        mBinding?.layoutFaq?.logo?.visibility = View.GONE
        mBinding?.layoutLegal?.logo?.visibility = View.GONE
        mBinding?.layoutSendFeedback?.logo?.visibility = View.GONE
        mBinding?.layoutFaq?.optionText?.text = resources.getString(R.string.label_help_faq)
        mBinding?.layoutLegal?.optionText?.text = resources.getString(R.string.title_legal)
        mBinding?.layoutSendFeedback?.optionText?.text = resources.getString(R.string.label_help_send_feedback)
        mBinding?.layoutFaq?.layoutOption?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The FAQ and legal rows each build a new fragment on every tap and hand it to the
                // controller.
                mCallbacks!!.controller.loadFragment(FaqFragment.newInstance())
            }
        })
        mBinding?.layoutLegal?.layoutOption?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mCallbacks!!.controller.loadFragment(LegalFragment.newInstance())
            }
        })
        mBinding?.layoutSendFeedback?.layoutOption?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                createAndShowFeedbackDialog()
            }
        })
        mBinding?.callUs?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Dials the number read from the preference helper, with the application context
                // passed to DialIntent.
                startActivity(DialIntent(context?.applicationContext, mGeneralPreferenceHelper2.getStLukePhoneNumber()))
            }
        })
        mBinding?.messageProvider?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val progressIntent = Intent()
                // The result comes back under REQUEST_CODE_MY_CHART_REFRESH, and the callback is
                // then told to continue the MyChart timer.
                startActivityForResult(WPAPIMessages.makeMessageListIntent(context!!), RequestCodes.REQUEST_CODE_MY_CHART_REFRESH)
                mCallbacks!!.setContinueTimerForMyChart(true)
            }
        })
    }


    /**
     * Analytics screen name, while getName returns the title shown to the user.
     */
    override fun getScreenName(): String {
        return getString(R.string.analytics_screen_help_and_feedback)
    }

    override fun getName(): String {
        return getString(R.string.title_help)
    }

    private fun createAndShowFeedbackDialog() {
        // The four topics are passed in a fixed order, and the index handed to onChoiceSave refers
        // to that order.
        val dialog = SingleChoiceDialogFragment.newInstance(
                arrayOf(getString(R.string.feedback_account_problem),
                        getString(R.string.feedback_report_bug),
                        getString(R.string.feedback_request_feature),
                        getString(R.string.feedback_general_feedback)),
                getString(R.string.feedback_dialog_title),
                getString(R.string.feedback_dialog_message),
                getString(R.string.cancel))

        // One Bundle is made per dialog and filled only once a choice is saved.
        val bundle = Bundle()

        dialog.setOnChoiceSaveListener(object : SingleChoiceDialogFragment.OnChoiceSaveListener {
            override fun onChoiceSave(index: Int) {

                // Maps the index back to the same string, e.g. index 2 stores the request-feature
                // label. Any index outside 0 to 3 matches no branch, so nothing is loaded.
                when (index) {
                    0 -> {
                        bundle.putString(KEY_FEEDBACK_TOPIC, getString(R.string.feedback_account_problem))
                        mCallbacks!!.controller.loadFragment(SendFeedbackFragment.newInstance(bundle))
                    }
                    1 -> {
                        bundle.putString(KEY_FEEDBACK_TOPIC, getString(R.string.feedback_report_bug))
                        mCallbacks!!.controller.loadFragment(SendFeedbackFragment.newInstance(bundle))
                    }
                    2 -> {
                        bundle.putString(KEY_FEEDBACK_TOPIC, getString(R.string.feedback_request_feature))
                        mCallbacks!!.controller.loadFragment(SendFeedbackFragment.newInstance(bundle))
                    }
                    3 -> {
                        bundle.putString(KEY_FEEDBACK_TOPIC, getString(R.string.feedback_general_feedback))
                        mCallbacks!!.controller.loadFragment(SendFeedbackFragment.newInstance(bundle))
                    }

                }
            }
        })

        // Shown through supportFragmentManager with the tag "SingleChoice".
        dialog.show(supportFragmentManager, "SingleChoice")
    }
}
