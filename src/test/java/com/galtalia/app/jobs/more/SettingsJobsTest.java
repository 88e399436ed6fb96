/*
 * Exercises the account settings reached from the profile's settings icon, one job per test. Each
 * job checks that a change survives leaving and reopening its screen, or that the server now holds
 * it. Tests that change an account's own data sign in with a fresh account from
 * SettingsHost.newAccount. The others use the shared MoreHost.EMAIL account. Before each test and
 * after it, newProcess starts the servers.
 */
package com.galtalia.app.jobs.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.galtalia.app.R;
import com.galtalia.app.newfeature.more.root.MoreFragmentController;
import com.galtalia.app.newfeature.profiles.MyProfileFragment;
import com.galtalia.app.start.AppHost;
import com.getkeepsafe.taptargetview.TapTargetView;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Account settings jobs, reached from the settings icon of the profile (More, Profile). */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

  @Before
  @After
  public void newProcess() throws Exception {
    SettingsHost.newProcess();
  }

  @Test
  public void chosenNavigationAppIsKept() throws Exception {
    Activity main = SettingsHost.accountSettings(MoreHost.EMAIL);
    SettingsHost.tap(main, R.id.navigation_preference);
    // Index 2 of getCompoundDrawables is the right-hand drawable, which this test reads as the
    // mark of the chosen app; Google Maps starts chosen.
    assertNotNull(((TextView) MoreHost.last(main, R.id.google_maps_navigation)).getCompoundDrawables()[2]);
    SettingsHost.tap(main, R.id.waze_navigation);
    // Leaving and reopening the navigation preference checks that Waze was kept, not just drawn.
    SettingsHost.tap(main, R.id.back_tv);
    SettingsHost.tap(main, R.id.navigation_preference);

    assertNotNull(((TextView) MoreHost.last(main, R.id.waze_navigation)).getCompoundDrawables()[2]);
    assertNull(((TextView) MoreHost.last(main, R.id.google_maps_navigation)).getCompoundDrawables()[2]);
    // Puts Google Maps back as the choice this test expects to find when it starts.
    SettingsHost.tap(main, R.id.google_maps_navigation);
  }

  @Test
  public void restartedGuidanceShowsTheSettingsCoachMarkAgain() throws Exception {
    Activity main = SettingsHost.accountSettings(MoreHost.EMAIL);
    SettingsHost.tap(main, R.id.restart_in_app_guidance);
    SettingsHost.tap(main, R.id.back_tv);
    // With guidance restarted, tapping the settings icon leaves the profile in place and brings up
    // a TapTargetView coach mark.
    SettingsHost.tap(main, R.id.right_action_imageview);

    assertTrue(MoreFragmentController.getController().getCurrentFragment() instanceof MyProfileFragment);
    assertNotNull(find(main.getWindow().getDecorView(), TapTargetView.class));
  }

  @Test
  public void textMessageNotificationsTurnedOnStayOn() throws Exception {
    // A fresh account, whose text message notifications start off, as the first assertion expects.
    Activity main = SettingsHost.accountSettings(SettingsHost.newAccount());
    SettingsHost.tap(main, R.id.notification_settings);
    CompoundButton texts = MoreHost.last(main, R.id.switch_text_message_notification);
    assertFalse(texts.isChecked());
    assertFalse(((CompoundButton) MoreHost.last(main, R.id.switch_my_chart_notification)).isEnabled());
    AppHost.tap(texts);
    MoreHost.idle();
    SettingsHost.tap(main, R.id.back_tv);
    SettingsHost.tap(main, R.id.notification_settings);
    // The switch's state is loaded again after reopening, so the check waits until it shows as on.
    AppHost.waitFor(() -> ((CompoundButton) MoreHost.last(main, R.id.switch_text_message_notification)).isChecked());
    assertTrue(((CompoundButton) MoreHost.last(main, R.id.switch_text_message_notification)).isChecked());
  }

  @Test
  public void referralCodeIsEnteredOnce() throws Exception {
    // A fresh account is needed, since a referral code can be entered only once per account.
    Activity main = SettingsHost.accountSettings(SettingsHost.newAccount());
    SettingsHost.tap(main, R.id.add_referral_code_container);
    ((EditText) MoreHost.last(main, R.id.input_referral_code)).setText("ALEX01");
    SettingsHost.tap(main, R.id.button_submit);
    Dialog saved = AppHost.dialog();
    assertTrue(SettingsHost.texts(saved).contains("Referral code saved."));
    SettingsHost.press(saved, android.R.id.button1);

    // Both the "entered" label and the code must show before the screen is read.
    AppHost.waitFor(() -> AppHost.visibleTexts(main).containsAll(List.of("Referral code entered", "ALEX01")));
    List<String> texts = AppHost.visibleTexts(main);
    assertTrue(texts.toString(), texts.contains("Referral code entered"));
    assertTrue(texts.toString(), texts.contains("ALEX01"));
  }

  @Test
  public void deletedAccountCanNoLongerSignIn() throws Exception {
    String email = SettingsHost.newAccount();
    Activity main = SettingsHost.accountSettings(email);
    SettingsHost.tap(main, R.id.text_delete_account);
    // The first dialog asks to confirm the deletion; the second reports that it is done.
    SettingsHost.press(AppHost.dialog(), android.R.id.button1);
    Dialog deleted = AppHost.dialog();
    assertTrue(SettingsHost.texts(deleted).contains("Your account has been deleted."));
    SettingsHost.press(deleted, android.R.id.button1);
    // After the deletion the app leaves Main; follow waits up to 10 seconds for the next screen.
    Activity after = MoreHost.follow(main, 10_000);
    assertEquals("GetStartedActivity", after.getClass().getSimpleName());

    // signIn starts from a new login screen, and the server's refusal arrives as a dialog.
    SettingsHost.signIn(email);
    assertTrue(SettingsHost.texts(AppHost.dialog()).contains("This account was deleted."));
  }

  @Test
  public void updatedSecurityAnswerIsTheOneTheServerChecks() throws Exception {
    String email = SettingsHost.newAccount();
    Activity main = SettingsHost.accountSettings(email);
    AppHost.tap(MoreHost.last(main, R.id.update_security_questions));
    Activity questions = MoreHost.follow(main, 10_000);
    // The answer field is looked up inside the first question's panel, so the panel's own copy is
    // found.
    EditText first = questions.findViewById(R.id.first_question_panel).findViewById(R.id.answer_panel_edit_text);
    // The saved answers come from the server; "Rex" is the first answer newAccount signs up with.
    AppHost.waitFor(() -> first.getText().length() > 0); // the account's answers have come
    assertEquals("Rex", first.getText().toString());
    first.setText("Max");
    MoreHost.idle();
    SettingsHost.tap(questions, R.id.create_account_button);
    Dialog done = AppHost.dialog();
    assertTrue(SettingsHost.texts(done).contains("Your security questions are updated."));

    // call throws unless the server answers 200, so this request passes only if "Max", with the
    // other two answers unchanged, is now accepted.
    SettingsHost.call("POST", "api/v2/user/forgot/submit", "{\"emailId\":\"" + email + "\",\"securityQuestionsWithAnswers\":["
        + "{\"questionId\":1,\"answer\":\"Max\"},{\"questionId\":4,\"answer\":\"Smith\"},{\"questionId\":7,\"answer\":\"Lexi\"}]}");
  }

  @Test
  public void pinTurnedOnIsSetAndConfirmed() throws Exception {
    Activity main = MoreHost.moreTab();
    SettingsHost.tap(main, R.id.sign_in_options);
    CompoundButton pin = MoreHost.last(main, R.id.switch_pin);
    AppHost.tap(pin);
    MoreHost.idle();
    // Turning the switch on starts the PIN screen for a result instead of changing the switch at
    // once.
    org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
    Activity setPin = AppHost.start(asked.intent);
    MoreHost.idle();
    ((EditText) MoreHost.last(setPin, R.id.passcode_view)).setText("2468");
    MoreHost.idle();
    ((EditText) MoreHost.last(setPin, R.id.passcode_view)).setText("2468");
    MoreHost.idle();
    Dialog created = AppHost.dialog();
    assertTrue(SettingsHost.texts(created).toString(), SettingsHost.texts(created).contains("Your PIN is set."));
    SettingsHost.press(created, android.R.id.button1);
    // Robolectric does not hand results back by itself, so the PIN screen's result code and intent
    // are given to Main here.
    shadowOf(main).receiveResult(asked.intent, shadowOf(setPin).getResultCode(), shadowOf(setPin).getResultIntent());
    MoreHost.idle();

    assertEquals(android.view.View.VISIBLE, MoreHost.last(main, R.id.change_pin).getVisibility());
    SettingsHost.tap(main, R.id.back_tv);
    SettingsHost.tap(main, R.id.sign_in_options);
    assertTrue(((CompoundButton) MoreHost.last(main, R.id.switch_pin)).isChecked());
    // Beyond the screen, the PIN must also be stored in the app's preferences.
    assertEquals("2468", new com.galtalia.app.model.preference.GeneralPreferenceHelper(main.getApplication()).getPassCode());
  }

  @Test
  public void healthRecordAccountSettingsOpenForALinkedAccount() throws Exception {
    Activity main = MoreHost.moreTab();
    MoreHost.idle();
    MoreHost.idle();
    SettingsHost.tap(main, R.id.auto_arrival_setting);
    Activity settings = AppHost.follow(main, 10_000);
    android.webkit.WebView web = find(settings.getWindow().getDecorView(), android.webkit.WebView.class);
    // Waits until the web view has been told to load a URL.
    AppHost.waitFor(() -> shadowOf(web).getLastLoadedUrl());

    // What the web view shows: its sign-in link leads, with the session cookie, to the page.
    java.net.HttpURLConnection login = (java.net.HttpURLConnection) new java.net.URL(shadowOf(web).getLastLoadedUrl()).openConnection();
    // Redirects are not followed, so the 302 and its Location header stay readable.
    login.setInstanceFollowRedirects(false);
    assertEquals(302, login.getResponseCode());
    java.net.HttpURLConnection page = (java.net.HttpURLConnection) new java.net.URL(login.getHeaderField("Location")).openConnection();
    // Only the name=value part of Set-Cookie is sent; the attributes after the first ";" are
    // dropped.
    page.setRequestProperty("Cookie", login.getHeaderField("Set-Cookie").split(";")[0]);
    String html = new String(page.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
    assertTrue(html, html.contains("<b>Account settings</b> page for Alex Sample"));
  }

  /**
   * Depth-first search from view itself, returning the first instance of type in child order, or
   * null if no view matches.
   */
  static <T> T find(android.view.View view, Class<T> type) {
    if (type.isInstance(view)) {
      return type.cast(view);
    }
    if (view instanceof android.view.ViewGroup) {
      for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
        T found = find(((android.view.ViewGroup) view).getChildAt(i), type);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }
}
