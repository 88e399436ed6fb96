/*
 * Defines what a host must supply, beyond the base controller contract, for HomeFragmentController
 * to forward to: the current fragment, a current Location, and loading of the home or what's-new
 * screens.
 */
package com.galtalia.app.newfeature.home;

import android.location.Location;

import com.galtalia.app.baseui.fragment.BaseFragment;
import com.galtalia.app.model.entities.home.Item;
import com.galtalia.app.newfeature.dashboard.FragmentController;

public interface HomeFragmentImpl extends FragmentController.FragmentControllerImpl {
    BaseFragment getCurrentFragment();

    Location getCurrentLocation();

    void loadHomeFragment();

    void loadWhatsNewFragment(Item whatsNewItem);
}
