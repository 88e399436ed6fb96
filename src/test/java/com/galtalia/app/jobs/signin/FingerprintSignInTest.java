/*
 * Fakes a fingerprint reader with one enrolled finger through ShadowFingerprintManager, signs in,
 * and turns on fingerprint sign-in in More, Sign-in options. It then launches the splash screen as
 * the launcher would. The splash opens the lock, the lock opens sign-in, and sign-in shows the
 * fingerprint dialog. The test then makes the reader report success and expects Main next. @After
 * resets the shadow's fingerprint state before the new process.
 */
package com.galtalia.app.jobs.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.widget.CompoundButton;

import com.galtalia.app.R;
import com.galtalia.app.baseui.SplashActivity;
import com.galtalia.app.newfeature.MainActivity;
import com.galtalia.app.newfeature.login.LoginActivity;
import com.galtalia.app.newfeature.more.signinoptions.applock.NewLockActivity;
import com.galtalia.app.newfeature.more.signinoptions.dialogs.FingerprintDialogFragment;
import com.galtalia.app.start.AppHost;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowFingerprintManager;

/** With fingerprint sign-in turned on, the next sign-in takes a finger instead of the password. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class FingerprintSignInTest {

  @BeforeClass
  public static void servers() throws Exception {
    SignInSteps.newProcess();
  }

  @After
  public void end() throws Exception {
    // Called on the shadow class itself, this clears the reader settings made in the test before
    // the next one runs.
    ShadowFingerprintManager.reset();
    SignInSteps.newProcess();
  }

  @Test
  public void fingerprintSignsInAfterTheLock() throws Exception {
    // Shadow.extract gives the Robolectric shadow behind the app's FingerprintManager, so the
    // reader settings below are the ones the app sees.
    ShadowFingerprintManager reader = org.robolectric.shadow.api.Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
    reader.setIsHardwareDetected(true);
    reader.setDefaultFingerprints(1);
    Activity main = SignInSteps.signIn(SignInSteps.EMAIL, SignInSteps.PASSWORD);
    SignInSteps.openMore(main, 1000);
    AppHost.tap(SignInSteps.last(main, R.id.sign_in_options));
    SignInSteps.idle(1000);
    CompoundButton toggle = (CompoundButton) SignInSteps.last(main, R.id.switch_fingerprint);
    AppHost.tap(toggle);
    assertTrue(toggle.isChecked());

    // A MAIN intent with CATEGORY_LAUNCHER aimed at SplashActivity, built as the home screen
    // builds it, so the splash starts as on a fresh launch.
    Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName());
    Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    // The splash's first started intent is the lock, and the one after it is Main; they are read
    // in that order.
    Activity lock = AppHost.start(SignInSteps.nextIntent(splash));
    assertEquals(NewLockActivity.class, lock.getClass());
    assertEquals(MainActivity.class.getName(), SignInSteps.nextScreen(splash));
    // The lock's first intent, sign-in, is kept to start, and the next one is read and discarded.
    Intent top = SignInSteps.nextIntent(lock);
    SignInSteps.nextIntent(lock);
    Activity login = AppHost.start(top);
    assertEquals(LoginActivity.class, login.getClass());
    // The idle gives sign-in time to show its FingerprintDialogFragment, which is found by its
    // simple class name used as tag.
    SignInSteps.idle(500);
    assertTrue(((FingerprintDialogFragment) ((LoginActivity) login).getSupportFragmentManager()
        .findFragmentByTag(FingerprintDialogFragment.class.getSimpleName())).getDialog().isShowing());

    // authenticationSucceeds throws IllegalStateException until the app has begun an
    // authentication, so AppHost.waitFor keeps calling the lambda until it returns true.
    assertTrue("the reader was never asked for a finger", AppHost.waitFor(() -> {
      try {
        reader.authenticationSucceeds(); // the finger is laid once the app, on a background thread, asks the reader
        return true;
      } catch (IllegalStateException notAskedYet) {
        return false;
      }
    }));
    assertEquals(MainActivity.class.getName(), SignInSteps.nextScreen(login));
  }
}
