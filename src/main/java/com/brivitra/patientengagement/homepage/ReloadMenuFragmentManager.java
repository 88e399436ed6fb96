/*
 * Extends the web view fragment manager so that detaching a fragment broadcasts a menu reload
 * through the registered home page API. This lets changes made in the web view appear in the menu.
 */
package com.brivitra.patientengagement.homepage;

import android.content.Context;

import androidx.annotation.NonNull;

import com.brivitra.patientengagement.core.component.ComponentAPIKey;
import com.brivitra.patientengagement.core.component.ComponentAPIProvider;
import com.brivitra.patientengagement.core.component.IHomePageComponentAPI;
import com.brivitra.patientengagement.core.mychartweb.MyChartWebViewFragment;
import com.brivitra.patientengagement.core.mychartweb.MyChartWebViewFragmentManager;

/**
 * MyChartWebViewFragmentManager that reloads the menu as the fragment is detached.
 */
public class ReloadMenuFragmentManager extends MyChartWebViewFragmentManager {
    @Override
    public void onDetach(@NonNull MyChartWebViewFragment fragment) {
        // The base detach logic runs first, before the reload is requested.
        super.onDetach(fragment);
        IHomePageComponentAPI componentAPI = ComponentAPIProvider
                .getComponentAPIProvider().get(ComponentAPIKey.HomePage, IHomePageComponentAPI.class);
        Context context = fragment.getContext();
        // The reload is skipped when the fragment has already lost its context or no home page API
        // is registered.
        if (context == null || componentAPI == null) {
            return;
        }
        componentAPI.notifyReloadMenu(context);
    }
}
