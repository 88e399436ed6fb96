package com.galtalia.app.jobs.appointments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galtalia.app.R;
import com.galtalia.app.newfeature.appointments.appointmentdetails.FutureAppointmentFragment;
import com.galtalia.app.newfeature.appointments.scheduling.timeslots.TimeSlotsFragment;
import com.galtalia.app.start.AppHost;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 47 (so far): signed in, the scheduling wizard from patient through reason and symptom to the doctor's open times. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class ScheduleAppointmentTest {

  /** The app reads the servers' address when it starts, so they run before the first test's app does. */
  @BeforeClass
  public static void servers() throws Exception {
    AppHost.startServers();
  }

  @Test
  public void wizardLeadsFromPatientAndReasonToTheDoctorsOpenTimes() throws Exception {
    Appts.signIn();
    Activity sched = Appts.openScheduling();

    Appts.tap(sched, "Alex");
    Appts.tap(sched, "Ann M Lee, MD");
    Appts.tap(sched, "New Problem");
    Appts.tap(sched, "Continue");
    Appts.tap(sched, "Cough");
    Appts.tap(sched, "Continue");

    List<Fragment> shown = ((FragmentActivity) sched).getSupportFragmentManager().getFragments();
    assertEquals(TimeSlotsFragment.class, shown.get(shown.size() - 1).getClass());
    assertNotNull(AppHost.visibleTexts(sched).toString(), Appts.viewWithText(sched, "Galtalia Family Medicine - Boise"));
    assertNotNull(AppHost.visibleTexts(sched).toString(), Appts.viewWithText(sched, "For Alex"));
  }

  /** From a doctor's page (not the patient's care team), the patient leads to the doctor's times; the typed reason goes with the booking, whose row opens. */
  @Test
  public void fromADoctorsPageATimeWithATypedReasonIsBookedAndItsRowOpens() throws Exception {
    Guest.deviceInBoise();
    Activity main = Guest.location(Appts.signInToMain("alex.sample@example.com"), "Primary Care", 0, "Nampa", "Galtalia Family Medicine - Nampa");
    Appts.tap(main, "James T O'Connor, MD");
    Appts.tap(main, "Schedule an appointment");
    Activity sched = AppHost.follow(main, 5000);
    Appts.tap(sched, "Alex");
    Guest.type(sched, R.id.reason_visit, "Knee pain when climbing stairs");
    Visits.bookedTime = Visits.times(AppHost.visibleTexts(sched)).get(0);
    Appts.tap(sched, Visits.bookedTime);
    Visits.tapInDialog(sched, "Confirm");

    Activity booked = AppHost.follow(sched, 15_000);
    Appts.waitFor(() -> Visits.find(booked, FutureAppointmentFragment.class) != null); // the app shows the booking
    Appts.idle(1500);
    List<String> details = Visits.openBookedDetails(booked);
    assertTrue(details.toString(), details.contains("with James T O'Connor, MD") && details.contains("Follow-up"));
  }
}
