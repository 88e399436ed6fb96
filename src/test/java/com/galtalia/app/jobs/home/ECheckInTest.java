/*
 * Follows e-check-in for a freshly booked next visit from two entry points: the home get-ready
 * card and the visit's details on the Appointments tab. Both paths must end in
 * ECheckinWebViewActivity. The test requests the address its web view loaded without following
 * redirects, so the Location header shows the e-check-in target with the visit's CSN id. The first
 * test also follows that target with the jump's session cookie and checks the page names the
 * visit's provider. The booked visit is cancelled after each test.
 */
package com.galtalia.app.jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.galtalia.app.R;
import com.galtalia.app.baseui.fragment.ECheckinWebViewActivity;
import com.galtalia.app.start.AppHost;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** E-check-in for the next visit, from the home get-ready card and from the visit's details. */
@RunWith(RobolectricTestRunner.class)
public class ECheckInTest {

  @BeforeClass
  public static void servers() throws Exception {
    HomeHost.newProcess();
  }

  private String visit;

  @After
  public void cancelTheVisit() throws Exception {
    Visits.cancel(visit);
  }

  @Test
  public void theGetReadyCardOpensTheVisitsECheckIn() throws Exception {
    visit = Visits.bookNextVisit();
    Activity main = HomeHost.signedInMain();
    Screens.tap(Screens.waitFor("the get ready card", main, () -> Screens.shown(main, R.id.echeck_in)));
    // HomeHost.follow starts each activity the tap started, waiting up to 10 seconds for the
    // screen to go quiet.
    Activity checkIn = HomeHost.follow(main, 10_000);
    assertEquals(ECheckinWebViewActivity.class, checkIn.getClass());
    String page = loadedPage(checkIn);
    // The page's one-time link opens the health record's e-check-in of this visit.
    java.net.HttpURLConnection link = (java.net.HttpURLConnection) new java.net.URL(page).openConnection();
    // Redirects are not followed, so the one-time link's Location header can be read.
    link.setInstanceFollowRedirects(false);
    String opens = link.getHeaderField("Location");
    // The trailing & makes the CSN id match as a whole value, not as the prefix of a longer one.
    assertTrue(opens, opens.contains("/Home/echeckin?mode=echeckin&csn=" + Visits.appointment(visit).get("appointmentCSNId").getAsString() + "&"));
    // The health record holds the visit booked through the app: its e-check-in page shows it.
    java.net.URLConnection checkInPage = new java.net.URL(opens).openConnection();
    // Only the cookie's name=value part, before the first ';', is sent back, as a browser would
    // send it.
    checkInPage.setRequestProperty("Cookie", link.getHeaderField("Set-Cookie").split(";")[0]);
    String shown = new String(checkInPage.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
    assertTrue(shown, shown.contains(Visits.appointment(visit).get("providerName").getAsString()));
  }

  @Test
  public void theVisitsDetailsOpenItsECheckIn() throws Exception {
    visit = Visits.bookNextVisit();
    Activity main = HomeHost.signedInMain();
    Screens.tap(main.findViewById(R.id.bottom_navigation_appointments));
    AppHost.closeCoachMarks(main);
    Screens.tap(Screens.waitFor("the next visit on the Appointments tab", main, () -> Screens.shown(main, R.id.upcoming_container)));
    Screens.tap(Screens.waitFor("the details' eCheck-in", main, () -> Screens.shown(main, R.id.button_check_in_now)));
    Activity checkIn = HomeHost.follow(main, 10_000);
    assertEquals(ECheckinWebViewActivity.class, checkIn.getClass());
    java.net.HttpURLConnection link = (java.net.HttpURLConnection) new java.net.URL(loadedPage(checkIn)).openConnection();
    link.setInstanceFollowRedirects(false);
    String opens = link.getHeaderField("Location");
    // Here only the CSN id in the redirect is checked, not the page behind it.
    assertTrue(opens, opens.contains("csn=" + Visits.appointment(visit).get("appointmentCSNId").getAsString() + "&"));
  }

  /** The address the e-check-in screen's web view loaded. */
  private static String loadedPage(Activity checkIn) throws InterruptedException {
    // Waits for a visible WebView in the screen's window, then returns the last URL Robolectric
    // recorded it loading.
    WebView web = Screens.waitFor("the page", checkIn, () -> Screens.shown(checkIn.getWindow().getDecorView(), WebView.class));
    return shadowOf(web).getLastLoadedUrl();
  }
}
