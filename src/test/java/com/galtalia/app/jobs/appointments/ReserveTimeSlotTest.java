/*
 * Robolectric test that opens a lab's Reserve a time slot, signs in from the scheduling screen,
 * reserves the first time for Alex and checks the result. The sign-in's result and the scheduling
 * screen's result are each handed back by hand, since Robolectric does not deliver them. The
 * reserved time is kept to check that Home's card for the lab shows it.
 */
package com.galtalia.app.jobs.appointments;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.galtalia.app.R;
import com.galtalia.app.start.AppHost;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A lab's "Reserve a time slot", signed in at the app's gate, a time reserved and shown on Home. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class ReserveTimeSlotTest {

  @BeforeClass
  public static void servers() throws Exception {
    AppHost.startServers();
  }

  @Test
  public void reservedLabTimeShowsOnHome() throws Exception {
    // R.id.labs_unselected picks the labs tab, unlike the other tests' calls, which pass a type
    // and city only.
    Activity main = Guest.location("Walk-In Care", R.id.labs_unselected, "Mountain Home", "Galtalia Lab Services - Mountain Home");
    Appts.tap(main, "Reserve a time slot");
    Activity sched = AppHost.follow(main, 5000);
    Appts.tap(sched, "Sign in");
    Activity login = AppHost.start(Guest.next(sched));
    ((TextView) login.findViewById(R.id.email)).setText("alex.sample@example.com");
    ((TextView) login.findViewById(R.id.password)).setText("Passw0rd!");
    AppHost.tap(login.findViewById(R.id.sign_in));
    // Waits for the sign-in to finish, so its result code and intent are set before they are
    // handed back.
    Appts.waitFor(login::isFinishing);
    shadowOf(sched).receiveResult(login.getIntent(), shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
    Appts.tap(sched, "Alex");
    // The time is kept so it can be matched on Home later.
    String time = Visits.firstTime(sched);
    Appts.tap(sched, time);
    Appts.tap(sched, "Confirm");
    Activity back = AppHost.follow(sched, 8000);
    // The scheduling screen's result goes to the activity follow returned, as the system would
    // deliver it.
    shadowOf(back).receiveResult(sched.getIntent(), shadowOf(sched).getResultCode(), shadowOf(sched).getResultIntent());
    Appts.waitFor(() -> AppHost.visibleTexts(back).containsAll(List.of("Lab appointment scheduled", "Standard"))); // the app shows the reservation, as the lab visit booked; then Home
    assertTrue(AppHost.visibleTexts(back).toString(), AppHost.visibleTexts(back).containsAll(List.of("Lab appointment scheduled", "Standard")));
    AppHost.tap(back.findViewById(R.id.bottom_navigation_home));
    Appts.waitFor(() -> onHome(AppHost.visibleTexts(back), time));

    List<String> home = AppHost.visibleTexts(back);
    assertTrue(home.toString(), onHome(home, time));
  }

  /** Whether Home's texts hold the lab's card with the reserved time just above its name. */
  private static boolean onHome(List<String> home, String time) {
    int card = home.indexOf("Galtalia Lab Services - Mountain Home");
    // The card's index must be at least 3, and its three preceding texts are joined and must
    // contain the time with a leading zero dropped. For example, "09:30 AM" is matched as "9:30
    // AM" within "Tue 9:30 AM Standard".
    return card >= 3 && String.join(" ", home.subList(card - 3, card)).contains(time.replaceFirst("^0", ""));
  }
}
