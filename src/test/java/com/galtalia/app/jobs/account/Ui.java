package com.galtalia.app.jobs.account;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.galtalia.app.R;
import com.galtalia.app.start.AppHost;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Scanner;
import java.util.function.Supplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** What a user does on the account screens: types, taps, picks from lists; and a look at the server. */
final class Ui {
  private Ui() {
  }

  /** Runs the main looper (the network answers on other threads) until the probe gives a value (see AppHost.waitFor). */
  static <T> T waitFor(String what, Supplier<T> probe) throws InterruptedException {
    T value = AppHost.waitFor(probe);
    if (value != null && !Boolean.FALSE.equals(value)) {
      return value;
    }
    Dialog d = ShadowDialog.getLatestDialog();
    fail("Timed out waiting for " + what + " (toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast()
        + ", dialog " + (d instanceof AlertDialog && d.isShowing() ? message((AlertDialog) d) : d) + ")");
    return null;
  }

  /** Waits for the activity the given one starts, and shows it as the system would. */
  static Activity next(Activity from) throws Exception {
    return AppHost.start(started(from));
  }

  /** Waits for the intent of the activity the given one starts (not shown). */
  static Intent started(Activity from) throws Exception {
    return waitFor("an activity started by " + from.getClass().getSimpleName() + " showing "
        + AppHost.visibleTexts(from) + " (dialog " + ShadowDialog.getLatestDialog() + ", toast "
        + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + ")", () -> {
      Intent i = shadowOf(from).getNextStartedActivity();
      return i != null ? i : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    });
  }

  /** The first shown view with this id (hidden steps of a wizard stay in the tree). */
  @SuppressWarnings("unchecked")
  static <V extends View> V view(Activity activity, int id) {
    V found = (V) find(activity.getWindow().getDecorView(), v -> v.getId() == id);
    assertNotNull("no shown view " + activity.getResources().getResourceEntryName(id), found);
    return found;
  }

  /** The first shown view with this id, or null. */
  @SuppressWarnings("unchecked")
  static <V extends View> V shown(Activity activity, int id) {
    return (V) find(activity.getWindow().getDecorView(), v -> v.getId() == id);
  }

  /** The first shown text view whose text is this. */
  static TextView text(Activity activity, String text) {
    return (TextView) find(activity.getWindow().getDecorView(),
        v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
  }

  private static View find(View view, java.util.function.Predicate<View> test) {
    if (view.getVisibility() != View.VISIBLE) {
      return null;
    }
    if (test.test(view)) {
      return view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = find(((ViewGroup) view).getChildAt(i), test);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  static void type(Activity activity, int id, String text) {
    TextView field = view(activity, id);
    field.requestFocus();
    field.setText(text);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
  }

  static void tap(Activity activity, int id) {
    tap(view(activity, id));
  }

  static void tap(View view) {
    AppHost.tap(view);
  }

  /** Taps the link inside a text (a clickable span), as a finger on the link does. */
  static void tapLink(Activity activity, int id, String linkText) {
    TextView view = view(activity, id);
    Spanned text = (Spanned) view.getText();
    for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
      if (text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString().equals(linkText)) {
        span.onClick(view);
        return;
      }
    }
    fail("no link " + linkText + " in " + text);
  }

  /** In the list screen the caller opened, taps the row showing item; the choice goes back to the caller. */
  static void choose(Activity caller, String item) throws Exception {
    Activity list = next(caller);
    RecyclerView rows = waitFor("the list", () -> find(list.getWindow().getDecorView(), v -> v instanceof RecyclerView
        && ((RecyclerView) v).getChildCount() > 0) == null ? null
        : (RecyclerView) find(list.getWindow().getDecorView(), v -> v instanceof RecyclerView));
    View row = null;
    for (int position = 0; position < rows.getAdapter().getItemCount() && row == null; position++) {
      rows.scrollToPosition(position);
      shadowOf(Looper.getMainLooper()).idle();
      for (int i = 0; i < rows.getChildCount() && row == null; i++) {
        if (find(rows.getChildAt(i), v -> v instanceof TextView && item.contentEquals(((TextView) v).getText())) != null) {
          row = rows.getChildAt(i);
        }
      }
    }
    assertNotNull("no row " + item, row);
    tap(row);
    giveResult(caller, list);
  }

  /** In the date picker the caller opened, turns the spinners to the date (month 0-based) and taps Save; the date goes back. */
  static void pickDate(Activity caller, int year, int month, int day) throws Exception {
    Activity dob = next(caller);
    ViewGroup pickers = (ViewGroup) ((ViewGroup) ((ViewGroup) view(dob, R.id.date_of_birth_container)).getChildAt(0)).getChildAt(0);
    ((NumberPicker) pickers.getChildAt(2)).setValue(year);
    ((NumberPicker) pickers.getChildAt(0)).setValue(month);
    ((NumberPicker) pickers.getChildAt(1)).setValue(day);
    tap(dob, R.id.save);
    giveResult(caller, dob);
  }

  /** Hands a finished screen's result to the screen that started it. */
  static void giveResult(Activity caller, Activity finished) {
    if (!finished.isFinishing()) {
      fail(finished.getClass().getSimpleName() + " did not finish");
    }
    shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
        shadowOf(finished).getResultIntent());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
  }

  /** The dialog on screen, once there is one. */
  static AlertDialog dialog() throws InterruptedException {
    return waitFor("a dialog", () -> {
      Dialog d = ShadowDialog.getLatestDialog();
      return d instanceof AlertDialog && d.isShowing() ? (AlertDialog) d : null;
    });
  }

  static String message(AlertDialog dialog) {
    return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
  }

  static void press(AlertDialog dialog, int which) {
    AppHost.tap(dialog.getButton(which));
  }

  /** Posts JSON to the local backend as the app does; answers the HTTP status and body. */
  static String post(String path, String json) throws Exception {
    HttpURLConnection c = (HttpURLConnection) new URL(AppHost.startServers() + path).openConnection();
    c.setRequestMethod("POST");
    c.setDoOutput(true);
    c.setRequestProperty("Content-Type", "application/json");
    c.setRequestProperty("ApiAccessKey", "YOUR_API_ACCESS_KEY");
    try (OutputStream out = c.getOutputStream()) {
      out.write(json.getBytes(StandardCharsets.UTF_8));
    }
    int code = c.getResponseCode();
    try (Scanner in = new Scanner(code < 400 ? c.getInputStream() : c.getErrorStream(), "UTF-8").useDelimiter("\\A")) {
      return code + " " + (in.hasNext() ? in.next() : "");
    }
  }
}
