/*
 * Covers the refusals and error paths of the sign-in options and account settings. The cases are a
 * too-short or unknown referral code, PINs that differ, and fingerprint sign-in without a sensor
 * or an enrolled finger. The last is a wrong current password before a correct password change.
 * Each test runs between two calls to newProcess.
 */
package com.galtalia.app.jobs.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.hardware.fingerprint.FingerprintManager;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.galtalia.app.R;
import com.galtalia.app.start.AppHost;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The rules and error paths of the sign-in options and account settings jobs. */
@RunWith(RobolectricTestRunner.class)
public class SettingsRulesTest {

  /**
   * Runs before and after each test, as in SettingsJobsTest.
   */
  @Before
  @After
  public void newProcess() throws Exception {
    SettingsHost.newProcess();
  }

  @Test
  public void referralCodeNeedsSixCharactersAndAKnownCode() throws Exception {
    Activity main = SettingsHost.accountSettings(MoreHost.EMAIL);
    SettingsHost.tap(main, R.id.add_referral_code_container);
    EditText code = MoreHost.last(main, R.id.input_referral_code);
    code.setText("ZZ99");
    // Four characters keep submit disabled; six enable it, so the next code reaches the server.
    assertFalse(MoreHost.last(main, R.id.button_submit).isEnabled());
    code.setText("ZZ9999");
    SettingsHost.tap(main, R.id.button_submit);

    Dialog error = AppHost.dialog();
    assertTrue(SettingsHost.texts(error).toString(), SettingsHost.texts(error).contains("This referral code is not valid."));
    SettingsHost.press(error, android.R.id.button1);
    // After the refusal is dismissed, the field is cleared for a new try.
    assertEquals("", code.getText().toString());
  }

  @Test
  public void pinsThatDoNotMatchAreAskedForAgain() throws Exception {
    Activity main = MoreHost.moreTab();
    SettingsHost.tap(main, R.id.sign_in_options);
    CompoundButton pin = MoreHost.last(main, R.id.switch_pin);
    AppHost.tap(pin);
    MoreHost.idle();
    // Turning the PIN switch on starts the PIN screen for a result, and that screen is started
    // here by hand.
    Activity setPin = AppHost.start(shadowOf(main).getNextStartedActivityForResult().intent);
    ((EditText) MoreHost.last(setPin, R.id.passcode_view)).setText("2468");
    MoreHost.idle();
    ((EditText) MoreHost.last(setPin, R.id.passcode_view)).setText("1357");
    MoreHost.idle();

    // A second entry that differs shows the error label, clears the field and keeps the screen
    // open.
    assertEquals(View.VISIBLE, MoreHost.last(setPin, R.id.error_label).getVisibility());
    assertEquals("", ((EditText) MoreHost.last(setPin, R.id.passcode_view)).getText().toString());
    assertFalse(setPin.isFinishing());
  }

  @Test
  public void fingerprintNeedsASensorAndAnEnrolledFinger() throws Exception {
    Activity main = MoreHost.moreTab();
    SettingsHost.tap(main, R.id.sign_in_options);
    CompoundButton finger = MoreHost.last(main, R.id.switch_fingerprint);
    AppHost.tap(finger);
    MoreHost.idle();
    // By default the shadow FingerprintManager reports no hardware, so turning the switch on is
    // refused and it stays off.
    assertTrue(SettingsHost.texts(AppHost.dialog()).contains("This device has no fingerprint sensor."));
    assertFalse(finger.isChecked());
    SettingsHost.press(AppHost.dialog(), android.R.id.button1);

    FingerprintManager sensor = main.getSystemService(FingerprintManager.class);
    org.robolectric.shadows.ShadowFingerprintManager shadow = org.robolectric.shadow.api.Shadow.extract(sensor);
    shadow.setIsHardwareDetected(true);
    // With a sensor reported and one fingerprint enrolled, the same tap is accepted.
    shadow.setDefaultFingerprints(1);
    AppHost.tap(finger);
    MoreHost.idle();
    SettingsHost.tap(main, R.id.back_tv);
    SettingsHost.tap(main, R.id.sign_in_options);
    // Reopening sign-in options shows that the fingerprint choice was kept.
    assertTrue(((CompoundButton) MoreHost.last(main, R.id.switch_fingerprint)).isChecked());
  }

  @Test
  public void changedPasswordSignsInAfterAWrongCurrentOneIsRefused() throws Exception {
    String email = SettingsHost.newAccount();
    // A fresh account, since its password is changed.
    Activity main = SettingsHost.signIn(email);
    AppHost.tap(main.findViewById(R.id.bottom_navigation_more));
    MoreHost.idle();
    SettingsHost.tap(main, R.id.sign_in_options);
    AppHost.tap(MoreHost.last(main, R.id.update_password));
    Activity form = SettingsHost.next(main);
    ((EditText) form.findViewById(R.id.edittext_current_password)).setText("Wrong0ne!");
    ((EditText) form.findViewById(R.id.edittext_password)).setText("N3wPass!9");
    ((EditText) form.findViewById(R.id.edittext_confirm_password)).setText("N3wPass!9");
    // The current password is wrong, so the server refuses the change and the form stays open for
    // the retry below.
    SettingsHost.tap(form, R.id.button_confirm_password);
    List<String> refused = SettingsHost.texts(AppHost.dialog());
    assertTrue(refused.toString(), refused.contains("Your current password is not correct."));
    SettingsHost.press(AppHost.dialog(), android.R.id.button1);

    ((EditText) form.findViewById(R.id.edittext_current_password)).setText(MoreHost.PASSWORD);
    SettingsHost.tap(form, R.id.button_confirm_password);
    Dialog done = AppHost.dialog();
    assertTrue(SettingsHost.texts(done).toString(), SettingsHost.texts(done).contains("Your password has been updated."));
    SettingsHost.press(done, android.R.id.button1);
    // A successful change closes the form.
    assertTrue(form.isFinishing());

    // call throws unless the server answers 200, so sign-in with the new password must succeed.
    SettingsHost.call("POST", "api/v3/user/signin", "{\"Email\":\"" + email + "\",\"Password\":\"N3wPass!9\"}");
  }
}
