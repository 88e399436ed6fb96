package com.galtalia.app.jobs.appointments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galtalia.app.R;
import com.galtalia.app.model.entities.Doctor;
import com.galtalia.app.newfeature.appointments.appointmentdetails.FutureAppointmentFragment;
import com.galtalia.app.newfeature.appointments.scheduling.confirmation.ConfirmSchedulingFragment;
import com.galtalia.app.newfeature.appointments.scheduling.confirmation.ConfirmationModel;
import com.galtalia.app.newfeature.appointments.scheduling.scheduling_mychart_options.address_doctors.LocationToDoctorBeforRecyclerAdapter;
import com.galtalia.app.newfeature.appointments.scheduling.scheduling_mychart_options.address_doctors.LocationToDoctorRecyclerAdapter;
import com.galtalia.app.newfeature.appointments.scheduling.selectdoctor_location.choosedoctor.adapter.SelectDoctorsForSchedulingRecyclerAdapter;
import com.galtalia.app.newfeature.appointments.scheduling.timeslots.TimeSlotsFragment;
import com.galtalia.app.newfeature.findcare.locationlisting.locationdetail.LocationDetailFragment;
import com.galtalia.app.start.AppHost;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jp.co.brilator.android.lightcalendarview.DayView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Signed in, the scheduling wizard from patient through reason and symptom to the doctor's open times, on any day. */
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
    Appts.tap(sched, "190 E Bannock St, Boise, ID 83702"); // she sees patients at two places
    Appts.tap(sched, "New Problem");
    Appts.tap(sched, "Continue");
    Appts.addSymptom(sched, "Cough");
    Appts.tap(sched, "Continue");

    Appts.waitFor(() -> Visits.find(sched, TimeSlotsFragment.class) != null);
    List<Fragment> shown = ((FragmentActivity) sched).getSupportFragmentManager().getFragments();
    assertEquals(TimeSlotsFragment.class, shown.get(shown.size() - 1).getClass());
    Appts.waitFor(() -> Appts.viewWithText(sched, "Galtalia Family Medicine - Boise") != null);
    assertNotNull(AppHost.visibleTexts(sched).toString(), Appts.viewWithText(sched, "Galtalia Family Medicine - Boise"));
    assertNotNull(AppHost.visibleTexts(sched).toString(), Appts.viewWithText(sched, "For Alex"));

    // The date opens the month calendar, where a later open day is chosen; all of its times show; the arrow goes a day back.
    TextView date = sched.findViewById(R.id.time_slot_date);
    Appts.tap(sched, date.getText().toString());
    Activity calendar = AppHost.start(Guest.next(sched));
    Appts.idle(1500);
    List<DayView> open = openDays(calendar.getWindow().getDecorView(), new ArrayList<>());
    if (open.size() < 2) { // no open day after the first in this month: the next month's
      AppHost.tap(calendar.findViewById(R.id.arrow_right));
      Appts.waitFor(() -> !openDays(calendar.getWindow().getDecorView(), new ArrayList<>()).isEmpty());
      open = openDays(calendar.getWindow().getDecorView(), new ArrayList<>());
    }
    assertFalse("no open day on the calendar", open.isEmpty());
    Date day = open.get(open.size() - 1).getDate();
    AppHost.tap(open.get(open.size() - 1));
    shadowOf(sched).receiveResult(calendar.getIntent(), shadowOf(calendar).getResultCode(), shadowOf(calendar).getResultIntent());
    Appts.waitFor(() -> ((RecyclerView) sched.findViewById(R.id.time_slots_list)).getAdapter().getItemCount() > 0);
    SimpleDateFormat label = new SimpleDateFormat("EEE, MMM dd");
    assertEquals(label.format(day), date.getText().toString());
    int times = ((RecyclerView) sched.findViewById(R.id.time_slots_list)).getAdapter().getItemCount();
    assertTrue(AppHost.visibleTexts(sched).toString(), times > 0 && Visits.times(AppHost.visibleTexts(sched)).size() == times);
    AppHost.tap(sched.findViewById(R.id.previous_month));
    Calendar before = Calendar.getInstance();
    before.setTime(day);
    before.add(Calendar.DATE, -1);
    assertEquals(label.format(before.getTime()), date.getText().toString());
  }

  /** The reason screen opens with no reason picked and Continue off; the reason tapped, not the first, is the one booked. */
  @Test
  @Config(qualifiers = "w320dp-h470dp") // a phone's screen
  public void continueWaitsForAReasonAndTheReasonTappedIsBooked() throws Exception {
    Appts.signIn();
    Activity sched = Appts.openScheduling();
    Appts.tap(sched, "Alex");
    Appts.tap(sched, "Ann M Lee, MD");
    Appts.tap(sched, "190 E Bannock St, Boise, ID 83702");
    AppHost.waitFor(() -> Appts.viewWithText(sched, "Follow-up"));
    assertFalse("Continue before a reason is tapped", Appts.viewWithText(sched, "Continue").isEnabled());
    Appts.tap(sched, "Follow-up");
    assertTrue(Appts.viewWithText(sched, "Continue").isEnabled());
    Appts.tap(sched, "Continue");
    Appts.addSymptom(sched, "Cough");
    Appts.tap(sched, "Continue");

    Visits.bookedTime = Visits.firstTime(sched);
    Appts.tap(sched, Visits.bookedTime);
    Visits.tapInDialog(sched, "Confirm");
    List<String> details = Visits.openBookedDetails(AppHost.follow(sched, 15_000));
    assertTrue(details.toString(), details.contains("with Ann M Lee, MD") && details.contains("Follow-up"));
  }

  /** The confirmation of a time keeps the visit being booked when the system saves the screen (its state goes out as bytes and back). */
  @Test
  public void aTimesConfirmationKeepsTheVisitWhenTheScreenIsSaved() throws Exception {
    Appts.signIn();
    Activity sched = Appts.openScheduling();
    Appts.tap(sched, "Alex");
    Appts.tap(sched, "Ann M Lee, MD");
    Appts.tap(sched, "190 E Bannock St, Boise, ID 83702");
    Appts.tap(sched, "New Problem");
    Appts.tap(sched, "Continue");
    Appts.addSymptom(sched, "Cough");
    Appts.tap(sched, "Continue");
    Appts.tap(sched, Visits.firstTime(sched));
    Parcel parcel = Parcel.obtain();
    parcel.writeBundle(Visits.find(sched, ConfirmSchedulingFragment.class).getArguments());
    byte[] bytes = parcel.marshall();
    parcel.recycle();
    Parcel back = Parcel.obtain();
    back.unmarshall(bytes, 0, bytes.length);
    back.setDataPosition(0);
    ConfirmationModel saved = back.readBundle(sched.getClassLoader()).getParcelable(ConfirmSchedulingFragment.KEY_CONFIRMATION_MODEL);

    assertNotNull("the visit being booked is lost", saved.getmSchedulingRequest());
    assertEquals(101, saved.getmSchedulingRequest().mProviderId);
  }

  /** A doctor's row shown again for a doctor with no speciality, as a list reuses its rows, shows none. */
  @Test
  @SuppressWarnings({"rawtypes", "unchecked"})
  public void aDoctorRowReusedForADoctorWithoutSpecialitiesShowsNone() {
    Context context = RuntimeEnvironment.getApplication();
    Doctor withOne = new Doctor();
    withOne.setSpeciality(List.of("Family Medicine"));
    Doctor without = new Doctor();
    without.setSpeciality(new ArrayList<>());
    ArrayList<Doctor> doctors = new ArrayList<>(List.of(withOne, without));
    LocationToDoctorBeforRecyclerAdapter seenBefore = new LocationToDoctorBeforRecyclerAdapter(context);
    seenBefore.notifyDataChanged(doctors);
    LocationToDoctorRecyclerAdapter atAddress = new LocationToDoctorRecyclerAdapter(context);
    atAddress.notifyDataChanged(doctors);
    SelectDoctorsForSchedulingRecyclerAdapter atPractice = new SelectDoctorsForSchedulingRecyclerAdapter(context);
    atPractice.notifyDataChanged(doctors);
    for (RecyclerView.Adapter adapter : List.<RecyclerView.Adapter>of(seenBefore, atAddress, atPractice)) {
      RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(context), 0);
      adapter.onBindViewHolder(row, 0);
      adapter.onBindViewHolder(row, 1);
      assertEquals(adapter.getClass().getSimpleName(), "", ((TextView) row.itemView.findViewById(R.id.speciality)).getText().toString());
    }
  }

  /** The days the calendar's shown month marks as open (each has a mark). */
  private static List<DayView> openDays(View v, List<DayView> out) {
    if (v instanceof DayView && !((DayView) v).getAccents().isEmpty() && v.getGlobalVisibleRect(new Rect())) {
      out.add((DayView) v);
    }
    for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
      openDays(((ViewGroup) v).getChildAt(i), out);
    }
    return out;
  }

  /** From a doctor's page (not the patient's care team), the patient leads to the doctor's times; the typed reason goes with the booking, whose row opens, labelled as the visit booked. */
  @Test
  public void fromADoctorsPageATimeWithATypedReasonIsBookedAndItsRowOpens() throws Exception {
    Guest.deviceInBoise();
    Activity main = Guest.location(Appts.signInToMain("alex.sample@example.com"), "Primary Care", 0, "Nampa", "Galtalia Pediatrics - West Boise");
    Appts.tap(main, "Maria Gonzalez, MD");
    Appts.tap(main, "Schedule an appointment");
    Activity sched = AppHost.follow(main, 5000);
    Appts.tap(sched, "Alex");

    List<String> details = Visits.openBookedDetails(Visits.bookFirstTime(sched, "Knee pain when climbing stairs"));
    assertTrue(details.toString(), details.contains("with Maria Gonzalez, MD") && details.contains("New Problem"));
  }

  /** Dr. O'Connor sees patients in Boise and in Nampa: his times offer Change location, which loads the other place's times, where the visit is booked. */
  @Test
  @Config(qualifiers = "w360dp-h640dp") // a phone's screen
  public void aTwoPlaceDoctorsTimesOfferChangeLocationAndBookAtTheOtherPlace() throws Exception {
    Activity sched = Visits.oConnorsTimesAt("Galtalia Family Medicine - Nampa");
    Appts.tap(sched, "Change location");
    Appts.tap(sched, "Galtalia Family Medicine - Boise");
    Appts.waitFor(() -> Appts.viewWithText(Visits.view(sched, TimeSlotsFragment.class), "190 E Bannock St, Boise, ID 83702") != null);
    assertNotNull(AppHost.visibleTexts(sched).toString(), Appts.viewWithText(Visits.view(sched, TimeSlotsFragment.class), "190 E Bannock St, Boise, ID 83702"));

    List<String> details = Visits.openBookedDetails(Visits.bookFirstTime(sched, "Blood pressure check"));
    assertTrue(details.toString(), details.contains("with James T O'Connor, MD") && details.contains("Galtalia Family Medicine - Boise")
        && details.contains("190 E Bannock St, Boise, ID 83702"));
  }

  /** Taylor's care team is Dr. Lee and he has no favourites: from the Boise practice's Schedule, Dr. O'Connor (neither) leads on to his times there. */
  @Test
  @Config(qualifiers = "w320dp-h470dp") // a phone's screen
  public void aDoctorNeitherOnTheCareTeamNorAFavouriteChosenAtALocationLeadsToHisTimes() throws Exception {
    Guest.deviceInBoise();
    Activity main = Guest.location(Appts.signInToMain("taylor.brooks@example.com"), "Primary Care", 0, "Nampa", "Galtalia Family Medicine - Boise");
    Appts.tap(main, "Schedule an appointment");
    Activity sched = AppHost.follow(main, 5000);
    Appts.tap(sched, "Taylor");
    Appts.tap(sched, "James T O'Connor, MD");

    Appts.waitFor(() -> Appts.viewWithText(Visits.view(sched, TimeSlotsFragment.class), "James T O'Connor, MD") != null);
    assertNotNull(AppHost.visibleTexts(sched).toString(), Appts.viewWithText(Visits.view(sched, TimeSlotsFragment.class), "James T O'Connor, MD"));
  }

  /** Morgan has no linked health record: from Dr. Lee's page, her second place (Meridian; the first is Boise), the triage; the visit is listed in Meridian. */
  @Test
  @Config(qualifiers = "w320dp-h470dp") // a phone's screen
  public void aPersonWithoutALinkedRecordBooksATwoPlaceDoctorAtThePlaceChosen() throws Exception {
    Guest.deviceInBoise();
    Activity main = Guest.location(Appts.signInToMain("morgan.lee@example.com"), "Primary Care", 0, "Nampa", "Galtalia Family Medicine - Boise");
    Appts.tap(main, "Ann M Lee, MD");
    Appts.tap(main, "Schedule an appointment");
    Activity sched = AppHost.follow(main, 5000);
    Appts.tap(sched, "Morgan");
    Appts.tap(sched, "3277 E Louise Dr, Meridian, ID 83642");
    Appts.tap(sched, "Yes"); // the triage's first question
    Appts.tap(sched, "Continue");
    Appts.tap(sched, "Schedule an Appointment");

    List<String> details = Visits.openBookedDetails(Visits.bookFirstTime(sched, null));
    assertTrue(details.toString(), details.contains("with Ann M Lee, MD") && details.contains("3277 E Louise Dr, Meridian, ID 83642"));
  }

  /**
   * Alex hearts the Boise family practice (Dr. Lee and Dr. O'Connor at 190 E Bannock St) and the West Boise pediatrics office (Dr. Gonzalez alone);
   * from Appointments' Schedule an appointment, the first favourite location asks which doctor, and the second doctor's visit books; for Sam,
   * the second leads straight to its times, where the visit books.
   */
  @Test
  @Config(qualifiers = "w320dp-h470dp") // a phone's screen
  public void aFavouriteOfficeAsksWhichDoctorWhereSeveralSeePatientsOrLeadsToItsTimesAndTheVisitBooks() throws Exception {
    Guest.deviceInBoise();
    Activity main = Appts.signInToMain("alex.sample@example.com");
    for (String office : new String[] {"Galtalia Family Medicine - Boise", "Galtalia Pediatrics - West Boise"}) {
      AppHost.tap(Visits.view(Guest.location(main, "Primary Care", 0, "Nampa", office), LocationDetailFragment.class).findViewById(R.id.right_action_imageview));
      Appts.idle(2500); // the heart saves the favourite a second after the tap
    }
    Appts.openAppointmentsTab(main);
    AppHost.tap(main.findViewById(R.id.schedule_appointment_button));
    Activity sched = AppHost.follow(main, 5000);
    Appts.tap(sched, "Alex");
    Appts.tap(sched, "Galtalia Family Medicine - Boise");
    Appts.tap(sched, "James T O'Connor, MD"); // under Which doctor?, after Dr. Lee
    main = Visits.bookFirstTime(sched, "Cough");
    List<String> booked = Visits.texts(Visits.view(main, FutureAppointmentFragment.class));
    assertTrue(booked.toString(), booked.contains("with James T O'Connor, MD"));

    Appts.openAppointmentsTab(main);
    AppHost.tap(main.findViewById(R.id.schedule_appointment_button));
    Activity again = AppHost.follow(main, 5000);
    Appts.tap(again, "Sam");
    Appts.tap(again, "Galtalia Pediatrics - West Boise");

    List<String> details = Visits.openBookedDetails(Visits.bookFirstTime(again, "Sore throat and fever"));
    assertTrue(details.toString(), details.contains("For Sam") && details.contains("Galtalia Pediatrics - West Boise"));
  }
}
