/*
 * Signs in a freshly created account whose sign-up left out gender and state, and checks that the
 * app stops on MissingInfo2Activity instead of Main. The test then fills both fields through their
 * list screens, waits for Continue to enable, and follows the thank-you dialog through to Main.
 * SignInSteps supplies the servers, the new account and its confirmation link, so the test itself
 * only taps and asserts.
 */
package com.galtalia.app.jobs.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.TextView;

import com.galtalia.app.R;
import com.galtalia.app.newfeature.MainActivity;
import com.galtalia.app.newfeature.missinginfo.MissingInfo2Activity;
import com.galtalia.app.start.AppHost;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** An account without gender and state is asked for them after sign-in, and goes on to Main. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class MissingInfoTest {

  @BeforeClass
  public static void servers() throws Exception {
    // Servers and mail capture must be running before the first app of the class is created, since
    // the account and its mail come from them.
    SignInSteps.newProcess();
  }

  @After
  public void end() throws Exception {
    // Runs again after each test, so the next test's app also starts with the servers up and the
    // settings pointing at them.
    SignInSteps.newProcess();
  }

  @Test
  public void missingGenderAndStateAreAskedForAfterSignIn() throws Exception {
    // Deleting this exact gender-and-state text from COMPLETE keeps the security answers. If
    // COMPLETE's wording changed, replace would remove nothing and the account would be complete.
    String email = SignInSteps.newAccount("Mia", SignInSteps.COMPLETE.replace("\"gender\":\"Male\",\"state\":\"ID\",", ""));
    // A new account's e-mail is not confirmed yet, and opening the mailed link confirms it before
    // sign-in.
    SignInSteps.openMailedLink(email);
    Activity login = SignInSteps.openSignIn();
    SignInSteps.type(login, R.id.email, email);
    SignInSteps.type(login, R.id.password, SignInSteps.PASSWORD);
    Activity missing = SignInSteps.tap(login, R.id.sign_in);
    assertEquals(MissingInfo2Activity.class, missing.getClass());

    AppHost.tap(missing.findViewById(R.id.select_gender));
    SignInSteps.choose(missing, "Female");
    AppHost.tap(missing.findViewById(R.id.state));
    SignInSteps.choose(missing, "Idaho");
    // Advances the main looper by 600 ms of simulated time, so that Continue has had time to
    // enable before it is checked.
    SignInSteps.idle(600);
    assertTrue(missing.findViewById(R.id.continue_button).isEnabled());
    SignInSteps.tap(missing, R.id.continue_button);
    // dialog waits until a dialog fragment on the screen is showing one, because the update answer
    // arrives on network threads.
    TextView said = SignInSteps.dialog(missing).findViewById(android.R.id.message);
    assertEquals(missing.getString(R.string.alert_thank_you_updating_account), said.getText().toString());
    AppHost.tap(SignInSteps.dialog(missing).getButton(DialogInterface.BUTTON_POSITIVE));
    // nextScreen reads the started intent only, so Main is named here but never created.
    assertEquals(MainActivity.class.getName(), SignInSteps.nextScreen(missing));
  }
}
