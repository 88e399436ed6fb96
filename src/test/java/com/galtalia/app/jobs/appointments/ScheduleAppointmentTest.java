package com.galtalia.app.jobs.appointments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galtalia.app.newfeature.appointments.scheduling.timeslots.TimeSlotsFragment;
import com.galtalia.app.start.AppHost;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 47 (so far): signed in, the scheduling wizard from patient through reason and symptom to the doctor's open times. */
@RunWith(RobolectricTestRunner.class)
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
}
