/*
 * Checks the home get-ready card against a real booking. Each test books the next visit through
 * Visits, signs in and answers the card's confirm dialogs, then reads the visit's confirmStatus
 * back from the server. The visit id is kept in a field so the @After method can cancel it even
 * when an assertion fails.
 */
package com.galtalia.app.jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;

import com.galtalia.app.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home "get ready" card confirms the next visit; declining leaves it unconfirmed. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmAppointmentTest {

  @BeforeClass
  public static void servers() throws Exception {
    HomeHost.newProcess();
  }

  /**
   * Set by each test as soon as it books, and read by cancelTheVisit.
   */
  private String visit;

  @After
  public void cancelTheVisit() throws Exception {
    Visits.cancel(visit);
  }

  @Test
  public void theGetReadyCardConfirmsTheVisit() throws Exception {
    visit = Visits.bookNextVisit();
    Activity main = HomeHost.signedInMain();
    // The card appears only after sign-in loads the visit, so the wait comes before the greeting
    // check.
    Screens.waitFor("the get ready card", main, () -> Screens.shown(main, R.id.confirm_appointment));
    assertTrue(HomeHost.texts(main).toString(), HomeHost.texts(main).contains("Alex, get ready for your visit"));

    Screens.tap(Screens.shown(main, R.id.confirm_appointment));
    Screens.press(Screens.dialog(main, "Do you want to confirm this appointment?"));
    Screens.press(Screens.dialog(main, "Your appointment is confirmed."));

    // confirmStatus is "1" after confirming; the other test expects "0" after declining.
    assertEquals("1", Visits.appointment(visit).get("confirmStatus").getAsString());
    // The confirm button leaves the card only when the screen refreshes, so this waits rather than
    // checking once.
    Screens.waitFor("the card without its confirm button", main, () -> Screens.shown(main, R.id.confirm_appointment) == null);
    assertNull(Screens.shown(main, R.id.confirm_appointment));
  }

  @Test
  public void notConfirmingLeavesTheVisitUnconfirmed() throws Exception {
    visit = Visits.bookNextVisit();
    Activity main = HomeHost.signedInMain();
    Screens.tap(Screens.waitFor("the get ready card", main, () -> Screens.shown(main, R.id.confirm_appointment)));
    // The negative button declines, so the server keeps the visit unconfirmed and the card keeps
    // its confirm button.
    Screens.press(Screens.dialog(main, "Do you want to confirm this appointment?"), DialogInterface.BUTTON_NEGATIVE);
    assertEquals("0", Visits.appointment(visit).get("confirmStatus").getAsString());
    assertTrue(Screens.shown(main, R.id.confirm_appointment) != null);
  }
}
