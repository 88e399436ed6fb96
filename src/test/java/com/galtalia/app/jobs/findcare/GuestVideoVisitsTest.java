/*
 * Checks the prompt a guest sees on the Video visits sub-tab. Each button of the prompt is tapped,
 * and the test reads which activity the app asked for from the recorded started intents. The
 * second test detaches the fragment that owns the prompt and attaches it again, so its view is
 * rebuilt. It then checks that the new Sign in button still starts login.
 */
package com.galtalia.app.jobs.findcare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.galtalia.app.R;
import com.galtalia.app.newfeature.createaccount.linkmychartflow.MyChartLinkConfirmationActivity;
import com.galtalia.app.newfeature.login.LoginActivity;
import com.galtalia.app.start.AppHost;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A guest on the Video visits sub-tab is offered sign in and create account. */
@RunWith(RobolectricTestRunner.class)
public class GuestVideoVisitsTest {

  @BeforeClass
  public static void servers() throws Exception {
    FindCare.servers();
  }

  @Test
  public void guestOnVideoVisitsReachesSignInAndCreateAccount() throws Exception {
    Activity main = FindCare.guestFindCare();
    FindCare.tap(main, "Video visits");
    // Drains the intents recorded while reaching the tab, so the next read returns only the intent
    // from the coming tap.
    while (shadowOf(main).getNextStartedActivity() != null) { }
    View prompt = main.findViewById(R.id.not_logged_in_lv);

    // shown searches only inside the prompt, so the same text elsewhere on the screen cannot be
    // tapped by mistake.
    AppHost.tap(shown(prompt, "Sign in"));
    // Only the component of the recorded intent is compared. The login screen is not started, so
    // the next tap still happens on the main screen.
    assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    AppHost.tap(shown(prompt, "Create account"));
    assertEquals(MyChartLinkConfirmationActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void guestStillReachesSignInWhenTheVideoVisitsViewIsMadeAgain() throws Exception {
    Activity main = FindCare.guestFindCare();
    FindCare.tap(main, "Video visits");
    // Resolves the fragment whose view contains the prompt, which is the one detached and attached
    // below.
    Fragment provider = FragmentManager.findFragment(main.findViewById(R.id.not_logged_in_lv));

    // As a pager or the back stack does: the screen is kept and its view is made anew.
    provider.getParentFragmentManager().beginTransaction().detach(provider).commitNow();
    // commitNow runs each step at once. Detaching destroys the view and attaching builds a new
    // one, so later lookups find the new buttons.
    provider.getParentFragmentManager().beginTransaction().attach(provider).commitNow();
    FindCare.settle(main);
    while (shadowOf(main).getNextStartedActivity() != null) { }

    AppHost.tap(shown(main.findViewById(R.id.not_logged_in_lv), "Sign in"));
    assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
  }

  /**
   * Asserts the text is present and shows the prompt's visible texts on failure, instead of a null
   * tap further on.
   */
  private static View shown(View prompt, String text) {
    View view = FindCare.find(prompt, text);
    assertNotNull("no '" + text + "' in " + AppHost.visibleTexts(prompt), view);
    return view;
  }
}
