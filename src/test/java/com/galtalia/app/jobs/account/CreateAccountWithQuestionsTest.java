/*
 * Two journeys through identity-verification sign-up against local servers. identityQuestions
 * fills the about-you and contact steps from the app's start and returns at the first question,
 * with each test entering its own phone number. Right answers lead to a verified dialog, then the
 * account and security-question steps, then a sign-in reply containing -140. A wrong answer leads
 * to a refusal dialog and back to the contact step.
 */
package com.galtalia.app.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.galtalia.app.R;
import com.galtalia.app.start.AppHost;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A patient with a health record creates an account, proving who they are by answering questions; wrong answers lead back to the contact step. */
@RunWith(RobolectricTestRunner.class)
public class CreateAccountWithQuestionsTest {

  @BeforeClass
  public static void servers() throws Exception {
    AppHost.startServers();
  }


  @Test
  public void rightAnswersVerifyTheIdentityAndTheAccountIsCreated() throws Exception {
    Activity form = identityQuestions("2085550144");
    answer(form, 0, "River Road");
    answer(form, 1, "None of the above");
    answer(form, 2, "Canyon");
    // Submit is enabled asynchronously once the answers are checked, so the test polls for it.
    Ui.waitFor("submit enabled", () -> Ui.view(form, R.id.reset_pass_button).isEnabled());
    Ui.tap(form, R.id.reset_pass_button);
    AlertDialog verified = Ui.dialog();
    assertEquals("Your identity was verified.", Ui.message(verified));
    Ui.press(verified, DialogInterface.BUTTON_POSITIVE);

    // The step label is passed in because this flow numbers its steps out of four.
    Flows.yourAccount(form, "jordan.r@example.com", "Secret123!", "Step 3 of 4: Account");
    Flows.securityQuestions(form);
    AlertDialog done = Ui.dialog();
    assertEquals("Your account was created.", Ui.message(done));
    String answer = Ui.post("api/v3/user/signin", "{\"Email\":\"jordan.r@example.com\",\"Password\":\"Secret123!\"}");
    assertTrue(answer, answer.contains("-140"));
  }

  @Test
  public void submitWaitsForEveryAnswerAndWrongAnswersLeadBackToTheContactStep() throws Exception {
    Activity form = identityQuestions("2085550133");
    answer(form, 0, "River Road");
    answer(form, 1, "Ford Focus");
    // With one question unanswered, submit must be off; the wait makes sure the two answers were
    // processed first.
    Ui.waitFor("the answers to be checked", () -> !Ui.view(form, R.id.reset_pass_button).isEnabled());
    answer(form, 2, "Canyon");
    Ui.waitFor("submit enabled", () -> Ui.view(form, R.id.reset_pass_button).isEnabled());
    Ui.tap(form, R.id.reset_pass_button);
    AlertDialog refused = Ui.dialog();
    assertEquals("We could not verify your identity with these answers.", Ui.message(refused));
    Ui.press(refused, DialogInterface.BUTTON_POSITIVE);
    // The contact step is back when the typed address shows and the first question is gone.
    Ui.waitFor("the contact step again", () -> Ui.text(form, "42 River Road") != null
        && Ui.text(form, "In which county is your address?") == null);
  }

  /** From the app's start, the identity-verification sign-up of the seed's Jordan Rivera, to the questions. */
  private static Activity identityQuestions(String phone) throws Exception {
    Activity verification = Flows.openVerificationChoice();
    Ui.tap(verification, R.id.button_fill_info);
    Activity form = Ui.next(verification);
    aboutYou(form, "Step 1 of 4: About you", "Jordan", "Rivera", "Male", 1990, 10, 23);
    Ui.waitFor("contact info", () -> Ui.text(form, "Step 2 of 4: Contact info"));
    Ui.type(form, R.id.address, "42 River Road");
    Ui.type(form, R.id.city, "Nampa");
    Ui.tap(form, R.id.state);
    Ui.choose(form, "Idaho");
    Ui.type(form, R.id.zip_code, "83651");
    Ui.type(form, R.id.phone_number, phone);
    Ui.tap(form, R.id.accept_thiry_party_tnc);
    Ui.tap(form, R.id.accept_mychart_tnc);
    Ui.tap(form, R.id.next_button_with_exp);
    // Returns only once the first question shows, so callers can answer at once.
    Ui.waitFor("the questions", () -> Ui.text(form, "In which county is your address?"));
    return form;
  }

  /** Step 1 with a date of birth set on the picker's spinners (month 0-based). */
  static void aboutYou(Activity form, String step, String first, String last, String gender, int year, int month, int day)
      throws Exception {
    // The heading is a parameter because flows number their steps differently.
    Ui.waitFor("about you", () -> Ui.text(form, step));
    Ui.type(form, R.id.first_name, first);
    Ui.type(form, R.id.last_name, last);
    Ui.tap(form, R.id.select_gender);
    Ui.choose(form, gender);
    Ui.tap(form, R.id.select_dob);
    Ui.pickDate(form, year, month, day);
    Ui.tap(form, R.id.next_button);
  }

  private static void answer(Activity form, int row, String choice) throws Exception {
    RecyclerView questions = Ui.view(form, R.id.recycler_view);
    // The row index is a RecyclerView child index, so the question's row must be laid out when it
    // is answered.
    View field = questions.getChildAt(row).findViewById(R.id.answer_panel_edit_text);
    Ui.tap(field);
    Ui.choose(form, choice);
  }
}
