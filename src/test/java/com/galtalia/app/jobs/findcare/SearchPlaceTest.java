/*
 * Checks that Find Care's place picker sets the place a search uses. Each test opens the
 * place-search screen from a Find Care screen and takes the intent main started for a result. It
 * starts that screen by hand, acts on it, then hands its result code and intent back to main
 * through receiveResult so main sees the chosen place. The first test checks that a typed city's
 * first suggestion becomes the doctor search's place. The second checks that distances are
 * measured from the device, then from a typed postal code.
 */
package com.galtalia.app.jobs.findcare;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtalia.app.R;
import com.galtalia.app.newfeature.findcare.locationlisting.LocationListFragment;
import com.galtalia.app.start.AppHost;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A typed place is looked up (the backend's place search stands in for the places service) and becomes the doctor search's place; the device's own position can be the place. */
@RunWith(RobolectricTestRunner.class)
public class SearchPlaceTest {

  /**
   * Runs once before any test, so both tests share the same running servers.
   */
  @BeforeClass
  public static void servers() throws Exception {
    FindCare.servers();
  }

  @Test
  public void typedCityIsSuggestedAndChosenAsTheSearchPlace() throws Exception {
    Activity main = FindCare.guestFindCare();
    FindCare.tap(main, "Doctors");
    View doctors = FindCare.doctorSearch(main);
    // Drains the intents main already started for a result, so the one read after the tap is the
    // place search and not an earlier screen.
    while (shadowOf(main).getNextStartedActivityForResult() != null) { }
    AppHost.tap(doctors.findViewById(R.id.view_current_location).findViewById(R.id.container));
    Intent open = shadowOf(main).getNextStartedActivityForResult().intent;
    Activity search = AppHost.start(open);
    FindCare.settle(search);

    ((EditText) search.findViewById(R.id.search_ed)).setText("Nampa");
    RecyclerView suggestions = search.findViewById(R.id.search_suggestions);
    // Suggestions come from the backend's place search, so the test waits until the list holds at
    // least one row before reading the first.
    AppHost.waitFor(() -> suggestions.getChildCount() > 0);
    String first = String.valueOf(((TextView) suggestions.getChildAt(0).findViewById(R.id.text)).getText());
    AppHost.tap(suggestions.getChildAt(0));
    FindCare.settle(search);
    // Robolectric does not deliver a for-result activity's result by itself; passing back the
    // intent it was started with lets main match the result to its request.
    shadowOf(main).receiveResult(open, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
    FindCare.settle(main);

    // The first suggestion's text is checked, and the doctor search's place field must then show
    // that same text.
    assertEquals("Nampa, ID, USA", first);
    assertEquals(first, String.valueOf(((TextView) doctors.findViewById(R.id.current_location_tv)).getText()));
  }

  /**
   * "Current location" as the place: the locations are listed nearest the device first, measured from it; a place typed
   * afterwards is measured from that place.
   */
  @Test
  public void currentLocationMeasuresFromTheDevice() throws Exception {
    Activity main = FindCare.guestFindCare();
    // Puts the device at a fixed position before the list is requested, so the distances below are
    // measured from it.
    FindCare.deviceAt(43.6629, -116.6874);
    FindCare.pickType(main, main.findViewById(R.id.locations_tv), "Primary Care");
    while (shadowOf(main).getNextStartedActivityForResult() != null) { }
    AppHost.tap(main.findViewById(R.id.current_location_lv));
    Intent open = shadowOf(main).getNextStartedActivityForResult().intent;
    Activity search = AppHost.start(open);
    FindCare.settle(search);
    AppHost.tap(search.findViewById(R.id.use_current_location));
    FindCare.settle(search);
    shadowOf(main).receiveResult(open, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
    FindCare.settle(main);
    AppHost.tap(main.findViewById(R.id.find_location_button));
    FindCare.settle(main);

    // Rows come back nearest first; the same name appears twice because two locations share it.
    assertEquals(List.of("Galtalia Family Medicine - Nampa", "Galtalia Family Medicine - Boise", "Galtalia Pediatrics - West Boise",
        "Galtalia Family Medicine - Boise"), FindCare.column(main, R.id.recycler_location_list, R.id.tv_name));
    assertEquals(List.of("9.2 mi", "17.2 mi", "20.8 mi", "24.6 mi"), FindCare.column(main, R.id.recycler_location_list, R.id.tv_distance));

    // Back from the list to the search form, where the place is replaced by a typed postal code.
    AppHost.tap(FindCare.careScreen(main, LocationListFragment.class).findViewById(R.id.back_tv));
    FindCare.place(main, main.findViewById(R.id.current_location_lv), "83702");
    AppHost.tap(main.findViewById(R.id.find_location_button));
    FindCare.settle(main);
    // Measured from 83702 the order changes, with the Bannock St location in that postal code
    // first; only the first two rows are compared.
    assertEquals(List.of("190 E Bannock St, Boise, ID 83702", "7533 W Overland Rd, Boise, ID 83709"),
        FindCare.column(main, R.id.recycler_location_list, R.id.address).subList(0, 2));
  }
}
