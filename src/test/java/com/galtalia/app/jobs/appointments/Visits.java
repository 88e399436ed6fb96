package com.galtalia.app.jobs.appointments;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galtalia.app.R;
import com.galtalia.app.newfeature.appointments.AppointmentListFragment;
import com.galtalia.app.newfeature.appointments.appointmentdetails.FutureAppointmentFragment;
import com.galtalia.app.newfeature.appointments.root.AppointmentSchedulingFactory;
import com.galtalia.app.start.AppHost;

import jp.co.brilator.android.lightcalendarview.DayView;

import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Steps of the appointment job tests that need a booked visit: booking one through the app, finding screens. */
final class Visits {
  /** The time label of the slot booked last ("05:00 pm"), and its day on the slots screen ("Wed, Dec 16"). */
  static String bookedTime;
  static String bookedDay;

  private Visits() {
  }

  /** Signed in, books Alex a New Problem visit with Dr. Lee at the last open time of the next day that has one; returns the main screen. */
  static Activity bookAndOpenMain() throws Exception {
    Appts.signIn();
    AppointmentSchedulingFactory.getInstance().reset(); // as the Appointments tab's "+" does before it opens scheduling
    Activity sched = Appts.openScheduling();
    Appts.tap(sched, "Alex");
    Appts.tap(sched, "Ann M Lee, MD");
    Appts.tap(sched, "190 E Bannock St, Boise, ID 83702"); // she sees patients at two places
    Appts.tap(sched, "New Problem");
    Appts.tap(sched, "Continue");
    Appts.addSymptom(sched, "Cough");
    Appts.tap(sched, "Continue");
    List<String> slots;
    do {
      AppHost.tap(sched.findViewById(R.id.next_month));
      Appts.idle(1500);
      slots = times(AppHost.visibleTexts(sched));
    } while (slots.isEmpty());
    bookedTime = slots.get(slots.size() - 1);
    List<String> all = AppHost.visibleTexts(sched);
    bookedDay = all.get(all.indexOf(slots.get(0)) - 1);
    Appts.tap(sched, bookedTime);
    tapInDialog(sched, "Confirm");
    return AppHost.follow(sched, 15_000);
  }

  /** Signed in near Boise, Dr. O'Connor (he sees patients in Boise and in Nampa) from the Nampa practice's page, for Alex, at the place tapped; returns scheduling once his times show. */
  static Activity oConnorsTimesAt(String place) throws Exception {
    Guest.deviceInBoise();
    Activity main = Guest.location(Appts.signInToMain("alex.sample@example.com"), "Primary Care", 0, "Nampa", "Galtalia Family Medicine - Nampa");
    Appts.tap(main, "James T O'Connor, MD");
    Appts.tap(main, "Schedule an appointment");
    Activity sched = AppHost.follow(main, 5000);
    Appts.tap(sched, "Alex");
    Appts.tap(sched, place);
    firstTime(sched);
    return sched;
  }

  /** On a doctor's times: types the reason (none where the triage hides it), books the first open time; returns the screen that shows the booking, once it does. */
  static Activity bookFirstTime(Activity sched, String reason) throws Exception {
    if (reason != null) Guest.type(sched, R.id.reason_visit, reason);
    bookedTime = firstTime(sched);
    Appts.tap(sched, bookedTime);
    tapInDialog(sched, "Confirm");
    Activity booked = AppHost.follow(sched, 15_000);
    Appts.waitFor(() -> { // the app shows the booking, and its banner half a second later
      View details = view(booked, FutureAppointmentFragment.class);
      return Appts.viewWithText(details, bookedTime.toUpperCase()) != null && details.findViewById(R.id.success_container).isShown();
    });
    return booked;
  }

  /** From the main screen, opens the Appointments tab and taps the booked visit's row; returns the details' texts. */
  static List<String> openBookedDetails(Activity main) throws Exception {
    Appts.openAppointmentsTab(main);
    View row = AppHost.waitFor(() -> Appts.viewWithText(view(main, AppointmentListFragment.class), bookedTime.toUpperCase()));
    while (!(row.getParent() instanceof RecyclerView)) {
      row = (View) row.getParent();
    }
    View tapped = row.findViewById(R.id.upcoming_container);
    AppHost.tap(tapped != null ? tapped : row.findViewById(R.id.future_appointment_container));
    AppHost.waitFor(() -> Appts.viewWithText(view(main, FutureAppointmentFragment.class), bookedTime.toUpperCase())); // its details answered
    AppHost.dragUp(find(main, FutureAppointmentFragment.class).getView().findViewById(R.id.scroll_view), 2000); // read down to its end
    return texts(find(main, FutureAppointmentFragment.class).getView());
  }

  static List<String> times(List<String> texts) {
    List<String> times = new ArrayList<>();
    for (String t : texts) {
      if (t.matches("\\d\\d:\\d\\d [ap]m")) {
        times.add(t);
      }
    }
    return times;
  }

