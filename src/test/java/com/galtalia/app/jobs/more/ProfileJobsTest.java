/*
 * Drives the signed-in More tab under Robolectric. It opens the profile and checks the user's name
 * and e-mail. It then switches to the Favorites tab and checks the first doctor and the first
 * location. Each of those two rows is deleted and confirmed in a dialog until both lists are
 * empty. Every step waits on what the screen shows instead of a fixed delay.
 */
package com.galtalia.app.jobs.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtalia.app.R;
import com.galtalia.app.start.AppHost;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Profiles and dependents, reached from the More tab of a signed-in Main screen. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

  @BeforeClass
  public static void servers() throws Exception {
    // Runs once for the class, so every test here shares one backend.
    AppHost.startServers();
  }


  /** My profile, then the Favorites tab, where each favourite shows and is removed. */
  @Test
  public void myProfileShowsMyDetailsAndEachFavouriteIsRemoved() throws Exception {
    Activity main = MoreHost.moreTab();
    AppHost.tap(main.findViewById(R.id.profile_settings));
    // The profile loads asynchronously, so its content is read only once the name has appeared.
    AppHost.waitFor(() -> AppHost.visibleTexts(main).contains("Alex Sample")); // the profile has answered

    List<String> texts = AppHost.visibleTexts(main);
    assertTrue(texts.toString(), texts.contains("Alex Sample"));
    assertTrue(texts.toString(), texts.contains("alex.sample@example.com"));
    // The Favorites tab is found by its unselected id, since it is not the current tab yet.
    AppHost.tap(MoreHost.last(main, R.id.favorites_tab_unselected));
    MoreHost.idle();
    AppHost.frame();
    RecyclerView doctors = MoreHost.last(main, R.id.doctors_favorite_list);
    RecyclerView locations = MoreHost.last(main, R.id.location_favorite_list);
    // Both lists need at least one row, because row 0 of each is read and then deleted next.
    AppHost.waitFor(() -> doctors.getChildCount() > 0 && locations.getChildCount() > 0); // the favourites have answered
    assertEquals("Ann M Lee, MD", ((TextView) doctors.getChildAt(0).findViewById(R.id.provider_name)).getText().toString());
    assertEquals("Galtalia Care Now - Boise", ((TextView) locations.getChildAt(0).findViewById(R.id.provider_name)).getText().toString());
    for (RecyclerView list : new RecyclerView[] {doctors, locations}) {
      AppHost.tap(list.getChildAt(0).findViewById(R.id.delete));
      // button1 is the dialog's positive button, so each delete is confirmed.
      SettingsHost.press(AppHost.dialog(), android.R.id.button1);
    }
    // A total of 0 holds only when both lists are empty; the assertion after it reports the counts
    // if the wait gives up.
    AppHost.waitFor(() -> doctors.getChildCount() + locations.getChildCount() == 0);
    assertEquals(0, doctors.getChildCount() + locations.getChildCount());
  }
}
