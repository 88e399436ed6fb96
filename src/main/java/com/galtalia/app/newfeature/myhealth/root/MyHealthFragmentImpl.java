/*
 * Adds loading the My Health start screen to the shared fragment-host contract.
 */
package com.galtalia.app.newfeature.myhealth.root;

import com.galtalia.app.newfeature.dashboard.FragmentController;

public interface MyHealthFragmentImpl extends FragmentController.FragmentControllerImpl {
    void loadMyHealthFragment();
}
