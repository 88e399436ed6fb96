/*
 * Runs three refusal paths against one server shared by all tests. First, five wrong passwords on
 * the seed account lead to the identity check, where wrong SSN digits and then a wrong mailed code
 * are each refused. Second, a short password on a new account is caught on the missing-info screen
 * until a strong, matching pair is typed. Third, a wrong current password is refused on the update
 * screen. Because the seed account lives on that shared server, @After resets its password through
 * the server's reset calls before starting the servers again.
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
import com.galtalia.app.newfeature.unlockaccount.ConfirmIdentityActivity;
import com.galtalia.app.newfeature.unlockaccount.OTPActivity;
import com.galtalia.app.newfeature.updatepassword.UpdatePasswordActivity;
import com.galtalia.app.start.AppHost;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The refusals the account jobs rest on: the unlock's identity and code checks, the password rules after sign-in, the current password. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class SignInRulesTest {

  @BeforeClass
  public static void servers() throws Exception {
    SignInSteps.newProcess();
  }

  @After
  public void end() throws Exception {
    // This runs after every test, so each one begins with the seed account taking PASSWORD again.
    SignInSteps.restoreSeedPassword();
    SignInSteps.newProcess();
  }

  /** A linked account is unlocked with the SSN's last digits: wrong ones and a wrong code are refused. */
  @Test
  public void unlockRefusesWrongIdentityAndWrongCode() throws Exception {
    Activity login = SignInSteps.openSignIn();
    SignInSteps.type(login, R.id.email, SignInSteps.EMAIL);
    // Five wrong tries are made. The dialog for the fifth refusal stays open, because its positive
    // button leads into the unlock flow.
    for (int i = 0; i < 5; i++) {
      if (i > 0) { // the refusal's dialog is closed before the next try
        AppHost.tap(SignInSteps.dialog(login).getButton(DialogInterface.BUTTON_POSITIVE));
      }
      SignInSteps.type(login, R.id.password, "Wrong-pass" + i);
      SignInSteps.tap(login, R.id.sign_in);
    }
    // The positive button of the last refusal dialog is what opens ConfirmIdentityActivity.
    Activity identity = SignInSteps.press(login, DialogInterface.BUTTON_POSITIVE);
    assertEquals(ConfirmIdentityActivity.class, identity.getClass());
    SignInSteps.type(identity, R.id.first_name, "Alex");
    SignInSteps.type(identity, R.id.last_name, "Sample");
    AppHost.tap(identity.findViewById(R.id.dob));
    // The month is given 1-based; pickDate sets the month spinner to month - 1, so 4 becomes
    // spinner value 3.
    SignInSteps.pickDate(identity, 1985, 4, 12);
    // These digits are refused; after the dialog closes, 6789 is typed and reaches the code
    // screen.
    SignInSteps.type(identity, R.id.ssn, "6788");
    SignInSteps.tap(identity, R.id.submit_button);
    TextView said = SignInSteps.dialog(identity).findViewById(android.R.id.message);
    assertEquals("The details you entered do not match our records.", said.getText().toString());

    SignInSteps.press(identity, DialogInterface.BUTTON_POSITIVE);
    SignInSteps.type(identity, R.id.ssn, "6789");
    Activity code = SignInSteps.tap(identity, R.id.submit_button);
    assertEquals(OTPActivity.class, code.getClass());
    String mail = SignInSteps.lastMail(SignInSteps.EMAIL);
    // The typed code is always different from the mail's last six characters: if the mail ends in
    // AAAAAA, BBBBBB is typed, otherwise AAAAAA.
    SignInSteps.type(code, R.id.otp, mail.endsWith("AAAAAA") ? "BBBBBB" : "AAAAAA");
    // A wrong code leaves the user on OTPActivity, with the incorrect-code message.
    assertEquals(OTPActivity.class, SignInSteps.tap(code, R.id.submit_button).getClass());
    said = SignInSteps.dialog(code).findViewById(android.R.id.message);
    assertEquals(code.getString(R.string.label_incorrect_code_msg), said.getText().toString());
  }

  /** A password under 8 characters must be made stronger after sign-in; a short or unmatched one is not sent. */
  @Test
  public void missingInfoAsksForAStrongerMatchingPassword() throws Exception {
    // The three-argument overload sets this password in place of PASSWORD. Since COMPLETE keeps
    // gender and state, only the password is left to fix after sign-in.
    String email = SignInSteps.newAccount("Sol", "Abc123", SignInSteps.COMPLETE);
    SignInSteps.openMailedLink(email);
    Activity missing = SignInSteps.signIn(email, "Abc123");
    assertEquals(MissingInfo2Activity.class, missing.getClass());
    SignInSteps.idle(600);
    // AppHost.tap is used because no new screen is expected. The refusal shows up as the password
    // field's error text.
    AppHost.tap(missing.findViewById(R.id.continue_button));
    assertEquals(missing.getString(R.string.validation_password_instructions),
        ((TextView) missing.findViewById(R.id.password)).getError().toString());
    SignInSteps.type(missing, R.id.password, "Str0nger9");
    // These differ only in the last character, so the error lands on the confirm field, not on the
    // password rules.
    SignInSteps.type(missing, R.id.confirm_password, "Str0nger8");
    AppHost.tap(missing.findViewById(R.id.continue_button));
    assertEquals(missing.getString(R.string.password_must_match),
        ((TextView) missing.findViewById(R.id.confirm_password)).getError().toString());

    SignInSteps.type(missing, R.id.confirm_password, "Str0nger9");
    SignInSteps.tap(missing, R.id.continue_button);
    // The positive button of the confirmation dialog is what moves on to Main.
    AppHost.tap(SignInSteps.dialog(missing).getButton(DialogInterface.BUTTON_POSITIVE));
    assertEquals(MainActivity.class.getName(), SignInSteps.nextScreen(missing));
    // signsIn posts straight to the server and returns false on any non-200 answer, so this proves
    // the new password was stored.
    assertTrue(SignInSteps.signsIn(email, "Str0nger9"));
  }

  @Test
  public void changePasswordRefusesAWrongCurrentPassword() throws Exception {
    Activity main = SignInSteps.signIn(SignInSteps.EMAIL, SignInSteps.PASSWORD);
    SignInSteps.openMore(main, 1000);
    // last picks the matching view on the fragment shown on top, because the same id can exist in
    // several fragments in the window.
    AppHost.tap(SignInSteps.last(main, R.id.sign_in_options));
    SignInSteps.idle(1000);
    AppHost.tap(SignInSteps.last(main, R.id.update_password));
    // The update screen is followed for up to 5 seconds after the tap.
    Activity update = AppHost.follow(main, 5_000);
    assertEquals(UpdatePasswordActivity.class, update.getClass());
    SignInSteps.type(update, R.id.edittext_current_password, "N0t-my-pass");
    SignInSteps.type(update, R.id.edittext_password, "Chang3d!pw");
    SignInSteps.type(update, R.id.edittext_confirm_password, "Chang3d!pw");
    SignInSteps.tap(update, R.id.button_confirm_password);
    TextView said = SignInSteps.dialog(update).findViewById(android.R.id.message);
    assertEquals("Your current password is not correct.", said.getText().toString());
    // The refused change left the seed password working, which is checked through the server
    // directly.
    assertTrue(SignInSteps.signsIn(SignInSteps.EMAIL, SignInSteps.PASSWORD));
  }
}
