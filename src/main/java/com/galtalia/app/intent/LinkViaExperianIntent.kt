/*
 * Builds an intent that opens LinkViaExperianActivity and always stores the login-flow flag, even
 * when it is false. The sibling intents store the flag only when it is true.
 */
package com.galtalia.app.intent

import android.content.Context
import android.content.Intent

import com.galtalia.app.intent.LinkMyHealthChartIntent.Companion.IS_FROM_LOGIN_SCREEN
import com.galtalia.app.newfeature.mychart.linkviaexperian.LinkViaExperianActivity

class LinkViaExperianIntent
	: Intent {

	constructor(context: Context, isFromLoginFlow: Boolean
	) : super(context, LinkViaExperianActivity::class.java) {
		putExtra( IS_FROM_LOGIN_SCREEN, isFromLoginFlow )
	}
}
