package com.galtalia.app.jobs.appointments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import com.galtalia.app.R;
import com.galtalia.app.newfeature.appointments.AppointmentListFragment;
import com.galtalia.app.newfeature.appointments.root.AppointmentsRootFragment;
import com.galtalia.app.newfeature.more.accountsetting.securityquestions.UpdateSecurityQuestionsActivity;
import com.galtalia.app.newfeature.mychart.LinkMyChartSuccessActivity;
import com.galtalia.app.newfeature.mychart.LinkMyHealthChartActivity;
import com.galtalia.app.start.AppHost;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** After a guest booking, the Appointments tab's success screen makes the guest an account with the booking's e-mail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class GuestAccountTest {

  @BeforeClass
  public static void servers() throws Exception {
    AppHost.startServers();
  }

  @Test
  public void guestMakesAnAccountAfterBooking() throws Exception {
    Activity sched = Guest.insuredPediatricsVisit("casey.stone@example.com");
    AppHost.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    Activity main = AppHost.follow(sched, 6000);
    Appts.waitFor(() -> AppHost.visibleTexts(main).contains("Success")); // the app opens the Appointments tab itself
    assertTrue(AppHost.visibleTexts(main).toString(), AppHost.visibleTexts(main).containsAll(java.util.List.of("Success", "casey.stone@example.com")));

    Guest.listenForMail();
    Guest.type(main, R.id.password, "Secret123!");
    Guest.type(main, R.id.confirm_password, "Secret123!");
    AppHost.tap(main.findViewById(R.id.accept_terms_and_conditions_privacy_policy));
    Appts.tap(main, "Link your account");

    assertEquals(LinkMyHealthChartActivity.class, AppHost.follow(main, 6000).getClass());
    String mail = Guest.lastMail("casey.stone@example.com");
    assertTrue(mail, mail.startsWith("Confirm your e-mail address: "));
  }

  /** A guest with a health record books, makes the account on the success screen and links the record by SSN, not signed in. */
  @Test
  public void guestWithARecordLinksItBySsnAfterMakingTheAccount() throws Exception {
    Activity main = Guest.recordHolderPediatricsVisit("riley.brooks@example.com");
    Activity chooser = makeAccount(main, "Aspen2016!");
    Activity linked = linkBySsn(chooser, "444-22-3333");
    assertEquals(AppHost.visibleTexts(linked).toString(), UpdateSecurityQuestionsActivity.class, linked.getClass());
  }

  /**
   * Riley Brooks, whose details match a health record, books as a guest, makes the account, links the record by SSN
   * and sets the security questions; signed in (e-mail confirmed), the Appointments tab lists the visit as upcoming.
   */
  @Test
  public void guestsVisitIsUpcomingOnceTheMatchedRecordIsLinked() throws Exception {
    Guest.listenForMail();
    Activity main = Guest.recordHolderPediatricsVisit("riley.b@example.com");
    Activity chooser = makeAccount(main, "Passw0rd!");
    Activity questions = linkBySsn(chooser, "444-22-3333");
    Guest.answerQuestions(questions);
    Appts.waitFor(() -> questions.findViewById(R.id.create_account_button).isEnabled());
    AppHost.tap(questions.findViewById(R.id.create_account_button));
    Visits.tapInDialog(questions, "OK");
    String mail = Guest.lastMail("riley.b@example.com");
    assertEquals(200, ((java.net.HttpURLConnection) new java.net.URL(mail.substring(mail.indexOf("http"))).openConnection()).getResponseCode());

    Activity signedIn = Appts.signInToMain("riley.b@example.com");
    Appts.openAppointmentsTab(signedIn);
    Appts.waitFor(() -> Appts.viewWithText(Visits.view(signedIn, AppointmentListFragment.class), "Maria Gonzalez, MD") != null);
    List<String> upcoming = Visits.texts(Visits.view(signedIn, AppointmentListFragment.class));
    assertTrue(upcoming.toString(), upcoming.contains("Maria Gonzalez, MD") && !upcoming.contains("You have no upcoming appointments."));
  }

  /**
   * Jordan Rivera, who has an account (not yet linked) and a health record, books as a guest with the account's e-mail:
   * the success screen knows the account, and the record links to it by SSN, not signed in.
   */
  @Test
  @Config(qualifiers = "w411dp-h891dp")
  public void guestWithAnAccountLinksTheRecordBySsnAfterBooking() throws Exception {
    Activity main = Guest.recordHolderPediatricsVisit("Jordan", "Rivera", 1990, java.util.Calendar.NOVEMBER, 23, "42 River Road", "83651", "2085550211",
        "j.rivera@example.com");
    Appts.waitFor(() -> main.findViewById(R.id.link_account).isEnabled()); // the account is known: no password asked
    AppHost.tap(main.findViewById(R.id.link_account));
    Activity chooser = AppHost.follow(main, 6000);
    Activity linked = linkBySsn(chooser, "555-12-3456");
    assertEquals(AppHost.visibleTexts(linked).toString(), LinkMyChartSuccessActivity.class, linked.getClass());
  }

  /** Jordan Rivera (has an account) books as a guest, goes Home and back to Appointments: the success screen is still there, not the sign-in one. */
  @Test
  @Config(qualifiers = "w411dp-h891dp")
  public void guestsSuccessScreenStaysOnComingBackToTheTab() throws Exception {
    Activity main = Guest.recordHolderPediatricsVisit("Jordan", "Rivera", 1990, java.util.Calendar.NOVEMBER, 23, "42 River Road", "83651", "2085550211",
        "j.rivera@example.com");
    Appts.waitFor(() -> main.findViewById(R.id.link_account).isEnabled()); // the account is known: no password asked
    AppHost.tap(main.findViewById(R.id.bottom_navigation_home));
    Appts.idle(1000);
    Appts.openAppointmentsTab(main);
    android.view.View tab = Visits.view(main, AppointmentsRootFragment.class);
    android.view.View link = tab.findViewById(R.id.link_account);
    assertTrue(Visits.texts(tab).toString(), Visits.texts(tab).contains("Success") && link != null && link.isShown() && link.isEnabled());
  }

  /**
   * Sam Sample, whose record is held as a family member's profile in Alex's account, books as a guest: the success screen
   * knows that account, and Sam's SSN links there, not signed in; Alex, signed in, finds the visit under Sam.
   */
  @Test
  @Config(qualifiers = "w320dp-h470dp") // a phone's screen
  public void guestWhoseRecordIsAFamilyMembersLinksItToThatAccount() throws Exception {
    Activity sched = Guest.pediatricsFirstTime();
    Guest.details(Guest.form, "Sam", "Sample", 2015, java.util.Calendar.AUGUST, 3, "100 Main Street", "83702", "2085550100", "sam.guest@example.com");
    shadowOf(sched).receiveResult(Guest.form.getIntent(), shadowOf(Guest.form).getResultCode(), shadowOf(Guest.form).getResultIntent());
    Appts.tap(sched, "New Problem");
    Appts.tap(sched, "Continue");
    Appts.tap(sched, "Continue");
    Visits.tapInDialog(sched, "Confirm");
    Activity main = AppHost.follow(sched, 6000);
    Appts.waitFor(() -> main.findViewById(R.id.link_account) != null && main.findViewById(R.id.link_account).isEnabled()); // the account is known
    AppHost.tap(main.findViewById(R.id.link_account));
    Activity chooser = AppHost.follow(main, 6000);
    Activity linked = linkBySsn(chooser, "987-65-4321");
    assertEquals(AppHost.visibleTexts(linked).toString(), LinkMyChartSuccessActivity.class, linked.getClass());

    Activity signedIn = Appts.signInToMain("alex.sample@example.com");
    Appts.openAppointmentsTab(signedIn);
    Appts.waitFor(() -> Appts.viewWithText(Visits.view(signedIn, AppointmentListFragment.class), "Maria Gonzalez, MD") != null);
    List<String> upcoming = Visits.texts(Visits.view(signedIn, AppointmentListFragment.class));
    assertTrue(upcoming.toString(), upcoming.contains("Maria Gonzalez, MD") && upcoming.contains("Sam"));
  }

  /** A guest with no record makes the account after booking and skips linking: the new account's security questions are asked. */
  @Test
  public void guestSkipsLinkingAndIsAskedTheNewAccountsQuestions() throws Exception {
    Activity sched = Guest.insuredPediatricsVisit("Quinn", "Hart", 1988, "quinn.hart@example.com");
    AppHost.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    Activity main = AppHost.follow(sched, 6000);
    Appts.idle(2000); // the app opens the Appointments tab itself
    Activity chooser = makeAccount(main, "Harbor88!");
    AppHost.tap(chooser.findViewById(R.id.my_chart_skip_text));
    Activity questions = AppHost.follow(chooser, 6000);
    Appts.waitFor(() -> AppHost.visibleTexts(questions).contains("Question 1"));
    assertTrue(AppHost.visibleTexts(questions).toString(), AppHost.visibleTexts(questions).containsAll(List.of("Question 1", "Question 2", "Question 3")));
  }

  /** On the booking's success screen: the password twice, the terms, "Link your account"; returns the link chooser it opens. */
  private static Activity makeAccount(Activity main, String password) throws Exception {
    Guest.type(main, R.id.password, password);
    Guest.type(main, R.id.confirm_password, password);
    AppHost.tap(main.findViewById(R.id.accept_terms_and_conditions_privacy_policy));
    Appts.tap(main, "Link your account");
    Activity chooser = AppHost.follow(main, 6000);
    assertEquals(LinkMyHealthChartActivity.class, chooser.getClass());
    return chooser;
  }

  /** On the link chooser: Link via SSN, the SSN, the terms, Link; returns the screen the link opens. */
  private static Activity linkBySsn(Activity chooser, String ssn) throws Exception {
    AppHost.tap(chooser.findViewById(R.id.link_my_chart_ssn));
    Activity form = AppHost.follow(chooser, 5000);
    ((EditText) form.findViewById(R.id.input_access_code)).setText(ssn);
    AppHost.tap(form.findViewById(R.id.accept_terms_and_conditions));
    AppHost.tap(form.findViewById(R.id.link_my_chart));
    return AppHost.follow(form, 8000);
  }
}
