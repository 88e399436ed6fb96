/*
 * Feedback screen: it collects free text, enables submit only when the text is non-empty and the
 * disclaimer checkbox is checked, and sends the text prefixed with the topic in braces. The
 * presenter is injected in onCreate and attached in onViewCreated, so injection must come first.
 * While the request runs, the presenter drives showLoading/hideLoading, then calls back into
 * onFeedbackSubmitSuccess. That shows a dialog whose button finishes the dashboard controller.
 */
package com.galtalia.app.newfeature.more.helpandfeelback.sendfeedback

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Toast
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.galtalia.app.R
import com.galtalia.app.GaltaLiaApplication
import com.galtalia.app.baseui.HeaderViewController
import com.galtalia.app.baseui.fragment.BaseFragment
import com.galtalia.app.baseui.fragment.dialog.BaseDialogFragment
import com.galtalia.app.databinding.FragmentFeedbackBinding
import com.galtalia.app.newfeature.DashboardCallback
import com.galtalia.app.util.KeyboardUtil
import javax.inject.Inject

class SendFeedbackFragment : BaseFragment(), SendFeedbackView {

    /**
     * Set in onCreateContentView and null before it, so every later access goes through safe
     * calls.
     */
    internal var mBinding: FragmentFeedbackBinding? = null
    @Inject lateinit var mPresenter: SendFeedbackPresenter

    private var mFeedbackTopic: String = ""
    /**
     * Prepended to every submitted text. With topic "Billing" it is "{Billing}", so typing "Hi"
     * sends "{Billing}Hi". It stays empty when the arguments have no "FeedbackTopic" key, so the
     * text is sent unchanged.
     */
    private var subjectForFeedbackMessage: String = ""
    /**
     * Mirrors of the text field and the checkbox, kept so that either listener can recompute the
     * submit button's enabled state from both.
     */
    private var isTextPresentInFeedback: Boolean = false
    private var isCheckboxChecked: Boolean = false

    private var mCallbacks: DashboardCallback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement DashboardCallback or this cast throws. The toolbar and the
        // success dialog later dereference mCallbacks with !!.
        mCallbacks = context as DashboardCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated, which calls attachView on the lateinit presenter.
        GaltaLiaApplication.getAppComponent(context).inject(this)
    }

    override fun onCreateContentView
        (inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        // Inflated without attaching to the container. The fragment base is expected to place the
        // returned root.
        mBinding = DataBindingUtil.inflate(inflater!!, R.layout.fragment_feedback, container, false)
        return mBinding?.root!!
    }

    private fun setToolbar(view: View?) {
        HeaderViewController(view, HeaderViewController.TOOLBAR_COMPLEX_COLLAPSING)
                .beginSmallToolbarInit()
                .setTitle(context, resources.getString(R.string.title_send_feedback))
                .setBackTextVisibility(View.VISIBLE)
                .setBackText(context, mCallbacks!!.controller.previousFragmentName)
                .setBackTextDrawableLeft(context, R.drawable.ic_arrow_left_white)
                .setLeftActionListener(object : HeaderViewController.LeftActionClickListener {
                    override fun onLeftActionClicked(view: View?) {
                        mCallbacks!!.controller.finish()
                    }
                })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mPresenter.attachView(this)
        // Requires non-null arguments, as newInstance always sets them. With null arguments this
        // !! throws.
        if (arguments?.containsKey("FeedbackTopic")!!) {
            arguments?.let {
                // The default applies only if the key exists with a null value, since absence is
                // ruled out above.
                mFeedbackTopic = it.getString("FeedbackTopic", "General Feedback")
            }
            mBinding?.feedbackTopic?.setText(mFeedbackTopic)
            subjectForFeedbackMessage = "{" + mFeedbackTopic + "}"
        }

        setToolbar(view)
        mBinding?.submit?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // Guards on the field's current text directly, so an empty field sends nothing
                // even if the button is enabled.
                if (!TextUtils.isEmpty(mBinding?.feedbackDetail?.text)) {
                    val request = SendFeedbackRequest()
                    request.feedbackDetail = subjectForFeedbackMessage + mBinding?.feedbackDetail?.text.toString()
                    // The keyboard is closed before the presenter starts loading and blocks
                    // navigation.
                    KeyboardUtil.closeKeyboard(mBinding?.feedbackDetail)
                    mPresenter.sendFeedback(request)
                }
            }
        })
        // Keep the parent from intercepting touches so the feedback field can scroll
        mBinding?.feedbackDetail?.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View?, motionEvent: MotionEvent?): Boolean {
                view!!.parent.requestDisallowInterceptTouchEvent(true)
                motionEvent!!.action
                // Returning false leaves the touch to the EditText's own handling, such as cursor
                // placement and scrolling.
                return false
            }
        })

        mBinding?.feedbackDetail?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(
                    charSequence: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int) {
                // Recomputed on every edit, so clearing the field disables submit right away.
                isTextPresentInFeedback = !TextUtils.isEmpty(charSequence)
                mBinding?.submit?.isEnabled = isTextPresentInFeedback && isCheckboxChecked
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                //do nothing
            }

            override fun afterTextChanged(p0: Editable?) {
                //do nothing
            }
        })

        mBinding?.feedbackDisclaimerCheckbox?.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(checkBox: CompoundButton?, isChecked: Boolean) {
                // Same rule as the text watcher: both flags must be true, e.g. a checked box with
                // empty text keeps submit disabled.
                isCheckboxChecked = isChecked
                mBinding?.submit?.isEnabled = isTextPresentInFeedback && isCheckboxChecked
            }
        })
    }

    override fun onFeedbackSubmitSuccess() {
        val notificationResourcesAlert: BaseDialogFragment = BaseDialogFragment
                .newInstance(
                        getString(R.string.success),
                        getString(R.string.info_success_feedback),
                        getString(R.string.general_ok),
                        ""
                );

        // The only button action leaves the screen by finishing the controller.
        notificationResourcesAlert.setPositiveListener(object : BaseDialogFragment.DialogButtonsListener {
            override fun onDialogButtonClick(dialogFragment: AppCompatDialogFragment?, action: String?) {
                mCallbacks!!.controller.finish()
            }
        })

        notificationResourcesAlert.show(fragmentManager)
    }

    override fun onFeedbackSubmitError() {
        // Shows a generic fatal-error toast.
        Toast.makeText(context, R.string.fatal_error_message, Toast.LENGTH_SHORT).show()
    }

    override fun getAppContextFromView(): FragmentActivity {
        // Throws if the fragment is detached. The presenter uses this activity for its subscriber
        // and its retry popup.
        return activity!!
    }

    override fun showLoading() {
        // Navigation stays blocked until hideLoading runs, which the presenter calls on a response
        // or an error.
        blockScreenNavigation()
        mBinding?.genericLoadingScreen?.start()
    }

    override fun hideLoading() {
        unblockScreenNavigation()
        mBinding?.genericLoadingScreen?.stop()
    }

    override fun getScreenName(): String {
        return getString(R.string.analytics_screen_send_feedback)
    }


    companion object {

        @JvmStatic
        fun newInstance(bundle: Bundle): SendFeedbackFragment {
            val fragment: SendFeedbackFragment = SendFeedbackFragment()
            // The bundle should carry "FeedbackTopic" to set the topic. Any bundle avoids the
            // null-arguments throw in onViewCreated.
            fragment.arguments = bundle
            return fragment
        }

    }

}
