package com.galtalia.app.jobs.myhealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.EditText;

import com.galtalia.app.R;
import com.galtalia.app.intent.LinkMyHealthChartIntent;
import com.galtalia.app.newfeature.mychart.LinkMyChartSuccessActivity;
import com.galtalia.app.newfeature.mychart.accesscode.LinkChartViaCodeActivity;
import com.galtalia.app.start.AppHost;

import java.util.List;

import epic.mychart.android.library.api.patient.WPAPIPatientManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 66: a signed-in user links a health record that has no login yet by its activation code, and My Health opens it. */
@RunWith(RobolectricTestRunner.class)
public class LinkByCodeTest {

  @BeforeClass
  public static void servers() throws Exception {
    MyHealthHost.beforeApp();
  }

  @Test
  public void activationCodeLinksTheRecord() throws Exception {
    MyHealthHost.signIn("j.rivera@example.com", "Passw0rd!", false);
    Activity chooser = AppHost.start(new LinkMyHealthChartIntent(RuntimeEnvironment.getApplication(), false, false));
    chooser.findViewById(R.id.link_my_chart).performClick();
    Activity code = AppHost.follow(chooser, 5_000);
    assertEquals(LinkChartViaCodeActivity.class, code.getClass());

    ((EditText) code.findViewById(R.id.input_access_code)).setText("JR4T8-2MNB6-Q9XC1");
    ((CheckBox) code.findViewById(R.id.accept_terms_and_conditions)).setChecked(true);
    assertTrue(code.findViewById(R.id.link_my_chart).isEnabled());
    code.findViewById(R.id.link_my_chart).performClick();
    Activity success = AppHost.follow(code, 8_000);
    assertEquals(LinkMyChartSuccessActivity.class, success.getClass());
    assertTrue(AppHost.visibleTexts(success).contains("Your health record is linked."));
    List<String> hub = MyHealthHost.myHealthAfterLinking(success);
    assertTrue(hub.toString(), hub.contains("Medications") && !hub.contains("Link your account"));
    assertEquals("P1003", WPAPIPatientManager.getCurrentPatient().getAccountId());
  }
}
