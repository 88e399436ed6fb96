package com.galtalia.app;

import com.bumptech.glide.request.target.ViewTarget;
import com.galtalia.app.start.AppHost;

import java.lang.reflect.Field;

/**
 * The app as Robolectric creates it for each test (Robolectric uses a Test-prefixed application class when there is
 * one): before the real onCreate, the local servers run, from their seed data, and the settings point at them, and Glide's tag id, which a
 * process sets once, is cleared, since here one process creates the app again for every test; the work the app queues runs as the system runs it.
 */
public class TestGaltaLiaApplication extends GaltaLiaApplication {
  private static java.util.concurrent.ExecutorService asyncTasks;

  @Override
  public void onCreate() {
    try {
      AppHost.freshServers();
      forgetGlideTag();
      forgetProcessState();
      AppHost.runQueuedWork(this);
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
    super.onCreate();
  }

  /**
   * Clears what a new process starts without and Robolectric keeps between tests: the app's (the scheduling wizard's state too) and the health-record
   * library's singletons, session and pending link, the local broadcasts' receivers of earlier tests' apps, the default event bus with the subscribers of earlier tests' screens,
   * JobIntentService's enqueuers, and AsyncTask's pool that earlier tests' work holds, and the results it posts once its
   * test has ended (an earlier test's Home took them with no session) (the Facebook SDK's install
   * report, which waits forever for an ad service here, gets a pool of its own, so it never fills AsyncTask's).
   */
  private static void forgetProcessState() throws Exception {
    for (Class<?> type : new Class<?>[] {com.galtalia.app.feature.appupdate.AppUpdateController.class,
        com.galtalia.app.model.preference.PreferenceUtilsSingleton.class,
        com.galtalia.app.model.preference.DisconnectHandlerSingleton.class,
        com.galtalia.app.newfeature.more.signinoptions.applock.LockManager.class,
        com.galtalia.app.newfeature.coachmark.CoachMarkController.class, com.galtalia.app.db.CityDao.class,
        com.galtalia.app.newfeature.appointments.root.AppointmentSchedulingFactory.class,
        epic.mychart.android.library.api.general.WPAPIMyChartLibrary.class}) {
      for (Field field : type.getDeclaredFields()) {
        if (field.getType() == type && java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
          field.setAccessible(true);
          field.set(null, null);
        }
      }
    }
    epic.mychart.android.library.utilities.SessionHelper.clearSession();
    epic.mychart.android.library.api.general.WPAPIDeepLinkManager.clearEpicMyChartDeepLink();
    Field broadcasts = androidx.localbroadcastmanager.content.LocalBroadcastManager.class.getDeclaredField("mInstance");
    broadcasts.setAccessible(true);
    broadcasts.set(null, null);
    Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
    bus.setAccessible(true);
    bus.set(null, null);
    Field enqueuers = androidx.core.app.JobIntentService.class.getDeclaredField("sClassWorkEnqueuer");
    enqueuers.setAccessible(true);
    ((java.util.Map<?, ?>) enqueuers.get(null)).clear();
    if (asyncTasks != null) {
      asyncTasks.shutdown();
      asyncTasks.awaitTermination(5, java.util.concurrent.TimeUnit.SECONDS);
    }
    Field results = android.os.AsyncTask.class.getDeclaredField("sHandler");
    results.setAccessible(true);
    if (results.get(null) != null) {
      ((android.os.Handler) results.get(null)).removeCallbacksAndMessages(null);
    }
    asyncTasks = java.util.concurrent.Executors.newCachedThreadPool();
    org.robolectric.shadows.ShadowPausedAsyncTask.overrideExecutor(asyncTasks);
    com.facebook.FacebookSdk.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
  }

  /** Clears the tag id that Glide lets a process set only once. */
  public static void forgetGlideTag() throws ReflectiveOperationException {
    for (String name : new String[] {"tagId", "isTagUsedAtLeastOnce"}) {
      Field field = ViewTarget.class.getDeclaredField(name);
      field.setAccessible(true);
      field.set(null, name.equals("tagId") ? null : Boolean.FALSE);
    }
  }
}
