/*
 * Builds an intent that opens LinkMyChartSuccessActivity, carrying the message under EXTRA_TEXT
 * and the login-flow flag imported from LinkMyHealthChartIntent.
 */
package com.galtalia.app.intent

import android.content.Context
import android.content.Intent

import com.galtalia.app.intent.LinkMyHealthChartIntent.Companion.IS_FROM_LOGIN_SCREEN
import com.galtalia.app.newfeature.mychart.LinkMyChartSuccessActivity

class LinkChartSuccessIntent(context: Context, isFromLoginFlow: Boolean, message: String)
	: Intent(context, LinkMyChartSuccessActivity::class.java) {

	init {
		// The flag is put only when it is true, so for false the IS_FROM_LOGIN_SCREEN extra is
		// absent.
		if (isFromLoginFlow) {
			putExtra(IS_FROM_LOGIN_SCREEN, isFromLoginFlow)
		}
		putExtra(EXTRA_TEXT, message)
	}

	companion object {
		const val EXTRA_TEXT = "extra_text"
	}

}
