/*
 * Contract for starting and stopping a loading indicator.
 */
package com.galtalia.app.util;

public interface LoadingDialogInterface {
    void startLoader();

    void stopLoader();
}
