/*
 * Builds an intent that opens LinkMyHealthChartActivity. It defines the IS_FROM_LOGIN_SCREEN key
 * that the other link intents import.
 */
package com.galtalia.app.intent

import android.content.Context
import android.content.Intent

import com.galtalia.app.newfeature.mychart.LinkMyHealthChartActivity

class LinkMyHealthChartIntent : Intent {

	constructor(context: Context)
			: super(context, LinkMyHealthChartActivity::class.java) {
	}

	constructor(context: Context, isClearTask: Boolean, isFromLoginScreen: Boolean)
			: this(context) {

		// NEW_TASK together with CLEAR_TASK clears any existing task and starts this activity as
		// the root of a new task. Back then has no earlier screens to return to.
		if (isClearTask) {
			addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or
					Intent.FLAG_ACTIVITY_CLEAR_TASK)
		}

		if (isFromLoginScreen) { putExtra(IS_FROM_LOGIN_SCREEN, isFromLoginScreen)}

	}

	companion object {
		const val IS_FROM_LOGIN_SCREEN = "IsFromLoginScreen"
	}
}
