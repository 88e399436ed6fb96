package com.galtalia.app.jobs.findcare;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galtalia.app.R;
import com.galtalia.app.newfeature.findcare.root.FindCareRootFragment;
import com.galtalia.app.newfeature.findcare.search.doctorsearch.FindDoctorFragment;
import com.galtalia.app.start.AppHost;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.robolectric.RuntimeEnvironment;

/** Shared steps of the Find Care job tests: reach the tab as a guest, tap by text, let the app settle. */
final class FindCare {
  private FindCare() {
  }

  /** Starts the servers before the application is created. */
  static void servers() throws Exception {
    AppHost.startServers();
  }

  /** Get Started -> Continue as a guest -> No thanks to Home's guide -> Find Care tab; returns the main activity. */
  static Activity guestFindCare() throws Exception {
    return findCare(null, null);
  }

  /** As guestFindCare, but signed in from Get Started with this account (a guest when the email is null). */
  static Activity findCare(String email, String password) throws Exception {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    deviceAt(43.615, -116.2023);
    Activity start = AppHost.launch();
    AppHost.tap(start.findViewById(email == null ? R.id.continue_without_signin : R.id.sign_in));
    Activity main = follow(start);
    if (email != null) {
      ((EditText) main.findViewById(R.id.email)).setText(email);
      ((EditText) main.findViewById(R.id.password)).setText(password);
      AppHost.tap(main.findViewById(R.id.sign_in));
      main = follow(main);
    }
    if (text(main, "No thanks") != null) tap(main, "No thanks");
    AppHost.tap(main.findViewById(R.id.bottom_navigation_find_care));
    settle(main);
    return main;
  }

  /** Opens the place search from this view, types the text and takes the first suggestion back to the screen. */
  static void place(Activity main, View opener, String typed) throws Exception {
    while (shadowOf(main).getNextStartedActivityForResult() != null) { }
    AppHost.tap(opener);
    Intent open = shadowOf(main).getNextStartedActivityForResult().intent;
    Activity search = AppHost.start(open);
    settle(search);
    ((EditText) search.findViewById(R.id.search_ed)).setText(typed);
    AppHost.tap(AppHost.waitFor(() -> ((RecyclerView) search.findViewById(R.id.search_suggestions)).getChildAt(0))); // the suggestions have answered
    settle(search);
    shadowOf(main).receiveResult(open, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
    settle(main);
  }

  /** The doctor search's own view (the location search has views with the same ids). */
  static View doctorSearch(Activity main) {
    return search(main, FindDoctorFragment.class);
  }

  /** The view of the Find Care form of this class (the two forms have views with the same ids). */
  static View search(Activity main, Class<?> type) {
    return search(((FragmentActivity) main).getSupportFragmentManager(), type);
  }

  /** The pages live in the Find Care screen's own manager, under the tab's root. */
  private static View search(FragmentManager manager, Class<?> type) {
    for (Fragment f : manager.getFragments()) {
      View found = type.isInstance(f) ? f.getView() : search(f.getChildFragmentManager(), type);
      if (found != null) return found;
    }
    return null;
  }

  /** Guest on the Doctors sub-tab: Family Medicine near the typed place, searched; returns the main activity. */
  static Activity familyDoctorsNear(String typed) throws Exception {
    Activity main = guestFindCare();
    tap(main, "Doctors");
    pickType(main, main.findViewById(R.id.doctor_type_container), "Family Medicine");
    place(main, doctorSearch(main).findViewById(R.id.view_current_location).findViewById(R.id.container), typed);
    AppHost.tap(main.findViewById(R.id.find_doctor_button));
    settle(main);
    while (shadowOf(main).getNextStartedActivityForResult() != null) { }
    return main;
  }

  /** Guest: Primary Care near Nampa on the Locations sub-tab, then the Nampa practice's details; returns the main activity. */
  static Activity nampaPrimaryCare() throws Exception {
    Activity main = guestFindCare();
    pickType(main, main.findViewById(R.id.locations_tv), "Primary Care");
    place(main, main.findViewById(R.id.current_location_lv), "Nampa");
    AppHost.tap(main.findViewById(R.id.find_location_button));
    settle(main);
    tap(main, "Galtalia Family Medicine - Nampa");
    settle(main);
    return main;
  }

  /** The view of the newest screen of this class on the Find Care tab's stack (other tabs have screens with the same ids). */
  static View careScreen(Activity main, Class<?> type) {
    View found = null;
    for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
      if (!(f instanceof FindCareRootFragment)) continue;
      for (Fragment c : f.getChildFragmentManager().getFragments()) if (type.isInstance(c)) found = c.getView();
    }
    return found;
  }

