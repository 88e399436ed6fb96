/*
 * Opens the COVID-19 tile on My Health and checks the patient's doses, lot number and PCR test. It
 * then checks that the vaccine tile opens an ECheckinWebViewActivity page for scheduling a
 * procedure. After switching to the proxy Sam, the status page must show no doses and none of
 * Alex's lot data.
 */
package com.galtalia.app.jobs.myhealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.galtalia.app.R;
import com.galtalia.app.baseui.fragment.ECheckinWebViewActivity;
import com.galtalia.app.start.AppHost;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The user sees the COVID-19 status (doses and tests of the patient's record) and opens vaccine scheduling. */
@RunWith(RobolectricTestRunner.class)
public class CovidTest {

  @BeforeClass
  public static void servers() throws Exception {
    // Prepares the app and servers once for the class.
    MyHealthHost.beforeApp();
  }

  @Test
  public void covidStatusAndVaccineScheduling() throws Exception {
    AppHost.launch();
    Activity main = MyHealthHost.myHealth();
    String status = MyHealthHost.page(MyHealthHost.tap(main, R.id.epic_menu_list, "COVID-19"));
    assertTrue(status, status.contains("<b>COVID-19 status</b> page for Alex Sample") && status.contains("VaccineDosesAdministered: 2")
        && status.contains("LotNumber: EX1299") && status.contains("Name: SARS-CoV-2 PCR"));

    Activity scheduling = MyHealthHost.tap(main, R.id.epic_menu_list, "COVID-19 vaccine");
    // Vaccine scheduling runs in the e-check-in web screen, not in a plain record page.
    assertEquals(ECheckinWebViewActivity.class, scheduling.getClass());
    String page = MyHealthHost.page(scheduling);
    assertTrue(page, page.contains("Schedule an appointment") && page.contains("workflow: Procedure"));
    // Switching to Sam changes whose COVID-19 status the next tap opens.
    MyHealthHost.tap(main, R.id.proxy_list, "Sam");
    String other = MyHealthHost.page(MyHealthHost.tap(main, R.id.epic_menu_list, "COVID-19"));
    // Sam's page shows zero doses and none of Alex's lot number.
    assertTrue(other, other.contains("page for Sam Sample") && other.contains("VaccineDosesAdministered: 0") && !other.contains("EX1299"));
  }
}
