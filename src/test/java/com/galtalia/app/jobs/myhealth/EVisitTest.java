package com.galtalia.app.jobs.myhealth;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.galtalia.app.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 75: the user starts an e-visit from My Health. */
@RunWith(RobolectricTestRunner.class)
public class EVisitTest {

  @BeforeClass
  public static void servers() throws Exception {
    MyHealthHost.beforeApp();
  }

  @Test
  public void eVisitOpensForThePatient() throws Exception {
    Activity main = MyHealthHost.myHealth();
    String page = MyHealthHost.page(MyHealthHost.tap(main, R.id.epic_menu_list, "E-Visits"));
    assertTrue(page, page.contains("<b>E-visit</b> page for Alex Sample"));
  }
}
