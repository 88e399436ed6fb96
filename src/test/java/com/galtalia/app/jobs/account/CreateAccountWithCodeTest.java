/*
 * Drives sign-up with an activation code through the app's screens against local servers. After
 * linking, the account form must show details from the server's record. After the three-step form,
 * a direct sign-in call must answer with -140, which shows the server now holds the account.
 */
package com.galtalia.app.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.galtalia.app.R;
import com.galtalia.app.newfeature.createaccount.CreateAccountActivity;
import com.galtalia.app.start.AppHost;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A patient with a health-record activation code creates an account from the record's details. */
@RunWith(RobolectricTestRunner.class)
public class CreateAccountWithCodeTest {

  @BeforeClass
  public static void servers() throws Exception {
    // Runs once, before any test in the class creates the application.
    AppHost.startServers();
  }


  @Test
  public void patientCreatesAnAccountWithTheRecordsActivationCode() throws Exception {
    Activity getStarted = AppHost.launch();
    Ui.tap(getStarted, R.id.create_account);
    Activity linkQuestion = Ui.next(getStarted);
    Ui.tap(linkQuestion, R.id.button_yes);
    Activity code = Ui.next(linkQuestion);
    Ui.type(code, R.id.input_access_code, "JR4T8-2MNB6-Q9XC1");
    Ui.tap(code, R.id.select_dob);
    Ui.pickDate(code, 1990, 10, 23);
    Ui.tap(code, R.id.link_my_chart);

    Activity form = Ui.next(code);
    assertEquals(CreateAccountActivity.class, form.getClass());
    // Waits for the record's address, which this test never types.
    Ui.waitFor("confirm identity", () -> Ui.text(form, "42 River Road"));
    assertTrue(AppHost.visibleTexts(form).toString(), AppHost.visibleTexts(form).contains("Jordan"));
    Ui.tap(form, R.id.accept_terms_and_conditions);
    Ui.tap(form, R.id.continue_button);

    // Step labels are passed in because this flow has three steps.
    Flows.yourAccount(form, "jordan.rivera@example.com", "Secret123!", "Step 2 of 3: Account");
    Flows.securityQuestions(form, "Step 3 of 3: Security questions");
    AlertDialog done = Ui.dialog();
    Ui.press(done, DialogInterface.BUTTON_POSITIVE);

    String answer = Ui.post("api/v3/user/signin", "{\"Email\":\"jordan.rivera@example.com\",\"Password\":\"Secret123!\"}");
    // The reply doubles as the failure message, so a mismatch shows what the server sent.
    assertTrue(answer, answer.contains("-140"));
  }
}
