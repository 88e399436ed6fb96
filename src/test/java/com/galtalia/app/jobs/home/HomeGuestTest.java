/*
 * Walks the guest Home tab's four links and checks where each leads. Find a doctor and Nearby
 * walk-in care switch pagers inside the same MainActivity. Sign in and create account start other
 * activities, and their intents are read back without being launched.
 */
package com.galtalia.app.jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.galtalia.app.R;
import com.galtalia.app.newfeature.MainActivity;
import com.galtalia.app.newfeature.login.LoginActivity;
import com.galtalia.app.newfeature.createaccount.linkmychartflow.MyChartLinkConfirmationActivity;
import com.galtalia.app.start.AppHost;


import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Home tab as a guest sends the user to Find care, sign in or create account. */
@RunWith(RobolectricTestRunner.class)
public class HomeGuestTest {

  @BeforeClass
  public static void servers() throws Exception {
    HomeHost.newProcess();
  }

  @Test
  public void guestHomeLeadsToFindCareSignInAndCreateAccount() throws Exception {
    Activity main = HomeHost.guestMain();
    assertEquals(MainActivity.class, main.getClass());
    List<String> texts = HomeHost.texts(main);
    assertTrue(texts.toString(), texts.contains("Find a doctor") && texts.contains("Nearby walk-in care"));
    ViewPager tabs = main.findViewById(R.id.view_pager);

    AppHost.tap(main.findViewById(R.id.find_doctors));
    HomeHost.follow(main, 3_000);
    // Find a doctor moves both the tab pager and the inner pager to index 1.
    assertEquals(1, tabs.getCurrentItem());
    assertEquals(1, ((ViewPager) main.findViewById(R.id.pager)).getCurrentItem());

    AppHost.closeCoachMarks(main);
    // Returns to Home before the next link, because the previous one left another tab shown.
    AppHost.tap(main.findViewById(R.id.bottom_navigation_home));
    AppHost.tap(main.findViewById(R.id.nearby_walkin_care));
    HomeHost.follow(main, 3_000);
    // Walk-in care selects the inner pager's first page, index 0.
    assertEquals(0, ((ViewPager) main.findViewById(R.id.pager)).getCurrentItem());

    AppHost.tap(main.findViewById(R.id.bottom_navigation_home));
    AppHost.tap(main.findViewById(R.id.sign_in));
    // getNextStartedActivity reads the intent without launching it, so main stays in front for the
    // next tap.
    Intent signIn = shadowOf(main).getNextStartedActivity();
    assertEquals(LoginActivity.class.getName(), signIn.getComponent().getClassName());
    AppHost.tap(main.findViewById(R.id.create_account));
    Intent create = shadowOf(main).getNextStartedActivity();
    assertEquals(MyChartLinkConfirmationActivity.class.getName(), create.getComponent().getClassName());
  }
}
