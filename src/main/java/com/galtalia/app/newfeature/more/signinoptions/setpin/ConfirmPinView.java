package com.galtalia.app.newfeature.more.signinoptions.setpin;

import com.galtalia.app.newbasemvp.GaltaLiaContextView;

/**
 * Callbacks the presenter makes on its view for old-PIN success, failures and completed logout.
 */
public interface ConfirmPinView extends GaltaLiaContextView {
    void onPinValidatedSuccess();

    void onUpdateError(String errorMessage, int count);

    void onLogOutCompleted();
}
