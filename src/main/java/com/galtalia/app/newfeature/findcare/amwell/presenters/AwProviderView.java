/*
 * Callbacks a presenter uses to tell a provider screen about SDK startup results, authentication
 * success, or a need to show sign-in.
 */
package com.galtalia.app.newfeature.findcare.amwell.presenters;

import com.galtalia.app.model.event.AmWellServiceEvent;
import com.galtalia.app.newbasemvp.GaltaLiaView;

public interface AwProviderView extends GaltaLiaView {
    void loadSignInFragment(AmWellServiceEvent.AmWellCodes amWellCodes);

    void onSDKInitializationSuccess();

    void onSDKInitializationError();

    void onAuthenticationSuccess();

}
