package com.galtalia.app.jobs.myhealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.galtalia.app.R;
import com.galtalia.app.baseui.fragment.ECheckinWebViewActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 79: the user opens a scheduling ticket from My Health, and takes a fast-pass offer of an earlier time. */
@RunWith(RobolectricTestRunner.class)
public class SchedulingOffersTest {

  @BeforeClass
  public static void servers() throws Exception {
    MyHealthHost.beforeApp();
  }

  @Test
  public void schedulingTicketOpens() throws Exception {
    Activity main = MyHealthHost.myHealth();
    Activity ticket = MyHealthHost.tap(main, R.id.epic_menu_list, "Scheduling tickets");
    assertEquals(ECheckinWebViewActivity.class, ticket.getClass());
    String page = MyHealthHost.page(ticket);
    assertTrue(page, page.contains("Schedule an appointment") && page.contains("workflow: ticket"));
  }

  @Test
  public void fastPassOfferIsAccepted() throws Exception {
    MyHealthHost.push("feature", "visits", "wprid", "P1001");
    Activity offer = MyHealthHost.followTo(MyHealthHost.signIn("alex.sample@example.com", "Passw0rd!", true), ECheckinWebViewActivity.class);
    assertEquals(ECheckinWebViewActivity.class, offer.getClass());
    String page = MyHealthHost.page(offer);
    assertTrue(page, page.contains("Earlier time offered: Lab Visit"));
    String accepted = MyHealthHost.fetch(MyHealthHost.lastPage, "waitlistentryid=W1&accept=true");
    assertTrue(accepted, accepted.contains("Offer accepted.") && !accepted.contains("Earlier time offered"));
  }
}
