/*
 * Creates and confirms a new account that has an address and a ZIP, then locks it with five wrong
 * passwords. It then walks the unlock: identity details, the code read from the server's printed
 * mail, and a new password. After the final dialog, the test opens sign-in itself with the
 * account's e-mail, since that start is not recorded, and signs in with the new password to reach
 * Main.
 */
package com.galtalia.app.jobs.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.TextView;

import com.galtalia.app.R;
import com.galtalia.app.intent.SignInIntent;
import com.galtalia.app.newfeature.MainActivity;
import com.galtalia.app.newfeature.forgotpassword.resetpassword.ResetPasswordActivity;
import com.galtalia.app.newfeature.unlockaccount.ConfirmIdentityActivity;
import com.galtalia.app.newfeature.unlockaccount.OTPActivity;
import com.galtalia.app.start.AppHost;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Too many wrong passwords lock the account; identity, the mailed code and a new password unlock it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class UnlockAccountTest {

  @BeforeClass
  public static void servers() throws Exception {
    SignInSteps.newProcess();
  }

  @After
  public void end() throws Exception {
    SignInSteps.newProcess();
  }

  @Test
  public void lockedAccountIsUnlockedWithIdentityCodeAndNewPassword() throws Exception {
    // Address and ZIP are added to COMPLETE, and the same street and ZIP are typed on the identity
    // screen later.
    String email = SignInSteps.newAccount("Uma", SignInSteps.COMPLETE + ",\"address\":\"1 Elm Street\",\"zipCode\":\"83702\"");
    SignInSteps.openMailedLink(email);
    Activity login = SignInSteps.openSignIn();
    SignInSteps.type(login, R.id.email, email);
    // Five wrong passwords in a row. The fifth refusal's dialog is left open so its text can be
    // read.
    for (int i = 0; i < 5; i++) {
      if (i > 0) { // the refusal's dialog is closed before the next try
        AppHost.tap(SignInSteps.dialog(login).getButton(DialogInterface.BUTTON_POSITIVE));
      }
      SignInSteps.type(login, R.id.password, "Wrong-pass" + i);
      SignInSteps.tap(login, R.id.sign_in);
    }
    TextView said = SignInSteps.dialog(login).findViewById(android.R.id.message);
    // After the fifth wrong password, the refusal says the account is locked.
    assertEquals("Your account is locked after too many sign-in attempts.", said.getText().toString());

    Activity identity = SignInSteps.press(login, DialogInterface.BUTTON_POSITIVE);
    assertEquals(ConfirmIdentityActivity.class, identity.getClass());
    SignInSteps.type(identity, R.id.first_name, "Uma");
    SignInSteps.type(identity, R.id.last_name, "Newman");
    AppHost.tap(identity.findViewById(R.id.dob));
    // This matches the dateOfBirth 1990-02-03 that newAccount sets; month 2 becomes spinner value
    // 1.
    SignInSteps.pickDate(identity, 1990, 2, 3);
    SignInSteps.type(identity, R.id.street, "1 Elm Street");
    SignInSteps.type(identity, R.id.zip, "83702");
    Activity code = SignInSteps.tap(identity, R.id.submit_button);
    assertEquals(OTPActivity.class, code.getClass());

    String mail = SignInSteps.lastMail(email);
    // The code is taken as the last six characters of the latest mail printed for this address.
    SignInSteps.type(code, R.id.otp, mail.substring(mail.length() - 6));
    Activity reset = SignInSteps.tap(code, R.id.submit_button);
    assertEquals(ResetPasswordActivity.class, reset.getClass());
    SignInSteps.type(reset, R.id.edittext_password, "Unl0cked!9");
    SignInSteps.type(reset, R.id.edittext_confirm_password, "Unl0cked!9");
    AppHost.tap(reset.findViewById(R.id.button_confirm_password));
    // This gives the confirm tap up to 5 seconds; the screen it returns is not used, and the
    // dialog is read on reset.
    AppHost.follow(reset, 5_000);
    // The title is read here, not the message.
    said = SignInSteps.dialog(reset).findViewById(androidx.appcompat.R.id.alertTitle);
    assertEquals("Unlock account", said.getText().toString());

    AppHost.tap(SignInSteps.dialog(reset).getButton(DialogInterface.BUTTON_POSITIVE));
    SignInSteps.idle(300);
    // Tapping the button finishes the reset screen.
    assertTrue(reset.isFinishing());
    // The app opens sign-in over get-started with startActivities, which the host here does not record: the top one.
    login = AppHost.start(new SignInIntent(reset, email));
    // Only the password is typed, because the e-mail is passed in the SignInIntent.
    SignInSteps.type(login, R.id.password, "Unl0cked!9");
    assertEquals(MainActivity.class.getName(), SignInSteps.tapToNext(login, R.id.sign_in));
  }
}
