/*
 * Exercises the Appointments tab under Robolectric against servers started once per class. Each
 * test first books a visit through Visits.bookAndOpenMain, which stores the booked slot's time and
 * day in Visits' static fields for the later steps to read, so booking must come first. One test
 * finds the visit in the upcoming list and on its day in the calendar. The other checks that the
 * calendar fragment can be collected after its screen is recreated.
 */
package com.galtalia.app.jobs.appointments;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.galtalia.app.newfeature.appointments.AppointmentListFragment;
import com.galtalia.app.newfeature.appointments.calendar.AppointmentCalendarFragment;
import com.galtalia.app.start.AppHost;

import java.lang.ref.WeakReference;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A booked visit in the Appointments tab's upcoming list and, switched over, in the month calendar. */
@RunWith(RobolectricTestRunner.class)
public class UpcomingAppointmentsTest {

  @BeforeClass
  public static void servers() throws Exception {
    AppHost.startServers();
  }

  @Test
  public void bookedVisitShowsInTheListAndTheMonthCalendar() throws Exception {
    Activity main = Visits.bookAndOpenMain();
    Appts.openAppointmentsTab(main);
    // The list shows times upper-cased, so a booked "05:00 pm" is looked for as "05:00 PM".
    Appts.waitFor(() -> Appts.viewWithText(Visits.view(main, AppointmentListFragment.class), Visits.bookedTime.toUpperCase()) != null);

    List<String> list = Visits.texts(Visits.find(main, AppointmentListFragment.class).getView());
    assertTrue(list.toString(), list.contains("Ann M Lee, MD") && list.contains(Visits.bookedTime.toUpperCase()));

    Appts.tap(main, "Calendar view");
    // Looks on the shown month, then the next one, since the booked day may lie past this month's
    // end.
    Visits.tapBookedDayIn(Visits.find(main, AppointmentCalendarFragment.class).getView());
    List<String> calendar = Visits.texts(Visits.find(main, AppointmentCalendarFragment.class).getView());
    assertTrue(calendar.toString(), calendar.contains("Ann M Lee, MD"));
  }

  @Test
  public void calendarOfAScreenMadeAgainIsLetGo() throws Exception {
    Activity main = Visits.bookAndOpenMain();
    Appts.openAppointmentsTab(main);
    WeakReference<AppointmentCalendarFragment> calendar = new WeakReference<>(Visits.find(main, AppointmentCalendarFragment.class));

    main.recreate(); // as the phone does when it is turned
    main = null;
    Appts.idle(1000);

    for (int i = 0; i < 20 && calendar.get() != null; i++) {
      System.gc();
      Thread.sleep(50);
    }
    assertNull(calendar.get());
  }
}
