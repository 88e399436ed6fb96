/*
 * Lets the user enter a six-character referral code and sends it through the injected presenter,
 * which answers through the view callbacks for loading, success and server errors. The presenter
 * is attached and given its dependencies in onCreate, and detached in onDestroyView. When the view
 * is created, the saved user profile decides the path. If a referred code is already stored, the
 * success dialog opens at once; otherwise the input watcher and submit button are wired. Every
 * exit finishes through the host's DashboardCallback controller, and the success path also posts a
 * UserAccountSettingRefreshEvent first.
 */
package com.galtalia.app.newfeature.more.accountsetting.referralcode

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.DataBindingUtil
import com.galtalia.app.R
import com.galtalia.app.GaltaLiaApplication
import com.galtalia.app.baseui.HeaderViewController
import com.galtalia.app.baseui.fragment.BaseFragment
import com.galtalia.app.baseui.fragment.dialog.BaseDialogFragment
import com.galtalia.app.databinding.FragmentSubmitReferralCodeBinding
import com.galtalia.app.model.entities.ServerError
import com.galtalia.app.model.event.UserAccountSettingRefreshEvent
import com.galtalia.app.model.preference.GeneralPreferenceHelper
import com.galtalia.app.newfeature.DashboardCallback
import com.galtalia.app.util.ErrorController
import com.galtalia.app.util.KeyboardUtil
import javax.inject.Inject

class SubmitReferralCodeFragment : BaseFragment(), SubmitReferralCodeView {

  @Inject lateinit var mPresenter: SubmitReferralCodePresenter
  @Inject lateinit var mGeneralPreferenceHelper: GeneralPreferenceHelper

  var mBinding: FragmentSubmitReferralCodeBinding? = null

  private var mCallbacks: DashboardCallback? = null

  companion object {
    @JvmStatic
    fun newInstance() = SubmitReferralCodeFragment()
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // The cast throws ClassCastException if the host context does not implement DashboardCallback.
    // All finish paths use this reference through !!.
    mCallbacks = context as DashboardCallback
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    GaltaLiaApplication.getAppComponent(activity).inject(this)
    // The view is attached before injectDependencies, so the presenter already holds this view
    // when its dependencies are set up.
    mPresenter.attachView(this)
    mPresenter.injectDependencies()
  }

