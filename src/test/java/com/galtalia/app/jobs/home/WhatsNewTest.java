/*
 * Checks that tapping the What's new banner on a signed-in Home opens the promoted clinic. It
 * waits until the clinic's address appears, then asserts that the clinic's name is shown too.
 */
package com.galtalia.app.jobs.home;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.galtalia.app.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The "What's new" banner on Home opens the place it promotes. */
@RunWith(RobolectricTestRunner.class)
public class WhatsNewTest {

  @BeforeClass
  public static void servers() throws Exception {
    HomeHost.newProcess();
  }

  @Test
  public void theBannerOpensThePromotedClinic() throws Exception {
    Activity main = HomeHost.signedInMain();
    Screens.tap(Screens.waitFor("the what's new banner", main, () -> Screens.shown(main, R.id.banner)));
    // The address is matched in the joined texts, so it may sit inside a longer line.
    Screens.waitFor("the clinic's details", main, () -> HomeHost.texts(main).toString().contains("8854 W Emerald St"));
    assertTrue(HomeHost.texts(main).contains("Galtalia Care Now - Boise"));
  }
}
