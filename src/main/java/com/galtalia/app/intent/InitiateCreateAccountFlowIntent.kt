/*
 * Builds an explicit intent that opens MyChartLinkConfirmationActivity, adding no extras or flags.
 */
package com.galtalia.app.intent

import android.content.Context
import android.content.Intent

import com.galtalia.app.newfeature.createaccount.linkmychartflow.MyChartLinkConfirmationActivity

class InitiateCreateAccountFlowIntent(context : Context)
	: Intent(context, MyChartLinkConfirmationActivity::class.java) {

}
