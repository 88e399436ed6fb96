/*
 * Takes a paid visit from the waiting room through the provider accepting and ending it. The
 * summary must then show the cost, and one submitted rating must raise the provider's total by
 * exactly one. The provider's side is driven by direct POSTs to the server, and each screen change
 * is picked up with AppHost.follow.
 */
package com.galtalia.app.jobs.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.RatingBar;

import com.galtalia.app.R;
import com.galtalia.app.newfeature.findcare.amwell.postvisitsummary.PostVisitSummaryActivity;
import com.galtalia.app.start.AppHost;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** When the provider ends the visit the summary shows its cost, and the ratings given count for the provider. */
@RunWith(RobolectricTestRunner.class)
public class SummaryTest {

  @BeforeClass
  public static void servers() throws Exception {
    AppHost.startServers();
  }

  @Test
  public void endedVisitIsSummarisedAndRated() throws Exception {
    Activity room = Video.paidWaitingRoom();
    // The baseline is read before the visit. For example, 12 here must become 13 at the end.
    int ratings = ratings();
    // Takes the last visitId the provider list returns, which must be the visit just paid for.
    String visit = Video.lastVisitId();
    Video.settle(4000);
    Video.post("vv/provider/visits/" + visit + "/accept");
    Activity video = AppHost.follow(room, 15_000);
    Video.waitFor(video, "In your visit with Morgan Avery");
    Video.post("vv/provider/visits/" + visit + "/end");
    // The video screen finishes once the provider ends the visit. Its result goes to the waiting
    // room, which then opens the summary.
    Video.returnResult(room, video);
    Activity summary = AppHost.follow(room, 10_000);
    assertEquals(PostVisitSummaryActivity.class, summary.getClass());
    Video.waitFor(summary, "Your cost: $59.00");
    ((RatingBar) summary.findViewById(R.id.provider_rating_bar)).setRating(5);
    ((RatingBar) summary.findViewById(R.id.overall_exp_rating_bar)).setRating(4);
    AppHost.tap(summary.findViewById(R.id.submit));
    Video.waitForDialog(summary, summary.getString(R.string.post_visit_summary_success_message));
    assertEquals(ratings + 1, ratings());
  }

  private static int ratings() throws Exception {
    // Reads totalRatings from the provider's record. The test fails if the field is missing.
    java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"totalRatings\":(\\d+)").matcher(Video.vvGet("v1/providers/dr-avery"));
    assertTrue(m.find());
    return Integer.parseInt(m.group(1));
  }
}
