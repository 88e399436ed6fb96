package com.galtalia.app.jobs.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.galtalia.app.R;
import com.galtalia.app.newfeature.MainActivity;
import com.galtalia.app.newfeature.getstarted.GetStartedActivity;
import com.galtalia.app.newfeature.login.LoginActivity;
import com.galtalia.app.newfeature.more.signinoptions.applock.LockManager;
import com.galtalia.app.newfeature.more.signinoptions.applock.NewLockActivity;
import com.galtalia.app.start.AppHost;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** After 15 minutes without a touch the app locks; the user signs in again to go on. */
@RunWith(RobolectricTestRunner.class)
public class AppLockTest {

  @BeforeClass
  public static void servers() throws Exception {
    SignInSteps.newProcess();
  }

  @After
  public void end() throws Exception {
    SignInSteps.newProcess();
  }

  @Test
  public void inactivityLocksAndSigningInAgainUnlocks() throws Exception {
    Activity main = SignInSteps.signIn(SignInSteps.EMAIL, SignInSteps.PASSWORD);
    assertEquals(MainActivity.class, main.getClass());
    // The user goes idle once the home screen has loaded (its health-record answers in).
    AppHost.follow(main, 6_000);
    SignInSteps.idle(15 * 60 * 1000);
    // The app's 15-minute timer opens the lock (the health-record library's idle timer opens it too, without extras).
    Intent timedOut = null;
    for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
      timedOut = next.hasExtra("isSoftLoggedIn") ? next : timedOut;
    }
    Activity lock = AppHost.start(timedOut);
    assertEquals(NewLockActivity.class, lock.getClass());

    // The lock opens sign-in over get-started (a stack): the host hands back the top one first.
    Intent top = SignInSteps.nextIntent(lock);
    assertEquals(GetStartedActivity.class.getName(), SignInSteps.nextScreen(lock));
    Activity login = AppHost.start(top);
    assertEquals(LoginActivity.class, login.getClass());
    SignInSteps.type(login, R.id.password, SignInSteps.PASSWORD);
    assertEquals(MainActivity.class.getName(), SignInSteps.tapToNext(login, R.id.sign_in));
  }

  @Test
  public void theAppsLockTellsThatNoPinIsSet() throws Exception {
    Activity main = SignInSteps.signIn(SignInSteps.EMAIL, SignInSteps.PASSWORD);
    assertEquals(MainActivity.class, main.getClass());
    assertFalse(LockManager.getInstance().getAppLock().isPasscodeSet());
  }
}
