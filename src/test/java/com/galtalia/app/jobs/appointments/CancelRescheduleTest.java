/*
 * Robolectric tests that book a visit against the local servers, open its details, then cancel it
 * or move it to another time or place. Each test waits on the appointment list or the visit's
 * details before reading their texts. Times are searched for in upper case, the form the
 * assertions expect on those screens.
 */
package com.galtalia.app.jobs.appointments;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.galtalia.app.newfeature.appointments.AppointmentListFragment;
import com.galtalia.app.newfeature.appointments.appointmentdetails.FutureAppointmentFragment;
import com.galtalia.app.newfeature.appointments.scheduling.timeslots.TimeSlotsFragment;
import com.galtalia.app.start.AppHost;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A booked visit cancelled, or moved to another open time (and place), from its details. */
@RunWith(RobolectricTestRunner.class)
public class CancelRescheduleTest {

  /**
   * Runs once before any test in the class; every booking and listing step needs the servers
   * running.
   */
  @BeforeClass
  public static void servers() throws Exception {
    AppHost.startServers();
  }

  @Test
  public void cancelledVisitLeavesTheUpcomingList() throws Exception {
    Activity main = Visits.bookAndOpenMain();
    Visits.openBookedDetails(main);

    Appts.tap(main, "Cancel appointment");
    Visits.tapInDialog(main, "Cancel");
    // Waits both for the list to be shown and for the old time to be gone, so the assertion below
    // reads the list only after it has refreshed.
    Appts.waitFor(() -> Visits.view(main, AppointmentListFragment.class) != null
        && Appts.viewWithText(Visits.view(main, AppointmentListFragment.class), Visits.bookedTime.toUpperCase()) == null);
    List<String> list = Visits.texts(Visits.find(main, AppointmentListFragment.class).getView());
    assertFalse(list.toString(), list.contains(Visits.bookedTime.toUpperCase()));
  }

  @Test
  public void rescheduledVisitMovesToTheNewTime() throws Exception {
    Activity main = Visits.bookAndOpenMain();
    Visits.openBookedDetails(main);

    Appts.tap(main, "Reschedule appointment");
    Activity sched = AppHost.follow(main, 8000);
    // The returned time is ignored here.
    Visits.firstTime(sched); // its open times have answered
    List<String> times = Visits.times(AppHost.visibleTexts(sched));
    // The current time is dropped so the pick below is a different slot; if the booked time isn't
    // listed, nothing is removed.
    times.remove(Visits.bookedTime);
    // Takes the last remaining open time; if the list is now empty, get(-1) throws
    // IndexOutOfBoundsException.
    String newTime = times.get(times.size() - 1);
    Appts.tap(sched, newTime);
    Visits.tapInDialog(sched, "Confirm");
    // Confirming opens the next screen, which is given up to 15 seconds to start.
    Activity after = AppHost.follow(sched, 15_000);
    Appts.waitFor(() -> Appts.viewWithText(Visits.view(after, FutureAppointmentFragment.class), newTime.toUpperCase()) != null); // the app shows the moved visit
    Appts.openAppointmentsTab(after);
    // The list may load after the tab opens, so the test waits for the new time to appear before
    // reading it.
    Appts.waitFor(() -> Appts.viewWithText(Visits.view(after, AppointmentListFragment.class), newTime.toUpperCase()) != null);
    List<String> list = Visits.texts(Visits.find(after, AppointmentListFragment.class).getView());
    // Needs both conditions: the new time is listed and the old one is gone, so a duplicated visit
    // would fail.
    assertTrue(list.toString(), list.contains(newTime.toUpperCase()) && !list.contains(Visits.bookedTime.toUpperCase()));
  }

  /** Dr. O'Connor sees patients in Boise and in Nampa: moving his Boise visit, Change location picks Nampa, where the visit goes. */
  @Test
  public void rescheduledVisitMovesToThePlaceChangedTo() throws Exception {
    // Books the first open time at the first place for this reason, then continues from the main
    // screen it returns.
    Activity main = Visits.bookFirstTime(Visits.oConnorsTimesAt("Galtalia Family Medicine - Boise"), "Blood pressure check");
    Visits.openBookedDetails(main);

    Appts.tap(main, "Reschedule appointment");
    Activity sched = AppHost.follow(main, 8000);
    Visits.firstTime(sched);
    Appts.tap(sched, "Change location");
    Appts.tap(sched, "Galtalia Family Medicine - Nampa");
    // Waits until the time slots show the second place's address, so the time read next belongs to
    // the new place and not the old one.
    Appts.waitFor(() -> Appts.viewWithText(Visits.view(sched, TimeSlotsFragment.class), "1512 12th Ave Rd, Nampa, ID 83686") != null);
    // Now returns the first open time at the place just chosen.
    String newTime = Visits.firstTime(sched);
    Appts.tap(sched, newTime);
    Visits.tapInDialog(sched, "Confirm");
    Activity after = AppHost.follow(sched, 15_000);
    Appts.waitFor(() -> Appts.viewWithText(Visits.view(after, FutureAppointmentFragment.class), newTime.toUpperCase()) != null); // the app shows the moved visit
    List<String> moved = Visits.texts(Visits.find(after, FutureAppointmentFragment.class).getView());
    // The details must show the new time, the new place's name and its address.
    assertTrue(moved.toString(), moved.contains(newTime.toUpperCase()) && moved.contains("Galtalia Family Medicine - Nampa")
        && moved.contains("1512 12th Ave Rd, Nampa, ID 83686"));
  }
}
