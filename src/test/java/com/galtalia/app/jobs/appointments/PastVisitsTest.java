/*
 * Robolectric test that signs in, opens the Appointments tab's Past page and checks the web
 * content it loads. Robolectric's WebView renders nothing, so the test fetches each address the
 * app loaded over HTTP and checks the text itself. It then hands the page's summary link, and the
 * summary's back link, to the web view's client as if tapped, and watches the detail fragment open
 * and close. Finally it taps the family member's chip and checks that the page turns to theirs.
 * The static cookie carries the session between fetch calls.
 */
package com.galtalia.app.jobs.appointments;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.EditText;

import com.galtalia.app.R;
import com.galtalia.app.intent.SignInIntent;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newfeature.appointments.pastappointments.PastAppointmentsDetailFragment;
import com.galtalia.app.newfeature.appointments.pastappointments.PastAppointmentsTabFragment;
import com.galtalia.app.start.AppHost;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Signed in with a linked record, the Appointments tab's Past page is the health record's visits page, with the
 * past visit (not the upcoming ones) linking to its summary, which opens in the past visit's screen; a family member's
 * chip shows theirs.
 */
@RunWith(RobolectricTestRunner.class)
public class PastVisitsTest {

  @BeforeClass
  public static void servers() throws Exception {
    AppHost.startServers();
  }

  @Test
  public void pastTabShowsTheRecordsPastVisit() throws Exception {
    epic.mychart.android.library.utilities.SessionHelper.clearSession();
    // The e-mail is stored in preferences beforehand, so only the password is typed on the sign-in
    // screen.
    new GeneralPreferenceHelper(RuntimeEnvironment.getApplication()).setCurrentUserEmail("alex.sample@example.com");
    Activity login = AppHost.start(new SignInIntent(RuntimeEnvironment.getApplication(), true));
    ((EditText) login.findViewById(R.id.password)).setText("Passw0rd!");
    AppHost.tap(login.findViewById(R.id.sign_in));
    Activity main = AppHost.follow(login, 20_000);
    Appts.openAppointmentsTab(main);

    AppHost.tap(main.findViewById(R.id.past_tab_unselected));
    Appts.idle(500);
    AppHost.frame(); // the Past page slides in
    // A one-element array lets the lambda below store the web view it finds, since a lambda can
    // capture only effectively final locals.
    WebView[] web = new WebView[1];
    // Waits until the Past fragment's view holds a WebView and that view has been asked to load a
    // URL.
    Appts.waitFor(() -> (web[0] = find(Visits.find(main, PastAppointmentsTabFragment.class).getView())) != null
        && shadowOf(web[0]).getLastLoadedUrl() != null);
    String address = shadowOf(web[0]).getLastLoadedUrl();
    String page = fetch(address);
    // Captures the target of a quoted href containing "visitsummary"; group 1 is the link without
    // its quotes.
    Matcher link = Pattern.compile("href=\"([^\"]*visitsummary[^\"]*)\"").matcher(page);
    // The page must list the past Annual Physical, not the upcoming Office Visit, and show no
    // "Csn:" text. link.find() must also succeed, which makes group(1) usable below.
    assertTrue(page, page.contains("Annual Physical") && !page.contains("Office Visit") && !page.contains("Csn:") && link.find());

    // Its summary link, followed as the web view does, opens the visit's summary; its link back to the visits closes it.
    shadowOf(web[0]).getWebViewClient().shouldOverrideUrlLoading(web[0], request(link.group(1)));
    PastAppointmentsDetailFragment[] detail = new PastAppointmentsDetailFragment[1];
    // The detail fragment's web view must have loaded exactly the summary link.
    assertTrue(Appts.waitFor(() -> (detail[0] = Visits.find(main, PastAppointmentsDetailFragment.class)) != null
        && find(detail[0].getView()) != null && link.group(1).equals(shadowOf(find(detail[0].getView())).getLastLoadedUrl())));
    String summary = fetch(link.group(1));
    // The test expects the visit's date to be 20 days before today, written in the "MMM d, yyyy"
    // pattern with US month abbreviations.
    String day = DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.US).format(LocalDate.now().minusDays(20));
    // Captures a link ending in "/visits", the summary's way back to the list.
    Matcher back = Pattern.compile("href=\"([^\"]*/visits)\"").matcher(summary);
    assertTrue(summary, summary.contains("Annual Physical") && summary.contains(day) && summary.contains("Dr. Robin Lee")
        && summary.contains("Completed") && !summary.contains("Csn:") && back.find());
    WebView shown = find(detail[0].getView());
    shadowOf(shown).getWebViewClient().shouldOverrideUrlLoading(shown, request(back.group(1)));
    // Following the back link must remove the detail fragment.
    assertTrue(Appts.waitFor(() -> Visits.find(main, PastAppointmentsDetailFragment.class) == null));

