/*
 * Declares four no-argument callbacks that AmWellService implements to report SDK outcomes.
 */
package com.galtalia.app.amwell;

public interface AmWellServiceCallbacks {
   void onSDKInitError();
   void showAmWellSignInScreen();
   void showAmWellProviderListScreen();
   void onCreateAccountError();
}
