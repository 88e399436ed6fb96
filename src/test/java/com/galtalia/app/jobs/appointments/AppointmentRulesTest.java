/*
 * Two tests on a booked visit's details. Declining the cancel dialog must leave the visit in the
 * appointments list. Denied calendar access must leave the calendar empty and the add button
 * unchanged. refuseCalendar answers as the user's Deny would, by handing denied results straight
 * to the activity.
 */
package com.galtalia.app.jobs.appointments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import com.galtalia.app.baseui.permissions.PermissionsUtil;
import com.galtalia.app.newfeature.appointments.AppointmentListFragment;
import com.galtalia.app.newfeature.appointments.appointmentdetails.FutureAppointmentFragment;
import com.galtalia.app.start.AppHost;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules under cancelling and adding to the calendar: nothing happens without the user's yes. */
@RunWith(RobolectricTestRunner.class)
public class AppointmentRulesTest {

  @BeforeClass
  public static void servers() throws Exception {
    AppHost.startServers();
  }

  @Test
  public void dontCancelKeepsTheVisit() throws Exception {
    Activity main = Visits.bookAndOpenMain();
    Visits.openBookedDetails(main);

    Appts.tap(main, "Cancel appointment");
    Visits.tapInDialog(main, "Don't cancel");
    Appts.openAppointmentsTab(main);
    // The list loads after the tab opens, so the booked time, in upper case, is awaited before the
    // texts are read.
    Appts.waitFor(() -> Appts.viewWithText(Visits.view(main, AppointmentListFragment.class), Visits.bookedTime.toUpperCase()) != null);
    List<String> list = Visits.texts(Visits.find(main, AppointmentListFragment.class).getView());
    assertTrue(list.toString(), list.contains(Visits.bookedTime.toUpperCase()));
  }

  @Test
  public void calendarAccessRefusedWritesNothing() throws Exception {
    DeviceCalendar calendar = DeviceCalendar.install();
    Activity main = Visits.bookAndOpenMain();
    Visits.openBookedDetails(main);
    // No calendar permission is granted in this test. A denial is delivered both before and after
    // tapping Add, so each request the screen makes meets a refusal.
    refuseCalendar(main);

    Appts.tap(main, "Add to calendar");
    refuseCalendar(main);
    assertEquals(0, calendar.events("Ann M Lee, MD"));
    assertTrue(Visits.texts(Visits.find(main, FutureAppointmentFragment.class).getView()).contains("Add to calendar"));
  }

  /** Answers the system's calendar permission question with "Deny". */
  private static void refuseCalendar(Activity activity) throws Exception {
    String[] asked = {Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR};
    // The two results pair with the two permissions by position, and the idle that follows lets
    // the screen react.
    activity.onRequestPermissionsResult(PermissionsUtil.REQUEST_CODE_PERMISSIONS, asked,
        new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
    Appts.idle(500);
  }
}
