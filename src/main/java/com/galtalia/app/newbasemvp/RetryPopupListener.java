/*
 * Callback invoked when the user chooses to retry after a load failure.
 */
package com.galtalia.app.newbasemvp;

public interface RetryPopupListener {
    void onRetryButtonClick();
}
