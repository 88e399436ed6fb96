/*
 * Robolectric tests of guest booking. Two tests follow a guest from a location's doctors, through
 * the details form (and triage where the doctor has it), to a confirmed time. They check the
 * confirmation dialog's texts, the screen the app ends on and the mail the server sends. The third
 * recreates the screen while the doctors' request is held back, and requires that RxJava reports
 * no error. Mail is read by calling Guest.listenForMail before the confirming tap and
 * Guest.lastMail after it.
 */
package com.galtalia.app.jobs.appointments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import com.galtalia.app.newfeature.MainActivity;
import com.galtalia.app.start.AppHost;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A guest books a doctor's open time from a location's details, giving their details and insurance. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class GuestBookingTest {

  @BeforeClass
  public static void servers() throws Exception {
    AppHost.startServers();
  }

  @Test
  public void guestBooksADoctorsTimeAndTheServerConfirmsIt() throws Exception {
    Activity sched = Guest.insuredPediatricsVisit("casey.stone@example.com");

    // The confirmation is taken to be the latest dialog Robolectric recorded, which is the one
    // insuredPediatricsVisit left showing.
    AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
    List<String> shown = Visits.texts(confirm.getWindow().getDecorView());
    // The list is matched as one string from toString, so the doctor's and the office's names may
    // sit in any of the dialog's texts.
    assertTrue(shown.toString(), shown.toString().contains("Maria Gonzalez, MD") && shown.toString().contains("Galtalia Pediatrics - West Boise"));
    // Listening starts before the confirm tap so that the mail this booking triggers can be read
    // afterwards.
    Guest.listenForMail();
    AppHost.tap(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
    assertEquals(MainActivity.class, AppHost.follow(sched, 6000).getClass());
    String mail = Guest.lastMail("casey.stone@example.com");
    // The pattern needs a weekday name ending in "day" and a 12-hour time, e.g. "Your appointment
    // on Tuesday at 9:30 AM is booked."; the minutes must be two digits, while the hour may be one
    // or more.
    assertTrue(mail, mail.matches("Your appointment on \\w+day at \\d+:\\d\\d [AP]M is booked\\."));
  }

  /** A doctor whose specialty has triage questions: the guest gives their details at the gate, answers, picks a time and books. */
  @Test
  public void guestAnswersATriageDoctorsQuestionsThenBooksATime() throws Exception {
    Activity main = Guest.location("Primary Care", "Nampa", "Galtalia Family Medicine - Nampa");
    Appts.tap(main, "Schedule an appointment");
    Appts.tap(main, "Priya Shah, MD");
    Activity sched = AppHost.follow(main, 5000);
    Appts.tap(sched, "Create account");
    // The intent the scheduling screen started after Create account is launched by hand as the
    // details form.
    Activity form = AppHost.start(Guest.next(sched));
    Guest.details(form, "Noor", "Haddad", 1990, "12 Birch Lane", "2085550177", "noor.haddad@example.com");
    // As in the first test, the form's result is handed back to the scheduling screen by hand.
    shadowOf(sched).receiveResult(form.getIntent(), shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
    // The triage question appears only once the guest's details have reached the scheduling
    // screen.
    Appts.waitFor(() -> Appts.viewWithText(sched, "Is this visit about a new health problem?") != null);
    Appts.tap(sched, "No");
    Appts.tap(sched, "Continue");
    Appts.tap(sched, "Schedule an Appointment");
    Appts.tap(sched, Visits.firstTime(sched));

    List<String> shown = Visits.texts(AppHost.waitFor(() -> Visits.dialog(sched)).getWindow().getDecorView());
    // The second text of the dialog must begin with the guest's first name, then the doctor, then
    // the office, separated by blank lines.
    assertTrue(shown.toString(), shown.get(1).startsWith("Visit for Noor\n\nPriya Shah, MD\n\nGaltalia Family Medicine - Nampa"));
    // Exactly one dialog may be showing, so a confirmation that opens twice fails here.
    assertEquals("confirmations open", 1, ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).count());
    Guest.listenForMail();
    Visits.tapInDialog(sched, "Confirm");
    Activity booked = AppHost.follow(sched, 6000);
    Appts.waitFor(() -> AppHost.visibleTexts(booked).contains("Success")); // the app opens the Appointments tab itself
    assertTrue(AppHost.visibleTexts(booked).toString(), booked instanceof MainActivity && AppHost.visibleTexts(booked).contains("Success"));
    String mail = Guest.lastMail("noor.haddad@example.com");
    // Only the mail's ending is checked, because its day and time depend on the first open slot;
    // the null check keeps a missing mail from throwing.
    assertTrue(mail, mail != null && mail.endsWith(" is booked."));
  }

  /** The phone turned while a location's doctors load for the guest: the app goes on without a crash. */
  @Test
  public void turnedWhileALocationsDoctorsLoadTheAppGoesOn() throws Exception {
    Activity main = Guest.location("Primary Care", "Nampa", "Galtalia Pediatrics - West Boise");
    List<Throwable> crashes = new ArrayList<>();
    // A TestScheduler's clock never moves by itself, so work scheduled on it waits until
    // triggerActions.
    TestScheduler network = new TestScheduler(); // holds the doctors' request until the phone has turned
    // Every request for RxJava's io scheduler now gets the test scheduler, so the doctors' request
    // is queued instead of run.
    RxJavaPlugins.setIoSchedulerHandler(io -> network);
    // Errors RxJava cannot deliver to a subscriber are collected in this list instead of being
    // thrown.
    RxJavaPlugins.setErrorHandler(crashes::add);
    try {
      Appts.tap(main, "Schedule an appointment");
      // recreate rebuilds the activity, as a turn of the phone does, while the request is still
      // queued.
      main.recreate();
      shadowOf(Looper.getMainLooper()).idle();
      // Reset before triggering, so any request made by the released work runs on the real io
      // scheduler.
      RxJavaPlugins.setIoSchedulerHandler(null);
      // Runs the queued request now, after the first activity has been replaced.
      network.triggerActions();
      Appts.idle(2000);
    } finally {
      // Reset in finally so a failure here cannot leave later tests with the test scheduler or
      // this error handler.
      RxJavaPlugins.setIoSchedulerHandler(null);
      RxJavaPlugins.setErrorHandler(null);
    }
    // Comparing against "[]" prints every captured error in the failure message.
    assertEquals("[]", crashes.toString());
  }
}
