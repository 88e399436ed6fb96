/*
 * Runs the activation-code path from the running main screen. Home's link card opens the chooser,
 * and the chooser opens the code screen. A wrong code is dismissed at its error dialog, and the
 * right one reaches the success screen. The test then checks My Health, the library's current
 * patient and Home's notifications, so the steps must run in this order on one app session.
 */
package com.galtalia.app.jobs.myhealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.galtalia.app.R;
import com.galtalia.app.newfeature.mychart.LinkMyChartSuccessActivity;
import com.galtalia.app.newfeature.mychart.accesscode.LinkChartViaCodeActivity;
import com.galtalia.app.start.AppHost;

import java.util.List;

import epic.mychart.android.library.api.patient.WPAPIPatientManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A signed-in user links a health record that has no login yet by its activation code, from Home's card on the
 * running main screen; a mistyped code is refused and the right one then links; My Health and Home show the record.
 */
@RunWith(RobolectricTestRunner.class)
public class LinkByCodeTest {

  @BeforeClass
  public static void servers() throws Exception {
    MyHealthHost.beforeApp();
  }

  @Test
  public void activationCodeLinksTheRecord() throws Exception {
    AppHost.launch();
    Activity main = MyHealthHost.signIn("j.rivera@example.com", "Passw0rd!", true);
    // waitFor keeps the app running until the card is visible; a null text means any visible view
    // of that id will do.
    AppHost.tap(MyHealthHost.waitFor(main, R.id.link_your_account, null));
    Activity chooser = AppHost.follow(main, 5_000);
    AppHost.tap(chooser.findViewById(R.id.link_my_chart));
    Activity code = AppHost.follow(chooser, 5_000);
    assertEquals(LinkChartViaCodeActivity.class, code.getClass());

    EditText input = code.findViewById(R.id.input_access_code);
    input.setText("JR4T8-2MNB6-Q9XC2");
    // The terms box is ticked only once and stays ticked for the retry below.
    AppHost.tap(code.findViewById(R.id.accept_terms_and_conditions));
    AppHost.tap(code.findViewById(R.id.link_my_chart));
    AppHost.tap(((AlertDialog) AppHost.dialog()).getButton(DialogInterface.BUTTON_POSITIVE)); // "Record not found": OK
    // The two codes differ only in their last character, so the retry changes nothing but the code
    // itself.
    input.setText("JR4T8-2MNB6-Q9XC1");
    AppHost.tap(code.findViewById(R.id.link_my_chart));
    Activity success = AppHost.follow(code, 8_000);
    assertEquals(LinkMyChartSuccessActivity.class, success.getClass());
    assertTrue(AppHost.visibleTexts(success).contains("Your health record is linked."));
    List<String> hub = MyHealthHost.myHealthAfterLinking(success);
    assertTrue(hub.toString(), hub.contains("Medications") && !hub.contains("Link your account"));
    assertEquals("P1003", WPAPIPatientManager.getCurrentPatient().getAccountId());
    // MyHealthHost.main is the screen that myHealthAfterLinking returned to, so Home is tapped
    // there rather than on the earlier main.
    AppHost.tap(MyHealthHost.main.findViewById(R.id.bottom_navigation_home));
    MyHealthHost.waitFor(MyHealthHost.main, R.id.my_chart_notifications_list, "New test result: Basic Metabolic Panel");
  }
}
