package com.galtalia.app.jobs.appointments;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtalia.app.R;
import com.galtalia.app.start.AppHost;

import org.robolectric.RuntimeEnvironment;

/** Steps of the guest's booking tests: Find Care as a guest near Boise, a location's details. */
final class Guest {
  private Guest() {
  }

  /** Get Started -> Continue as a guest (when not signed in) -> Find Care, the phone in Boise; then a location of this type near the place, tapped. */
  static Activity location(String type, String place, String name) throws Exception {
    return location(type, 0, place, name);
  }

  /** The same, with a walk-in sub-type tab (view id, or 0) tapped before the search. */
  static Activity location(String type, int tab, String place, String name) throws Exception {
    deviceInBoise();
    Activity main = AppHost.launch();
    if (main.findViewById(R.id.continue_without_signin) != null) { // a guest (signed in, the app opens on the main screen)
      AppHost.tap(main.findViewById(R.id.continue_without_signin));
      main = AppHost.follow(main, 10_000);
    }
    return location(main, type, tab, place, name);
  }

  /** The phone is in Boise, with location allowed. */
  static void deviceInBoise() {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    LocationManager gps = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    Location boise = new Location(LocationManager.GPS_PROVIDER);
    boise.setLatitude(43.615);
    boise.setLongitude(-116.2023);
    boise.setTime(System.currentTimeMillis());
    shadowOf(gps).simulateLocation(boise);
  }

