/*
 * Saves sign-in option choices by passing each setter straight to GeneralPreferenceHelper. It
 * keeps no state besides that helper, which Dagger supplies through the @Inject constructor when
 * the fragment is injected.
 */
package com.galtalia.app.newfeature.more.signinoptions

import com.galtalia.app.model.preference.GeneralPreferenceHelper
import com.galtalia.app.newbasemvp.BasePresenter
import javax.inject.Inject

class SignInOptionsPresenter @Inject
constructor(generalPreferenceHelper: GeneralPreferenceHelper) : BasePresenter<SignInOptionsView>() {

    private var mGeneralPreferenceHelper: GeneralPreferenceHelper

    init {
        mGeneralPreferenceHelper = generalPreferenceHelper
    }

    fun setPinEnabled(isEnabled: Boolean) {
        mGeneralPreferenceHelper.setPinEnabled(isEnabled)
    }

    fun setFingerPrintEnabled(isEnabled: Boolean) {
        mGeneralPreferenceHelper.setFingerPrintEnabled(isEnabled)
    }

    fun setPin(passcode: String) {
        mGeneralPreferenceHelper.setPassCode(passcode)
    }
}