    // The family member's chip: the page is theirs.
    View chip = AppHost.waitFor(() -> Appts.viewWithText(Visits.view(main, PastAppointmentsTabFragment.class), "Sam"));
    // The chip's text may sit in a view that is not clickable, so the loop climbs parents until
    // one is.
    while (!chip.isClickable()) {
      chip = (View) chip.getParent();
    }
    AppHost.tap(chip);
    // The page counts as changed once the web view's last URL differs from the first page's
    // address.
    Appts.waitFor(() -> (web[0] = find(Visits.find(main, PastAppointmentsTabFragment.class).getView())) != null
        && !address.equals(shadowOf(web[0]).getLastLoadedUrl()));
    String theirs = fetch(shadowOf(web[0]).getLastLoadedUrl());
    assertTrue(theirs, theirs.contains("page for Sam Sample.") && !theirs.contains("Annual Physical"));
  }

  /**
   * Depth-first search that returns the first WebView at or under v. It returns null when there is
   * none, or when v is null, since instanceof is false for null.
   */
  private static WebView find(View v) {
    if (v instanceof WebView) {
      return (WebView) v;
    }
    for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
      WebView w = find(((ViewGroup) v).getChildAt(i));
      if (w != null) {
        return w;
      }
    }
    return null;
  }

  /** A link followed in the page, as the web view hands it to its client. */
  private static WebResourceRequest request(String url) {
    // A main-frame GET with a gesture, no redirect and no headers, for the given URL.
    return new WebResourceRequest() {
      public Uri getUrl() { return Uri.parse(url); }
      public boolean isForMainFrame() { return true; }
      public boolean isRedirect() { return false; }
      public boolean hasGesture() { return true; }
      public String getMethod() { return "GET"; }
      public Map<String, String> getRequestHeaders() { return Map.of(); }
    };
  }

  /**
   * Name=value of the last cookie a response set. It is null until one arrives and, being static,
   * lasts across the class's tests.
   */
  private static String cookie;

  /** Fetches a page of the health-record server as the web view does: following its redirects, keeping its cookie. */
  private static String fetch(String address) throws Exception {
    HttpURLConnection c = (HttpURLConnection) new URL(address).openConnection();
    // Redirects are followed by hand below, so each hop's Set-Cookie is read and sent on the next
    // request.
    c.setInstanceFollowRedirects(false);
    if (cookie != null) {
      c.setRequestProperty("Cookie", cookie);
    }
    String set = c.getHeaderField("Set-Cookie");
    // Only the part before the first ";" is kept, e.g. "SID=abc; Path=/" keeps "SID=abc"; a
    // response without Set-Cookie keeps the previous cookie.
    cookie = set != null ? set.split(";")[0] : cookie;
    // Only 302 is followed; a relative Location is resolved against the current address.
    if (c.getResponseCode() == 302) {
      return fetch(new URL(new URL(address), c.getHeaderField("Location")).toString());
    }
    // For codes of 400 and above getInputStream throws, so the body is read from the error stream
    // instead.
    return new String((c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()).readAllBytes(), StandardCharsets.UTF_8);
  }
}
