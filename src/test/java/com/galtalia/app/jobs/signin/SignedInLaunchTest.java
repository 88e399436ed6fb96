/*
 * Signs in with the seed account, then, in the same process, builds SplashActivity from a launcher
 * intent, as a relaunch would. It checks that the splash's next started activity is
 * NewLockActivity. The relaunch reads the state that the earlier sign-in left behind.
 */
package com.galtalia.app.jobs.signin;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.galtalia.app.R;
import com.galtalia.app.baseui.SplashActivity;
import com.galtalia.app.newfeature.MainActivity;
import com.galtalia.app.newfeature.more.signinoptions.applock.NewLockActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** For a signed-in user linked to the health record, the next launch opens the lock screen. */
@RunWith(RobolectricTestRunner.class)
public class SignedInLaunchTest {

  @BeforeClass
  public static void servers() throws Exception {
    SignInSteps.newProcess();
  }

  @After
  public void end() throws Exception {
    SignInSteps.newProcess();
  }

  @Test
  public void relaunchOpensTheLock() throws Exception {
    Activity login = SignInSteps.openSignIn();
    SignInSteps.type(login, R.id.email, SignInSteps.EMAIL);
    SignInSteps.type(login, R.id.password, SignInSteps.PASSWORD);
    // Main is only named from its intent here and never created; what matters is the sign-in the
    // app has stored.
    assertEquals(MainActivity.class.getName(), SignInSteps.tapToNext(login, R.id.sign_in));

    // This is a MAIN/LAUNCHER intent aimed at SplashActivity, like the one a home screen sends.
    Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName());
    // setup takes the splash through create, start and resume, which is where it decides the next
    // screen.
    Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();

    // nextIntent looks at the splash's started activities first and then the application's,
    // whichever recorded the start.
    Intent lock = SignInSteps.nextIntent(splash);
    assertEquals(NewLockActivity.class.getName(), lock.getComponent().getClassName());
  }
}
