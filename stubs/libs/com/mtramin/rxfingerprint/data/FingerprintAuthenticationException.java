// Stand-in for RxFingerprint (not served): a hard fingerprint error, carrying the system's message.
package com.mtramin.rxfingerprint.data;

public class FingerprintAuthenticationException extends Exception {
    public FingerprintAuthenticationException(CharSequence message) {
        super(message != null ? message.toString() : null);
    }
}
