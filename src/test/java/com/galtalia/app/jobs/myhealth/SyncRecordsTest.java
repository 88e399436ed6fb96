/*
 * Walks an account with no linked health record through linking from the My Health tab. The tab
 * shows the link prompt, the link button opens LinkMyHealthChartActivity, and the code screen
 * takes an access code and the accepted terms. The flow ends on LinkMyChartSuccessActivity. The
 * result is then checked in the stored user profile, whose record user id must be morgan.lee.
 */
package com.galtalia.app.jobs.myhealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.galtalia.app.R;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newfeature.mychart.LinkMyChartSuccessActivity;
import com.galtalia.app.newfeature.mychart.LinkMyHealthChartActivity;
import com.galtalia.app.start.AppHost;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A signed-in user without a linked record syncs health records from the My Health tab. */
@RunWith(RobolectricTestRunner.class)
public class SyncRecordsTest {

  @BeforeClass
  public static void servers() throws Exception {
    MyHealthHost.beforeApp();
  }

  @Test
  public void unlinkedUserLinksFromMyHealth() throws Exception {
    Activity main = MyHealthHost.myHealth("morgan.lee@example.com");
    List<String> texts = AppHost.visibleTexts(main);
    assertTrue(texts.toString(), texts.contains("Health Record") && texts.contains("Link your account"));
    AppHost.tap(main.findViewById(R.id.link_account));
    // follow must reach the chooser screen that the link button started, which the next assertion
    // checks.
    Activity chooser = AppHost.follow(main, 5_000);
    assertEquals(LinkMyHealthChartActivity.class, chooser.getClass());
    AppHost.tap(chooser.findViewById(R.id.link_my_chart));
    Activity code = AppHost.follow(chooser, 5_000);
    ((EditText) code.findViewById(R.id.input_access_code)).setText("ML5D2-7KQ8W-N3VB4");
    // The terms are accepted before the link button is tapped; the screen is never tried with them
    // unaccepted.
    AppHost.tap(code.findViewById(R.id.accept_terms_and_conditions));
    AppHost.tap(code.findViewById(R.id.link_my_chart));
    Activity success = AppHost.follow(code, 8_000);
    assertEquals(LinkMyChartSuccessActivity.class, success.getClass());
    // The profile is read from preferences after the success screen opens, so the id checked is
    // the one stored by the completed link.
    assertEquals("morgan.lee", new GeneralPreferenceHelper(RuntimeEnvironment.getApplication()).getUserProfile().getMyChartUserId());
  }
}
