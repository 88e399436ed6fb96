/*
 * Both tests take the same guest path through giveDetails with a different person and expected
 * result code. Each then checks what the scheduling screen shows once that result reaches it.
 * giveDetails fakes a location fix, walks from the guest entry to the first open time, opens the
 * record-matched form, fills both of its steps and checks how the form finishes. The servers are
 * started once for the class, before any test runs.
 */
package com.galtalia.app.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galtalia.app.R;
import com.galtalia.app.newfeature.appointments.scheduling.ScheduleAppointmentActivity;
import com.galtalia.app.newfeature.mrn.createaccount.MRNCreateAccountActivity;
import com.galtalia.app.start.AppHost;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A guest booking a doctor's time gives their details on the record-matched account screens; a record found
 * (seen at the practice) leads on to the visit's reason, none to the visit's confirmation.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordMatchedAccountTest {

  @BeforeClass
  public static void servers() throws Exception {
    AppHost.startServers();
  }

  @Test
  public void matchedRecordLeadsOnToTheVisitsReason() throws Exception {
    // The form must finish with result 32002 for these details. Once that result is handed on,
    // scheduling shows the reason step.
    Activity scheduling = giveDetails("Alex", "Sample", "Female", 1985, 3, 12, "100 Main Street", "83702", "2085550100",
        "alex.sample@example.com", 32002);
    Ui.waitFor("the visit's reason step", () -> Ui.text(scheduling, "Reason for visit (optional)"));
  }

  @Test
  public void noRecordFoundLeadsToTheVisitsConfirmation() throws Exception {
    // Here the form must finish with 32003. After that, scheduling shows a confirmation carrying
    // the person's name and the doctor.
    Activity scheduling = giveDetails("Casey", "Stone", "Female", 1992, 5, 9, "7 Elm Court", "83706", "2085550188",
        "casey.stone@example.com", 32003);
    Ui.waitFor("the confirmation", () -> Ui.text(scheduling, "Casey Stone"));
    assertTrue(AppHost.visibleTexts(scheduling).contains("Ann M Lee, MD"));
  }

  /**
   * As a guest near Boise: Not feeling well?, Dr. Ann Lee's first open time, Create account, the person's details; the
   * details screen finishes with the expected result, handed to the scheduling screen, which is returned.
   */
  private static Activity giveDetails(String first, String last, String gender, int year, int month, int day,
      String address, String zip, String phone, String email, int result) throws Exception {
    // Both location permissions are granted and a GPS fix near Boise, stamped with the current
    // time, is simulated before the app starts.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    LocationManager gps = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    Location boise = new Location(LocationManager.GPS_PROVIDER);
    boise.setLatitude(43.615);
    boise.setLongitude(-116.2023);
    boise.setTime(System.currentTimeMillis());
    shadowOf(gps).simulateLocation(boise);
    Activity getStarted = AppHost.launch();
    Ui.tap(getStarted, R.id.continue_without_signin);
    Activity main = AppHost.follow(getStarted, 10_000);
    Ui.tap(main, R.id.check_availability);
    Activity compare = Ui.next(main);
    View doctor = Ui.waitFor("the doctors", () -> Ui.text(compare, "Ann M Lee, MD"));
    // The doctor's name text may not take taps itself, so the walk climbs to the nearest clickable
    // ancestor.
    while (!doctor.isClickable()) {
      doctor = (View) doctor.getParent();
    }
    Ui.tap(doctor);
    View flipper = doctor;
    // The office-visit flipper must be an ancestor of the tapped view. Its time-slot list holds
    // the open times, and its first row is the one tapped.
    while (flipper.getId() != R.id.flipper_office_visit) {
      flipper = (View) flipper.getParent();
    }
    Ui.tap(((RecyclerView) flipper.findViewById(R.id.back_time_slots)).getChildAt(0));
    Activity scheduling = Ui.next(compare);
    assertEquals(ScheduleAppointmentActivity.class, scheduling.getClass());

    // Ui.shown gives null until the button is visible, so the wait polls until it appears.
    Ui.tap(Ui.waitFor("create account", () -> Ui.shown(scheduling, R.id.create_account_button)));
    Activity form = Ui.next(scheduling);
    assertEquals(MRNCreateAccountActivity.class, form.getClass());
    // Shares the first step with the wizard test, here headed as step 1 of 2.
    CreateAccountWithQuestionsTest.aboutYou(form, "Step 1 of 2: About you", first, last, gender, year, month, day);
    Ui.waitFor("contact info", () -> Ui.text(form, "Step 2 of 2: Contact info"));
    Ui.type(form, R.id.address, address);
    // City and state are fixed whatever address and zip are given.
    Ui.type(form, R.id.city, "Boise");
    Ui.tap(form, R.id.state);
    Ui.choose(form, "Idaho");
    Ui.type(form, R.id.zip_code, zip);
    Ui.type(form, R.id.phone_number, phone);
    Ui.type(form, R.id.email, email);
    Ui.tap(form, R.id.next_button);
    // The result code is read from the finished form's shadow, then handed to scheduling as the
    // system would deliver it.
    Ui.waitFor("the form to finish", form::isFinishing);
    assertEquals(result, shadowOf(form).getResultCode());
    Ui.giveResult(scheduling, form);
    return scheduling;
  }
}
