/*
 * Robolectric test that signs in, opens scheduling, picks Alex and Dr. Kim, types a note in the
 * additional details and taps Request appointment; the dialog that follows must show "Success".
 */
package com.galtalia.app.jobs.appointments;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.galtalia.app.R;
import com.galtalia.app.newfeature.appointments.root.AppointmentSchedulingFactory;
import com.galtalia.app.start.AppHost;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A care-team doctor who takes requests by message gets one, with the patient's note. */
@RunWith(RobolectricTestRunner.class)
public class RequestAppointmentTest {

  @BeforeClass
  public static void servers() throws Exception {
    AppHost.startServers();
  }

  @Test
  public void requestByMessageIsSent() throws Exception {
    Appts.signIn();
    // The factory is reached through getInstance and shared within the process, so it is reset
    // before the wizard opens.
    AppointmentSchedulingFactory.getInstance().reset();
    Activity sched = Appts.openScheduling();
    Appts.tap(sched, "Alex");
    Appts.tap(sched, "David Kim, MD");

    ((TextView) AppHost.waitFor(() -> sched.findViewById(R.id.additional_details))).setText("Mornings are best");
    Appts.tap(sched, "Request appointment");

    // Waits for the dialog the request opens, then reads every text in its window.
    List<String> shown = Visits.texts(AppHost.waitFor(() -> Visits.dialog(sched)).getWindow().getDecorView());
    assertTrue(shown.toString(), shown.contains("Success"));
  }
}
