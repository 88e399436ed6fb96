/*
 * Landing screen that offers three choices: sign in, create an account, or continue without
 * signing in. onCreate binds the layout and wires each button to a private handler. Each handler
 * logs a click event under the get-started screen name, then navigates. Continuing without sign-in
 * either just closes this screen, when RequestCodes reports the doctor-location-favorite flow as
 * started, or opens the main screen and then closes.
 */
package com.galtalia.app.newfeature.getstarted

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.galtalia.app.R
import com.galtalia.app.api.RequestCodes
import com.galtalia.app.baseui.BaseActivity
import com.galtalia.app.databinding.ActivityGetStartedBinding
import com.galtalia.app.intent.InitiateCreateAccountFlowIntent
import com.galtalia.app.intent.MainIntent
import com.galtalia.app.intent.SignInIntent

class GetStartedActivity : BaseActivity() {

    private var mBinding: ActivityGetStartedBinding? = null

    override fun getLayoutResId(): Int {
        return R.layout.activity_get_started
    }

    override fun getScreenName() = getString(R.string.analytics_screen_get_started)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binds to a view found by id rather than inflating a new one, so root_view must already
        // be in the content view when super.onCreate returns, or the !! calls below throw.
        mBinding = DataBindingUtil.bind(findViewById(R.id.root_view))

        mBinding!!.signIn.setOnClickListener { onSignIn() }
        mBinding!!.createAccount.setOnClickListener {  onCreateAccount() }
        mBinding!!.continueWithoutSignin.setOnClickListener {  onContinueWithOutSignIn() }
    }

    private fun onCreateAccount() {
        trackEvent(getString(R.string.analytics_screen_get_started),
                getString(R.string.analytics_action_click),
                getString(R.string.analytics_label_create_account))
        startActivity(InitiateCreateAccountFlowIntent(this))
    }

    private fun onSignIn(){
        trackEvent(getString(R.string.analytics_screen_get_started),
                getString(R.string.analytics_action_click),
                getString(R.string.analytics_label_sign_in))
        startActivity(SignInIntent(this,true))
    }

    private fun onContinueWithOutSignIn(){
        // In this case no event is tracked and no screen is started; finishing simply returns to
        // whatever lies below in the back stack.
        if(RequestCodes.isDoctorLocationFavoriteInitiate()){
            finish()
        }else {
            trackEvent(getString(R.string.analytics_screen_get_started),
                    getString(R.string.analytics_action_click),
                getString(R.string.analytics_label_continue_without_sign_in))
            startActivity(MainIntent(this, false, false))
            finish()
        }
    }

}
