/*
 * Opens My Health for the seeded account, whose own record is P1001, then switches the hub to Sam
 * through the proxy list. After the switch the family section is gone, and the reminders and
 * letters pages are both checked to be Sam's. The current patient must still be P1002 at the end.
 */
package com.galtalia.app.jobs.myhealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.galtalia.app.R;

import epic.mychart.android.library.api.patient.WPAPIPatientManager;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The My Health hub shows the linked record's features; on a family member's record, its pages stay that member's. */
@RunWith(RobolectricTestRunner.class)
public class MyHealthHubTest {

  @BeforeClass
  public static void servers() throws Exception {
    MyHealthHost.beforeApp();
  }

  @Test
  public void hubSwitchesToTheDependentsRecord() throws Exception {
    Activity main = MyHealthHost.myHealth();
    List<String> texts = MyHealthHost.texts(MyHealthHost.tab(main));
    assertTrue(texts.toString(), texts.containsAll(List.of("Alex", "Sam", "Messages", "Test results", "Friends and family")));
    assertEquals("P1001", WPAPIPatientManager.getCurrentPatient().getAccountId());

    // Tapping Sam's row switches the current patient from P1001 to P1002.
    MyHealthHost.tap(main, R.id.proxy_list, "Sam");
    assertEquals("P1002", WPAPIPatientManager.getCurrentPatient().getAccountId());
    texts = MyHealthHost.texts(MyHealthHost.tab(main));
    assertTrue(texts.toString(), texts.contains("Messages") && !texts.contains("Friends and family"));
    String reminders = MyHealthHost.page(MyHealthHost.tap(main, R.id.epic_menu_list, "Health reminders"));
    assertTrue(reminders, reminders.contains("page for Sam Sample") && reminders.contains("Well child visit"));
    String letters = MyHealthHost.page(MyHealthHost.tap(main, R.id.epic_menu_list, "Letters"));
    assertTrue(letters, letters.contains("page for Sam Sample"));
    // This is checked again after two pages were opened, so neither page switched back to P1001.
    assertEquals("P1002", WPAPIPatientManager.getCurrentPatient().getAccountId());
  }
}
