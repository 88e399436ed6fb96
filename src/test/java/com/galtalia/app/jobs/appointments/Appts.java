package com.galtalia.app.jobs.appointments;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galtalia.app.R;
import com.galtalia.app.intent.SignInIntent;
import com.galtalia.app.newfeature.appointments.root.AppointmentSchedulingFactory;
import org.robolectric.RuntimeEnvironment;
import com.galtalia.app.start.AppHost;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Shared steps of the appointment job tests: signing in through the app and waiting for screens. */
final class Appts {
  private Appts() {
  }

  /** Signs in on the app's own sign-in screen, opened as a screen that only asks to sign in (no home reload). */
  static void signIn() throws Exception {
    AppHost.startServers();
    Activity login = AppHost.start(new SignInIntent(RuntimeEnvironment.getApplication(), false));
    ((TextView) login.findViewById(R.id.email)).setText("alex.sample@example.com");
    ((TextView) login.findViewById(R.id.password)).setText("Passw0rd!");
    AppHost.tap(login.findViewById(R.id.sign_in));
    waitFor(login::isFinishing);
  }

  /** Signs in (password Passw0rd!) on the app's sign-in screen that reloads home (email remembered); returns the main screen. */
  static Activity signInToMain(String email) throws Exception {
    epic.mychart.android.library.utilities.SessionHelper.clearSession();
    new com.galtalia.app.model.preference.GeneralPreferenceHelper(RuntimeEnvironment.getApplication()).setCurrentUserEmail(email);
    Activity login = AppHost.start(new SignInIntent(RuntimeEnvironment.getApplication(), true));
    ((TextView) login.findViewById(R.id.password)).setText("Passw0rd!");
    while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
      // screens asked for by the steps before (one queue for all) are not the sign-in's answer
    }
    AppHost.tap(login.findViewById(R.id.sign_in));
    waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null); // the sign-in has answered
    return AppHost.follow(login, 20_000);
  }

  /** Opens scheduling as the Appointments "+" button does. */
  static Activity openScheduling() throws Exception {
    Activity sched = AppHost.start(AppointmentSchedulingFactory.getInstance().makeIntent(RuntimeEnvironment.getApplication()));
    idle(2000);
    return sched;
  }

  /** Opens the Appointments tab of the main screen. */
  static void openAppointmentsTab(Activity main) throws Exception {
    AppHost.tap(main.findViewById(R.id.bottom_navigation_appointments));
    idle(2000);
  }

  /** Runs the main looper, with the network answering on its threads, for a while. */
  static void idle(long millis) throws Exception {
    long end = System.currentTimeMillis() + millis;
    while (System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      Thread.sleep(20);
    }
  }

  /** Runs the main looper until the condition holds (see AppHost.waitFor); returns whether it held. */
  static boolean waitFor(BooleanSupplier condition) throws Exception {
    return AppHost.waitFor(condition::getAsBoolean);
  }

  /** The last visible view showing exactly this text (screens of a wizard are stacked; the top one is last), or null (also for no root). */
  static View viewWithText(View root, String text) {
    if (root == null || root.getVisibility() != View.VISIBLE) {
      return null;
    }
    if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
      return root;
    }
    if (root instanceof ViewGroup) {
      for (int i = ((ViewGroup) root).getChildCount() - 1; i >= 0; i--) {
        View found = viewWithText(((ViewGroup) root).getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /** Taps the view showing this text, once it shows (or the row holding it, where the row takes the tap), and lets the app answer. */
  static void tap(Activity activity, String text) throws Exception {
    View view = AppHost.waitFor(() -> viewWithText(activity, text));
    if (view == null) {
      throw new AssertionError("No \"" + text + "\" in " + AppHost.visibleTexts(activity));
    }
    while (!view.isClickable() && view.getParent() instanceof View) {
      view = (View) view.getParent();
    }
    AppHost.tap(view);
    idle(2500);
  }

  /** Adds a symptom from the list with the Add beside it. */
  static void addSymptom(Activity sched, String symptom) throws Exception {
    AppHost.tap(((View) AppHost.waitFor(() -> viewWithText(sched, symptom)).getParent()).findViewById(R.id.add));
    idle(1000);
  }

  static View viewWithText(Activity activity, String text) {
    return viewWithText(activity.getWindow().getDecorView(), text);
  }
}
