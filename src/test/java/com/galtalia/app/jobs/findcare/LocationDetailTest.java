/*
 * Checks a primary care location's details screen in Nampa, reached through the shared steps, and
 * the intents its Directions and Call buttons send. Intents that name no activity of the app are
 * collected in AppHost.OTHER_APPS. Each test clears that list once the screen is shown, so only
 * the tap's intents remain. The directions test first adds an activity of the maps package with an
 * http view filter to the package manager shadow, so the app finds a navigation app installed.
 */
package com.galtalia.app.jobs.findcare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import com.galtalia.app.R;
import com.galtalia.app.start.AppHost;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A location's details from the results, directions to it and a call to it. */
@RunWith(RobolectricTestRunner.class)
public class LocationDetailTest {

  @BeforeClass
  public static void servers() throws Exception {
    FindCare.servers();
  }

  @Test
  public void tappedLocationShowsItsAddressHoursDoctorsAndServices() throws Exception {
    Activity main = FindCare.nampaPrimaryCare();
    AppHost.waitFor(() -> AppHost.visibleTexts(main).contains("Primary care in Nampa.")); // the details have answered

    List<String> texts = AppHost.visibleTexts(main);
    // The last occurrence of the name is taken as the details' header, since the same name also
    // appears earlier in the list; the next three texts must follow it in this order.
    int from = texts.lastIndexOf("Galtalia Family Medicine - Nampa");
    assertEquals(texts.toString(), List.of("Galtalia Family Medicine - Nampa", "Primary Care", "1512 12th Ave Rd, Nampa, ID 83686", "1.9 mi"),
        texts.subList(from, from + 4));
    assertTrue(texts.toString(), texts.containsAll(List.of("Monday", "08:00am - 05:00pm", "Robert Patel, DO", "Primary care in Nampa.")));
  }

  @Test
  public void directionsOpenTheNavigationAppAtTheLocation() throws Exception {
    // Registered before the app is reached, so the Directions tap can resolve the maps package.
    ComponentName maps = new ComponentName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(maps);
    IntentFilter view = new IntentFilter(Intent.ACTION_VIEW);
    view.addCategory(Intent.CATEGORY_DEFAULT);
    view.addDataScheme("http");
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(maps, view);
    Activity main = FindCare.nampaPrimaryCare();
    AppHost.OTHER_APPS.clear();

    FindCare.tap(main, "Directions");
    AppHost.follow(main, 3000);

    Intent navigation = AppHost.OTHER_APPS.get(0);
    // The intent names the maps package explicitly rather than leaving the choice to the system.
    assertEquals("com.google.android.apps.maps", navigation.getPackage());
    // The destination goes as coordinates with six decimals, followed by a driving mode parameter.
    assertEquals("http://maps.google.com/maps?daddr=43.560000,-116.570000&directionsmode=driving", navigation.getDataString());
  }

  @Test
  public void callDialsThePractice() throws Exception {
    Activity main = FindCare.nampaPrimaryCare();
    AppHost.OTHER_APPS.clear();

    FindCare.tap(main, "Call");
    AppHost.follow(main, 3000);

    assertEquals(Intent.ACTION_DIAL, AppHost.OTHER_APPS.get(0).getAction());
    // The Call button sends a dial intent with a tel: URI instead of placing the call.
    assertEquals("tel:208-555-0103", AppHost.OTHER_APPS.get(0).getDataString());
  }
}
