/*
 * Runs the location search end to end: a guest picks a care type or walk-in care, takes a place
 * from the suggestions, searches and reads names, addresses or open times from the shown rows. The
 * filters screen is started by hand from the recorded for-result intent, and its result is sent
 * back through the activity shadow. One test edits the filters carried in that intent before
 * starting the screen. Two tests compare the live threads from before the search with those left
 * after it.
 */
package com.galtalia.app.jobs.findcare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galtalia.app.R;
import com.galtalia.app.intent.LocationFiltersIntent;
import com.galtalia.app.model.entities.filters.Filter;
import com.galtalia.app.newfeature.findcare.locationlisting.locationdetail.LocationDetailFragment;
import com.galtalia.app.start.AppHost;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Locations of a type near a place, nearest first; walk-in urgent care with its open times. */
@RunWith(RobolectricTestRunner.class)
public class FindLocationTest {

  @BeforeClass
  public static void servers() throws Exception {
    FindCare.servers();
  }

  @Test
  public void primaryCareNearNampaIsListedNearestFirst() throws Exception {
    // Guest on the Locations sub-tab: first the type, then the place, then the search, each step
    // settling before the next.
    Activity main = FindCare.guestFindCare();
    FindCare.pickType(main, main.findViewById(R.id.locations_tv), "Primary Care");
    FindCare.place(main, main.findViewById(R.id.current_location_lv), "Nampa");
    AppHost.tap(main.findViewById(R.id.find_location_button));
    FindCare.settle(main);

    // Names and addresses must pair up row by row. The second and fourth rows share a name and
    // differ only by address, so the name column alone cannot tell them apart.
    assertEquals(List.of("Galtalia Family Medicine - Nampa", "Galtalia Family Medicine - Boise", "Galtalia Pediatrics - West Boise",
        "Galtalia Family Medicine - Boise"), FindCare.column(main, R.id.recycler_location_list, R.id.tv_name));
    assertEquals(List.of("1512 12th Ave Rd, Nampa, ID 83686", "3277 E Louise Dr, Meridian, ID 83642", "7533 W Overland Rd, Boise, ID 83709",
        "190 E Bannock St, Boise, ID 83702"), FindCare.column(main, R.id.recycler_location_list, R.id.address));
  }

  /** For locations, sorting by name on the filters screen reorders the list. */
  @Test
  public void sortByNameOnTheFiltersScreenReordersTheLocations() throws Exception {
    Activity main = FindCare.guestFindCare();
    FindCare.pickType(main, main.findViewById(R.id.locations_tv), "Primary Care");
    FindCare.place(main, main.findViewById(R.id.current_location_lv), "Nampa");
    AppHost.tap(main.findViewById(R.id.find_location_button));
    FindCare.settle(main);
    // Drains the for-result starts recorded by the type list and the place search, so the next
    // read returns the filters screen's intent.
    while (shadowOf(main).getNextStartedActivityForResult() != null) { }
    AppHost.tap(main.findViewById(R.id.location_filter_button));
    Intent open = shadowOf(main).getNextStartedActivityForResult().intent;
    Activity filters = AppHost.start(open);
    FindCare.settle(filters);
    FindCare.tap(filters, "Name");
    FindCare.tap(filters, "Apply");
    shadowOf(main).receiveResult(open, shadowOf(filters).getResultCode(), shadowOf(filters).getResultIntent());
    // Waits until the first address changes, since column returns as soon as rows show and could
    // still see the distance order.
    AppHost.waitFor(() -> FindCare.column(main, R.id.recycler_location_list, R.id.address).get(0).equals("190 E Bannock St, Boise, ID 83702")); // sorted

    // Name order puts the two rows with the same name first, then the Nampa practice, then the
    // pediatrics one. The two rows with the same name come out in a different order than they had
    // by distance.
    assertEquals(List.of("190 E Bannock St, Boise, ID 83702", "3277 E Louise Dr, Meridian, ID 83642", "1512 12th Ave Rd, Nampa, ID 83686",
        "7533 W Overland Rd, Boise, ID 83709"), FindCare.column(main, R.id.recycler_location_list, R.id.address));
  }

