// Stand-in for RxFingerprint (not served): fingerprint checks and authentication over the framework's
// FingerprintManager, as an RxJava 2 Observable.
package com.mtramin.rxfingerprint;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;

import com.mtramin.rxfingerprint.data.FingerprintAuthenticationException;
import com.mtramin.rxfingerprint.data.FingerprintAuthenticationResult;
import com.mtramin.rxfingerprint.data.FingerprintResult;

import io.reactivex.Observable;

@SuppressWarnings("deprecation")
public final class RxFingerprint {
    private RxFingerprint() {
    }

    private static FingerprintManager manager(Context context) {
        return context.getSystemService(FingerprintManager.class);
    }

    public static boolean isHardwareDetected(Context context) {
        FingerprintManager manager = manager(context);
        return manager != null && manager.isHardwareDetected();
    }

    public static boolean hasEnrolledFingerprints(Context context) {
        FingerprintManager manager = manager(context);
        return manager != null && manager.hasEnrolledFingerprints();
    }

    public static boolean isAvailable(Context context) {
        return isHardwareDetected(context) && hasEnrolledFingerprints(context);
    }

    public static boolean isUnavailable(Context context) {
        return !isAvailable(context);
    }

    /**
     * Emits FAILED or HELP for each rejected or unclear touch, and AUTHENTICATED (then completes) for
     * an accepted one. A hard error (e.g. too many attempts) ends it with FingerprintAuthenticationException.
     * Disposing cancels the reader.
     */
    public static Observable<FingerprintAuthenticationResult> authenticate(Context context) {
        return Observable.create(emitter -> {
            FingerprintManager manager = manager(context);
            // Only a missing fingerprint service is refused here, with
            // FingerprintAuthenticationException. RxFingerprint itself refuses whenever
            // isUnavailable is true (no hardware or no enrolled fingerprint), with
            // FingerprintUnavailableException.
            if (manager == null) {
                emitter.tryOnError(new FingerprintAuthenticationException("Fingerprint hardware not available"));
                return;
            }
            CancellationSignal cancellationSignal = new CancellationSignal();
            emitter.setCancellable(cancellationSignal::cancel);
            manager.authenticate(null, cancellationSignal, 0, new FingerprintManager.AuthenticationCallback() {
                @Override
                public void onAuthenticationError(int errorCode, CharSequence errString) {
                    emitter.tryOnError(new FingerprintAuthenticationException(errString));
                }

                @Override
                public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                    emitter.onNext(new FingerprintAuthenticationResult(FingerprintResult.HELP,
                            helpString != null ? helpString.toString() : null));
                }

                @Override
                public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                    emitter.onNext(new FingerprintAuthenticationResult(FingerprintResult.AUTHENTICATED, null));
                    emitter.onComplete();
                }

                @Override
                public void onAuthenticationFailed() {
                    emitter.onNext(new FingerprintAuthenticationResult(FingerprintResult.FAILED, null));
                }
            }, new Handler(Looper.getMainLooper()));
        });
    }
}
