/*
 * Robolectric test that signs Drew in and books a time for Kai with Dr. Lee at her Boise address,
 * filling insurance on the way. The booking's next intent is handed to the main activity that is
 * already running. The main screen must then show the record-access fragment naming Kai, and its
 * call button must send a dial intent for the practice number. OTHER_APPS is cleared just before
 * the tap, so the dial intent is the first one recorded.
 */
package com.galtalia.app.jobs.appointments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.test.platform.app.InstrumentationRegistry;

import com.galtalia.app.R;
import com.galtalia.app.intent.SignInIntent;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newfeature.appointments.AppointmentRequestAccessFragment;
import com.galtalia.app.newfeature.appointments.root.AppointmentSchedulingFactory;
import com.galtalia.app.start.AppHost;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Drew (linked record) books a visit for Kai, whose profile has no linked record; the Appointments tab asks to
 * call for record access, and the call goes to the dialer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class RequestRecordAccessTest {

  @BeforeClass
  public static void servers() throws Exception {
    AppHost.startServers();
  }

  @Test
  public void bookingForAnUnlinkedDependentLeadsToCallForAccess() throws Exception {
    AppHost.launch();
    // The e-mail is stored in preferences beforehand, so only the password is typed on the sign-in
    // screen.
    new GeneralPreferenceHelper(RuntimeEnvironment.getApplication()).setCurrentUserEmail("drew.park@example.com");
    Activity login = AppHost.start(new SignInIntent(RuntimeEnvironment.getApplication(), true));
    ((EditText) login.findViewById(R.id.password)).setText("Passw0rd!");
    AppHost.tap(login.findViewById(R.id.sign_in));
    Activity main = AppHost.follow(login, 20_000);
    // The shared scheduling factory is reset before the wizard opens.
    AppointmentSchedulingFactory.getInstance().reset();
    Activity sched = Appts.openScheduling();
    Appts.tap(sched, "Kai");
    Appts.tap(sched, "Ann M Lee, MD");
    Appts.tap(sched, "190 E Bannock St, Boise, ID 83702"); // she sees patients at two places
    Guest.type(sched, R.id.insurance_provider, "Blue Shield");
    Guest.type(sched, R.id.member_id, "BS-777");
    // Provider, member ID and the primary-subscriber switch are all needed before Submit enables.
    AppHost.tap(Guest.shown(sched.getWindow().getDecorView(), R.id.switch_primary_subscriber));
    Appts.tap(sched, "Submit");
    Guest.type(sched, R.id.reason_visit, "Ear ache");
    Appts.tap(sched, Visits.firstTime(sched));
    Visits.tapInDialog(sched, "Confirm");
    // The booking's MainIntent (single top) reaches the main screen already running, as the system hands it on.
    InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, Guest.next(sched));
    // Waits until the record-access fragment is present and its texts mention Kai.
    Appts.waitFor(() -> Visits.view(main, AppointmentRequestAccessFragment.class) != null
        && Visits.texts(Visits.view(main, AppointmentRequestAccessFragment.class)).toString().contains("Kai"));

    List<String> shown = Visits.texts(Visits.find(main, AppointmentRequestAccessFragment.class).getView());
    assertTrue(shown.toString(), shown.toString().contains("Kai"));
    // Cleared so that index 0 below is the intent the call button sends.
    AppHost.OTHER_APPS.clear();
    AppHost.tap(main.findViewById(R.id.call));
    // Lets the call tap's intent be handled; the activity follow returns is not used.
    AppHost.follow(main, 3000);
    assertEquals(Intent.ACTION_DIAL, AppHost.OTHER_APPS.get(0).getAction());
    // The dial data must match exactly, hyphens included.
    assertEquals("tel:208-555-0100", AppHost.OTHER_APPS.get(0).getDataString());
  }
}
