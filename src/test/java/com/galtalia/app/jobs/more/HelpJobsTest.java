/*
 * Signs in through MoreHost in each test and works the Help section of the More tab. One test
 * opens the FAQ list, taps the first entry once the FAQs have loaded and checks its answer text.
 * The other picks a feedback kind from a dialog, types the detail, ticks the disclaimer, submits
 * and checks the confirmation dialog. The servers are started once for the class, and there is no
 * process reset between the tests.
 */
package com.galtalia.app.jobs.more;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.galtalia.app.R;
import com.galtalia.app.start.AppHost;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Help on the More tab: the FAQ, feedback and legal pages. */
@RunWith(RobolectricTestRunner.class)
public class HelpJobsTest {

  @BeforeClass
  public static void servers() throws Exception {
    // Starts the servers once for both tests; each test signs in again through MoreHost.
    AppHost.startServers();
  }


  @Test
  public void helpListsTheFaqsAndOpensOne() throws Exception {
    Activity main = MoreHost.moreTab();
    AppHost.tap(main.findViewById(R.id.help));
    MoreHost.idle();
    // Each Help row holds a layout_option, so the one inside the FAQ row is the target.
    AppHost.tap(main.findViewById(R.id.layout_faq).findViewById(R.id.layout_option));
    MoreHost.idle();
    // The last list with this id is the one on the fragment shown on top.
    RecyclerView list = MoreHost.last(main, R.id.more_option_list);
    AppHost.tap(AppHost.waitFor(() -> list.getChildAt(0))); // once the FAQs have answered
    AppHost.waitFor(() -> AppHost.visibleTexts(main).contains("Open Find Care, choose a doctor or location and pick an open time."));
    List<String> texts = AppHost.visibleTexts(main);
    assertTrue(texts.toString(), texts.contains("Open Find Care, choose a doctor or location and pick an open time."));
  }

  @Test
  public void feedbackOfAChosenKindIsSent() throws Exception {
    Activity main = MoreHost.moreTab();
    AppHost.tap(main.findViewById(R.id.help));
    MoreHost.idle();
    AppHost.tap(main.findViewById(R.id.layout_send_feedback).findViewById(R.id.layout_option));
    MoreHost.idle();
    androidx.appcompat.app.AlertDialog choices =
        (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
    // The fourth entry of the kinds dialog is the kind this test sends.
    AppHost.tap(choices.getListView().getChildAt(3));
    MoreHost.idle();
    ((android.widget.EditText) MoreHost.last(main, R.id.feedback_detail)).setText("The map is great");
    // The disclaimer is ticked before submitting.
    AppHost.tap(MoreHost.last(main, R.id.feedback_disclaimer_checkbox));
    AppHost.tap(MoreHost.last(main, R.id.submit));

    android.app.Dialog done = AppHost.dialog();
    android.widget.TextView message = done.findViewById(android.R.id.message);
    assertTrue(String.valueOf(message.getText()), message.getText().toString().contains("Your feedback was sent"));
  }
}