  override fun onCreateContentView(
      inflater: LayoutInflater?,
      container: ViewGroup?,
      savedInstanceState: Bundle?): View {
    // The binding is assigned here and used with !! by every later listener, so those listeners
    // rely on this running first.
    mBinding = DataBindingUtil.inflate(
        inflater!!, R.layout.fragment_submit_referral_code, container, false)
    return mBinding?.root!!
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setToolbar(view)

    // An empty referred code means the user can still submit one
    if (!checkIfReferralCodeExists()) {
      // With a code already stored, the user never reaches the input. Pressing OK on this dialog
      // posts the refresh event and finishes the screen.
      showReferralCodeSuccessDialog()
    } else {
      mBinding?.inputReferralCode!!.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
          // Submit is enabled only at exactly 6 characters of trimmed text. For example, "ABC12" stays
          // disabled and "ABC123" enables it. Leading and trailing spaces are not counted, so " ABC12"
          // stays disabled.
          mBinding?.buttonSubmit!!.isEnabled = !TextUtils.isEmpty(
              mBinding?.inputReferralCode!!.text.toString().trim()) && (
              mBinding?.inputReferralCode!!.text.toString().trim().length == 6)
        }
      })
      mBinding?.buttonSubmit!!.setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View?) {
          KeyboardUtil.closeKeyboard(mBinding?.inputReferralCode)
          // The trimmed text is sent, matching the length check in the text watcher.
          mPresenter.addReferralCode(mBinding?.inputReferralCode!!.text.toString().trim())
        }
      })
    }
  }

  private fun setToolbar(view: View) {
    HeaderViewController(view, HeaderViewController.TOOLBAR_COMPLEX_COLLAPSING).beginSmallToolbarInit()
        .setTitle(context, resources.getString(R.string.account_settings_referral_code_text))
        .setBackTextVisibility(View.VISIBLE)
        .setBackTextDrawableLeft(getAppContextFromView(), 0)
        .setBackText(context, resources.getString(R.string.cancel))
        .setLeftActionListener(object : HeaderViewController.LeftActionClickListener {
          override fun onLeftActionClicked(view: View) {
            // Uses the same trim as the submit check. Input made only of spaces counts as empty
            // and finishes with no prompt. Any other text asks for confirmation first.
            if (TextUtils.isEmpty(mBinding?.inputReferralCode!!.text.toString().trim())) {
              mCallbacks!!.controller.finish()
            } else {
              KeyboardUtil.closeKeyboard(activity)
              showExitConfirmationDialog()
            }
          }
        })
  }

  /**
   * TextUtils.isEmpty is true for both null and "", so a profile with no referredCode at all also
   * returns true.
   */
  private fun checkIfReferralCodeExists(): Boolean {
    val userProfile = mGeneralPreferenceHelper.userProfile
    return TextUtils.isEmpty(userProfile.referredCode)
  }

  override fun getAppContextFromView(): Context {
    return activity!!
  }

  /**
   * Navigation stays blocked until hideLoading calls unblockScreenNavigation, so the presenter
   * must pair each showLoading with a hideLoading.
   */
  override fun showLoading() {
    blockScreenNavigation()
    mBinding?.genericLoadingScreen?.start()
  }

  override fun hideLoading() {
    unblockScreenNavigation()
    mBinding?.genericLoadingScreen?.stop()
  }

  override fun onReferralCodeSubmissionSuccess() {
    showReferralCodeSuccessDialog()
  }

  override fun showServerError(serverError: ServerError) {
    ErrorController.showError(activity!!, serverError, object : ErrorController.Callbacks {
      override fun onCall(type: ErrorController.Type) {
        when (type) {
          // setText("") fires the TextWatcher, whose length check then disables the submit button
          // until six characters are typed again.
          ErrorController.Type.CLEAR_REFERRAL_CODE -> mBinding?.inputReferralCode!!.setText("")
          else -> {}
        }
      }
    })
  }

  private fun showReferralCodeSuccessDialog() {
    // The empty fourth argument is the negative label, and only a positive listener is set, so OK
    // is the only handled button.
    val dialog = BaseDialogFragment.newInstance(
        getString(R.string.success), getString(R.string.message_referral_code_success),
        getString(R.string.ok_caps), "")
    dialog.setPositiveListener(object : BaseDialogFragment.DialogButtonsListener {
      override fun onDialogButtonClick(dialog: AppCompatDialogFragment?, tag: String?) {
        KeyboardUtil.closeKeyboard(mBinding!!.inputReferralCode)
        // The refresh event is sent before finish, so subscribers get it while this screen is
        // still being closed.
        mRxBus2.send(UserAccountSettingRefreshEvent())
        mCallbacks!!.controller.finish()
      }
    })
    dialog.show(fragmentManager)
  }

  // Function to show the exit alert dialog
  private fun showExitConfirmationDialog() {
    // Only the negative button, labelled with label_yes_cancel, gets a listener and finishes the
    // screen. The continue-editing button has no listener here.
    val dialog = BaseDialogFragment.newInstance(
        getString(R.string.title_exit_confirmation), getString(R.string.message_exit_confirmation),
        getString(R.string.label_continue_editing),
        getString(R.string.label_yes_cancel))
    dialog.setNegativeListener(object : BaseDialogFragment.DialogButtonsListener {
      override fun onDialogButtonClick(dialog: AppCompatDialogFragment?, tag: String?) {
        mCallbacks!!.controller.finish()
      }
    })
    dialog.show(fragmentManager)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    mPresenter.detachView()
    // Runs in onDestroyView, not onDestroy, so a recreated view works with a presenter that has
    // already been detached and destroyed.
    mPresenter.onDestroyed()
  }

  override fun getScreenName(): String {
    return getString(R.string.analytics_screen_submit_referral_code)
  }
}
