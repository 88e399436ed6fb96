/*
 * Builds an intent that opens LinkChartViaCodeActivity, optionally marking that it was reached
 * from the login flow.
 */
package com.galtalia.app.intent

import android.content.Context
import android.content.Intent

import com.galtalia.app.intent.LinkMyHealthChartIntent.Companion.IS_FROM_LOGIN_SCREEN
import com.galtalia.app.newfeature.mychart.accesscode.LinkChartViaCodeActivity

class LinkChartViaCodeIntent : Intent {

	constructor(context: Context)
		: super(context, LinkChartViaCodeActivity::class.java) {
	}

	constructor(context: Context,
				isFromLoginFlow: Boolean)
		: this(context) {

		// Only a true value is stored. For false, the extra is left absent, exactly as with the
		// one-argument constructor.
		if( isFromLoginFlow ) {
			putExtra( IS_FROM_LOGIN_SCREEN, isFromLoginFlow )
		}

	}

}
