/*
 * Opens each record-sharing tile from the My Health menu list and checks that its page names Alex
 * Sample's record and shows the text expected for that tile. It then taps Community resources and
 * checks that the tap hands a link to another app rather than opening a page.
 */
package com.galtalia.app.jobs.myhealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.galtalia.app.R;
import com.galtalia.app.start.AppHost;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Share the record, link other accounts, friends and family access, track my health, community resources. */
@RunWith(RobolectricTestRunner.class)
public class ShareAndAccessTest {

  @BeforeClass
  public static void servers() throws Exception {
    MyHealthHost.beforeApp();
  }

  @Test
  public void recordSharingFeaturesOpen() throws Exception {
    Activity main = MyHealthHost.myHealth();
    // Each pair is the menu text to tap and a string its page must contain, for example Track my
    // health must show Value: 128/82.
    for (String[] tile : new String[][] {{"Share everywhere", "Code: K7P2-MX9Q"}, {"Link my accounts", "Organization: Valley Regional Clinic"},
        {"Friends and family", "<b>Family access</b>"}, {"Track my health", "Value: 128/82"}}) {
      String page = MyHealthHost.page(MyHealthHost.tap(main, R.id.epic_menu_list, tile[0]));
      assertTrue(page, page.contains("page for Alex Sample") && page.contains(tile[1]));
    }
    // Cleared first, so index 0 below is the intent sent out by the Community resources tap.
    AppHost.OTHER_APPS.clear();
    MyHealthHost.tap(main, R.id.epic_menu_list, "Community resources");
    assertEquals("https://community-resources.example", AppHost.OTHER_APPS.get(0).getDataString());
  }
}
