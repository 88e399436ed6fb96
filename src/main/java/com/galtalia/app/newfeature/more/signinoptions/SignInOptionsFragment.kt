/*
 * Shows the PIN and fingerprint sign-in switches and saves each choice through the presenter. Both
 * switch listeners act only when the switch is pressed, so code that sets isChecked does not run
 * them again. For the PIN, turning the switch on with no stored pin opens the PIN screen in NEW
 * mode. Change pin opens it in CHECK mode, and a RESULT_OK there reopens it in UPDATE mode. The
 * final REQUEST_PIN result sets the switch from its is_cancelled extra. The presenter is injected
 * in onCreate, attached in onViewCreated and detached in onDestroy, and the switches are restored
 * in onActivityCreated.
 */
package com.galtalia.app.newfeature.more.signinoptions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.DataBindingUtil
import com.mtramin.rxfingerprint.RxFingerprint
import com.galtalia.app.R
import com.galtalia.app.GaltaLiaApplication
import com.galtalia.app.baseui.BaseActivity
import com.galtalia.app.baseui.HeaderViewController
import com.galtalia.app.baseui.fragment.BaseFragment
import com.galtalia.app.baseui.fragment.dialog.BaseDialogFragment
import com.galtalia.app.databinding.FragmentNewSignInOptionsBinding
import com.galtalia.app.intent.SetPinIntent
import com.galtalia.app.intent.UpdatePasswordIntent
import com.galtalia.app.model.entities.ProfileDetails
import com.galtalia.app.newfeature.DashboardCallback
import com.galtalia.app.util.StringsUtil
import javax.inject.Inject

class SignInOptionsFragment : BaseFragment(), SignInOptionsView {

    private var mBinding: FragmentNewSignInOptionsBinding? = null
    private var mBaseActivity: BaseActivity? = null
    private var mOnPinChangeListener: OnPinChangeListener? = null
    private var mProfileDetails: ProfileDetails? = null
    private var mCallbacks: DashboardCallback? = null

