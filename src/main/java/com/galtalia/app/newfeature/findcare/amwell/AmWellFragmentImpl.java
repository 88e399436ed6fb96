/*
 * Callbacks that the AmWell controller needs from its host: the base fragment operations, the
 * current fragment, the current location and loading the AmWell provider screen.
 */
package com.galtalia.app.newfeature.findcare.amwell;

import android.location.Location;

import com.galtalia.app.baseui.fragment.BaseFragment;
import com.galtalia.app.newfeature.dashboard.FragmentController;

public interface AmWellFragmentImpl extends FragmentController.FragmentControllerImpl {
    BaseFragment getCurrentFragment();

    void loadAmWellProviderFragment();

    Location getCurrentLocation();
}
