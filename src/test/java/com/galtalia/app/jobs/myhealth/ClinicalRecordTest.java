package com.galtalia.app.jobs.myhealth;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.galtalia.app.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 73: the user opens the clinical record's items: test results, medications, preventive care, to-do. */
@RunWith(RobolectricTestRunner.class)
public class ClinicalRecordTest {

  @BeforeClass
  public static void servers() throws Exception {
    MyHealthHost.beforeApp();
  }

  @Test
  public void recordItemsOpenForThePatient() throws Exception {
    Activity main = MyHealthHost.myHealth();
    String results = MyHealthHost.page(MyHealthHost.tap(main, R.id.epic_menu_list, "Test results"));
    assertTrue(results, results.contains("Lipid Panel") && results.contains("LDL") && results.contains("Flag: High"));
    String todo = MyHealthHost.page(MyHealthHost.tap(main, R.id.epic_menu_list, "To do"));
    assertTrue(todo, todo.contains("Take blood pressure reading"));
    for (String[] tile : new String[][] {{"Medications", "Medications"}, {"Health summary", "Health summary"}, {"Letters", "Letters"},
        {"Health reminders", "Preventive care"}}) {
      String page = MyHealthHost.page(MyHealthHost.tap(main, R.id.epic_menu_list, tile[0]));
      assertTrue(page, page.contains("<b>" + tile[1] + "</b> page for Alex Sample"));
    }
  }
}
