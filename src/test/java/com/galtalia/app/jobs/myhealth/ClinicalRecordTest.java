/*
 * Opens each clinical record tile on My Health and checks that its page is the signed-in
 * patient's. It then switches to the proxy Sam and checks that Medications shows Sam's list
 * instead. Each page is the content of the screen the tap opened.
 */
package com.galtalia.app.jobs.myhealth;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.galtalia.app.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The user opens the clinical record's items (test results, to-do, medications, summary, letters, reminders), each the patient's own. */
@RunWith(RobolectricTestRunner.class)
public class ClinicalRecordTest {

  @BeforeClass
  public static void servers() throws Exception {
    // Prepares the app and servers once for the class.
    MyHealthHost.beforeApp();
  }

  @Test
  public void recordItemsOpenForThePatient() throws Exception {
    Activity main = MyHealthHost.myHealth();
    String results = MyHealthHost.page(MyHealthHost.tap(main, R.id.epic_menu_list, "Test results"));
    assertTrue(results, results.contains("Lipid Panel") && results.contains("LDL") && results.contains("Flag: High"));
    String todo = MyHealthHost.page(MyHealthHost.tap(main, R.id.epic_menu_list, "To do"));
    assertTrue(todo, todo.contains("Take blood pressure reading"));
    // Each pair holds a tile's label and a text its page must contain beyond the patient's name.
    for (String[] tile : new String[][] {{"Medications", "Atorvastatin 20 mg tablet"}, {"Health summary", "High cholesterol"},
        {"Letters", "About your cholesterol"}, {"Health reminders", "Name: Flu shot<br>"}}) {
      String page = MyHealthHost.page(MyHealthHost.tap(main, R.id.epic_menu_list, tile[0]));
      assertTrue(page, page.contains("page for Alex Sample") && page.contains(tile[1]));
    }
    // Choosing Sam in the proxy list changes whose record the following tiles open.
    MyHealthHost.tap(main, R.id.proxy_list, "Sam");
    String medications = MyHealthHost.page(MyHealthHost.tap(main, R.id.epic_menu_list, "Medications"));
    // Sam's list must show Cetirizine and must not include Alex's Atorvastatin.
    assertTrue(medications, medications.contains("Cetirizine") && !medications.contains("Atorvastatin"));
  }
}
