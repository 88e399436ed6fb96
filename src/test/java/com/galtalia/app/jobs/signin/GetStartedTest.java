/*
 * From the screen AppHost.launch opens, taps each of the three choices and checks where it leads.
 * Create account goes to MyChartLinkConfirmationActivity, sign in goes to LoginActivity, and
 * continuing without sign-in goes to Main.
 */
package com.galtalia.app.jobs.signin;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.galtalia.app.R;
import com.galtalia.app.newfeature.MainActivity;
import com.galtalia.app.newfeature.createaccount.linkmychartflow.MyChartLinkConfirmationActivity;
import com.galtalia.app.newfeature.login.LoginActivity;
import com.galtalia.app.start.AppHost;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** From Get started a user goes on as a guest, or to create an account, or to sign in. */
@RunWith(RobolectricTestRunner.class)
public class GetStartedTest {

  @BeforeClass
  public static void servers() throws Exception {
    SignInSteps.newProcess();
  }

  @After
  public void end() throws Exception {
    SignInSteps.newProcess();
  }

  @Test
  public void eachChoiceOpensItsScreen() throws Exception {
    Activity getStarted = AppHost.launch();
    // The same get-started activity is tapped all three times; each SignInSteps.tap yields the
    // activity that tap opened.
    assertEquals(MyChartLinkConfirmationActivity.class, SignInSteps.tap(getStarted, R.id.create_account).getClass());
    assertEquals(LoginActivity.class, SignInSteps.tap(getStarted, R.id.sign_in).getClass());

    // tapToNext gives the class name of the next started screen, so the check compares names
    // rather than activity classes.
    assertEquals(MainActivity.class.getName(), SignInSteps.tapToNext(getStarted, R.id.continue_without_signin));
  }
}