  /**
   * The first open time the screen shows ("05:00 pm") half an hour or more from now, once its times have answered; when
   * the day shown has none, the next day's (its arrow). The servers list only visits after now: a sooner one could pass
   * before the test looks for it.
   */
  static String firstTime(Activity screen) {
    AppHost.waitFor(() -> times(AppHost.visibleTexts(screen)).stream().findFirst().orElse(null));
    LocalDateTime now = LocalDateTime.now();
    View root = screen.getWindow().getDecorView();
    for (int day = 0; day < 14; day++) {
      String date = ((TextView) Guest.shown(root, R.id.time_slot_date)).getText().toString(); // "Wed, Dec 16", "Today, Dec 16"
      for (String t : times(AppHost.visibleTexts(screen))) {
        LocalTime at = LocalTime.parse(t.toUpperCase(), DateTimeFormatter.ofPattern("hh:mm a", Locale.US));
        if (!date.endsWith(DateTimeFormatter.ofPattern("MMM dd", Locale.US).format(now)) || !now.toLocalDate().atTime(at).isBefore(now.plusMinutes(30))) {
          return t;
        }
      }
      AppHost.tap(Guest.shown(root, R.id.next_month));
      AppHost.waitFor(() -> Guest.shown(root, R.id.generic_loading_screen) == null); // the day's times answered
    }
    throw new AssertionError("No open time half an hour ahead in " + AppHost.visibleTexts(screen));
  }

  /** The dialog fragment on screen (the app's own dialogs), or null. */
  static Dialog dialog(Activity activity) {
    return dialog(((FragmentActivity) activity).getSupportFragmentManager());
  }

  private static Dialog dialog(FragmentManager fm) {
    for (Fragment f : fm.getFragments()) {
      if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
        return ((DialogFragment) f).getDialog();
      }
      if (f.isAdded()) {
        Dialog inner = dialog(f.getChildFragmentManager());
        if (inner != null) {
          return inner;
        }
      }
    }
    return null;
  }

  static void tapInDialog(Activity activity, String text) throws Exception {
    View v = AppHost.waitFor(() -> {
      Dialog shown = dialog(activity);
      return shown == null ? null : Appts.viewWithText(shown.getWindow().getDecorView(), text);
    });
    Dialog d = dialog(activity);
    if (v == null) {
      throw new AssertionError("No dialog with \"" + text + "\"" + (d == null ? "" : ": " + texts(d.getWindow().getDecorView())));
    }
    AppHost.tap(v);
    Appts.idle(2500);
  }

  /** Taps the booked day in the month calendar under root, if it is on the shown month's page. */
  static void tapBookedDay(View root) throws Exception {
    if (root instanceof DayView && root.getGlobalVisibleRect(new android.graphics.Rect())) {
      String shown = new java.text.SimpleDateFormat("EEE, MMM d", java.util.Locale.US).format(((DayView) root).getDate());
      if (bookedDay.replaceAll(" 0(\\d)$", " $1").equals(shown)) {
        AppHost.tap(root);
        Appts.idle(1500);
        throw new Tapped();
      }
    }
    if (root instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
        tapBookedDay(((ViewGroup) root).getChildAt(i));
      }
    }
  }

  static void tapBookedDayIn(View root) throws Exception {
    for (int page = 0; page < 2; page++) {
      try {
        tapBookedDay(root);
      } catch (Tapped done) {
        return;
      }
      AppHost.tap(root.findViewById(R.id.arrow_right)); // the booked day is in the next month
      Appts.idle(1500);
    }
    throw new AssertionError("No " + bookedDay + " in the calendar");
  }

  private static final class Tapped extends RuntimeException {
  }

  private static String cookie;

  /** {address, page} of a health-record page as the web view gets it (following redirects, keeping the cookie); a form, if given, is posted. */
  static String[] web(String address, String form) throws Exception {
    java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(address).openConnection();
    c.setInstanceFollowRedirects(false);
    if (cookie != null) {
      c.setRequestProperty("Cookie", cookie);
    }
    if (form != null) {
      c.setDoOutput(true);
      c.getOutputStream().write(form.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
    String set = c.getHeaderField("Set-Cookie");
    cookie = set != null ? set.split(";")[0] : cookie;
    if (c.getResponseCode() == 302) {
      return web(new java.net.URL(new java.net.URL(address), c.getHeaderField("Location")).toString(), form);
    }
    return new String[] {address, new String((c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()).readAllBytes(), java.nio.charset.StandardCharsets.UTF_8)};
  }

  /** The first web view under a view, or null. */
  static android.webkit.WebView webView(View v) {
    if (v instanceof android.webkit.WebView) {
      return (android.webkit.WebView) v;
    }
    for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
      android.webkit.WebView w = webView(((ViewGroup) v).getChildAt(i));
      if (w != null) {
        return w;
      }
    }
    return null;
  }

  /** The visible texts under a view. */
  static List<String> texts(View root) {
    return AppHost.visibleTexts(root);
  }

  /** The view of the first added fragment of this type anywhere in the activity, or null (not there yet). */
  static View view(Activity activity, Class<? extends Fragment> type) {
    Fragment shown = find(activity, type);
    return shown == null ? null : shown.getView();
  }

  /** The first added fragment of this type anywhere in the activity, or null. */
  static <T extends Fragment> T find(Activity activity, Class<T> type) {
    return find(((FragmentActivity) activity).getSupportFragmentManager(), type);
  }

  private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
    for (Fragment f : fm.getFragments()) {
      if (type.isInstance(f)) {
        return type.cast(f);
      }
      if (f.isAdded()) {
        T inner = find(f.getChildFragmentManager(), type);
        if (inner != null) {
          return inner;
        }
      }
    }
    return null;
  }
}
