/*
 * Works the profile screen from More under Robolectric with a fresh process before and after each
 * test. One test checks that a new account's referral code is shared as a text message intent.
 * Another adds a dependent through the new-profile form, sees it listed, edits its email and
 * deletes it, passing each screen's result back to Main by hand. A third holds the io scheduler in
 * a TestScheduler so the user can leave a dependent's profile before its request answers, and then
 * collects any RxJava errors.
 */
package com.galtalia.app.jobs.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.galtalia.app.R;
import com.galtalia.app.newfeature.more.root.MoreFragmentController;
import com.galtalia.app.start.AppHost;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Sharing my referral code, and adding, editing and deleting a dependent, from my profile (More, Profile). */
@RunWith(RobolectricTestRunner.class)
public class DependentJobsTest {

  @Before
  @After
  public void newProcess() throws Exception {
    SettingsHost.newProcess();
  }

  @Test
  public void referralCodeIsSharedByTextMessage() throws Exception {
    Activity main = SettingsHost.profile(SettingsHost.newAccount());
    AppHost.tap(MoreHost.last(main, R.id.share_button));
    Activity share = AppHost.follow(main, 10_000);
    // The code arrives from the network, so its text is waited for before it is read.
    AppHost.waitFor(() -> ((TextView) share.findViewById(R.id.text_referral_code)).getText().length() > 0); // the code has answered
    String code = ((TextView) share.findViewById(R.id.text_referral_code)).getText().toString();
    // The code is "CA" followed by four digits, for example "CA0427".
    assertTrue(code, code.matches("CA\\d{4}"));
    // Cleared so that index 0 below is the SMS intent and not one from an earlier step.
    AppHost.OTHER_APPS.clear();
    AppHost.tap(share.findViewById(R.id.sms_container));
    AppHost.follow(share, 3_000);

    Intent sms = AppHost.OTHER_APPS.get(0);
    assertEquals(Intent.ACTION_SENDTO, sms.getAction());
    assertTrue(sms.getStringExtra("sms_body"), sms.getStringExtra("sms_body").contains("Casey invites you to the app. Use referral code " + code));
  }

  @Test
  public void dependentAddedIsListedEditedAndDeleted() throws Exception {
    String account = SettingsHost.newAccount();
    Activity main = SettingsHost.profile(account);
    SettingsHost.tap(main, R.id.add_new_profile);
    // Add-profile starts the form for a result; the test starts that intent itself and later hands
    // the form's result back to Main.
    ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
    Activity form = AppHost.start(asked.intent);
    ((EditText) form.findViewById(R.id.first_name)).setText("Jamie");
    ((EditText) form.findViewById(R.id.last_name)).setText("Moss");
    SettingsHost.tap(form, R.id.select_gender);
    SettingsHost.choose(form, "Male");
    SettingsHost.tap(form, R.id.select_dob);
    // The date of birth is picked on its own screen; saving it and giving its result to the form
    // fills the field.
    Activity dob = SettingsHost.next(form);
    SettingsHost.tap(dob, R.id.save);
    SettingsHost.giveResult(form, dob);
    AppHost.tap(form.findViewById(R.id.add_extra_info_toggle));
    SettingsHost.tap(form, R.id.create_account_button);
    Dialog adult = AppHost.dialog();
    assertTrue(SettingsHost.texts(adult).toString(), SettingsHost.texts(adult).contains("Create profile"));
    // button2 is the dialog's negative button, the answer this flow takes on the create-profile
    // question.
    SettingsHost.press(adult, android.R.id.button2);
    Dialog added = AppHost.dialog();
    assertTrue(SettingsHost.texts(added).toString(), SettingsHost.texts(added).stream().anyMatch(t -> t.contains("Jamie")));
    SettingsHost.press(added, android.R.id.button1);
    // The form's result code and intent are delivered to Main by hand, which is what makes the
    // list show the new dependent.
    shadowOf(main).receiveResult(asked.intent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
    AppHost.waitFor(() -> AppHost.visibleTexts(main).contains("Jamie Moss"));
    assertTrue(AppHost.visibleTexts(main).toString(), AppHost.visibleTexts(main).contains("Jamie Moss"));

    SettingsHost.tapText(main, "Jamie Moss");
    EditText email = edit(main).findViewById(R.id.email);
    // The new dependent's email starts as the account's own email.
    assertEquals(account, email.getText().toString());
    email.setText("jamie.moss@example.com");
    // The email field's context is the edit screen, so its save action is tapped there.
    SettingsHost.tap((Activity) email.getContext(), R.id.right_action_tv);
    SettingsHost.press(AppHost.dialog(), android.R.id.button1);
    SettingsHost.giveResult(main, (Activity) email.getContext());
    // Reopening the edit screen shows that the new email was stored, not just typed.
    Activity again = edit(main);
    assertEquals("jamie.moss@example.com", ((EditText) again.findViewById(R.id.email)).getText().toString());
    SettingsHost.tap(again, R.id.delete_profile);
    SettingsHost.press(AppHost.dialog(), android.R.id.button1);
    SettingsHost.giveResult(main, again);
    AppHost.waitFor(() -> !AppHost.visibleTexts(main).contains("Jamie Moss"));
    assertFalse(AppHost.visibleTexts(main).toString(), AppHost.visibleTexts(main).contains("Jamie Moss"));
  }

  /** Back from a dependent's profile while it still loads: the app goes on without a crash. */
  @Test
  public void leavingADependentsProfileWhileItLoadsDoesNotCrash() throws Exception {
    Activity main = SettingsHost.profile(MoreHost.EMAIL);
    List<Throwable> crashes = new ArrayList<>();
    TestScheduler network = new TestScheduler(); // holds the profile's request until the user has gone back
    // Io work now waits in the TestScheduler until triggerActions, and RxJava errors go to the
    // list instead of being thrown.
    RxJavaPlugins.setIoSchedulerHandler(io -> network);
    RxJavaPlugins.setErrorHandler(crashes::add);
    try {
      SettingsHost.tapText(main, "Sam Sample");
      // Leaves the profile while its request is still held.
      MoreFragmentController.getController().finish(); // the toolbar's back
      shadowOf(Looper.getMainLooper()).idle();
      // The handler is reset before the held request runs, so any io work it starts next runs on
      // the normal scheduler.
      RxJavaPlugins.setIoSchedulerHandler(null);
      network.triggerActions();
      MoreHost.idle();
    } finally {
      // Reset in finally so the handlers cannot leak into other tests if a step throws.
      RxJavaPlugins.setIoSchedulerHandler(null);
      RxJavaPlugins.setErrorHandler(null);
    }
    // The list's string is "[]" only when no error reached the handler.
    assertEquals("[]", crashes.toString());
  }

  /** Edit on the profile shown: the edit screen, with the profile loaded. */
  private static Activity edit(Activity main) throws Exception {
    SettingsHost.tap(main, R.id.text_edit_profile);
    Activity edit = AppHost.start(shadowOf(main).getNextStartedActivityForResult().intent);
    // A filled email field is the sign that the profile has loaded.
    AppHost.waitFor(() -> ((EditText) edit.findViewById(R.id.email)).getText().length() > 0);
    return edit;
  }
}
