/*
 * Robolectric test for Drew's upcoming visit. Tapping its Questionnaire opens an activity whose
 * web view's address the test fetches and answers through Visits.web. It then closes that
 * activity, reloads the appointment list and expects the visit to still be listed with no
 * Questionnaire entry.
 */
package com.galtalia.app.jobs.appointments;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.galtalia.app.newfeature.appointments.AppointmentListFragment;
import com.galtalia.app.start.AppHost;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Drew's upcoming visit's Questionnaire opens the health record's questionnaires page; answered there, the visit asks no more. */
@RunWith(RobolectricTestRunner.class)
public class QuestionnaireTest {

  @BeforeClass
  public static void servers() throws Exception {
    AppHost.startServers();
  }

  @Test
  public void answeredQuestionnaireLeavesTheVisit() throws Exception {
    Activity main = Appts.signInToMain("drew.park@example.com");
    Appts.openAppointmentsTab(main);
    View questionnaire = AppHost.waitFor(() -> Appts.viewWithText(Visits.view(main, AppointmentListFragment.class), "Questionnaire"));
    // The fragment is kept before the tap so that its list can be reloaded and read after the web
    // activity closes.
    AppointmentListFragment list = Visits.find(main, AppointmentListFragment.class);
    AppHost.tap(questionnaire);
    Activity page = AppHost.follow(main, 20_000);
    WebView[] web = new WebView[1];
    Appts.waitFor(() -> (web[0] = Visits.webView(page.getWindow().getDecorView())) != null && shadowOf(web[0]).getLastLoadedUrl() != null);

    // Visits.web returns two strings: index 0 is used as the next address to send to, and index 1
    // as the page's text.
    String[] form = Visits.web(shadowOf(web[0]).getLastLoadedUrl(), null);
    assertTrue(form[1], form[1].contains("What is the main reason for your visit?"));
    // The answers go to the form's address as id=Q701 with two answers.
    String done = Visits.web(form[0], "id=Q701&answer0=Knee+pain&answer1=None")[1];
    assertTrue(done, done.contains("Questionnaire submitted.") && done.contains("Completed"));

    page.finish();
    list.mPresenter.getAppointments(AppointmentListFragment.APPOINTMENT_TYPE_PAST, true); // as pulling the list down does
    // The doctor's name must still be present, so a list that is simply empty does not pass.
    Appts.waitFor(() -> Visits.texts(list.getView()).contains("David Kim, MD") && !Visits.texts(list.getView()).contains("Questionnaire"));
    java.util.List<String> texts = Visits.texts(list.getView());
    assertTrue(texts.toString(), texts.contains("David Kim, MD") && !texts.contains("Questionnaire"));
  }
}
