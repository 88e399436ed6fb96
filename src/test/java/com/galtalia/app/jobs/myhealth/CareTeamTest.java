/*
 * Taps a care team member on My Health, checks the options dialog it opens, and picks View
 * Profile. The test then waits for the provider's profile to show the medical school and a
 * scheduling choice.
 */
package com.galtalia.app.jobs.myhealth;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.galtalia.app.R;
import com.galtalia.app.start.AppHost;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The user opens a care team member and views the member's profile. */
@RunWith(RobolectricTestRunner.class)
public class CareTeamTest {

  @BeforeClass
  public static void servers() throws Exception {
    // Prepares the app and servers once for the class.
    MyHealthHost.beforeApp();
  }

  @Test
  public void careTeamMemberProfileOpens() throws Exception {
    Activity main = MyHealthHost.myHealth();
    MyHealthHost.tap(main, R.id.careteam_list, "Ann M Lee, MD");
    // The options for the tapped member come up as a dialog, the latest one shown.
    Dialog options = ShadowDialog.getLatestDialog();
    List<String> choices = MyHealthHost.texts(options.getWindow().getDecorView());
    assertTrue(choices.toString(), choices.containsAll(List.of("Ann M Lee, MD", "Schedule an Appointment", "View Profile", "Close")));
    // The View Profile choice is found by its text in the dialog's views.
    View profile = MyHealthHost.find(options.getWindow().getDecorView(), "View Profile");
    AppHost.tap(profile);
    // follow waits up to 8 seconds for the screen the tap starts.
    AppHost.follow(main, 8_000);
    // The profile loads asynchronously, so its texts are read only once the school name shows.
    AppHost.waitFor(() -> AppHost.visibleTexts(main).toString().contains("University of Washington School of Medicine")); // the profile has answered
    String texts = AppHost.visibleTexts(main).toString();
    assertTrue(texts, texts.contains("University of Washington School of Medicine") && texts.contains("Schedule an appointment"));
  }
}
