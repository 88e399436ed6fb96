/*
 * Intent for CreditCardExpiryActivity. getDateOfBirth reads the string under EXTRA_DATE
 * ("date_value"), the same key DateOfBirthIntent uses, and returns null when it is absent.
 */
package com.galtalia.app.intent;

import android.content.Context;
import android.content.Intent;

import com.galtalia.app.newfeature.createaccount.CreditCardExpiryActivity;

public class CreditCardExpiryIntent extends Intent {

    public static final String EXTRA_DATE = "date_value";

    public CreditCardExpiryIntent(Context context) {
        super(context, CreditCardExpiryActivity.class);
    }

    public String getDateOfBirth() {
        return getStringExtra(EXTRA_DATE);
    }

}
