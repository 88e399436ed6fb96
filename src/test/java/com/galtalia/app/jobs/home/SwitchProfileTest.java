/*
 * Drives a signed-in Main screen under Robolectric to check the profile switcher in the home
 * header. Both tests reach it through openSwitcher, which declines the tour, taps the header arrow
 * and waits for the profile list. One test reads the rows' names, picks the second row and checks
 * on the My Health tab that the current patient has changed. The other taps the last row and then
 * the account settings view. The class setup runs once, so both tests share what
 * HomeHost.newProcess prepares, while each asks HomeHost for its own signed-in Main.
 */
package com.galtalia.app.jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtalia.app.R;
import com.galtalia.app.newfeature.home.HomeFragmentController;
import com.galtalia.app.newfeature.more.accountsetting.UserAccountSettingFragment;
import com.galtalia.app.newfeature.profiles.newdependents.AddNewDependentActivity;
import com.galtalia.app.start.AppHost;

import epic.mychart.android.library.api.patient.WPAPIPatientManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home header's arrow opens the family's profiles; choosing one opens My Health on that person's record. */
@RunWith(RobolectricTestRunner.class)
public class SwitchProfileTest {

  @BeforeClass
  public static void servers() throws Exception {
    // Runs once before either test, not before each one.
    HomeHost.newProcess();
  }

  @Test
  public void choosingAFamilyMemberOpensMyHealthOnTheirRecord() throws Exception {
    Activity main = HomeHost.signedInMain();
    RecyclerView profiles = openSwitcher(main);
    List<String> names = new ArrayList<>();
    // A RecyclerView's children are only the rows laid out, so the expected three names assume
    // every row fits on screen.
    for (int i = 0; i < profiles.getChildCount(); i++) {
      names.add(((TextView) profiles.getChildAt(i).findViewById(R.id.health_user_name)).getText().toString());
    }
    // This order fixes the indexes used below: child 1 is Sam, and the last child is the
    // add-profile row.
    assertEquals(List.of("Alex", "Sam", "Add profile"), names);

    Screens.tap(profiles.getChildAt(1));
    HomeHost.follow(main, 3_000);
    // Choosing a profile must also close the switcher, so the profile list is expected to be gone.
    assertNull(Screens.shown(main, R.id.profile_list));
    AppHost.tap(main.findViewById(R.id.bottom_navigation_my_health));
    HomeHost.follow(main, 8_000);
    AppHost.waitFor(() -> HomeHost.texts(main).contains("Messages") && !HomeHost.texts(main).contains("Friends and family")); // Sam's record has answered
    // The library's current patient is checked, so the switch has to reach WPAPIPatientManager and
    // not only the screen.
    assertEquals("Sam", WPAPIPatientManager.getCurrentPatient().getName());
    List<String> texts = HomeHost.texts(main);
    // The texts are passed as the assertion message, so a failure shows what the screen held.
    assertTrue(texts.toString(), texts.contains("Messages") && !texts.contains("Friends and family"));
  }

  @Test
  public void addProfileAddsADependentAndAccountSettingsOpensTheSettings() throws Exception {
    Activity main = HomeHost.signedInMain();
    RecyclerView profiles = openSwitcher(main);
    // The add-profile row starts AddNewDependentActivity, so the check reads Robolectric's record
    // of the next started activity rather than a screen change.
    Screens.tap(profiles.getChildAt(profiles.getChildCount() - 1));
    assertEquals(AddNewDependentActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    HomeHost.follow(main, 3_000);

    // Reopened for the settings view, which is found by id, so the returned list is not needed.
    openSwitcher(main);
    Screens.tap(Screens.shown(main, R.id.account_settings_view));
    HomeHost.follow(main, 3_000);
    assertNull(Screens.shown(main, R.id.profile_list));
    // The controller's current fragment shows that the settings opened inside Main.
    assertTrue(HomeFragmentController.getController().getCurrentFragment() instanceof UserAccountSettingFragment);
  }

  private static RecyclerView openSwitcher(Activity main) throws Exception {
    HomeHost.declineTour(main);
    // The arrow is waited for, since the header may not be laid out yet after sign-in.
    Screens.tap(Screens.waitFor("the header's arrow", main, () -> Screens.shown(main, R.id.toggle)));
    return Screens.waitFor("the profiles", main, () -> (RecyclerView) Screens.shown(main, R.id.profile_list));
  }
}
