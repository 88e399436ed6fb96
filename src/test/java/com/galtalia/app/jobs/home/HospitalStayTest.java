/*
 * Opens the hospital-stay page from the Home card, first for the signed-in account holder and then
 * from the first row of the family list. bedsidePage follows into MyChartNowActivity and waits for
 * its web view to record a loaded link. It then fetches that link through Screens.page, which
 * follows the one-time redirect with its cookie, and returns the HTML.
 */
package com.galtalia.app.jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtalia.app.R;
import com.galtalia.app.newfeature.myhealth.MyChartNowActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The hospital stay (bedside) page, for the account holder and for a family member, from Home. */
@RunWith(RobolectricTestRunner.class)
public class HospitalStayTest {

  @BeforeClass
  public static void servers() throws Exception {
    HomeHost.newProcess();
  }

  @Test
  public void hospitalStayOpensThePatientsBedsidePage() throws Exception {
    Activity main = HomeHost.signedInMain();
    Screens.tap(Screens.waitFor("the hospital stay card", main, () -> Screens.shown(main, R.id.your_hospital_stay)));
    assertTrue(bedsidePage(main).contains("Now</b> page for Alex Sample."));

    // Back on main, the first row of the family list is tapped, and the page it opens must name
    // the other patient.
    RecyclerView family = (RecyclerView) Screens.shown(main, R.id.recycler_mychart_proxies);
    Screens.tap(family.getChildAt(0));
    assertTrue(bedsidePage(main).contains("Now</b> page for Sam Sample."));
  }

  private static String bedsidePage(Activity main) throws Exception {
    // Waits up to 5 seconds for the activity the tap started.
    Activity bedside = HomeHost.follow(main, 5_000);
    assertEquals(MyChartNowActivity.class, bedside.getClass());
    WebView web = Screens.waitFor("the page", bedside, () -> Screens.shown(bedside.getWindow().getDecorView(), WebView.class));
    String link = Screens.waitFor("the page's link", bedside, () -> shadowOf(web).getLastLoadedUrl());
    return Screens.page(link);
  }
}
