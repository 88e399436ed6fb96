/*
 * Builds an explicit intent that opens MyChartUserVerificationActivity, adding no extras or flags.
 */
package com.galtalia.app.intent

import android.content.Context
import android.content.Intent

import com.galtalia.app.newfeature.createaccount.linkmychartflow.MyChartUserVerificationActivity

class MyChartUserVerificationIntent(context : Context)
	: Intent(context, MyChartUserVerificationActivity::class.java) {

}
