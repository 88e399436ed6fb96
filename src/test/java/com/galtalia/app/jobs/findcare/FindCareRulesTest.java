package com.galtalia.app.jobs.findcare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.galtalia.app.R;
import com.galtalia.app.start.AppHost;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules and error paths under the Find Care jobs: empty results, the quick filter, phone-only doctors, no navigation app. */
@RunWith(RobolectricTestRunner.class)
public class FindCareRulesTest {

  @BeforeClass
  public static void servers() throws Exception {
    FindCare.servers();
  }

  /** With the default quick filters (new patients, online booking) no cardiologist is left: the empty list offers all doctor types. */
  @Test
  public void noDoctorOfTheTypeOffersTheSearchByAllTypes() throws Exception {
    Activity main = doctorsNearBoise("Cardiology");
    FindCare.tap(main, "Search by all doctor types");

    assertEquals(List.of("Ann M Lee, MD", "Maria Gonzalez, MD", "Robert Patel, DO", "Priya Shah, MD"),
        FindCare.column(main, R.id.doctor_results_list, R.id.tv_name));
  }

  /** Without the online-booking quick filter the OB/GYN is found; she books by phone only, so her profile's button dials. */
  @Test
  public void phoneOnlyDoctorFoundWithoutTheQuickFilterIsCalledToSchedule() throws Exception {
    Activity main = doctorsNearBoise("Obstetrics & Gynecology", "Book Appt Online");
    FindCare.tap(main, "Susan Miller, MD");
    AppHost.OTHER_APPS.clear();

    FindCare.tap(main, "Call to schedule");
    AppHost.follow(main, 3000);

    assertEquals(Intent.ACTION_DIAL, AppHost.OTHER_APPS.get(0).getAction());
    assertEquals("tel:208-555-0106", AppHost.OTHER_APPS.get(0).getDataString());
  }

  /** A name no location has ends in the app's own message. */
  @Test
  public void unknownLocationNameAsksToSearchAgain() throws Exception {
    Activity main = FindCare.guestFindCare();
    FindCare.pickType(main, main.findViewById(R.id.locations_tv), "Primary Care");
    ((EditText) main.findViewById(R.id.loc_name_search)).setText("Dental");
    AppHost.tap(main.findViewById(R.id.find_location_button));
    AppHost.waitFor(() -> AppHost.visibleTexts(main).contains("Try searching again"));
    assertTrue(AppHost.visibleTexts(main).contains("Try searching again"));
  }

  @Test
  public void directionsWithoutTheNavigationAppOpenItsStorePage() throws Exception {
    Activity main = FindCare.nampaPrimaryCare();
    AppHost.OTHER_APPS.clear();
    FindCare.tap(main, "Directions");
    AppHost.follow(main, 3000);
    assertEquals("market://details?id=com.google.android.apps.maps", AppHost.OTHER_APPS.get(0).getDataString());
  }

  private static Activity doctorsNearBoise(String type, String... uncheck) throws Exception {
    Activity main = FindCare.guestFindCare();
    FindCare.tap(main, "Doctors");
    FindCare.pickType(main, main.findViewById(R.id.doctor_type_container), type);
    FindCare.place(main, FindCare.doctorSearch(main).findViewById(R.id.view_current_location).findViewById(R.id.container), "Boise");
    AppHost.tap(main.findViewById(R.id.find_doctor_button));
    FindCare.settle(main);
    for (String quickFilter : uncheck) { // the results' own filters, over the search form's
      AppHost.tap(FindCare.find(main.findViewById(R.id.quick_filters_list), quickFilter));
      FindCare.settle(main);
    }
    return main;
  }
}
