/*
 * Both tests run on the main screen returned by Visits.bookAndOpenMain. One reads the booked
 * visit's details. The other adds the visit to a DeviceCalendar, then deletes it there, checking
 * that the button's label follows each change. The servers start once for the class.
 */
package com.galtalia.app.jobs.appointments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.net.Uri;
import android.provider.CalendarContract;

import com.galtalia.app.newfeature.appointments.appointmentdetails.FutureAppointmentFragment;
import com.galtalia.app.start.AppHost;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A booked visit's details, put on the phone's calendar; and the calendar-change receiver. */
@RunWith(RobolectricTestRunner.class)
public class AppointmentDetailsTest {

  @BeforeClass
  public static void servers() throws Exception {
    AppHost.startServers();
  }

  @Test
  public void detailsShowWhoWhenWhereAndHowToCall() throws Exception {
    List<String> details = Visits.openBookedDetails(Visits.bookAndOpenMain());

    // The list of texts serves as the failure message, so a miss shows everything the details
    // screen held. The booked time must appear in upper case.
    assertTrue(details.toString(), details.contains("with Ann M Lee, MD") && details.contains("For Alex")
        && details.contains(Visits.bookedTime.toUpperCase()) && details.contains("Galtalia Family Medicine - Boise")
        && details.contains("Call (208) 555-0101"));
  }

  @Test
  public void addToCalendarPutsTheVisitOnThePhonesCalendarUntilItIsDeletedThere() throws Exception {
    // The calendar is installed and both calendar permissions are granted before booking, up front
    // rather than in answer to a question.
    DeviceCalendar calendar = DeviceCalendar.install();
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
    Activity main = Visits.bookAndOpenMain();
    Visits.openBookedDetails(main);

    Appts.tap(main, "Add to calendar");
    Visits.tapInDialog(main, "OK");
    // Waits until the details view shows the added label, then counts the calendar's events with
    // the doctor's title, which must be exactly one.
    Appts.waitFor(() -> Appts.viewWithText(Visits.view(main, FutureAppointmentFragment.class), "Already added to calendar") != null);
    assertEquals(1, calendar.events("Ann M Lee, MD"));
    assertTrue(Visits.texts(Visits.find(main, FutureAppointmentFragment.class).getView()).contains("Already added to calendar"));

    // Deleted in the phone's calendar app: the provider's PROVIDER_CHANGED broadcast reaches EventCangeReceiver.
    RuntimeEnvironment.getApplication().getContentResolver().delete(Uri.parse("content://com.android.calendar/events"), "title = ?", new String[] {"Ann M Lee, MD"});
    // After the delete, the label must return to Add to calendar.
    Appts.waitFor(() -> Appts.viewWithText(Visits.view(main, FutureAppointmentFragment.class), "Add to calendar") != null);
    assertTrue(Visits.texts(Visits.find(main, FutureAppointmentFragment.class).getView()).contains("Add to calendar"));
  }
}
