/*
 * Signs in with the seed e-mail and a wrong password. The test checks that the app stays on
 * LoginActivity and shows the server's refusal text in a dialog, then dismisses it and retries on
 * the same screen with the right password, reaching Main.
 */
package com.galtalia.app.jobs.signin;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.galtalia.app.R;
import com.galtalia.app.newfeature.MainActivity;
import com.galtalia.app.newfeature.login.LoginActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The sign-in's error path: a wrong password is refused, the server's answer is shown, and the person can try again. */
@RunWith(RobolectricTestRunner.class)
public class SignInErrorsTest {

  @BeforeClass
  public static void servers() throws Exception {
    SignInSteps.newProcess();
  }

  @After
  public void end() throws Exception {
    SignInSteps.newProcess();
  }

  @Test
  public void wrongPasswordIsRefusedWithTheServersMessage() throws Exception {
    Activity login = SignInSteps.openSignIn();
    SignInSteps.type(login, R.id.email, SignInSteps.EMAIL);
    SignInSteps.type(login, R.id.password, "Wrong-pass1");
    // Getting LoginActivity back from the tap means no other screen was opened for the refusal.
    assertEquals(LoginActivity.class, SignInSteps.tap(login, R.id.sign_in).getClass());
    TextView message = SignInSteps.dialog(login).findViewById(android.R.id.message);
    assertEquals("The e-mail address or password is not correct.", message.getText().toString());
    // The refusal dialog is closed first; press also follows the app, but where it lands is not
    // needed here.
    SignInSteps.press(login, android.content.DialogInterface.BUTTON_POSITIVE);
    // Only the password is retyped, because the e-mail field keeps its text from the first try.
    SignInSteps.type(login, R.id.password, SignInSteps.PASSWORD);
    assertEquals(MainActivity.class, SignInSteps.tap(login, R.id.sign_in).getClass());
  }
}
