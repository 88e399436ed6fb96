/*
 * Shows the current consumer's avatar, name, email and phone, and lets the user either enter a
 * callback number or choose a different dependent, returning the choice to the screen that
 * launched it. onCreate injects dependencies, attaches the presenter, binds the layout, builds the
 * toolbar and fills the profile from the consumer held by the initiate-process factory. Saving
 * checks the typed number with the presenter's isUserDataValid and, if it passes, returns it with
 * RESULT_OK. Tapping change patient starts the dependent picker under request code 111, and an OK
 * result from it finishes this screen with the extra_new_dependent flag set.
 */
package com.galtalia.app.newfeature.findcare.amwell.initiateprocess.callbackinformation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.databinding.DataBindingUtil

import com.taldavo.sdk.entity.consumer.Consumer
import com.rengwuxian.materialedittext.TextWatcherCallBacks
import com.galtalia.app.R
import com.galtalia.app.GaltaLiaApplication
import com.galtalia.app.baseui.BaseActivity
import com.galtalia.app.baseui.HeaderViewController
import com.galtalia.app.databinding.ActivityCallbackInformationBinding
import com.galtalia.app.feature.virtualvisit.StateUtils
import com.galtalia.app.intent.AmWellInitiateProcessFactory
import com.galtalia.app.intent.CallbackInformationIntent
import com.galtalia.app.intent.SelectDependentIntent
import com.galtalia.app.model.entities.ProfileDetails
import com.galtalia.app.newfeature.findcare.amwell.selectdependent.AmWellSelectDependentAdapter
import com.galtalia.app.util.Image
import com.galtalia.app.util.StringsUtil

import javax.inject.Inject

class CallbackInformationActivity : BaseActivity(), CallbackInformationView {

    @Inject
    lateinit var mPresenter: CallbackInformationPresenter
    private var mBinding: ActivityCallbackInformationBinding? = null
    @Inject
    lateinit var mStateUtils: StateUtils

    override fun getLayoutResId() = R.layout.activity_callback_information

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before attachView, because mPresenter is lateinit and reading it
        // uninjected throws.
        GaltaLiaApplication.getAppComponent(this).inject(this)
        mPresenter.attachView(this)

        // Binds to the already present main_container view rather than inflating one; the non-null
        // assertions below all depend on this bind succeeding.
        mBinding = DataBindingUtil.bind(findViewById(R.id.main_container))
        mBinding?.callbackNumber!!.setTextWatcherCallBacks(object : TextWatcherCallBacks {
            override fun onBeforeTextChanged() {
                // Clearing the error on every edit removes a stale validation message as soon as
                // the user starts correcting the number.
                mBinding?.callbackNumber?.error = null
            }

            override fun onAfterTextChanged() {

            }
        })
        setToolbar(mBinding!!.root)

