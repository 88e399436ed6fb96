/*
 * Covers the e-mail confirmation of a new account. Signing in before confirming shows a dialog
 * asking for confirmation, and its negative button resends the mail, checked by the latest mail
 * for the address changing. The mailed link, sent as a browsable VIEW intent, must resolve through
 * the package manager to EmailConfirmationActivity. That screen shows its confirmation message,
 * and its positive button leads to sign-in, where the account now reaches Main.
 */
package com.galtalia.app.jobs.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;

import com.galtalia.app.R;
import com.galtalia.app.feature.deeplink.EmailConfirmationActivity;
import com.galtalia.app.newfeature.MainActivity;
import com.galtalia.app.newfeature.login.LoginActivity;
import com.galtalia.app.start.AppHost;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A new account must confirm its e-mail; the mail is sent again, and its link confirms it. */
@RunWith(RobolectricTestRunner.class)
public class EmailConfirmationTest {

  @BeforeClass
  public static void servers() throws Exception {
    SignInSteps.newProcess();
  }

  @After
  public void end() throws Exception {
    SignInSteps.newProcess();
  }

  @Test
  public void unconfirmedSignInOffersToSendTheMailAgain() throws Exception {
    String email = SignInSteps.newAccount("Rene", SignInSteps.COMPLETE);
    // The latest mail before the resend, kept to compare against afterwards.
    String first = SignInSteps.lastMail(email);
    Activity login = SignInSteps.openSignIn();
    SignInSteps.type(login, R.id.email, email);
    SignInSteps.type(login, R.id.password, SignInSteps.PASSWORD);
    SignInSteps.tap(login, R.id.sign_in);
    TextView said = SignInSteps.dialog(login).findViewById(android.R.id.message);
    assertEquals("Please confirm your e-mail address with the link we sent you.", said.getText().toString());

    // Here the negative button is the resend choice, and the dialog shown after it reports
    // success.
    SignInSteps.press(login, DialogInterface.BUTTON_NEGATIVE);
    said = SignInSteps.dialog(login).findViewById(android.R.id.message);
    assertEquals(login.getString(R.string.email_resent_success_message), said.getText().toString());
    // A different latest mail proves that a new mail went out, not only that the success message
    // appeared.
    assertNotEquals(first, SignInSteps.lastMail(email));
  }

  @Test
  public void theMailedLinkConfirmsAndLeadsToSignIn() throws Exception {
    String email = SignInSteps.newAccount("Rita", SignInSteps.COMPLETE);
    // CATEGORY_BROWSABLE is added as it is for a link opened from a browser or mail client, so
    // only activities whose filters accept browsable links can match.
    Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(SignInSteps.openMailedLink(email)))
        .addCategory(Intent.CATEGORY_BROWSABLE);
    // MATCH_DEFAULT_ONLY limits the match to activities whose intent filters also include
    // CATEGORY_DEFAULT.
    ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager()
        .resolveActivity(view, PackageManager.MATCH_DEFAULT_ONLY);
    assertEquals(EmailConfirmationActivity.class.getName(), target.activityInfo.name);
    // The matched package and class are set on the intent, so the activity started is the one the
    // filter resolved to.
    Activity confirmed = AppHost.start(view.setClassName(target.activityInfo.packageName, target.activityInfo.name));
    TextView said = SignInSteps.dialog(confirmed).findViewById(android.R.id.message);
    assertEquals(confirmed.getString(R.string.email_confirmation_msg), said.getText().toString());

    // press returns the screen started by the dialog's positive button, which must be
    // LoginActivity.
    Activity login = SignInSteps.press(confirmed, DialogInterface.BUTTON_POSITIVE);
    assertEquals(LoginActivity.class, login.getClass());
    SignInSteps.type(login, R.id.email, email);
    SignInSteps.type(login, R.id.password, SignInSteps.PASSWORD);
    assertEquals(MainActivity.class.getName(), SignInSteps.tapToNext(login, R.id.sign_in));
  }
}
