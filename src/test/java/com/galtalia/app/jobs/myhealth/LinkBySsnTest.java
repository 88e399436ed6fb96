/*
 * Walks the Social Security number path from the link chooser intent. Link stays disabled until a
 * number is typed and the terms are ticked. A wrong number is dismissed at its error dialog, and
 * the right one reaches the success screen. The test ends with the same My Health and
 * current-patient checks as the other link paths.
 */
package com.galtalia.app.jobs.myhealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.galtalia.app.R;
import com.galtalia.app.intent.LinkMyHealthChartIntent;
import com.galtalia.app.newfeature.mychart.LinkMyChartSuccessActivity;
import com.galtalia.app.newfeature.mychart.linkviassn.LinkChartViaSSNActivity;
import com.galtalia.app.start.AppHost;

import java.util.List;

import epic.mychart.android.library.api.patient.WPAPIPatientManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A signed-in user links the health record (no login yet) by the Social Security number and personal details
 * (Link waits for them; a mistyped number is refused and the right one then links), and My Health opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class LinkBySsnTest {

  @BeforeClass
  public static void servers() throws Exception {
    MyHealthHost.beforeApp();
  }

  @Test
  public void ssnLinksTheRecord() throws Exception {
    MyHealthHost.signIn("j.rivera@example.com", "Passw0rd!", false);
    // follow runs the app for up to three seconds after the start, so the chooser's labels are on
    // screen before they are read.
    Activity chooser = AppHost.follow(AppHost.start(new LinkMyHealthChartIntent(RuntimeEnvironment.getApplication(), false, false)), 3_000);
    assertTrue(AppHost.visibleTexts(chooser).contains("Link with your Social Security number"));
    AppHost.tap(chooser.findViewById(R.id.link_my_chart_ssn));
    Activity ssn = AppHost.follow(chooser, 5_000);
    assertEquals(LinkChartViaSSNActivity.class, ssn.getClass());

    View link = ssn.findViewById(R.id.link_my_chart);
    // Link is disabled with no number and no ticked terms, which the next two steps change.
    assertFalse(link.isEnabled());
    EditText number = ssn.findViewById(R.id.input_access_code);
    number.setText("555-12-3457");
    AppHost.tap(ssn.findViewById(R.id.accept_terms_and_conditions));
    // Link is enabled only now, with a whole number typed and the box ticked.
    assertTrue(link.isEnabled());
    AppHost.tap(link);
    AppHost.tap(((AlertDialog) AppHost.dialog()).getButton(DialogInterface.BUTTON_POSITIVE)); // "Record not found": OK
    // The numbers differ only in the last digit; the field and the ticked box are reused for the
    // retry.
    number.setText("555-12-3456");
    AppHost.tap(link);
    Activity success = AppHost.follow(ssn, 8_000);
    assertEquals(LinkMyChartSuccessActivity.class, success.getClass());
    assertTrue(AppHost.visibleTexts(success).toString(), AppHost.visibleTexts(success).contains("Your health record is linked."));
    List<String> hub = MyHealthHost.myHealthAfterLinking(success);
    assertTrue(hub.toString(), hub.contains("Medications") && !hub.contains("Link your account"));
    assertEquals("P1003", WPAPIPatientManager.getCurrentPatient().getAccountId());
  }
}
