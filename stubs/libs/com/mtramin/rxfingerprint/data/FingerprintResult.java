// Stand-in for RxFingerprint (not served): the outcome of one fingerprint touch.
package com.mtramin.rxfingerprint.data;

public enum FingerprintResult {
    AUTHENTICATED, FAILED, HELP
}
