/*
 * Checks two ways into video visits from outside the visit flow. Tapping Home after the provider
 * list must start the appointment-polling service, whose next poll is scheduled 30 to 60 seconds
 * ahead while the appointment banner stays hidden. A view intent carrying the app's launch URI
 * must resolve to the splash screen, which leads on to the get-started screen.
 */
package com.galtalia.app.jobs.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import com.galtalia.app.R;
import com.galtalia.app.amwell.appointments.AmWellAppointmentsService;
import com.galtalia.app.baseui.SplashActivity;
import com.galtalia.app.newfeature.getstarted.GetStartedActivity;
import com.galtalia.app.start.AppHost;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/** The video visits' entry points: the Home tab's appointment poll, and the SDK's launch URI back into the app. */
@RunWith(RobolectricTestRunner.class)
public class EntryPointsTest {

  @BeforeClass
  public static void servers() throws Exception {
    AppHost.startServers();
  }

  @Test
  public void homeTabPollsVideoVisitAppointmentsEveryMinute() throws Exception {
    Activity main = Video.providers();
    AppHost.tap(main.findViewById(R.id.bottom_navigation_home));
    Video.settle(500);
    // Drains Robolectric's queue of started services until it yields the poll service's intent or
    // runs dry. Intents with no component, or for another service, are skipped, so null here means
    // Home started no poll.
    Intent started;
    do {
      started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
    } while (started != null && (started.getComponent() == null
        || !AmWellAppointmentsService.class.getName().equals(started.getComponent().getClassName())));
    assertNotNull("the Home tab started no appointment poll", started);
    // Robolectric only records a started service, so the test builds it from the captured intent
    // and runs onCreate and onStartCommand itself.
    AmWellAppointmentsService service = Robolectric.buildService(AmWellAppointmentsService.class, started).create().startCommand(0, 1).get();
    ShadowAlarmManager alarms = shadowOf((AlarmManager) service.getSystemService(Context.ALARM_SERVICE));
    // The alarm may be set only after work on other threads, so this polls for up to 20 seconds,
    // idling 200 ms at a time.
    long end = System.currentTimeMillis() + 20_000;
    while (alarms.peekNextScheduledAlarm() == null && System.currentTimeMillis() < end) Video.settle(200);
    ShadowAlarmManager.ScheduledAlarm next = alarms.peekNextScheduledAlarm();
    assertNotNull("no next poll", next);
    long inMillis = next.getTriggerAtMs() - System.currentTimeMillis();
    // The poll must fall in (30 s, 60 s] from now. An alarm set a minute ahead and read 5 s later
    // gives 55_000 and passes.
    assertTrue(String.valueOf(inMillis), inMillis > 30_000 && inMillis <= 60_000);
    assertEquals(View.GONE, main.findViewById(R.id.amwell_appt).getVisibility());
  }

  @Test
  public void launchUriOpensTheApp() throws Exception {
    AppHost.startServers();
    Intent back = new Intent(Intent.ACTION_VIEW, Uri.parse("patientapp://patientapp.example"));
    // Flags 0 resolve through the manifest's intent filters, which proves the URI is mapped to the
    // splash screen. setClassName then makes the intent explicit for AppHost.start.
    ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(back, 0);
    assertEquals(SplashActivity.class.getName(), target.activityInfo.name);
    back.setClassName(RuntimeEnvironment.getApplication(), target.activityInfo.name);
    Activity shown = AppHost.follow(AppHost.start(back), 20_000);
    assertEquals(GetStartedActivity.class, shown.getClass());
  }
}
