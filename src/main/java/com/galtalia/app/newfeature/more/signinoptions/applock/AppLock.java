package com.galtalia.app.newfeature.more.signinoptions.applock;

import java.util.HashSet;

/**
 * Base of the app lock: switched on and off, and told by class name which screens it leaves
 * alone. Ignored screens are skipped always, force-ignored ones in every case, and first-time
 * ignored ones only on their next resume.
 */
public abstract class AppLock {

    protected final HashSet<String> ignoredActivities = new HashSet<>();
    protected final HashSet<String> ignoredFirstTimeActivities = new HashSet<>();
    protected final HashSet<String> forceIgnoredActivities = new HashSet<>();

    public abstract void enable();

    public abstract void disable();

    public abstract boolean isPasscodeSet();

    public void addIgnoredActivity(Class<?> activityClass) {
        ignoredActivities.add(activityClass.getName());
    }

    public void removeIgnoredActivity(Class<?> activityClass) {
        ignoredActivities.remove(activityClass.getName());
    }

    public void ignoreFirstTimeActivity(Class<?> activityClass) {
        ignoredFirstTimeActivities.add(activityClass.getName());
    }

    public void addForceIgnoredActivity(Class<?> activityClass) {
        forceIgnoredActivities.add(activityClass.getName());
    }

    public void removeForceIgnoreActivity(Class<?> activityClass) {
        forceIgnoredActivities.remove(activityClass.getName());
    }
}
