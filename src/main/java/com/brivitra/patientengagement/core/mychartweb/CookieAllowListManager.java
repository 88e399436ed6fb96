/*
 * Keeps one process-wide set of cookie names behind a shared instance, with each method
 * synchronized on it; adding a name twice keeps a single entry.
 */
package com.brivitra.patientengagement.core.mychartweb;

import java.util.HashSet;
import java.util.Set;

/**
 * The names of the host app's cookies that may go along into the web session.
 */
public final class CookieAllowListManager {
    private static final CookieAllowListManager sInstance = new CookieAllowListManager();
    private final Set<String> cookies = new HashSet<>();

    private CookieAllowListManager() {
    }

    public static CookieAllowListManager getInstance() {
        return sInstance;
    }

    public synchronized void addCookieToAllowList(String name) {
        cookies.add(name);
    }

    public synchronized void removeCookieFromAllowList(String name) {
        cookies.remove(name);
    }

    public synchronized void clearAllCookiesFromAllowList() {
        cookies.clear();
    }

    public synchronized Set<String> getCookiesInAllowList() {
        // Returns a copy, so callers may iterate or change it while others update the set.
        return new HashSet<>(cookies);
    }
}
