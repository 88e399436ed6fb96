package com.galtalia.app.newfeature;

import com.galtalia.app.newfeature.dashboard.FragmentController;

/**
 * Gives access to the host's FragmentController.
 */
public interface ControllerCallBack {
    FragmentController getController();
}