        mBinding!!.changePatient.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                openSelectPatientDialog()
            }
        })

        val consumer = AmWellInitiateProcessFactory.getAmWellFactoryInstance().consumer
        setProfileDetails(consumer)


    }

    /**
     * A gateway method to open the dialog for Select Dependent selection activity.
     */
    private fun openSelectPatientDialog() {
        val intent = SelectDependentIntent(this)
        // This code must match the one checked in onActivityResult, or the picker's result is
        // ignored.
        startActivityForResult(intent, 111)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker leaves this screen open and unchanged.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                111 -> {
                    // The local intent shadows the activity's property; the constructor argument
                    // is the intent that launched this screen.
                    val intent = CallbackInformationIntent(intent)
                    intent.putExtra("extra_new_dependent", true)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        }
    }

    /**
     * Gets the MD Consumer details and parses the information to the screen.
     *
     */
    private fun setProfileDetails(consumer: Consumer) {
        val sb = StringBuilder()
        // Trimming with it <= ' ' drops leading and trailing spaces and control characters from
        // each part, which are then joined with a single space.
        val fullName = sb.append(StringsUtil.capitalizeFirstLetter(consumer.firstName.trim { it <= ' ' })).append(" ").append(StringsUtil.capitalizeFirstLetter(consumer.lastName.trim { it <= ' ' })).toString()
        // A name-only avatar is drawn first so something shows even if the relative lookup below
        // fails or never calls back.
        Image.ImageBuilder(activity!!, fullName, "")
                .setDrawableSize(Image.Size.BIG)
                .setBorderColor(R.color.yellow)
                .buildImage(mBinding!!.infoProfileAvatar)

        try {
            // sourceId.toInt() throws on a non-numeric id; the catch keeps that from stopping the
            // name, email and phone from being filled in.
            mStateUtils.filterRelatives(consumer.sourceId.toInt(),mGeneralPreferenceHelper,object: AmWellSelectDependentAdapter.CallBacks {
                // When a matching profile is found, the avatar is rebuilt from it, still labelled
                // with the consumer's full name.
                override fun onProfileObjectFetch(profileDetails: ProfileDetails) {
                    Image.ImageBuilder(activity!!, profileDetails)
                            .setName(fullName)
                            .setDrawableSize(Image.Size.BIG)
                            .setBorderColor(R.color.yellow)
                            .buildImage(mBinding!!.infoProfileAvatar)
                }
            })
        }catch (e:Exception){
            e.printStackTrace()
        }

        mBinding!!.name.text = fullName
        mBinding!!.email.text = consumer.email

        var phoneNUm: String = ""
        // A phone passed in EXTRA_NEW_PHONE wins over the consumer's stored phone; with neither,
        // phoneNUm stays empty and the field shows an empty string.
        if (intent.hasExtra(CallbackInformationIntent.EXTRA_NEW_PHONE)) {
            phoneNUm = intent.getStringExtra(CallbackInformationIntent.EXTRA_NEW_PHONE)
        } else {
            consumer.phone?.let { phoneNUm = StringsUtil.getFormattedNumber(consumer.phone) }
        }

        mBinding!!.phone.text =parsePhoneNum(phoneNUm)
    }

    /**
     * Parse the phone number either it is in US or international format.
     *
     */
    private fun parsePhoneNum(phoneNum: String): String {
        val formattedNum: String
        // Empty input skips formatting and yields an empty string.
        if (!TextUtils.isEmpty(phoneNum)) {
            val trimmedPhoneNumber = StringsUtil.formatPhoneNumber(phoneNum)
            // Results longer than ten characters are treated as carrying a prefix: an 11-character
            // result keeps only its last ten before formatting.
            formattedNum = if (trimmedPhoneNumber.length > 10) {
                try {
                    // Keep only the last ten digits
                    val tenDigitNum = trimmedPhoneNumber.substring(trimmedPhoneNumber.length - 10)
                    StringsUtil.getFormattedNumber(tenDigitNum)

                } catch (e: Exception) {
                    e.printStackTrace()
                    // If cutting or formatting the shortened number throws, the raw input is
                    // formatted instead.
                    StringsUtil.getFormattedNumber(phoneNum)
                }

            } else {
                // Ten characters or fewer are formatted whole.
                StringsUtil.getFormattedNumber(StringsUtil.formatPhoneNumber(phoneNum))
            }
        } else {
            formattedNum = ""
        }
        return formattedNum
    }

    /**
     * Function to init tool bar.
     */
    private fun setToolbar(contentView: View) {
        HeaderViewController(contentView, HeaderViewController.TOOLBAR_COMPLEX_COLLAPSING).run {
            beginSmallToolbarInit()
                    .setTitle(activity, getString(R.string.title_contact_information))
                    .setBackTextVisibility(View.VISIBLE)
                    .setBackText(activity, getString(R.string.cancel), View.OnClickListener { finish() })
                    .setBackTextDrawableLeft(activity, 0)
                    .setRightActionText(getString(R.string.general_save))
                    .setRightActionListener(object : HeaderViewController.RightActionClickListener {
                        override fun onRightActionClicked(view: View) {
                            // Validation runs on the formatPhoneNumber form of the text, but the
                            // text placed in the result is the raw typed text.
                            val mobileNUm = StringsUtil.formatPhoneNumber(mBinding!!.callbackNumber.text.toString())
                            if (mPresenter.isUserDataValid(mobileNUm)) {
                                // Shadows the activity's intent; the result is built from the
                                // launching intent so its other extras go back with the phone
                                // number.
                                var intent = CallbackInformationIntent(intent)
                                intent.putExtra(Intent.EXTRA_PHONE_NUMBER, mBinding!!.callbackNumber.text.toString())
                                setResult(Activity.RESULT_OK, intent)
                                finish()
                            }

                        }
                    })}
    }

    override fun showPhoneCallBackError(callbackNumberError: Boolean) {
        // On error the field also takes focus so the message is visible; otherwise any earlier
        // error is cleared.
        if (callbackNumberError) {
            mBinding!!.callbackNumber.requestFocus()
            mBinding!!.callbackNumber.error = getString(R.string.error_phone_number_valdiation)
        } else {
            mBinding!!.callbackNumber.error = null
        }
    }


    /**
     * Returns this activity as the view's context.
     *
     * @return context of this activity
     */
    override fun getAppContextFromView(): Context {
        // Returns the activity itself, not the application context.
        return this
    }

    override fun getScreenName(): String {
        return getString(R.string.analytics_screen_amwell_callback_info)
    }


}
