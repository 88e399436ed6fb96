package com.galtalia.app.jobs.home;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.galtalia.app.start.AppHost;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;
import java.util.function.Supplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Waiting for what the home screen shows, taps and the dialogs it opens. */
final class Screens {
  private Screens() {
  }

  /** Location allowed, and the device in Boise (Robolectric's location manager stands in for the GPS). */
  static void deviceInBoise() {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    Location location = new Location(LocationManager.GPS_PROVIDER);
    location.setLatitude(43.615);
    location.setLongitude(-116.2023);
    location.setTime(System.currentTimeMillis());
    shadowOf(manager).simulateLocation(location);
  }

  /** The page a one-time health-record link opens, as a browser following its redirect with the cookie would get it. */
  static String page(String link) throws Exception {
    HttpURLConnection jump = (HttpURLConnection) new URL(link).openConnection();
    jump.setInstanceFollowRedirects(false);
    HttpURLConnection page = (HttpURLConnection) new URL(jump.getHeaderField("Location")).openConnection();
    page.setRequestProperty("Cookie", jump.getHeaderField("Set-Cookie").split(";")[0]);
    try (Scanner in = new Scanner(page.getInputStream(), "UTF-8").useDelimiter("\\A")) {
      return in.next();
    }
  }

  /** Runs the main looper (the network answers on other threads) until the probe gives a value (see AppHost.waitFor). */
  static <T> T waitFor(String what, Activity on, Supplier<T> probe) throws InterruptedException {
    T value = AppHost.waitFor(probe);
    if (value != null && !Boolean.FALSE.equals(value)) {
      return value;
    }
    fail("Timed out waiting for " + what + " on " + HomeHost.texts(on));
    return null;
  }

  /** The first shown view with this id (views of hidden cards stay in the tree), or null. */
  static View shown(View view, int id) {
    if (view.getVisibility() != View.VISIBLE) {
      return null;
    }
    if (view.getId() == id) {
      return view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = shown(((ViewGroup) view).getChildAt(i), id);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /** The first shown view of this type, or null. */
  static <V extends View> V shown(View view, Class<V> type) {
    if (view.getVisibility() != View.VISIBLE) {
      return null;
    }
    if (type.isInstance(view)) {
      return type.cast(view);
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        V found = shown(((ViewGroup) view).getChildAt(i), type);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  static View shown(Activity activity, int id) {
    return shown(activity.getWindow().getDecorView(), id);
  }

  static void tap(View view) {
    AppHost.tap(view);
  }

  /** The dialog on screen with this message, once there is one. */
  static AlertDialog dialog(Activity on, String message) throws InterruptedException {
    return waitFor("a dialog saying " + message, on, () -> {
      Dialog d = ShadowDialog.getLatestDialog();
      return d instanceof AlertDialog && d.isShowing()
          && message.contentEquals(((TextView) d.findViewById(android.R.id.message)).getText()) ? (AlertDialog) d : null;
    });
  }

  static void press(AlertDialog dialog, int which) {
    AppHost.tap(dialog.getButton(which));
  }

  static void press(AlertDialog dialog) {
    press(dialog, DialogInterface.BUTTON_POSITIVE);
  }
}
