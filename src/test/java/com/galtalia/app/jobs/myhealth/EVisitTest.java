/*
 * Opens the E-Visits row of the My Health tab, posts the e-visit form to the address its page came
 * from, and reopens the row to see the new entry listed.
 */
package com.galtalia.app.jobs.myhealth;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.galtalia.app.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The user sends an e-visit request from My Health, and it is listed. */
@RunWith(RobolectricTestRunner.class)
public class EVisitTest {

  @BeforeClass
  public static void servers() throws Exception {
    MyHealthHost.beforeApp();
  }

  @Test
  public void eVisitIsSentAndListed() throws Exception {
    Activity main = MyHealthHost.myHealth();
    String page = MyHealthHost.page(MyHealthHost.tap(main, R.id.epic_menu_list, "E-Visits"));
    // No "Reason:" appears before sending, so the one checked later can only come from this post.
    assertTrue(page, page.contains("<b>E-visit</b> page for Alex Sample") && page.contains("name=\"reason\"") && !page.contains("Reason:"));
    // The post relies on lastPage and the session cookie that the page call just before left in
    // MyHealthHost.
    String sent = MyHealthHost.fetch(MyHealthHost.lastPage, "reason=Sore+throat&description=Since+Monday");
    assertTrue(sent, sent.contains("E-visit sent."));
    String listed = MyHealthHost.page(MyHealthHost.tap(main, R.id.epic_menu_list, "E-Visits"));
    assertTrue(listed, listed.contains("Reason: Sore throat") && listed.contains("Description: Since Monday") && listed.contains("Status: Submitted"));
  }
}
