/*
 * Reads the Messages page of the seeded record and sends a message through the record server's
 * compose form. That form is fetched directly with the session cookie that the page call left in
 * MyHealthHost.
 */
package com.galtalia.app.jobs.myhealth;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.galtalia.app.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The user reads the messages of the health record and sends one to the care team. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

  @BeforeClass
  public static void servers() throws Exception {
    MyHealthHost.beforeApp();
  }

  @Test
  public void readAndSendAMessage() throws Exception {
    Activity main = MyHealthHost.myHealth();
    Activity messages = MyHealthHost.tap(main, R.id.epic_menu_list, "Messages");
    String page = MyHealthHost.page(messages);
    assertTrue(page, page.contains("Messages") && page.contains("Your lab results") && page.contains("Alex Sample"));

    assertTrue(page, page.contains("<a href=\"composemessage\">New message</a>"));
    // The compose address comes from the messages page's address, so ".../messages?x" becomes
    // ".../composemessage", matching the link checked above.
    String compose = MyHealthHost.lastPage.replaceFirst("/messages.*", "/composemessage");
    String sent = MyHealthHost.fetch(compose, "to=PROV1&subject=Refill+request&body=Please+renew+my+prescription.");
    assertTrue(sent, sent.contains("Message sent."));
    // The messages address is rebuilt from the compose one, because lastPage now points at the
    // compose page.
    page = MyHealthHost.fetch(MyHealthHost.lastPage.replaceFirst("/composemessage.*", "/messages"), null);
    assertTrue(page, page.contains("Refill request") && page.contains("To: Dr. Robin Lee"));
  }
}
