/*
 * Screen where the user links an account by entering an access code and a date of birth, then
 * moves on to account creation. The date field opens a picker activity, and the picked value is
 * written back into the field. Each code edit and each picker result re-checks whether the link
 * button may be enabled. Pressing link hides the keyboard and sends both trimmed fields to the
 * injected presenter. The presenter then drives loading, error dialogs and, on success, the start
 * of the next screen through the view callbacks.
 */
package com.galtalia.app.newfeature.createaccount.createaccountviacode

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import com.rengwuxian.materialedittext.TextWatcherCallBacks
import com.galtalia.app.R
import com.galtalia.app.GaltaLiaApplication
import com.galtalia.app.baseui.BaseActivity
import com.galtalia.app.baseui.HeaderViewController
import com.galtalia.app.databinding.ActivityCreateAccountViaCodeBinding
import com.galtalia.app.intent.CreateNewAccountIntent
import com.galtalia.app.intent.DateOfBirthIntent
import com.galtalia.app.intent.SelectionTypeIntent
import com.galtalia.app.model.entities.MyChartAccessCodeResponse
import com.galtalia.app.model.entities.MyChartActivationRequest
import com.galtalia.app.model.entities.ServerError
import com.galtalia.app.util.ErrorController
import com.galtalia.app.util.KeyboardUtil
import javax.inject.Inject

class CreateAccountViaCodeActivity : BaseActivity(), CreateAccountViaCodeView {

    /**
     * Nullable binding set in onCreate; every access uses safe calls, so view work is skipped
     * while it is null.
     */
    private var mBinding: ActivityCreateAccountViaCodeBinding? = null

    @Inject
    lateinit var mPresenter: CreateAccountViaCodePresenter

    override fun getScreenName(): String =
        getString(R.string.analytics_screen_app_create_account_link_via_code)

    override fun getLayoutResId(): Int =
        R.layout.activity_create_account_via_code

    override fun getAppContextFromView(): Context =
        applicationContext

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Binding and injection must come before the toolbar, listeners and presenter calls below,
        // which all use the binding or mPresenter.
        mBinding = DataBindingUtil.bind(findViewById(R.id.main_container))
        GaltaLiaApplication.getAppComponent(this).inject(this)

        setToolbar(mBinding?.root!!)

        mBinding?.inputAccessCode?.requestFocus()

        mBinding?.linkMyChart?.setOnClickListener {
            KeyboardUtil.closeKeyboard(this)
            val request = MyChartActivationRequest()
            // Both values are trimmed, so leading or trailing spaces never reach the request.
            request.myChartActivationCode = mBinding?.inputAccessCode?.text?.toString()?.trim()
            request.dateOfBirth = mBinding?.selectDob?.text?.toString()?.trim()
            mPresenter.fetchUserDemographics(request)
        }

        mBinding?.selectDob?.setOnClickListener {
            val intent = DateOfBirthIntent(this, mBinding?.selectDob?.text.toString())
            // The picker gets the current field text as its starting value and formats the chosen
            // date like "March 05, 1990".
            intent.setDateOfBirthFormat("MMMM dd, yyyy")
            // 114: request code for the date of birth picker
            startActivityForResult(intent, 114)

        }

        // Editing clears any error shown on the code field and then re-runs the button check, so
        // the button follows the text as it is typed.
        mBinding?.inputAccessCode?.setTextWatcherCallBacks(object : TextWatcherCallBacks {
            override fun onBeforeTextChanged() {mBinding?.inputAccessCode?.error = null
            }
            override fun onAfterTextChanged() {mBinding?.linkMyChart?.isEnabled = checkLinkButtonEnability()
            }
        })

        // Attached last; the presenter skips its work and most callbacks while no view is
        // attached.
        mPresenter.attachView(this)
    }

    /**
     * Allows linking only when the trimmed code is exactly 17 characters and the trimmed date
     * field is not empty; a 16-character code, or a 17-character code with no date yet, returns
     * false.
     */
    private fun checkLinkButtonEnability(): Boolean {
        if (TextUtils.isEmpty(mBinding?.inputAccessCode?.text.toString().trim()))
            return false
        if (mBinding?.inputAccessCode?.text.toString().trim().length != 17)
            return false
        if (TextUtils.isEmpty(mBinding?.selectDob?.text.toString().trim()))
            return false
        return true
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than OK, such as a cancelled picker, leave the date and the button
        // untouched. Only request code 114 writes the picked value into the date field, but any OK
        // result re-checks the button.
        if (resultCode == Activity.RESULT_OK){
            val intentType = SelectionTypeIntent(data)
            if (requestCode == 114){
                mBinding?.selectDob?.setText(intentType.selectedItem)
            }
            mBinding?.linkMyChart?.isEnabled = checkLinkButtonEnability()
        }
    }

    private fun setToolbar(view: View) {
        val headerViewController = HeaderViewController(view, HeaderViewController.TOOLBAR_COMPLEX_COLLAPSING)
        headerViewController.beginSmallToolbarInit()
                .setTitle(this, getString(R.string.title_create_an_account))
                .setBackTextVisibility(View.VISIBLE)
                .setBackText(this, getString(R.string.lbl_back))
                .setBackTextDrawableLeft(this, R.drawable.ic_arrow_left_white)
                .setRightTextVisibility(View.GONE)
                .setLeftActionListener(object : HeaderViewController.LeftActionClickListener {
                    override fun onLeftActionClicked(view: View) {
                        super@CreateAccountViaCodeActivity.onBackPressed()
                    }
                })
    }

    override fun showLoading() {
        blockScreenNavigation()
        mBinding?.genericLoadingScreen?.start()
    }

    override fun hideLoading() {
        unblockScreenNavigation()
        mBinding?.genericLoadingScreen?.stop()
    }

    override fun showServerError(serverError: ServerError?) {
        ErrorController.showError(this, serverError, object : ErrorController.Callbacks{
            override fun onCall(it: ErrorController.Type) {

            }
        })
    }

    override fun onAccessCodeValidationSuccess(myChartAccessCodeResponse: MyChartAccessCodeResponse) {
        startActivity(CreateNewAccountIntent(this, myChartAccessCodeResponse, CreateNewAccountIntent.CreateAccountTypes.CREATE_ACCOUNT_VIA_CODE.ordinal))
    }
}
