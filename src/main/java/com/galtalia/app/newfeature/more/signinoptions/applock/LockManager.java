/*
 * Process-wide holder of the current AppLock. enableAppLock and disableAppLock create an
 * AppLockImpl from the Application on first use. The ignore-list methods forward only once a
 * locker exists, and before that they do nothing.
 */
package com.galtalia.app.newfeature.more.signinoptions.applock;

import android.app.Application;

public class LockManager {

    private AppLock curAppLocker;

    /**
     * volatile so a reference written inside the synchronized block is visible to threads that
     * read it.
     */
    private static volatile LockManager instance;

    public static LockManager getInstance() {
        // Locks on every call, not just the first, so creation happens exactly once.
        synchronized (LockManager.class) {
            if (instance == null) {
                instance = new LockManager();
            }
        }
        return instance;
    }

    public void enableAppLock(Application application) {
        if (curAppLocker == null) {
            curAppLocker = new AppLockImpl(application);
        }
        curAppLocker.enable();
    }

    public void disableAppLock(Application application) {
        if (curAppLocker == null) {
            curAppLocker = new AppLockImpl(application);
        }
        curAppLocker.disable();
    }

    public void addIgnoredActivity(Class<?> activityClass) {
        if (curAppLocker != null) {
            curAppLocker.addIgnoredActivity(activityClass);
        }
    }

    public void ignoreFirstTimeActivity(Class<?> activityClass) {
        if (curAppLocker != null) {
            curAppLocker.ignoreFirstTimeActivity(activityClass);
        }
    }

    public void removeIgnoredActivity(Class<?> activityClass) {
        if (curAppLocker != null) {
            curAppLocker.removeIgnoredActivity(activityClass);
        }
    }

    public void addForceIgnoredActivity(Class<?> activityClass) {
        if (curAppLocker != null) {
            curAppLocker.addForceIgnoredActivity(activityClass);
        }
    }

    public void removeFromForceIgnoredActivity(Class<?> activityClass) {
        if (curAppLocker != null) {
            curAppLocker.removeForceIgnoreActivity(activityClass);
        }
    }


    public boolean isAppLockEnabled() {
        // Reports only whether a locker object is held; disableAppLock keeps the object, so this
        // stays true afterwards.
        return curAppLocker != null;
    }

    public void setAppLock(AppLock appLocker) {
        if (curAppLocker != null) {
            // Disables the outgoing locker before swapping; for AppLockImpl that clears the
            // application listener. The new locker is not enabled here.
            curAppLocker.disable();
        }
        this.curAppLocker = appLocker;
    }

    public AppLock getAppLock() {
        return this.curAppLocker;
    }
}
