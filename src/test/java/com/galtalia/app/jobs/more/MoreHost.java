package com.galtalia.app.jobs.more;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import com.galtalia.app.R;
import com.galtalia.app.intent.SignInIntent;
import com.galtalia.app.start.AppHost;

import java.time.Duration;

import org.robolectric.RuntimeEnvironment;

/** Signs the seeded account in through the app's sign-in screen and reaches the screens of the More jobs. */
final class MoreHost {
  static final String EMAIL = "alex.sample@example.com";
  static final String PASSWORD = "Passw0rd!";

  private MoreHost() {
  }

  /** Signs in on LoginActivity as a user does; returns the screen the app lands on (Main). */
  static Activity signIn() throws Exception {
    AppHost.startServers();
    Activity login = AppHost.start(new SignInIntent(RuntimeEnvironment.getApplication(), true));
    ((EditText) login.findViewById(R.id.email)).setText(EMAIL);
    ((EditText) login.findViewById(R.id.password)).setText(PASSWORD);
    AppHost.tap(login.findViewById(R.id.sign_in));
    return follow(login, 15_000);
  }

  /** AppHost.follow: an intent for another app (no component) is left to the system and not followed. */
  static Activity follow(Activity current, long patienceMillis) throws Exception {
    return AppHost.follow(current, patienceMillis);
  }

  /** Signs in and taps the More tab; a guide's mark shown over it is tapped away, as a person does. */
  static Activity moreTab() throws Exception {
    Activity main = signIn();
    AppHost.tap(main.findViewById(R.id.bottom_navigation_more));
    idle();
    AppHost.closeCoachMarks(main);
    idle();
    return main;
  }

  /** The last view with this id in the window: the one on the fragment shown on top (waited for, when none shows yet). */
  static <T extends android.view.View> T last(Activity activity, int id) {
    java.util.List<android.view.View> found = new java.util.ArrayList<>();
    AppHost.waitFor(() -> {
      collect(activity.getWindow().getDecorView(), id, found);
      return !found.isEmpty();
    });
    @SuppressWarnings("unchecked") T view = (T) found.get(found.size() - 1);
    return view;
  }

  private static void collect(android.view.View view, int id, java.util.List<android.view.View> found) {
    if (view.getId() == id) {
      found.add(view);
    }
    if (view instanceof android.view.ViewGroup) {
      for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
        collect(((android.view.ViewGroup) view).getChildAt(i), id, found);
      }
    }
  }

  /** Lets the main looper and the network run for a while. */
  static void idle() throws Exception {
    for (int i = 0; i < 30; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      Thread.sleep(30);
    }
  }
}
