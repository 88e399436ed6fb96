package com.galtalia.app.jobs.appointments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import com.galtalia.app.newfeature.MainActivity;
import com.galtalia.app.start.AppHost;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Job 49: a guest books a doctor's open time from a location's details, giving their details and insurance. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class GuestBookingTest {

  @BeforeClass
  public static void servers() throws Exception {
    AppHost.startServers();
  }

  @Test
  public void guestBooksADoctorsTimeAndTheServerConfirmsIt() throws Exception {
    Activity sched = Guest.insuredPediatricsVisit("casey.stone@example.com");

    AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
    List<String> shown = Visits.texts(confirm.getWindow().getDecorView());
    assertTrue(shown.toString(), shown.toString().contains("Maria Gonzalez, MD") && shown.toString().contains("Galtalia Pediatrics - West Boise"));
    Guest.listenForMail();
    confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    assertEquals(MainActivity.class, AppHost.follow(sched, 6000).getClass());
    String mail = Guest.lastMail("casey.stone@example.com");
    assertTrue(mail, mail.matches("Your appointment on \\w+day at \\d+:\\d\\d [AP]M is booked\\."));
  }
}
