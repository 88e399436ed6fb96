/*
 * Robolectric tests of scheduling with a care-team doctor whose specialty asks triage questions.
 * scheduleWithCareTeamDoctor signs in, opens the doctor from My Health, picks a place and returns
 * scheduling at the first question. One test answers "No" and books the follow-up visit it leads
 * to. The other answers "Yes" and cancels back to the choice of place.
 */
package com.galtalia.app.jobs.appointments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galtalia.app.R;
import com.galtalia.app.newfeature.MainActivity;
import com.galtalia.app.newfeature.appointments.appointmentdetails.FutureAppointmentFragment;
import com.galtalia.app.newfeature.appointments.scheduling.timeslots.TimeSlotsFragment;
import com.galtalia.app.start.AppHost;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Scheduling with a care-team doctor whose specialty has triage questions; the answers pick the visit that is booked. */
@RunWith(RobolectricTestRunner.class)
public class DecisionTreeTest {

  /**
   * Starts the servers once for the class; sign-in, care team and time slots all come from them.
   */
  @BeforeClass
  public static void servers() throws Exception {
    AppHost.startServers();
  }

  @Test
  public void theVisitTheAnswerLeadsToIsTheOneBooked() throws Exception {
    Activity sched = scheduleWithCareTeamDoctor();

    // "No" then Continue leads to the follow-up outcome checked below.
    Appts.tap(sched, "No");
    Appts.tap(sched, "Continue");
    Appts.waitFor(() -> Appts.viewWithText(sched, "Book a follow-up visit.") != null);
    assertNotNull(AppHost.visibleTexts(sched).toString(), Appts.viewWithText(sched, "Book a follow-up visit."));
    Appts.tap(sched, "Schedule an Appointment");
    Appts.waitFor(() -> Visits.find(sched, TimeSlotsFragment.class) != null);
    List<Fragment> shown = ((FragmentActivity) sched).getSupportFragmentManager().getFragments();
    // The last fragment in the support manager is taken as the top one, so time slots must be the
    // screen now in front.
    assertEquals(TimeSlotsFragment.class, shown.get(shown.size() - 1).getClass());

    // Books the first open time on this scheduling screen and returns the main screen showing the
    // booked visit.
    Activity main = Visits.bookFirstTime(sched, null);
    List<String> booked = Visits.texts(Visits.find(main, FutureAppointmentFragment.class).getView());
    // The booked visit must carry the chosen time and the "Follow-up" type the answer led to.
    assertTrue(booked.toString(), booked.contains(Visits.bookedTime.toUpperCase()) && booked.contains("Follow-up"));
  }

  @Test
  public void cancelAfterAnAnswerGoesBackToTheChoiceOfPlace() throws Exception {
    Activity sched = scheduleWithCareTeamDoctor();
    // "Yes" then Continue shows the new-problem outcome, which Cancel must leave.
    Appts.tap(sched, "Yes");
    Appts.tap(sched, "Continue");

    Appts.tap(sched, "Cancel"); // back to scheduling's first screen: Dr. Lee sees patients at two places
    // Waits until the outcome text is gone before checking which screen replaced it.
    Appts.waitFor(() -> Appts.viewWithText(sched, "Book a new problem visit.") == null);
    // The place question must be back, with neither the triage question nor its outcome shown.
    assertNotNull(AppHost.visibleTexts(sched).toString(), Appts.viewWithText(sched, "Which location?"));
    assertEquals(null, Appts.viewWithText(sched, "Is this visit about a new health problem?"));
    assertEquals(null, Appts.viewWithText(sched, "Book a new problem visit."));
  }

  /** Signed in, My Health's care team: Ann M Lee, "Schedule an Appointment", her Boise place; returns scheduling at the first question. */
  static Activity scheduleWithCareTeamDoctor() throws Exception {
    // Sign-in must come first, since the care team belongs to the signed-in patient.
    Appts.signIn();
    Activity main = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    // Gives the main screen time to load before its navigation bar is tapped.
    Appts.idle(3000);
    AppHost.tap(main.findViewById(R.id.bottom_navigation_my_health));
    Appts.tap(main, "Ann M Lee, MD"); // once My Health's care team has answered
    // Tapping the doctor opens a dialog; this waits until it is showing and returns it.
    Dialog choices = AppHost.waitFor(() -> Visits.dialog(main));
    // The option is searched for in the dialog's own window, which is separate from the activity's
    // views.
    AppHost.tap(Appts.viewWithText(choices.getWindow().getDecorView(), "Schedule an Appointment"));
    Appts.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null && shadowOf(main).peekNextStartedActivity().getComponent() != null); // scheduling opens once the doctor's details have answered
    // Picks up the scheduling activity that was started, allowing up to 8 seconds.
    Activity sched = AppHost.follow(main, 8000);
    Appts.tap(sched, "190 E Bannock St, Boise, ID 83702"); // she sees patients at two places
    // Returns only once the first question is shown, so callers can tap an answer at once.
    Appts.waitFor(() -> Appts.viewWithText(sched, "Is this visit about a new health problem?") != null);
    return sched;
  }
}
