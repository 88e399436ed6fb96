/*
 * Covers two ways a password changes. In the first, a temporary password at sign-in opens
 * UpdatePasswordActivity, and the update screen's result is handed back to sign-in by hand before
 * the new password signs in. In the second, a new confirmed account goes to More, Sign-in options
 * and Update password and changes its password with the current one. SignInSteps.signsIn then
 * checks the new password. The class config sets a 411 by 2000 dp screen.
 */
package com.galtalia.app.jobs.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.TextView;

import com.galtalia.app.R;
import com.galtalia.app.newfeature.MainActivity;
import com.galtalia.app.newfeature.updatepassword.UpdatePasswordActivity;
import com.galtalia.app.start.AppHost;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A temporary password must be changed at sign-in; a signed-in user changes it from More, Sign-in options. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class ChangePasswordTest {

  @BeforeClass
  public static void servers() throws Exception {
    SignInSteps.newProcess();
  }

  @After
  public void end() throws Exception {
    SignInSteps.newProcess();
  }

  /** A temporary password signs in to the update screen, and the new password is the one that signs in next. */
  @Test
  public void temporaryPasswordMustBeChangedAtSignIn() throws Exception {
    Activity login = SignInSteps.openSignIn();
    SignInSteps.type(login, R.id.email, "jamie.temp@example.com");
    SignInSteps.type(login, R.id.password, "TempPass1");
    // For this temporary password the tap on sign in yields UpdatePasswordActivity instead of
    // Main.
    Activity update = SignInSteps.tap(login, R.id.sign_in);
    assertEquals(UpdatePasswordActivity.class, update.getClass());
    assertTrue(AppHost.visibleTexts(update).contains("Your password is temporary. Choose a new one."));
    SignInSteps.type(update, R.id.edittext_password, "Own3d!pw");
    SignInSteps.type(update, R.id.edittext_confirm_password, "Own3d!pw");
    SignInSteps.tap(update, R.id.button_confirm_password);
    // The dialog's positive button closes the update screen, which the isFinishing check shows
    // after a short idle.
    AppHost.tap(SignInSteps.dialog(update).getButton(DialogInterface.BUTTON_POSITIVE));
    SignInSteps.idle(300);
    assertTrue(update.isFinishing());
    // Robolectric does not return a finished activity's result on its own, so the update screen's
    // result code and intent are delivered to login here as if it had been started for a result.
    shadowOf(login).receiveResult(update.getIntent(), shadowOf(update).getResultCode(), shadowOf(update).getResultIntent());

    // Only the password is typed again; the e-mail field still holds the address typed before the
    // update screen opened.
    SignInSteps.type(login, R.id.password, "Own3d!pw");
    assertEquals(MainActivity.class.getName(), SignInSteps.tapToNext(login, R.id.sign_in));
  }

  @Test
  public void passwordIsChangedFromSignInOptions() throws Exception {
    String email = SignInSteps.newAccount("Cleo", SignInSteps.COMPLETE);
    // The mailed link is opened before signing in, because an unconfirmed account gets the
    // confirm-e-mail prompt instead of Main, as EmailConfirmationTest shows.
    SignInSteps.openMailedLink(email);
    Activity main = SignInSteps.signIn(email, SignInSteps.PASSWORD);
    assertEquals(MainActivity.class, main.getClass());
    SignInSteps.openMore(main, 1000);
    AppHost.tap(SignInSteps.last(main, R.id.sign_in_options));
    // The idle between the two taps gives the Sign-in options screen time to show its update
    // password entry before it is looked up.
    SignInSteps.idle(1000);
    AppHost.tap(SignInSteps.last(main, R.id.update_password));
    Activity update = AppHost.follow(main, 5_000);
    assertEquals(UpdatePasswordActivity.class, update.getClass());

    SignInSteps.type(update, R.id.edittext_current_password, SignInSteps.PASSWORD);
    SignInSteps.type(update, R.id.edittext_password, "Chang3d!pw");
    SignInSteps.type(update, R.id.edittext_confirm_password, "Chang3d!pw");
    // The confirm button must be enabled once the current password and a matching new one are all
    // typed.
    assertTrue(update.findViewById(R.id.button_confirm_password).isEnabled());
    SignInSteps.tap(update, R.id.button_confirm_password);
    TextView said = SignInSteps.dialog(update).findViewById(android.R.id.message);
    // The success text is compared with the app's own string resource, so the test follows any
    // change of wording.
    assertEquals(update.getString(R.string.alert_message_updated_password_success), said.getText().toString());
    AppHost.tap(SignInSteps.dialog(update).getButton(DialogInterface.BUTTON_POSITIVE));
    SignInSteps.idle(300);
    assertTrue(update.isFinishing());
    assertTrue(SignInSteps.signsIn(email, "Chang3d!pw"));
  }
}
