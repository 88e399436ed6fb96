/*
 * Walks sign-in by hand with AppHost rather than the SignInSteps shortcuts. It launches, taps Sign
 * in, follows to LoginActivity, types the seed credentials and checks that MainActivity is the
 * next screen started. The literals typed are the same values as SignInSteps.EMAIL and PASSWORD.
 */
package com.galtalia.app.jobs.signin;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

import com.galtalia.app.R;
import com.galtalia.app.newfeature.MainActivity;
import com.galtalia.app.newfeature.login.LoginActivity;
import com.galtalia.app.start.AppHost;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** From the get-started screen a user signs in with email and password and reaches Main. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

  @BeforeClass
  public static void servers() throws Exception {
    // No @Config is set here, so the default screen qualifiers apply.
    SignInSteps.newProcess();
  }

  @After
  public void end() throws Exception {
    SignInSteps.newProcess();
  }

  @Test
  public void signInWithEmailAndPasswordOpensMain() throws Exception {
    Activity getStarted = AppHost.launch();
    AppHost.tap(getStarted.findViewById(R.id.sign_in));
    // This waits up to 10 seconds for the activity that the tap starts.
    Activity login = AppHost.follow(getStarted, 10_000);
    assertEquals(LoginActivity.class, login.getClass());

    ((EditText) login.findViewById(R.id.email)).setText("alex.sample@example.com");
    ((EditText) login.findViewById(R.id.password)).setText("Passw0rd!");
    // tapToNext names the next screen from its intent without creating it.
    assertEquals(MainActivity.class.getName(), SignInSteps.tapToNext(login, R.id.sign_in));
  }
}
