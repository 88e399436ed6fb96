/*
 * Covers the proxy screen that My Health opens for an account with access to a family member's
 * record. There are three cases: accept the record as a new dependent, decline it, or link it to a
 * dependent already in the profiles. Each test ends on the main screen and reads the saved profile
 * through GeneralPreferenceHelper. The third test adds the dependent through the app's API before
 * tapping My Health, so the proxy screen lists it.
 */
package com.galtalia.app.jobs.myhealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import com.galtalia.app.GaltaLiaApplication;
import com.galtalia.app.R;
import com.galtalia.app.model.entities.ProfileDetails;
import com.galtalia.app.model.entities.SignUpData;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newfeature.MainActivity;
import com.galtalia.app.newfeature.mychart.proxy.LinkViaProxyActivity;
import com.galtalia.app.start.AppHost;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A family member's record the user has proxy access to is added to the user's profiles as a dependent. */
@RunWith(RobolectricTestRunner.class)
public class LinkProxyTest {

  @BeforeClass
  public static void servers() throws Exception {
    MyHealthHost.beforeApp();
  }

  @Test
  public void proxyRecordBecomesADependent() throws Exception {
    // For this account, myHealth returns the proxy screen on top, while MyHealthHost.main keeps
    // the main screen.
    Activity proxy = MyHealthHost.myHealth("taylor.brooks@example.com");
    assertEquals(LinkViaProxyActivity.class, proxy.getClass());
    List<String> texts = AppHost.visibleTexts(proxy);
    assertTrue(texts.toString(), texts.contains("Riley can be added to your profiles."));

    AppHost.tap(proxy.findViewById(R.id.ok_button));
    // After OK, the screen that follow returns must be finishing, so the proxy screen is on its
    // way out.
    assertTrue(AppHost.follow(proxy, 5_000).isFinishing());
    // The main screen saved by myHealth is followed to get the screen now on top.
    Activity main = AppHost.follow(MyHealthHost.main, 8_000);
    assertEquals(MainActivity.class, main.getClass());
    ProfileDetails profile = new GeneralPreferenceHelper(RuntimeEnvironment.getApplication()).getUserProfile();
    // Riley must be the first relative saved, and the tab must then show both names.
    assertEquals("Riley", profile.getRelatives().get(0).getFirstName());
    assertTrue(MyHealthHost.texts(MyHealthHost.tab(main)).containsAll(List.of("Taylor", "Riley")));
  }

  /** Declining the proxy record: with no dependents, "I don't want access to Riley's record" shows; confirmed, Riley is not added. */
  @Test
  public void proxyRecordCanBeDeclined() throws Exception {
    Activity proxy = MyHealthHost.myHealth("taylor.brooks@example.com");
    assertEquals(LinkViaProxyActivity.class, proxy.getClass());
    List<String> texts = AppHost.visibleTexts(proxy);
    assertTrue(texts.toString(), texts.contains("I don't want access to Riley's record"));

    AppHost.tap(proxy.findViewById(R.id.text_dont_want_access_new_profiles));
    AppHost.tap(((AlertDialog) AppHost.dialog()).getButton(DialogInterface.BUTTON_POSITIVE)); // "Decline access?": Yes
    assertTrue(AppHost.follow(proxy, 5_000).isFinishing());
    Activity main = AppHost.follow(MyHealthHost.main, 8_000);
    assertEquals(MainActivity.class, main.getClass());
    List<ProfileDetails> relatives = new GeneralPreferenceHelper(RuntimeEnvironment.getApplication()).getUserProfile().getRelatives();
    // After a decline the relatives list may be null or empty; either case passes.
    assertTrue(String.valueOf(relatives), relatives == null || relatives.isEmpty()); // Riley is not a dependent
  }

  /** With a dependent already in the profiles, the record is linked to the dependent the user picks. */
  @Test
  public void proxyRecordIsLinkedToAnExistingDependent() throws Exception {
    Activity main = MyHealthHost.signIn("taylor.brooks@example.com", "Passw0rd!", true);
    SignUpData child = new SignUpData();
    child.setFirstName("Quinn");
    child.setLastName("Brooks");
    child.setGender("Female");
    child.setDateOfBirth("03/14/2016");
    // blockingFirst waits for the API call, so Quinn exists before My Health is opened.
    GaltaLiaApplication.getAppComponent(main).api().addStLukeDependentProfile(child).blockingFirst();
    AppHost.tap(main.findViewById(R.id.bottom_navigation_my_health));
    Activity proxy = AppHost.follow(main, 8_000);
    assertEquals(LinkViaProxyActivity.class, proxy.getClass());

    View quinn = MyHealthHost.find(proxy.findViewById(R.id.recycler_dependent_profiles), "Quinn");
    // The loop climbs from the "Quinn" text to its nearest ancestor with a click listener, which
    // is the view tapped.
    while (!quinn.hasOnClickListeners()) {
      quinn = (View) quinn.getParent();
    }
    assertTrue(quinn.isShown() && quinn.getHeight() > 0);
    AppHost.tap(quinn);
    assertTrue(AppHost.follow(proxy, 5_000).isFinishing());
    AppHost.follow(main, 8_000);
    List<ProfileDetails> relatives = new GeneralPreferenceHelper(RuntimeEnvironment.getApplication()).getUserProfile().getRelatives();
    // There is exactly one relative: the record went to Quinn rather than adding Riley as a second
    // one.
    assertEquals(1, relatives.size());
    assertEquals("Quinn", relatives.get(0).getFirstName());
    assertTrue(relatives.get(0).isLinkedToProxy());
  }
}
