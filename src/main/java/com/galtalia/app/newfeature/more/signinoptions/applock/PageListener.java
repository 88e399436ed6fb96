/*
 * Activity lifecycle callbacks without the Bundle argument; AppLockImpl implements them and is
 * registered with the application through setListener.
 */
package com.galtalia.app.newfeature.more.signinoptions.applock;

import android.app.Activity;

/*
 * Used for observing activity life cycle events
 */
public interface PageListener {
    void onActivityPaused(Activity activity);
    void onActivityResumed(Activity activity);
    void onActivityCreated(Activity activity);
    void onActivityDestroyed(Activity activity);
    void onActivitySaveInstanceState(Activity activity);
    void onActivityStarted(Activity activity);
    void onActivityStopped(Activity activity);
}
