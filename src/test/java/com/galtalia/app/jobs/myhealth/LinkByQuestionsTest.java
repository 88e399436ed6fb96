/*
 * Covers linking by identity questions, started straight from the link chooser intent instead of
 * from Home. The first test picks a state, accepts the terms, answers the three questions, then
 * checks the success screen, My Health and the library's current patient. The second test skips
 * the state choice and only checks that the questions still appear.
 */
package com.galtalia.app.jobs.myhealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.galtalia.app.R;
import com.galtalia.app.intent.LinkMyHealthChartIntent;
import com.galtalia.app.newfeature.mychart.LinkMyChartSuccessActivity;
import com.galtalia.app.start.AppHost;

import java.util.List;

import epic.mychart.android.library.api.patient.WPAPIPatientManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A signed-in user links a health record (no login yet) by answering identity-verification questions, and My Health opens it. */
@RunWith(RobolectricTestRunner.class)
public class LinkByQuestionsTest {

  @BeforeClass
  public static void servers() throws Exception {
    MyHealthHost.beforeApp();
  }

  @Test
  public void rightAnswersLinkTheRecord() throws Exception {
    MyHealthHost.signIn("j.rivera@example.com", "Passw0rd!", false);
    Activity chooser = AppHost.start(new LinkMyHealthChartIntent(RuntimeEnvironment.getApplication(), false, false));
    AppHost.tap(chooser.findViewById(R.id.link_experian));
    Activity link = AppHost.follow(chooser, 5_000);
    MyHealthHost.choose(link, link.findViewById(R.id.state), "Idaho");
    AppHost.tap(link.findViewById(R.id.accept_terms_and_conditions));
    AppHost.tap(link.findViewById(R.id.submit_experian));
    Activity q = AppHost.follow(link, 8_000);
    assertTrue(AppHost.visibleTexts(q).contains("Which of these vehicles have you owned?"));
    RecyclerView questions = q.findViewById(R.id.recycler_view);
    // There is one answer per question in adapter order: position 0 gets "River Road", 1 gets
    // "None of the above" and 2 gets "Canyon".
    String[] answers = {"River Road", "None of the above", "Canyon"};
    for (int i = 0; i < answers.length; i++) {
      // Scrolling and then running the app for half a second lets the row at position i get bound,
      // which findViewHolderForAdapterPosition needs before its item view can be read.
      questions.scrollToPosition(i);
      AppHost.follow(q, 500);
      MyHealthHost.choose(q, questions.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.answer_panel_edit_text), answers[i]);
    }
    AppHost.follow(q, 1_000); // Submit is enabled half a second after the last answer
    AppHost.tap(q.findViewById(R.id.reset_pass_button));
    Activity done = AppHost.follow(q, 8_000);
    assertEquals(LinkMyChartSuccessActivity.class, done.getClass());
    assertTrue(AppHost.visibleTexts(done).contains("Your identity is verified."));
    List<String> hub = MyHealthHost.myHealthAfterLinking(done);
    assertTrue(hub.toString(), hub.contains("Medications") && !hub.contains("Link your account"));
    assertEquals("P1003", WPAPIPatientManager.getCurrentPatient().getAccountId());
  }

  @Test
  public void prefilledStateGetsTheQuestions() throws Exception {
    // freshServers is called before signing in, unlike the first test, which uses the servers that
    // beforeApp started.
    AppHost.freshServers();
    MyHealthHost.signIn("j.rivera@example.com", "Passw0rd!", false);
    Activity chooser = AppHost.start(new LinkMyHealthChartIntent(RuntimeEnvironment.getApplication(), false, false));
    AppHost.tap(chooser.findViewById(R.id.link_experian));
    Activity link = AppHost.follow(chooser, 5_000);
    // The state field is left untouched here, so the questions must arrive without choose ever
    // being called.
    AppHost.tap(link.findViewById(R.id.accept_terms_and_conditions));
    AppHost.tap(link.findViewById(R.id.submit_experian));
    Activity q = AppHost.follow(link, 8_000);
    assertTrue(AppHost.visibleTexts(q).toString(), AppHost.visibleTexts(q).contains("Which of these vehicles have you owned?"));
  }
}
