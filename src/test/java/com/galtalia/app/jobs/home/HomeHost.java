package com.galtalia.app.jobs.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.galtalia.app.R;
import com.galtalia.app.baseui.SplashActivity;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.start.AppHost;

import java.time.Duration;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Follows the app's screens as AppHost does; intents for other apps (no component) go to AppHost.OTHER_APPS, not started. */
final class HomeHost {

  private HomeHost() {
  }

  /**
   * Before the app is created: the servers run and the app points at them (TestGaltaLiaApplication clears what a new
   * process starts without, for every test).
   */
  static void newProcess() throws Exception {
    AppHost.startServers();
  }

  /** Launches the app and continues as a guest to the main screen. */
  static Activity guestMain() throws Exception {
    Activity start = launch();
    AppHost.tap(start.findViewById(R.id.continue_without_signin));
    return follow(start, 15_000);
  }

  /**
   * Launches the app and signs in the seed account from Get started, to the main screen. The account's email is
   * the one the app remembers from an earlier sign-in, so only the password is typed.
   */
  static Activity signedInMain() throws Exception {
    Activity start = launch();
    new GeneralPreferenceHelper(RuntimeEnvironment.getApplication()).setCurrentUserEmail("alex.sample@example.com");
    AppHost.tap(start.findViewById(R.id.sign_in));
    Activity login = follow(start, 10_000);
    ((TextView) login.findViewById(R.id.password)).setText("Passw0rd!");
    AppHost.tap(login.findViewById(R.id.sign_in));
    return follow(login, 20_000);
  }

  /** Home's offer of a guided tour lies over the top of the tabs until it is answered: "No thanks", as a person does. */
  static void declineTour(Activity main) {
    if (Screens.shown(main, R.id.coach_home_intro) != null) AppHost.tap(main.findViewById(R.id.no_thanks));
  }

  /** The texts a person sees on the activity. */
  static List<String> texts(Activity activity) {
    return AppHost.visibleTexts(activity);
  }

  /** Launches SplashActivity as the launcher does, as AppHost.launch, following with {@link #follow}. */
  static Activity launch() throws Exception {
    AppHost.startServers();
    Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName());
    return follow(Robolectric.buildActivity(SplashActivity.class, launcher).setup().get(), 30_000);
  }

  static Activity follow(Activity current, long patienceMillis) throws Exception {
    long begin = System.currentTimeMillis();
    while (System.currentTimeMillis() - begin < patienceMillis) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      Intent next = shadowOf(current).getNextStartedActivity();
      if (next == null) {
        next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      }
      if (next != null && next.getComponent() == null) {
        AppHost.OTHER_APPS.add(next);
        continue;
      }
      if (next != null) {
        current = AppHost.start(next);
        begin = System.currentTimeMillis();
        continue;
      }
      if (System.currentTimeMillis() - begin > 2500 && shadowOf(Looper.getMainLooper()).isIdle()) {
        return current;
      }
      Thread.sleep(50);
    }
    return current;
  }
}