  /** Opens a type list from this view and taps the type there; the choice goes back to the screen. */
  static void pickType(Activity main, View opener, String type) throws Exception {
    while (shadowOf(main).getNextStartedActivityForResult() != null) { }
    AppHost.tap(opener);
    Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
    Activity types = AppHost.start(pick);
    settle(types);
    tap(types, type);
    shadowOf(main).receiveResult(pick, shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());
    settle(main);
  }

  /** The text of one view in each shown row of a list, in order, once the list shows rows. */
  static List<String> column(Activity activity, int listId, int textId) {
    AppHost.waitFor(() -> activity.findViewById(listId) != null && ((RecyclerView) activity.findViewById(listId)).getChildCount() > 0);
    RecyclerView list = activity.findViewById(listId);
    List<String> texts = new ArrayList<>();
    for (int i = 0; i < list.getChildCount(); i++) {
      texts.add(String.valueOf(((TextView) list.getChildAt(i).findViewById(textId)).getText()));
    }
    return texts;
  }

  /** The texts shown inside one view. */
  static List<String> texts(View view) {
    List<String> texts = new ArrayList<>();
    if (view instanceof TextView) texts.add(String.valueOf(((TextView) view).getText()));
    if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
    return texts;
  }


  /**
   * Like AppHost.follow, but settling in rounds; intents that name no activity of the app (they go to other apps) are
   * only recorded in AppHost.OTHER_APPS.
   */
  static Activity follow(Activity current) throws Exception {
    for (int round = 0; round < 60; round++) {
      settle(current);
      Intent next = shadowOf(current).getNextStartedActivity();
      if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      if (next == null) {
        if (!current.isFinishing()) return current;
        continue;
      }
      if (next.getComponent() == null) {
        AppHost.OTHER_APPS.add(next);
      } else {
        current = AppHost.start(next);
      }
    }
    return current;
  }

  /** The device's position (Robolectric's location manager stands in for the GPS). */
  static void deviceAt(double latitude, double longitude) {
    LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    Location location = new Location(LocationManager.GPS_PROVIDER);
    location.setLatitude(latitude);
    location.setLongitude(longitude);
    location.setTime(System.currentTimeMillis());
    shadowOf(manager).simulateLocation(location);
  }

  /** Whether no thread started since {@code before} is left waiting for work for good (a pool whose idle threads never end). */
  static boolean noNewThreadWaitsForWork(Set<Thread> before) {
    return Thread.getAllStackTraces().entrySet().stream()
        .noneMatch(e -> !before.contains(e.getKey()) && Arrays.toString(e.getValue()).contains("LinkedBlockingQueue.take"));
  }

  /**
   * Idles the main looper while the network answers, for a little while, then draws the window as the screen does (a
   * pager's scroll to its page moves on only as it is drawn).
   */
  static void settle(Activity activity) throws Exception {
    for (int i = 0; i < 15; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      Thread.sleep(30);
    }
    AppHost.frame();
  }

  /** The visible view showing exactly this text. */
  static TextView text(Activity activity, String text) {
    return find(activity.getWindow().getDecorView(), text);
  }

  /** Taps the visible view with this text (or its nearest clickable parent), once it shows. */
  static void tap(Activity activity, String text) throws Exception {
    View view = AppHost.waitFor(() -> text(activity, text));
    if (view == null) throw new AssertionError("no '" + text + "' in " + AppHost.visibleTexts(activity));
    while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
    AppHost.tap(view);
    settle(activity);
  }

  /** Taps the first visible text that contains this part. */
  static void tapContaining(Activity activity, String part) throws Exception {
    for (String shown : AppHost.visibleTexts(activity)) {
      if (shown.contains(part)) {
        tap(activity, shown);
        return;
      }
    }
    throw new AssertionError("no '" + part + "' in " + AppHost.visibleTexts(activity));
  }

  static TextView find(View view, String text) {
    if (view.getVisibility() != View.VISIBLE) return null;
    if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim())) return (TextView) view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        TextView found = find(((ViewGroup) view).getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }
}
