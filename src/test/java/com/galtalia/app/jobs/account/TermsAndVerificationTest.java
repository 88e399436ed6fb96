/*
 * One test walks the form to its account step and opens the terms and the privacy policy from the
 * two links in one text, checking the address each page loads. The other asks to verify by phone
 * and checks the dialer intent that the dialog's positive button starts. The servers start once
 * for the class.
 */
package com.galtalia.app.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import com.galtalia.app.R;
import com.galtalia.app.newfeature.createaccount.PrivacyPolicyActivity;
import com.galtalia.app.newfeature.createaccount.TermsAndConditionsActivity;
import com.galtalia.app.start.AppHost;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Read the terms and the privacy policy during sign-up; verify identity by calling. */
@RunWith(RobolectricTestRunner.class)
public class TermsAndVerificationTest {

  @BeforeClass
  public static void servers() throws Exception {
    AppHost.startServers();
  }


  @Test
  public void termsAndPrivacyPolicyOpenFromTheAccountStep() throws Exception {
    Activity form = Flows.openCreateAccountForm();
    Flows.aboutYou(form, "Robin", "Hale");
    Flows.contactInfo(form, "12 Pine Lane", "Boise", "Idaho", "83702", "2085550166");
    // Only waits for step 3, because Flows.yourAccount would fill that step and tap Next.
    Ui.waitFor("your account", () -> Ui.text(form, "Step 3 of 4: Account"));

    Ui.tapLink(form, R.id.terms_and_conditions_privacy_policy, "Terms and Conditions");
    Activity terms = Ui.next(form);
    assertEquals(TermsAndConditionsActivity.class, terms.getClass());
    // AppHost.startServers is called here for the base address it returns, which both expected
    // page addresses extend.
    assertEquals(AppHost.startServers() + "pages/terms", shownPage(terms));

    // The terms screen is not closed, so the second link is tapped on the same form, and Ui.next
    // gives whichever screen the form starts next.
    Ui.tapLink(form, R.id.terms_and_conditions_privacy_policy, "Privacy Policy");
    Activity privacy = Ui.next(form);
    assertEquals(PrivacyPolicyActivity.class, privacy.getClass());
    assertEquals(AppHost.startServers() + "pages/privacy", shownPage(privacy));
  }

  @Test
  public void callingTheHelpLineOpensTheDialerWithTheConfiguredNumber() throws Exception {
    Activity verification = Flows.openVerificationChoice();
    Ui.tap(Ui.text(verification, "Verify by phone"));
    AlertDialog ask = Ui.dialog();
    assertEquals("Call us to verify your identity.", Ui.message(ask));
    Ui.press(ask, DialogInterface.BUTTON_POSITIVE);

    // Ui.started only returns the intent; the dialer itself is not shown.
    Intent dial = Ui.started(verification);
    assertEquals(Intent.ACTION_DIAL, dial.getAction());
    assertEquals("tel:208-555-0100", dial.getDataString());
  }

  private static String shownPage(Activity activity) throws InterruptedException {
    WebView web = Ui.waitFor("the page", () -> Ui.view(activity, R.id.web_view));
    return shadowOf(web).getLastLoadedUrl();
  }
}
