/*
 * Shows the user's referral code and lets them share it by SMS, email or Twitter. onCreate binds
 * the layout under the container view, sets up the toolbar, reads the stored user profile once and
 * attaches three click listeners. Each listener builds its share text from that profile plus the
 * store link and passes it to SharingUtil. The toolbar's left action closes the screen.
 */
package com.galtalia.app.newfeature.profiles.sharereferralcode

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.galtalia.app.baseui.BaseActivity
import com.galtalia.app.baseui.HeaderViewController
import com.galtalia.app.databinding.ActivityShareReferralCodeBinding
import com.galtalia.app.util.SharingUtil
import java.io.UnsupportedEncodingException
import org.sluhn.Android.R

class ShareReferralCodeActivity : BaseActivity() {
    private var mBinding: ActivityShareReferralCodeBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This binds a view that is already on screen, so it must run after super.onCreate. The !!
        // on root throws if binding yields nothing.
        mBinding = DataBindingUtil.bind(findViewById(R.id.container))
        setToolbar(mBinding?.root!!)

        // The profile is read once here. All three listeners share this copy, so profile changes
        // made while the screen is open are not picked up.
        val profileDetails = mGeneralPreferenceHelper.userProfile

        mBinding?.textReferralCode!!.text = profileDetails.referralCode

        // SMS and email send the same message: first name, referral code and store link.
        mBinding?.smsContainer!!.setOnClickListener {
            SharingUtil.shareOnSMS(
                activity,
                getString(
                    com.galtalia.app.R.string.share_referral_code_social_message,
                    profileDetails.firstName,
                    profileDetails.referralCode,
                    getString(com.galtalia.app.R.string.play_store_url_link)
                )
            )
        }
        mBinding?.emailContainer!!.setOnClickListener {
            SharingUtil.shareOnEmail(
                activity!!,
                "",
                getString(
                    com.galtalia.app.R.string.share_referral_code_social_message,
                    profileDetails.firstName,
                    profileDetails.referralCode,
                    getString(com.galtalia.app.R.string.play_store_url_link)
                )
            )
        }
        // The Twitter text uses only the referral code and the store link, not the first name.
        mBinding?.twitterContainer!!.setOnClickListener {
            try {
                // network type for Twitter
                SharingUtil.shareOnSocialNetwork(
                    activity!!, getString(
                        com.galtalia.app.R.string.twitter_share_text, profileDetails.referralCode,
                        getString(com.galtalia.app.R.string.play_store_url_link)
                    ), 1
                )
            } catch (e: UnsupportedEncodingException) {
                // An encoding failure is only printed. The tap does nothing visible and the screen
                // stays open.
                e.printStackTrace()
            }
        }
    }

    /**
     * Configures the collapsing toolbar with a title and a back label. Tapping the left action
     * finishes the activity.
     */
    private fun setToolbar(view: View) {
        HeaderViewController(view, HeaderViewController.TOOLBAR_COMPLEX_COLLAPSING)
            .beginSmallToolbarInit()
            .setTitle(this, resources.getString(com.galtalia.app.R.string.input_referral_code_text_value))
            .setBackTextVisibility(View.VISIBLE)
            .setBackText(this, resources.getString(com.galtalia.app.R.string.label_profile))
            .setBackTextDrawableLeft(this, com.galtalia.app.R.drawable.ic_arrow_left_white)
            .setLeftActionListener(object : HeaderViewController.LeftActionClickListener {
                override fun onLeftActionClicked(view: View?) {
                    finish()
                }
            })
    }

    override fun getScreenName(): String {
        return getString(com.galtalia.app.R.string.analytics_screen_share_referral_code)
    }

    override fun getLayoutResId(): Int {
        return com.galtalia.app.R.layout.activity_share_referral_code
    }
}
