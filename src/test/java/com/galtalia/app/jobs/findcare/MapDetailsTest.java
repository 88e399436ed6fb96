/*
 * Checks the full map screen opened from a doctor's details and from a location's details. Markers
 * are counted as child views of each map container, and addresses are read from the intents the
 * maps record. In the first test a marker's location card sends a result that is handed to the
 * main activity by hand, which then opens that location's details on the Find Care stack. The
 * second test never starts the map screen; it reads each intent's address list through
 * MapDetailsIntent.
 */
package com.galtalia.app.jobs.findcare;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.galtalia.app.R;
import com.galtalia.app.intent.MapDetailsIntent;
import com.galtalia.app.model.entities.Address;
import com.galtalia.app.newfeature.findcare.MapDetailsActivity;
import com.galtalia.app.newfeature.findcare.doctordetails.DoctorDetailsFragment;
import com.galtalia.app.newfeature.findcare.locationlisting.locationdetail.LocationDetailFragment;
import com.galtalia.app.start.AppHost;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The doctor's and the location's maps open their addresses on a full map; a tapped address opens that location. */
@RunWith(RobolectricTestRunner.class)
public class MapDetailsTest {

  @BeforeClass
  public static void servers() throws Exception {
    FindCare.servers();
  }

  @Test
  public void doctorsMapShowsEachAddressAndTheTappedOneOpensItsLocation() throws Exception {
    Activity main = FindCare.familyDoctorsNear("Nampa");
    FindCare.tap(main, "Ann M Lee, MD");
    // careScreen finds the doctor's details under the Find Care root, since screens on other tabs
    // use the same ids.
    AppHost.tap(FindCare.careScreen(main, DoctorDetailsFragment.class).findViewById(R.id.doctor_map));
    Intent open = shadowOf(main).getNextStartedActivityForResult().intent;
    Activity map = AppHost.start(open);
    FindCare.settle(map);
    // The markers are the child views of this container; this doctor has two addresses, so two are
    // expected.
    ViewGroup markers = map.findViewById(R.id.doctor_map);
    assertEquals(MapDetailsActivity.class, map.getClass());
    assertEquals(2, markers.getChildCount());

    // Taps the second marker, which shows that address's location card on the map screen.
    AppHost.tap(markers.getChildAt(1));
    FindCare.settle(map);
    // The distance is from the device's last known place, which an earlier test in the process may have set.
    assertEquals(List.of("Back to Ann M Lee, MD", "Galtalia Family Medicine - Boise", "Primary Care"), AppHost.visibleTexts(map).subList(0, 3));
    AppHost.tap(map.findViewById(R.id.location_item_container));
    // The card tap sets the map screen's result; handing it to the main activity is what opens the
    // location's details.
    shadowOf(main).receiveResult(open, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
    // careScreen is called again on each poll because the details screen may not exist yet when
    // the wait begins.
    AppHost.waitFor(() -> FindCare.careScreen(main, LocationDetailFragment.class) != null
        && AppHost.visibleTexts(FindCare.careScreen(main, LocationDetailFragment.class)).contains("190 E Bannock St, Boise, ID 83702")); // the location has answered

    List<String> texts = AppHost.visibleTexts(main);
    // The name's last occurrence is taken as the details' header, and the type and address must
    // follow it.
    int from = texts.lastIndexOf("Galtalia Family Medicine - Boise");
    assertEquals(texts.toString(), List.of("Galtalia Family Medicine - Boise", "Primary Care", "190 E Bannock St, Boise, ID 83702"), texts.subList(from, from + 3));
  }

  /** A location's address map shows its marker and the practice's other addresses are listed on their own map; a tap on either opens its addresses on the full map. */
  @Test
  public void locationsMapsShowItsAddressAndThePracticesOtherAddresses() throws Exception {
    Activity main = FindCare.guestFindCare();
    FindCare.pickType(main, main.findViewById(R.id.locations_tv), "Primary Care");
    FindCare.place(main, main.findViewById(R.id.current_location_lv), "Meridian");
    AppHost.tap(main.findViewById(R.id.find_location_button));
    FindCare.settle(main);
    FindCare.tap(main, "Galtalia Family Medicine - Boise");
    View details = FindCare.careScreen(main, LocationDetailFragment.class);
    // The two maps fill from separate answers, so both are awaited before either is counted.
    AppHost.waitFor(() -> ((ViewGroup) details.findViewById(R.id.hospital_map)).getChildCount() > 0
        && ((ViewGroup) details.findViewById(R.id.doctor_map)).getChildCount() > 0); // the location and its practice have answered
    // One marker each: the location's own address on one map and the practice's one other address
    // on the other.
    assertEquals(1, ((ViewGroup) details.findViewById(R.id.hospital_map)).getChildCount());
    assertEquals(1, ((ViewGroup) details.findViewById(R.id.doctor_map)).getChildCount());
    // Drains earlier for-result starts, so the next two reads return the two map taps' intents in
    // order.
    while (shadowOf(main).getNextStartedActivityForResult() != null) { }

    // Each tap records a for-result start without opening the map, and the addresses carried by
    // that intent are then read back.
    AppHost.tap(details.findViewById(R.id.hospital_map));
    assertEquals(List.of("3277 E Louise Dr, Meridian, ID 83642"), addresses(shadowOf(main).getNextStartedActivityForResult().intent));
    AppHost.tap(details.findViewById(R.id.doctor_map));
    assertEquals(List.of("190 E Bannock St, Boise, ID 83702"), addresses(shadowOf(main).getNextStartedActivityForResult().intent));
  }

  /**
   * Lists the full address of each entry in the intent's address list, in list order, so it can be
   * compared with a plain list of strings.
   */
  private static List<String> addresses(Intent fullMap) {
    List<String> shown = new ArrayList<>();
    for (Address address : new MapDetailsIntent(fullMap).getAddressList()) shown.add(address.getFullAddress());
    return shown;
  }
}
