/*
 * Drives the app's entry points for the health record under Robolectric. Each test queues a push
 * payload with MyHealthHost.push, signs in, and follows the started screens to an activity of the
 * expected class, then reads that screen's page text. The payloads differ only in feature and
 * record id. So the same sign-in path lands on a message for the user's own record, a message for
 * a second record, or the earlier-time offer screen.
 */
package com.galtalia.app.jobs.myhealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.galtalia.app.baseui.fragment.ECheckinWebViewActivity;

import epic.mychart.android.library.api.general.WPAPIDeepLinkManager;
import epic.mychart.android.library.components.ComponentActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Entry points: a push message for the health record, and the record's deep links checked against the signed-in record. */
@RunWith(RobolectricTestRunner.class)
public class PushAndDeepLinkTest {

  /**
   * JUnit runs this static method once before any test in the class, so whatever
   * MyHealthHost.beforeApp sets up is shared by all three tests.
   */
  @BeforeClass
  public static void servers() throws Exception {
    MyHealthHost.beforeApp();
  }

  @Test
  public void pushedMessageOpensAfterSignIn() throws Exception {
    // The arguments alternate key and value, so this push carries feature messagedetail, mid M100
    // and wprid P1001.
    MyHealthHost.push("feature", "messagedetail", "mid", "M100", "wprid", "P1001");
    // The push is queued before signing in; followTo is handed the activity signIn returns and
    // must reach a ComponentActivity, which the next line checks.
    Activity detail = MyHealthHost.followTo(MyHealthHost.signIn("alex.sample@example.com", "Passw0rd!", true), ComponentActivity.class);
    assertEquals(ComponentActivity.class, detail.getClass());
    String page = MyHealthHost.page(detail);
    assertTrue(page, page.contains("Appointment reminder") && page.contains("Please arrive 15 minutes early"));
  }

  @Test
  public void linkForTheDependentsRecordOpensForThatRecord() throws Exception {
    // The same feature as the first test, but wprid P1002 and message M110, so the page must be
    // the one for Sam Sample instead of the signed-in record.
    MyHealthHost.push("feature", "messagedetail", "mid", "M110", "wprid", "P1002");
    Activity detail = MyHealthHost.followTo(MyHealthHost.signIn("alex.sample@example.com", "Passw0rd!", true), ComponentActivity.class);
    assertEquals(ComponentActivity.class, detail.getClass());
    String page = MyHealthHost.page(detail);
    assertTrue(page, page.contains("page for Sam Sample") && page.contains("Sam is due for a booster"));
    // Once the second record's message is open, the deep link manager must hold no deep link any
    // more.
    assertFalse(WPAPIDeepLinkManager.hasEpicMyChartDeepLink());
  }

  @Test
  public void fastPassLinkOpensTheOfferAfterSignIn() throws Exception {
    // No message id here: the visits feature with the signed-in record leads to the offer web
    // screen instead of a ComponentActivity.
    MyHealthHost.push("feature", "visits", "wprid", "P1001");
    Activity offer = MyHealthHost.followTo(MyHealthHost.signIn("alex.sample@example.com", "Passw0rd!", true), ECheckinWebViewActivity.class);
    assertEquals(ECheckinWebViewActivity.class, offer.getClass());
    String page = MyHealthHost.page(offer);
    assertTrue(page, page.contains("Earlier time offered: Lab Visit"));
  }
}
