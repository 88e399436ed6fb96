/*
 * Drives the account-creation wizard from the app's first screen the way a user would, for the
 * tests in this package. openVerificationChoice reaches the verification choices, and
 * openCreateAccountForm builds on it to reach the form. Each step method then fills one wizard
 * step on that same form activity. Each step first waits for its heading, so the steps must be
 * called in the wizard's order: aboutYou, contactInfo, yourAccount, securityQuestions. Pickers
 * open as separate screens, and their choices reach the form only once their results are handed
 * back.
 */
package com.galtalia.app.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.galtalia.app.R;
import com.galtalia.app.newfeature.createaccount.CreateAccountActivity;
import com.galtalia.app.start.AppHost;

/** The steps of account creation as a user goes through them. */
final class Flows {
  private Flows() {
  }

  /** From the app's start: Create account, no activation code, skip verification: the form. */
  static Activity openCreateAccountForm() throws Exception {
    Activity verification = openVerificationChoice();
    Ui.tap(verification, R.id.text_skip_verification);
    Activity form = Ui.next(verification);
    // Fails at once if skipping verification leads anywhere but the create-account form.
    assertEquals(CreateAccountActivity.class, form.getClass());
    return form;
  }

  /** From the app's start: Create account, then No (no activation code): the verification choices. */
  static Activity openVerificationChoice() throws Exception {
    Activity getStarted = AppHost.launch();
    Ui.tap(getStarted, R.id.create_account);
    Activity linkQuestion = Ui.next(getStarted);
    Ui.tap(linkQuestion, R.id.button_no);
    return Ui.next(linkQuestion);
  }

  /**
   * Fills step 1. The date picker is saved with whatever date it opens on, so no birth date is
   * chosen here.
   */
  static void aboutYou(Activity form, String first, String last) throws Exception {
    Ui.waitFor("about you", () -> Ui.text(form, "Step 1 of 4: About you"));
    Ui.type(form, R.id.first_name, first);
    Ui.type(form, R.id.last_name, last);
    Ui.tap(form, R.id.select_gender);
    Ui.choose(form, "Female");
    Ui.tap(form, R.id.select_dob);
    Activity dob = Ui.next(form);
    Ui.tap(dob, R.id.save);
    // The form learns the date only when the finished picker's result is handed back, and Next is
    // checked as enabled only after that.
    Ui.giveResult(form, dob);
    assertTrue(Ui.view(form, R.id.next_button).isEnabled());
    Ui.tap(form, R.id.next_button);
  }

  static void contactInfo(Activity form, String address, String city, String state, String zip, String phone)
      throws Exception {
    Ui.waitFor("contact info", () -> Ui.text(form, "Step 2 of 4: Contact info"));
    Ui.type(form, R.id.address, address);
    Ui.type(form, R.id.city, city);
    Ui.tap(form, R.id.state);
    Ui.choose(form, state);
    Ui.type(form, R.id.zip_code, zip);
    Ui.type(form, R.id.phone_number, phone);
    Ui.tap(form, R.id.next_button);
  }

  static void yourAccount(Activity form, String email, String password) throws Exception {
    yourAccount(form, email, password, "Step 3 of 4: Account");
  }

  /**
   * The step heading is a parameter, so flows whose account step has another number can reuse the
   * same filling.
   */
  static void yourAccount(Activity form, String email, String password, String step) throws Exception {
    Ui.waitFor("your account", () -> Ui.text(form, step));
    Ui.type(form, R.id.email, email);
    Ui.type(form, R.id.confirm_email, email);
    Ui.type(form, R.id.password, password);
    Ui.type(form, R.id.confirm_password, password);
    Ui.tap(form, R.id.accept_terms_and_conditions_privacy_policy);
    Ui.tap(form, R.id.next_button);
  }

  static void securityQuestions(Activity form) throws Exception {
    securityQuestions(form, "Step 4 of 4: Security questions");
  }

  static void securityQuestions(Activity form, String step) throws Exception {
    Ui.waitFor("security questions", () -> Ui.text(form, step));
    // No dialog, or a dialog no longer showing, counts as the questions having loaded. Only then
    // are the panels answered.
    Ui.waitFor("the questions to load", () -> {
      android.app.Dialog loading = org.robolectric.shadows.ShadowDialog.getLatestDialog();
      return loading == null || !loading.isShowing();
    });
    assertFalse("create account enabled before any answer", Ui.view(form, R.id.create_account_button).isEnabled());
    answer(form, R.id.first_question_panel, "What city were you born in?", "Boise");
    answer(form, R.id.second_question_panel, "What is your favorite book?", "Dune");
    answer(form, R.id.third_question_panel, "What was your childhood nickname?", "Robbie");
    Ui.waitFor("create account enabled", () -> Ui.view(form, R.id.create_account_button).isEnabled());
    Ui.tap(form, R.id.create_account_button);
  }

  /**
   * Opens the panel's question list and picks the question. It then sets the answer text directly,
   * without the focus and looper idling of Ui.type, so the caller waits for the button to become
   * enabled instead.
   */
  private static void answer(Activity form, int panel, String question, String answer) throws Exception {
    android.view.View p = Ui.view(form, panel);
    Ui.tap(p.findViewById(R.id.question_panel_edit_text));
    Ui.choose(form, question);
    android.widget.TextView field = p.findViewById(R.id.answer_panel_edit_text);
    field.setText(answer);
  }
}
