/*
 * Intent for ChoosePharmacyActivity. The copy constructor wraps an incoming intent. getConsumer
 * then reads a Consumer parcelable stored under the private "consumer" key, and returns null when
 * that key is absent.
 */
package com.galtalia.app.intent;

import android.content.Context;
import android.content.Intent;

import com.taldavo.sdk.entity.consumer.Consumer;
import com.galtalia.app.newfeature.findcare.amwell.initiateprocess.choosepharmacy.ChoosePharmacyActivity;

public class ChoosePharmacyIntent extends Intent {

    public static final String EXTRA_PHARMACY = "pharmacy";
    private static final String EXTRA_CONSUMER = "consumer";
    public static final int REQUEST_FIND_PHARMACY = 111;

    public ChoosePharmacyIntent(Context context) {
        super(context, ChoosePharmacyActivity.class);
    }

    public ChoosePharmacyIntent(Intent intent) {
        super(intent);
    }

    public Consumer getConsumer() {
        return getParcelableExtra(EXTRA_CONSUMER);
    }
}