    @Inject
    lateinit var mPresenter: SignInOptionsPresenter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host does not implement DashboardCallback;
        // setToolbar and the back action dereference mCallbacks with !!.
        mCallbacks = context as DashboardCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before onViewCreated, which calls mPresenter.attachView; reading the
        // lateinit field earlier would throw.
        GaltaLiaApplication.getAppComponent(context).inject(this)
    }

    override fun onCreateContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        mBinding = DataBindingUtil.inflate(inflater!!, R.layout.fragment_new_sign_in_options, container, false)
        return mBinding?.root!!
    }


    /**
     * Init toolbar
     */
    private fun setToolbar(view: View) {
        // The back text shows the dashboard controller's previous fragment name, and tapping it
        // finishes through that controller rather than popping this fragment directly.
        HeaderViewController(view, HeaderViewController.TOOLBAR_COMPLEX_COLLAPSING).beginSmallToolbarInit()
            .setTitle(context, resources.getString(R.string.title_sign_in_options))
            .setBackTextVisibility(View.VISIBLE)
            .setBackText(context, mCallbacks!!.controller.previousFragmentName)
            .setBackTextDrawableLeft(context, R.drawable.ic_arrow_left_white)
            .setLeftActionListener(object : HeaderViewController.LeftActionClickListener {
                override fun onLeftActionClicked(view: View) {
                    mCallbacks!!.controller.finish()
                }
            })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mPresenter.attachView(this)
        setToolbar(view)
        mBinding?.updatePassword?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                startActivity(
                    UpdatePasswordIntent(
                        activity,
                        profile.mainEmailId,
                        mGeneralPreferenceHelper2.currentPassword,
                        false,
                        false
                    )
                )
            }
        })
        mBinding?.changePin?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Change pin first opens the PIN screen in CHECK mode; only a RESULT_OK from it
                // leads on to UPDATE mode in onActivityResult.
                startActivityForResult(SetPinIntent(
                    activity,
                    CHECK
                ), REQUEST_UPDATE_PIN)
            }
        })
    }

    /**
     * Restore the pin and fingerprint toggles and attach their listeners
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The cast is nullable, so a missing activity leaves both switches off through the ?:
        // false defaults below.
        mBaseActivity = activity as BaseActivity?
        mProfileDetails = mBaseActivity?.profile
        // The switch is checked before its listener is attached, and the listener ignores changes
        // that are not presses in any case.
        mBinding?.switchPin?.isChecked = mBaseActivity?.isPinEnabled ?: false
        mOnPinChangeListener = OnPinChangeListener()
        mBinding?.switchPin?.setOnCheckedChangeListener(mOnPinChangeListener)

        // Runs after switchPin is restored, so the button's visibility matches the saved state.
        enableChangePin()

        mBinding?.switchFingerprint?.isChecked = mBaseActivity?.isFingerPrintEnabled ?: false
        val fingerPrintChangeListener = OnFingerprintChangeListener()
        mBinding?.switchFingerprint?.setOnCheckedChangeListener(fingerPrintChangeListener)
    }

    /**
     * enable change pin button if pin is available
     */
    private fun enableChangePin() {
        val changePin = mBinding?.changePin ?: return
        // Both conditions must hold: a stored pin with the switch off still gives GONE, and so
        // does an empty pin with the switch on.
        val enabled = (!StringsUtil.isBlank(mBaseActivity?.pin)
                && mBinding?.switchPin?.isChecked == true)
        changePin.visibility = if (enabled) TextView.VISIBLE else TextView.GONE
    }

    /**
     * Used when PIN entry reports is_cancelled. It overwrites the true that the pin listener
     * already saved when the user switched on.
     */
    private fun updatePinToggle() {
        mBinding?.switchPin?.isChecked = false
        mPresenter.setPinEnabled(false)
    }

    private fun updatePinToggleOnSuccess() {
        mBinding?.switchPin?.isChecked = true
        mPresenter.setPinEnabled(true)
        mBinding?.changePin?.visibility = View.VISIBLE
    }

    /**
     * Checks run in order and the first failure wins. It returns IS_HARDWARE_DETECTED when no
     * hardware is found, then HAS_ENROLLED_FINGERPRINTS when none are enrolled, and otherwise
     * HAS_ENABILITY.
     */
    private fun checkStatus(): Int {
        if (!RxFingerprint.isHardwareDetected(activity!!)) {
            return IS_HARDWARE_DETECTED
        }
        return if (!RxFingerprint.hasEnrolledFingerprints(activity!!)) {
            HAS_ENROLLED_FINGERPRINTS
        } else HAS_ENABILITY
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, for example after the user removes fingerprints in settings. It
        // only unchecks the switch and writes no preference; the listener ignores this change
        // because it is not a press.
        val isUnavailable = RxFingerprint.isUnavailable(activity!!)
        if (isUnavailable) {
            mBinding?.switchFingerprint?.isChecked = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is detached and destroyed here, after the view is long gone, so presenter
        // calls made after onDestroy find no view.
        mOnPinChangeListener = null
        mPresenter.detachView()
        mPresenter.onDestroyed()

    }

    private fun updateFingerprintToggle() {
        // The switch and the stored preference are both set to the device's current fingerprint
        // availability.
        mBinding?.switchFingerprint?.isChecked = RxFingerprint.isAvailable(activity!!)
        mPresenter.setFingerPrintEnabled(RxFingerprint.isAvailable(activity!!))
    }

    override fun getAppContextFromView(): Context {
        return activity!!
    }

    override fun showLoading() {
        // Navigation stays blocked until hideLoading calls unblockScreenNavigation.
        blockScreenNavigation()
        mBinding?.genericLoadingScreen?.start()
    }

    override fun hideLoading() {
        unblockScreenNavigation()
        mBinding?.genericLoadingScreen?.stop()
    }

    companion object {

        const val REQUEST_PIN = 224
        const val REQUEST_UPDATE_PIN = 225
        private const val REQUEST_CODE_SECURITY_SETTINGS = 7
        const val NEW = "new"
        const val CHECK = "ic_white_check"
        const val UPDATE = "update"
        private const val HAS_ENABILITY = 6
        private const val HAS_ENROLLED_FINGERPRINTS = 5
        private const val IS_HARDWARE_DETECTED = 4

        @JvmStatic
        fun newInstance(): SignInOptionsFragment {
            return SignInOptionsFragment()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // This chains the second step of changing the PIN: after the check passes, the
                // UPDATE screen's result arrives here as REQUEST_PIN.
                REQUEST_UPDATE_PIN -> startActivityForResult(SetPinIntent(
                    context, UPDATE
                ), REQUEST_PIN)
                // A REQUEST_PIN result with null data changes nothing.
                REQUEST_PIN -> if (data != null) {
                    // A missing extra reads as false and is treated as success, turning the switch
                    // on and showing Change pin.
                    val isCancelled = data.getBooleanExtra("is_cancelled", false)
                    if (isCancelled) {
                        updatePinToggle()
                    } else {
                        updatePinToggleOnSuccess()
                    }
                }
            }

        }
        // Android returns RESULT_CANCELED when the opened activity sets no result, which is how a
        // return from the security settings arrives here.
        if (resultCode == Activity.RESULT_CANCELED && requestCode == REQUEST_CODE_SECURITY_SETTINGS) {
            updateFingerprintToggle()
        }
    }

    override fun getScreenName(): String {
        return getString(R.string.analytics_screen_sign_in_options)
    }

    private inner class OnPinChangeListener : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(compoundButton: CompoundButton, b: Boolean) {
            // isPressed separates user taps from isChecked writes made in code, such as those in
            // updatePinToggle or onActivityCreated.
            if (compoundButton.isPressed) {
                if (compoundButton.isChecked) {
                    val hasPin = !StringsUtil.isBlank(mBaseActivity?.pin)
                    if (hasPin.not()) {
                        startActivityForResult(SetPinIntent(
                            activity, NEW
                        ), REQUEST_PIN)
                    } else {
                        enableChangePin()
                    }
                } else {
                    mBinding?.changePin?.visibility = View.GONE
                }
                // The switch state is saved right away, even while a new PIN is still being
                // chosen; onActivityResult corrects it if entry is cancelled.
                mPresenter.setPinEnabled(compoundButton.isChecked)
            }
        }
    }

    inner class OnFingerprintChangeListener : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(compoundButton: CompoundButton, b: Boolean) {
            if (compoundButton.isPressed) {
                val status = checkStatus()
                if (status == IS_HARDWARE_DETECTED) {
                    // show that fingerprint is not available
                    val fingerPrintHardwareSupport = BaseDialogFragment.newInstance(getString(R.string.fingerprint_hardware_support_title),
                        getString(R.string.fingerprint_hardware_support_message),
                        getString(R.string.general_ok),
                        ""
                    )
                    fingerPrintHardwareSupport.show(fragmentManager)
                    // The switch is forced off and false is saved, and the early return skips the
                    // general save at the end.
                    mBinding?.switchFingerprint?.isChecked = false
                    mPresenter.setFingerPrintEnabled(false)
                    return
                } else if (status == HAS_ENROLLED_FINGERPRINTS) {
                    val title = getString(R.string.fingerprint_enrollment_title)
                    val positiveText = getString(R.string.general_ok)
                    val dialog = BaseDialogFragment
                        .newInstance(
                            title,
                            getString(R.string.fingerprint_enrollment_message),
                            positiveText,
                            ""
                        )
                    dialog.setPositiveListener(object : BaseDialogFragment.DialogButtonsListener {
                        override fun onDialogButtonClick(fragment: AppCompatDialogFragment, tag: String) {
                            // Opens the system security settings so the user can enroll a
                            // fingerprint; the return is handled by the RESULT_CANCELED branch in
                            // onActivityResult.
                            startActivityForResult(Intent(Settings.ACTION_SECURITY_SETTINGS), REQUEST_CODE_SECURITY_SETTINGS)
                        }
                    })
                    dialog.show(fragmentManager)
                    mBinding?.switchFingerprint?.isChecked = false
                    mPresenter.setFingerPrintEnabled(false)
                    return
                }
                // Reached only when hardware exists and fingerprints are enrolled, so both turning
                // on and turning off are saved as tapped.
                mPresenter.setFingerPrintEnabled(compoundButton.isChecked)
            }
        }
    }
}
