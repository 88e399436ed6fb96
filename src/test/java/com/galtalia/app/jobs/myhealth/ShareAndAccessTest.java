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

/** Job 77: share the record, link other accounts, friends and family access, track my health, community resources. */
@RunWith(RobolectricTestRunner.class)
public class ShareAndAccessTest {

  @BeforeClass
  public static void servers() throws Exception {
    MyHealthHost.beforeApp();
  }

  @Test
  public void recordSharingFeaturesOpen() throws Exception {
    Activity main = MyHealthHost.myHealth();
    for (String[] tile : new String[][] {{"Share everywhere", "Share everywhere"}, {"Link my accounts", "Link my accounts"},
        {"Friends and family", "Family access"}, {"Track my health", "Track my health"}}) {
      String page = MyHealthHost.page(MyHealthHost.tap(main, R.id.epic_menu_list, tile[0]));
      assertTrue(page, page.contains("<b>" + tile[1] + "</b> page for Alex Sample"));
    }
    AppHost.OTHER_APPS.clear();
    MyHealthHost.tap(main, R.id.epic_menu_list, "Community resources");
    assertEquals("https://community-resources.example", AppHost.OTHER_APPS.get(0).getDataString());
  }
}
