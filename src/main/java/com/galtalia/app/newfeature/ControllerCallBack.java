package com.galtalia.app.newfeature;

import com.galtalia.app.newfeature.dashboard.FragmentController;

/**
 * Gives access to the host's FragmentController.
 */
public interface ControllerCallBack {
    FragmentController getController();

    /** Selects a navigation item of the host by its id; hosts without such items ignore it. */
    default void onNavigationItemSelected(int itemId) {
    }
}