  /** On the main screen: Find Care, a location of this type near the place (walk-in sub-type tab or 0), tapped. */
  static Activity location(Activity main, String type, int tab, String place, String name) throws Exception {
    Appts.idle(1500);
    if (Appts.viewWithText(main, "No thanks") != null) { // Home's offer of a guided tour
      Appts.tap(main, "No thanks");
    }
    AppHost.tap(main.findViewById(R.id.bottom_navigation_find_care));
    Appts.idle(1500);
    pick(main, main.findViewById(R.id.locations_tv), type);
    pick(main, main.findViewById(R.id.current_location_lv), place);
    if (tab != 0) {
      AppHost.tap(main.findViewById(tab));
    }
    AppHost.tap(main.findViewById(R.id.find_location_button));
    Appts.tap(main, name);
    while (shadowOf(main).getNextStartedActivity() != null || shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
    return main;
  }

  /**
   * As a guest: the West Boise pediatrics practice's "Schedule an appointment", Dr. Gonzalez, her first open time,
   * "Create account"; returns the scheduling screen with the details form it opened on top (the form is returned by {@link #form}).
   */
  static Activity pediatricsFirstTime() throws Exception {
    Activity main = location("Primary Care", "Nampa", "Galtalia Pediatrics - West Boise");
    Appts.tap(main, "Schedule an appointment");
    Appts.tap(main, "Maria Gonzalez, MD");
    Appts.tap(main, Visits.firstTime(main));
    Activity sched = AppHost.follow(main, 5000);
    Appts.tap(sched, "Create account");
    form = AppHost.start(next(sched));
    return sched;
  }

  /**
   * As a guest, Casey Stone (no record) books Dr. Gonzalez's first open time with her details and insurance up to the
   * confirmation question; returns the scheduling screen.
   */
  static Activity insuredPediatricsVisit(String email) throws Exception {
    return insuredPediatricsVisit("Casey", "Stone", 1992, email);
  }

  /** The same for another guest with no record, born in that year. */
  static Activity insuredPediatricsVisit(String first, String last, int year, String email) throws Exception {
    Activity sched = pediatricsFirstTime();
    details(form, first, last, year, "7 Elm Court", "2085550188", email);
    shadowOf(sched).receiveResult(form.getIntent(), shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
    Appts.idle(2000);
    type(sched, R.id.reason_visit, "Sore throat");
    Appts.tap(sched, "Continue");
    type(sched, R.id.insurance_provider, "Blue Shield");
    type(sched, R.id.member_id, "BS-12345");
    AppHost.tap(shown(sched.getWindow().getDecorView(), R.id.switch_primary_subscriber));
    Appts.tap(sched, "Submit");
    Appts.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog
        && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()); // the confirmation question
    return sched;
  }

  /**
   * As a guest, Riley Brooks, who has a health record (born 22 March 2016, 7 Aspen Court, 83704), books Dr. Gonzalez's
   * first open time; returns the main screen the booking opens.
   */
  static Activity recordHolderPediatricsVisit(String email) throws Exception {
    return recordHolderPediatricsVisit("Riley", "Brooks", 2016, java.util.Calendar.MARCH, 22, "7 Aspen Court", "83704", "2085550433", email);
  }

  /** The same for another guest with a health record, with that record's details (month 0-based). */
  static Activity recordHolderPediatricsVisit(String first, String last, int year, int month, int day, String address, String zip, String phone,
      String email) throws Exception {
    Activity sched = pediatricsFirstTime();
    details(form, first, last, year, month, day, address, zip, phone, email);
    shadowOf(sched).receiveResult(form.getIntent(), shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
    Appts.waitFor(() -> Appts.viewWithText(sched, "Continue") != null);
    type(sched, R.id.reason_visit, "Sore throat");
    Appts.tap(sched, "Continue");
    Visits.tapInDialog(sched, "Confirm");
    return AppHost.follow(sched, 6000);
  }

  /** The details form the last {@link #pediatricsFirstTime} opened. */
  static Activity form;

  /** On the guest's details form (new account for the booking): about you, then contact info; waits for it to finish. */
  static void details(Activity form, String first, String last, int year, String address, String phone, String email) throws Exception {
    details(form, first, last, year, java.util.Calendar.JANUARY, 1, address, "83702", phone, email);
  }

  /** The same, born on that day (month 0-based), at that zip code. */
  static void details(Activity form, String first, String last, int year, int month, int day, String address, String zip, String phone, String email)
      throws Exception {
    aboutYou(form, first, last, year, month, day);
    contact(form, address, zip, phone, email);
    Appts.waitFor(form::isFinishing);
  }

  /** The form's first step: name, gender, year of birth; Next. */
  static void aboutYou(Activity form, String first, String last, int year) throws Exception {
    aboutYou(form, first, last, year, java.util.Calendar.JANUARY, 1);
  }

  /** The same, born on that day (month 0-based). */
  static void aboutYou(Activity form, String first, String last, int year, int month, int day) throws Exception {
    Appts.waitFor(() -> Appts.viewWithText(form, "Step 1 of 2: About you") != null);
    type(form, R.id.first_name, first);
    type(form, R.id.last_name, last);
    choose(form, R.id.select_gender, "Female");
    AppHost.tap(form.findViewById(R.id.select_dob));
    Activity dob = AppHost.start(next(form));
    ViewGroup pickers = (ViewGroup) ((ViewGroup) ((ViewGroup) dob.findViewById(R.id.date_of_birth_container)).getChildAt(0)).getChildAt(0);
    ((NumberPicker) pickers.getChildAt(2)).setValue(year);
    ((NumberPicker) pickers.getChildAt(0)).setValue(month);
    ((NumberPicker) pickers.getChildAt(1)).setValue(day);
    AppHost.tap(dob.findViewById(R.id.save));
    shadowOf(form).receiveResult(dob.getIntent(), shadowOf(dob).getResultCode(), shadowOf(dob).getResultIntent());
    AppHost.tap(shown(form.getWindow().getDecorView(), R.id.next_button));
  }

  /** The form's second step: address in Boise, Idaho, zip, phone, e-mail; Next. */
  static void contact(Activity form, String address, String zip, String phone, String email) throws Exception {
    Appts.waitFor(() -> Appts.viewWithText(form, "Step 2 of 2: Contact info") != null);
    type(form, R.id.address, address);
    type(form, R.id.city, "Boise");
    choose(form, R.id.state, "Idaho");
    type(form, R.id.zip_code, zip);
    type(form, R.id.phone_number, phone);
    type(form, R.id.email, email);
    AppHost.tap(shown(form.getWindow().getDecorView(), R.id.next_button));
    Appts.idle(1000);
  }

  static void type(Activity activity, int id, String text) throws Exception {
    View field = AppHost.waitFor(() -> shown(activity.getWindow().getDecorView(), id));
    field.requestFocus();
    ((TextView) field).setText(text);
    Appts.idle(300);
  }

  /** On a security-questions screen: a question and its answer in each of the three panels. */
  static void answerQuestions(Activity screen) throws Exception {
    int[] panels = {R.id.first_question_panel, R.id.second_question_panel, R.id.third_question_panel};
    String[][] asked = {{"What city were you born in?", "Boise"}, {"What is your favorite book?", "Dune"}, {"What was your childhood nickname?", "Robbie"}};
    for (int i = 0; i < panels.length; i++) {
      View panel = screen.findViewById(panels[i]);
      choose(screen, panel.findViewById(R.id.question_panel_edit_text), asked[i][0]);
      ((TextView) panel.findViewById(R.id.answer_panel_edit_text)).setText(asked[i][1]);
    }
  }

  /** Taps the field that opens a list screen, taps the item there; the choice goes back to the form. */
  private static void choose(Activity form, int field, String item) throws Exception {
    choose(form, shown(form.getWindow().getDecorView(), field), item);
  }

  /** The same for that field. */
  private static void choose(Activity form, View field, String item) throws Exception {
    AppHost.tap(field);
    Activity list = AppHost.start(next(form));
    Appts.idle(500);
    RecyclerView rows = null;
    for (View v = Appts.viewWithText(list, item); rows == null; ) {
      RecyclerView found = find(list.getWindow().getDecorView());
      for (int i = 0; v == null && i < 60; i++) {
        found.scrollBy(0, 300);
        Appts.idle(50);
        v = Appts.viewWithText(list, item);
      }
      while (!v.isClickable()) {
        v = (View) v.getParent();
      }
      AppHost.tap(v);
      rows = found;
    }
    Appts.idle(300);
    shadowOf(form).receiveResult(list.getIntent(), shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
    Appts.idle(300);
  }

  /** The first shown view with this id (the steps of a form stay in the tree, hidden). */
  static View shown(View v, int id) {
    if (v.getVisibility() != View.VISIBLE) {
      return null;
    }
    if (v.getId() == id) {
      return v;
    }
    for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
      View found = shown(((ViewGroup) v).getChildAt(i), id);
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  private static RecyclerView find(View v) {
    if (v instanceof RecyclerView) {
      return (RecyclerView) v;
    }
    for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
      RecyclerView found = find(((ViewGroup) v).getChildAt(i));
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  /** The next activity this one started (waits for it). */
  static Intent next(Activity from) throws Exception {
    Intent[] next = new Intent[1];
    Appts.waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null
        || (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
    return next[0];
  }

  /** Opens the list or search screen from this view, picks (or types and takes the first suggestion), and hands it back. */
  private static void pick(Activity main, android.view.View opener, String item) throws Exception {
    while (shadowOf(main).getNextStartedActivityForResult() != null) { }
    AppHost.tap(opener);
    Intent open = shadowOf(main).getNextStartedActivityForResult().intent;
    Activity screen = AppHost.start(open);
    Appts.idle(1500);
    EditText search = screen.findViewById(R.id.search_ed);
    if (search != null) {
      search.setText(item);
      AppHost.tap(AppHost.waitFor(() -> ((RecyclerView) screen.findViewById(R.id.search_suggestions)).getChildAt(0)));
      Appts.idle(500);
    } else {
      Appts.tap(screen, item);
    }
    shadowOf(main).receiveResult(open, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    Appts.idle(1500);
  }

  /** What the local server prints on stdout from now on (it prints each mail it sends: "[backend mail to ADDRESS] TEXT"). */
  private static final java.io.ByteArrayOutputStream PRINTED = new java.io.ByteArrayOutputStream();

  private static boolean listening;

  static synchronized void listenForMail() {
    PRINTED.reset();
    if (listening) {
      return;
    }
    listening = true;
    java.io.PrintStream out = System.out;
    System.setOut(new java.io.PrintStream(new java.io.OutputStream() {
      @Override
      public void write(int b) {
        out.write(b);
        synchronized (PRINTED) {
          PRINTED.write(b);
        }
      }
    }, true));
  }

  /** The last mail the server sent to the address since listenForMail, or null. */
  static String lastMail(String address) {
    String all;
    synchronized (PRINTED) {
      all = PRINTED.toString(java.nio.charset.StandardCharsets.UTF_8);
    }
    String mark = "[backend mail to " + address + "] ";
    int at = all.lastIndexOf(mark);
    return at < 0 ? null : all.substring(at + mark.length(), all.indexOf('\n', at)).trim();
  }
}
