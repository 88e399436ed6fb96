/*
 * Builds an intent that opens MissingInfo2Activity, carrying the entered email, the password and
 * the remember-me choice as extras.
 */
package com.galtalia.app.intent

import android.content.Context
import android.content.Intent

import com.galtalia.app.newfeature.missinginfo.MissingInfo2Activity

class MissingInfoIntent(context: Context, email: String, password: String,
						isRememberedMe: Boolean)
	: Intent(context, MissingInfo2Activity::class.java) {

	init {
		putExtra(EXTRA_CURRENT_EMAIL, email)
		putExtra(EXTRA_CURRENT_PASSWORD, password)
		putExtra(EXTRA_IS_REMEMBERED_ME, isRememberedMe)
	}

	companion object {
		const val EXTRA_CURRENT_PASSWORD = "extra_password"
		const val EXTRA_CURRENT_EMAIL = "extra_email"
		const val EXTRA_IS_REMEMBERED_ME = "extra_remembered_me"
		/**
		 * This class never puts EXTRA_MFROM or the SCREEN_ and LINK_ string values. Only the three
		 * keys above are set in init.
		 */
		const val EXTRA_MFROM = "EXTRA_MFROM"
		const val SCREEN_SIGNIN = "SCREEN_SIGNIN"
		const val SCREEN_FROM_SSN = "SCREEN_FROM_SSN"
		const val SCREEN_INSTANT_ACTIVATED = "INSTANT_ACTIVATED"
		const val LINK_SSN_SUCCESS = "LINK_SSN_SUCCESS"
	}
}
