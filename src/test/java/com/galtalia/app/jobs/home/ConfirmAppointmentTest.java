package com.galtalia.app.jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.galtalia.app.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 23: the home "get ready" card confirms the next visit. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmAppointmentTest {

  @BeforeClass
  public static void servers() throws Exception {
    HomeHost.newProcess();
  }

  @Test
  public void theGetReadyCardConfirmsTheVisit() throws Exception {
    String visit = Visits.bookNextVisit();
    Activity main = HomeHost.signedInMain();
    Screens.waitFor("the get ready card", main, () -> Screens.shown(main, R.id.confirm_appointment));
    assertTrue(HomeHost.texts(main).toString(), HomeHost.texts(main).contains("Alex, get ready for your visit"));

    Screens.tap(Screens.shown(main, R.id.confirm_appointment));
    Screens.press(Screens.dialog(main, "Do you want to confirm this appointment?"));
    Screens.press(Screens.dialog(main, "Your appointment is confirmed."));

    assertEquals("1", Visits.appointment(visit).get("confirmStatus").getAsString());
    Screens.waitFor("the card without its confirm button", main, () -> Screens.shown(main, R.id.confirm_appointment) == null);
    assertNull(Screens.shown(main, R.id.confirm_appointment));
  }
}
