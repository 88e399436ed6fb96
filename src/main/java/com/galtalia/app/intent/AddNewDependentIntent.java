/*
 * Intent that opens AddNewDependentActivity. The two-argument constructor also stores a boolean
 * extra under KEY_IS_FROM_AMWELL. The one-argument form leaves that extra absent, so the receiving
 * screen decides its own default.
 */
package com.galtalia.app.intent;

import android.content.Context;
import android.content.Intent;

import com.galtalia.app.newfeature.profiles.newdependents.AddNewDependentActivity;

public class AddNewDependentIntent extends Intent {
    public static final String KEY_IS_FROM_AMWELL = "KEY_IS_FROM_AMWELL";

    public AddNewDependentIntent(Context context) {
        super(context, AddNewDependentActivity.class);
    }

    public AddNewDependentIntent(Context context, boolean amWell) {
        super(context, AddNewDependentActivity.class);
        setIsFromAmWell(amWell);
    }

    private void setIsFromAmWell(boolean isFromAmWell) {
        putExtra(KEY_IS_FROM_AMWELL, isFromAmWell);
    }

}
