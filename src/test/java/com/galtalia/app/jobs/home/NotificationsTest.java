/*
 * Checks the health-record notifications list on the signed-in Home, whose visible texts must
 * include the header and three alert messages. Tapping the first row must open ComponentActivity.
 * That screen's web view link is fetched through Screens.page and must show the Messages page with
 * the message's subject.
 */
package com.galtalia.app.jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtalia.app.R;

import epic.mychart.android.library.components.ComponentActivity;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The health record's notifications on Home, each row reading its alert's message; the new-message one opens the messages. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

  @BeforeClass
  public static void servers() throws Exception {
    HomeHost.newProcess();
  }

  @Test
  public void newMessageNotificationOpensTheMessages() throws Exception {
    Activity main = HomeHost.signedInMain();
    // The list is taken only once it is shown, cast so its rows can be tapped below.
    RecyclerView rows = Screens.waitFor("the notifications", main,
        () -> (RecyclerView) Screens.shown(main, R.id.my_chart_notifications_list));
    assertTrue(HomeHost.texts(main).toString(), HomeHost.texts(main).containsAll(List.of("MyChart Notifications",
        "New message from Dr. Robin Lee: Your lab results", "New test result: Lipid Panel", "Balance due: 125.00 USD (unpaid)")));

    // Taps the first row, which must be the new-message alert for the page checks below to pass.
    Screens.tap(rows.getChildAt(0));
    Activity messages = HomeHost.follow(main, 8_000);
    assertEquals(ComponentActivity.class, messages.getClass());
    WebView web = Screens.waitFor("the page", messages, () -> Screens.shown(messages.getWindow().getDecorView(), WebView.class));
    // Waits until the web view has recorded a loaded link, then follows it with its cookie to get
    // the page's HTML.
    String page = Screens.page(Screens.waitFor("the page's link", messages, () -> shadowOf(web).getLastLoadedUrl()));
    assertTrue(page, page.contains("<b>Messages</b> page for Alex Sample.") && page.contains("Subject: Your lab results"));
  }
}
