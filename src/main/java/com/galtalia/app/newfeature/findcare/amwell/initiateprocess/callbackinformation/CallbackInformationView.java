/*
 * Screen contract the presenter drives: showPhoneCallBackError(true) shows the phone error, and
 * false clears it.
 */
package com.galtalia.app.newfeature.findcare.amwell.initiateprocess.callbackinformation;

import com.galtalia.app.newbasemvp.GaltaLiaContextView;

public interface CallbackInformationView extends GaltaLiaContextView {
    void showPhoneCallBackError(boolean error);
}
