package com.brivitra.patientengagement.core.mychartweb;

import androidx.annotation.NonNull;

/**
 * Lets one web page launch at a time: a launch takes the jump token lock first.
 */
public final class WebSessionManager {

    /** Told when the web view may be launched. */
    public interface IWebSessionEventListener {
        void onReadyForWebViewLaunch();
    }

    private static boolean sJumpTokenLock;

    private WebSessionManager() {
    }

    public static synchronized void startJumpTokenLock() {
        sJumpTokenLock = true;
    }

    public static synchronized void endJumpTokenLock() {
        sJumpTokenLock = false;
    }

    public static synchronized boolean hasJumpTokenLock() {
        return sJumpTokenLock;
    }

    /** Tells the listener to go ahead with the launch while the lock is held. */
    public static void prepareForWebViewLaunch(@NonNull IWebSessionEventListener listener) {
        if (hasJumpTokenLock()) {
            listener.onReadyForWebViewLaunch();
        }
    }
}
