/*
 * Builds an explicit intent that opens CreateAccountViaCodeActivity, adding no extras or flags.
 */
package com.galtalia.app.intent

import android.content.Context
import android.content.Intent

import com.galtalia.app.newfeature.createaccount.createaccountviacode.CreateAccountViaCodeActivity

class CreateAccountViaCodeIntent(context : Context)
	: Intent(context, CreateAccountViaCodeActivity::class.java) {

}