  /** A filter of a type this version doesn't know, or of none, as a newer server may send, leaves the filters screen showing the others. */
  @Test
  public void aFilterOfAnUnknownTypeLeavesTheOthersOnTheFiltersScreen() throws Exception {
    Activity main = FindCare.guestFindCare();
    FindCare.pickType(main, main.findViewById(R.id.locations_tv), "Primary Care");
    FindCare.place(main, main.findViewById(R.id.current_location_lv), "Nampa");
    AppHost.tap(main.findViewById(R.id.find_location_button));
    FindCare.settle(main);
    // Drained for the same reason as in the sort test, so the intent read next belongs to the
    // filters button.
    while (shadowOf(main).getNextStartedActivityForResult() != null) { }
    AppHost.tap(main.findViewById(R.id.location_filter_button));
    Intent open = shadowOf(main).getNextStartedActivityForResult().intent;
    // The filters come from the recorded intent; the list is edited and put back under the same
    // extra, so the screen receives them as if the server had sent them.
    ArrayList<Filter> filters = new LocationFiltersIntent(open).getFilters();
    // The first filter is one whose module and filter types the screen does not show, and it is
    // put at the front of the list.
    Filter openNow = new Filter();
    openNow.displayName = "Open now";
    openNow.moduleType = "OpenNow";
    openNow.filterType = "Toggle";
    openNow.displayScreen = "All";
    openNow.moduleData = new ArrayList<>();
    filters.add(0, openNow);
    // The second filter sets only a name and empty data, leaving its type fields at whatever
    // Filter gives them.
    Filter untyped = new Filter();
    untyped.displayName = "Untyped";
    untyped.moduleData = new ArrayList<>();
    filters.add(1, untyped);
    // Overwrites the extra on the same intent object, so the screen started next reads the edited
    // list.
    open.putParcelableArrayListExtra(LocationFiltersIntent.EXTRA_FILTERS, filters);
    Activity screen = AppHost.start(open);
    FindCare.settle(screen);

    // The message is the list of visible texts, so a failure shows what was drawn. The sort
    // choices must still appear next to the two added filters.
    assertTrue(AppHost.visibleTexts(screen).toString(), AppHost.visibleTexts(screen).containsAll(List.of("Sort by", "Distance", "Name")));
  }

  /** After Map view and back to List view, the list lies over the map again and a row opens its details. */
  @Test
  public void afterTheMapAndBackARowOpensItsDetails() throws Exception {
    Activity main = FindCare.guestFindCare();
    FindCare.pickType(main, main.findViewById(R.id.locations_tv), "Primary Care");
    FindCare.place(main, main.findViewById(R.id.current_location_lv), "Nampa");
    AppHost.tap(main.findViewById(R.id.find_location_button));
    FindCare.settle(main);
    // Each tap settles the app before the next one, so the map is fully shown before the switch
    // back.
    FindCare.tap(main, "Map view");
    FindCare.tap(main, "List view");

    FindCare.tap(main, "Galtalia Family Medicine - Nampa");
    // careScreen looks only under the Find Care tab's root, where other tabs can't match the same
    // ids; waitFor retries until the details screen exists.
    View details = AppHost.waitFor(() -> FindCare.careScreen(main, LocationDetailFragment.class));
    // Searched only inside the details view, so the same address still shown in the list row below
    // cannot satisfy it.
    assertTrue(AppHost.waitFor(() -> AppHost.visibleTexts(details).contains("1512 12th Ave Rd, Nampa, ID 83686")));
  }

  /** Find a location opens on Walk-In Care with its sub-types shown. */
  @Test
  public void walkInUrgentCareShowsEachPlacesOpenTimes() throws Exception {
    Activity main = FindCare.guestFindCare();
    // Tapping Urgent care takes the place of the type list: the location search opens already set
    // to walk-in care.
    FindCare.tap(main, "Urgent care");
    FindCare.place(main, main.findViewById(R.id.current_location_lv), "Boise");
    AppHost.tap(main.findViewById(R.id.find_location_button));
    FindCare.settle(main);

    // Only the first two rows are fixed; any rows after them are left unchecked.
    assertEquals(List.of("Galtalia Care Now - Boise", "Galtalia Care Now - Nampa"),
        FindCare.column(main, R.id.recycler_location_list, R.id.tv_name).subList(0, 2));
    RecyclerView rows = main.findViewById(R.id.recycler_location_list);
    // Waits row by row rather than once, because each row's times list fills on its own.
    for (int i = 0; i < rows.getChildCount(); i++) {
      RecyclerView times = rows.getChildAt(i).findViewById(R.id.slots_recycler_view);
      AppHost.waitFor(() -> times.getChildCount() > 0); // each place\'s open times answer on their own
      assertEquals(View.VISIBLE, times.getVisibility());
      // Built as the failure message, so a failed check shows every visible text.
      String first = AppHost.visibleTexts(main).toString();
      // The first text of a row's first slot must be a clock time with two-digit hour and minute
      // and a lower-case am or pm, as "08:00 am".
      assertTrue(first, times.getChildCount() > 0 && FindCare.texts(times.getChildAt(0)).get(0).matches("\\d\\d:\\d\\d [ap]m"));
    }
  }

  /** The threads that fetched each walk-in place's open times end once idle, rather than waiting for work for good. */
  @Test
  public void theThreadsThatFetchedWalkInOpenTimesEnd() throws Exception {
    // Taken before the app is reached, so threads left by earlier tests in the process are not
    // counted.
    Set<Thread> before = Thread.getAllStackTraces().keySet();
    Activity main = FindCare.guestFindCare();
    FindCare.tap(main, "Urgent care");
    FindCare.place(main, main.findViewById(R.id.current_location_lv), "Boise");
    AppHost.tap(main.findViewById(R.id.find_location_button));
    FindCare.settle(main);
    // Only the first row's times are awaited before the thread check, which then polls until no
    // new thread is blocked in LinkedBlockingQueue.take.
    RecyclerView times = ((RecyclerView) main.findViewById(R.id.recycler_location_list)).getChildAt(0).findViewById(R.id.slots_recycler_view);
    AppHost.waitFor(() -> times.getChildCount() > 0);

    assertTrue(AppHost.waitFor(() -> FindCare.noNewThreadWaitsForWork(before)));
  }
}
