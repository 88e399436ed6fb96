/*
 * A broadcast receiver that keeps the MenusLiveModel and user context it was built with. On each
 * broadcast it receives, it asks the model for the quick link menus again, passing true.
 */
package com.brivitra.patientengagement.homepage.menu.webservice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.brivitra.patientengagement.core.session.UserContext;

/**
 * Loads the menus again when asked ("MenuLiveModel.Reload_Menu").
 */
class MenuReloadReceiver extends BroadcastReceiver {
    final MenusLiveModel model;
    final UserContext userContext;

    MenuReloadReceiver(@NonNull MenusLiveModel model, @NonNull UserContext userContext) {
        this.model = model;
        this.userContext = userContext;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Uses the context the broadcast arrives with, not one kept from construction.
        model.getQuickLinkMenus(context, userContext, true);
    }
}
