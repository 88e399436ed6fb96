package com.galtalia.app.jobs.video;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galtalia.app.R;
import com.galtalia.app.amwell.AmWellService;
import com.galtalia.app.newfeature.profiles.amwelldependents.AmwellDependentActivity;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.start.AppHost;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.robolectric.RuntimeEnvironment;

/** Shared steps of the video-visit job tests: sign in, reach the Video visits sub-tab, wait, tap by text. */
final class Video {
  private Video() {
  }

  /** Launches the app, signs in the seed account (its email remembered from an earlier sign-in) to the main screen. */
  static Activity signedInMain() throws Exception {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    Activity start = AppHost.launch();
    new GeneralPreferenceHelper(RuntimeEnvironment.getApplication()).setCurrentUserEmail("alex.sample@example.com");
    AppHost.tap(start.findViewById(R.id.sign_in));
    Activity login = AppHost.follow(start, 10_000);
    ((TextView) login.findViewById(R.id.password)).setText("Passw0rd!");
    AppHost.tap(login.findViewById(R.id.sign_in));
    return AppHost.follow(login, 20_000);
  }

  /** Signed in, Find Care -> Video visits; waits until the service has connected (or given up). */
  static Activity videoTab() throws Exception {
    Activity main = signedInMain();
    settle(1000);
    if (text(main, "No thanks") != null) tap(main, "No thanks");
    AppHost.tap(main.findViewById(R.id.bottom_navigation_find_care));
    settle(1000);
    tap(main, "Video visits");
    return main;
  }

  /** Signed in, on Video visits with the providers listed. */
  static Activity providers() throws Exception {
    Activity main = videoTab();
    waitFor(main, "Morgan Avery");
    settle(1000);
    for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
      if (AmwellDependentActivity.class.getName().equals(next.getComponent().getClassName())) dependentScreen = next;
    }
    return main;
  }

  /** The dependents' enrolment screen the provider list opened last, kept (not started) for the test that follows it. */
  static Intent dependentScreen;

  /** Providers -> Morgan Avery's details. */
  static Activity providerDetail() throws Exception {
    Activity main = providers();
    tap(main, "Morgan Avery");
    waitFor(main, "Hello, I treat common illnesses for adults and children.");
    return main;
  }

  /** Morgan Avery's details -> Select -> the account holder: the visit's intake screen. */
  static Activity intake() throws Exception {
    Activity main = providerDetail();
    AppHost.tap(main.findViewById(R.id.select_provider));
    settle(1000);
    tap(main, "Alex");
    Activity intake = AppHost.follow(main, 5_000);
    waitFor(intake, "Cold, cough or flu");
    return intake;
  }

  /** The intake with its required answers (vitals, shared summary, accepted privacy notice) -> Next: the cost step. */
  static Activity costStep() throws Exception {
    return costStep(intake());
  }

  /** This intake with its required answers -> Next: the cost step. */
  static Activity costStep(Activity intake) throws Exception {
    ((TextView) intake.findViewById(R.id.weight_major_edit_text)).setText("150");
    ((TextView) intake.findViewById(R.id.height_major_edit_text)).setText("5");
    AppHost.tap(intake.findViewById(R.id.share_health_summary));
    acceptPrivacyNotice(intake);
    next(intake);
    waitFor(intake, "Step 2 of 3: Determine your cost");
    return intake;
  }

  /** The cost step -> Next (past the reminder that no insurance was applied): the payment step. */
  static Activity paymentStep() throws Exception {
    Activity visit = costStep();
    waitFor(visit, "Your Cost: $59.00");
    next(visit);
    settle(1500);
    if (dialog(visit) != null) press(visit, android.content.DialogInterface.BUTTON_POSITIVE);
    waitFor(visit, "Step 3 of 3: Payment");
    return visit;
  }

  /**
   * Card (expiring MM/YY) and billing address typed on the payment step, then Pay for visit; returns the waiting room's
   * intent, not yet started.
   */
  static Intent pay(Activity visit, String expiry) throws Exception {
    ((TextView) visit.findViewById(R.id.card_name)).setText("Alex Sample");
    ((TextView) visit.findViewById(R.id.card_number)).setText("4111111111111111");
    ((TextView) visit.findViewById(R.id.expiry_edittext)).setText(expiry);
    ((TextView) visit.findViewById(R.id.security_code)).setText("123");
    ((TextView) visit.findViewById(R.id.address_1)).setText("100 Main Street");
    ((TextView) visit.findViewById(R.id.city)).setText("Boise");
    ((TextView) visit.findViewById(R.id.zip_code)).setText("83702");
    settle(500); // the page glides to the typed field's cursor first, as it does while a person types
    Activity states = open(visit, visit.findViewById(R.id.state));
    tap(states, "Idaho");
    returnResult(visit, states);
    AppHost.tap(visit.findViewById(R.id.button_pay_now));
    Intent next = AppHost.waitFor(() -> shadowOf(visit).getNextStartedActivity());
    if (next != null) return next;
    throw new AssertionError("no waiting room: " + AppHost.visibleTexts(visit));
  }

  /** Paid (the test's own call to the billing stand-in) and in the waiting room. */
  static Activity paidWaitingRoom() throws Exception {
    Intent waitingRoom = pay(paymentStep(), "12/30");
    post("vv/test/paid?visit=" + lastVisitId());
    return AppHost.start(waitingRoom);
  }

  /** The newest visit the video-visit server holds, as its provider side lists it. */
  static String lastVisitId() throws Exception {
    java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"visitId\":\"([^\"]+)\"").matcher(get("vv/provider/visits"));
    String last = null;
    while (m.find()) last = m.group(1);
    return last;
  }

  /** Taps Next on the step in view: the visit's steps are pages side by side, each with its own Next. */
  static void next(Activity visit) {
    AppHost.tap(inView(visit.getWindow().getDecorView(), R.id.next_button));
  }

  private static View inView(View view, int id) {
    int[] at = new int[2];
    view.getLocationInWindow(at);
    if (view.getId() == id && at[0] >= 0 && at[0] < view.getRootView().getWidth()) return view;
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      View found = inView(((ViewGroup) view).getChildAt(i), id);
      if (found != null) return found;
    }
    return null;
  }

  /** Taps the notice's link on the intake, and Accept on the notice it opens. */
  static void acceptPrivacyNotice(Activity intake) throws Exception {
    TextView notice = intake.findViewById(R.id.agree_notice);
    ((android.text.Spanned) notice.getText()).getSpans(0, notice.length(), android.text.style.ClickableSpan.class)[0].onClick(notice);
    Activity privacy = AppHost.follow(intake, 5_000);
    tap(privacy, "Accept");
    returnResult(intake, privacy);
  }

  /** Presses a button of the dialog fragment the screen shows last (once it shows one). */
  static void press(Activity screen, int which) throws Exception {
    AppHost.tap(AppHost.waitFor(() -> dialog(screen)).getButton(which));
    settle(1500);
  }

  /** The dialog of the dialog fragment the screen shows last (null when none). */
  static androidx.appcompat.app.AlertDialog dialog(Activity screen) {
    androidx.fragment.app.DialogFragment last = lastDialog(((androidx.fragment.app.FragmentActivity) screen).getSupportFragmentManager());
    return last == null ? null : (androidx.appcompat.app.AlertDialog) last.getDialog();
  }

  /** The last dialog fragment shown in this manager or, failing that, in its fragments' own managers. */
  private static androidx.fragment.app.DialogFragment lastDialog(androidx.fragment.app.FragmentManager manager) {
    androidx.fragment.app.DialogFragment last = null;
    for (androidx.fragment.app.Fragment shown : manager.getFragments()) {
      if (shown instanceof androidx.fragment.app.DialogFragment && ((androidx.fragment.app.DialogFragment) shown).getDialog() != null
          && ((androidx.fragment.app.DialogFragment) shown).getDialog().isShowing()) {
        last = (androidx.fragment.app.DialogFragment) shown;
      } else if (shown.isAdded()) {
        androidx.fragment.app.DialogFragment inner = lastDialog(shown.getChildFragmentManager());
        if (inner != null) last = inner;
      }
    }
    return last;
  }

  /** Waits (up to 20 s) until the screen shows a dialog holding a text view of that id; returns its text. */
  static String waitForDialogView(Activity screen, int id) throws Exception {
    TextView text = AppHost.waitFor(() -> {
      androidx.appcompat.app.AlertDialog dialog = dialog(screen);
      return dialog == null ? null : dialog.<TextView>findViewById(id);
    });
    if (text != null) return String.valueOf(text.getText());
    throw new AssertionError("no dialog on " + AppHost.visibleTexts(screen));
  }

  /** Waits (up to 20 s) until the screen shows a dialog with this message. */
  static void waitForDialog(Activity screen, String message) throws Exception {
    String shown = null;
    long end = System.currentTimeMillis() + 20_000;
    while (System.currentTimeMillis() < end) {
      androidx.appcompat.app.AlertDialog dialog = dialog(screen);
      TextView text = dialog == null ? null : dialog.findViewById(android.R.id.message);
      shown = text == null ? null : String.valueOf(text.getText());
      if (message.equals(shown)) return;
      settle(200);
    }
    throw new AssertionError("dialog '" + shown + "', not '" + message + "'");
  }

  /** Taps the view and returns the screen the app opens for it. */
  static Activity open(Activity from, View view) throws Exception {
    AppHost.tap(view);
    return AppHost.follow(from, 5_000);
  }

  /** The device's position (Robolectric's location manager stands in for the GPS). */
  static void deviceAt(double latitude, double longitude) {
    android.location.LocationManager manager = (android.location.LocationManager)
        RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE);
    shadowOf(manager).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
    android.location.Location location = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
    location.setLatitude(latitude);
    location.setLongitude(longitude);
    location.setTime(System.currentTimeMillis());
    shadowOf(manager).simulateLocation(location);
  }

  /** Waits until the activity has finished and hands its result back to the caller, as the system does. */
  static void returnResult(Activity caller, Activity callee) throws Exception {
    if (!AppHost.waitFor(callee::isFinishing)) throw new AssertionError("still open: " + AppHost.visibleTexts(callee));
    shadowOf(caller).receiveResult(callee.getIntent(), shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
    settle(1500);
  }

  /** Idles the main looper for this long while the network answers on its threads, the windows drawn as time passes. */
  static void settle(long millis) throws Exception {
    long end = System.currentTimeMillis() + millis;
    while (System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      AppHost.frame();
      Thread.sleep(30);
    }
  }

  /** Waits (up to 20 s) until the activity shows this text (drawn first: see AppHost.frame). */
  static TextView waitFor(Activity activity, String text) throws Exception {
    TextView found = AppHost.waitFor(() -> text(activity, text));
    if (found != null) return found;
    throw new AssertionError("no '" + text + "' in " + AppHost.visibleTexts(activity));
  }

  static TextView text(Activity activity, String text) {
    return find(activity.getWindow().getDecorView(), text);
  }

  /** Taps the visible view with this text, as a finger on the text (the row or button around it may take the tap). */
  static void tap(Activity activity, String text) throws Exception {
    AppHost.tap(waitFor(activity, text));
    settle(1500);
  }

  /** A call to the local server (the provider side and test-only routes of the video-visit server). */
  /** The video-visit server's answer to a GET as the seed account's consumer (signed in with the app's password). */
  static String vvGet(String path) throws Exception {
    return vvSend("GET", path, null);
  }

  /** A call to the video-visit server as the seed account's consumer; {me} in the path is its id. */
  static String vvSend(String method, String path, String json) throws Exception {
    String auth = postJson("vv/v1/authenticate", "{\"username\":\"alex.sample@example.com\",\"password\":\"Passw0rd!\"}");
    java.util.regex.Matcher token = java.util.regex.Pattern.compile("\"token\":\"([^\"]+)\"").matcher(auth);
    java.util.regex.Matcher id = java.util.regex.Pattern.compile("v1/consumers/([^/\"]+)\"").matcher(auth);
    if (!token.find() || !id.find()) throw new AssertionError(auth);
    HttpURLConnection c = (HttpURLConnection) new URL(AppHost.startServers() + "vv/" + path.replace("{me}", id.group(1))).openConnection();
    c.setRequestMethod(method);
    c.setRequestProperty("Authorization", "Bearer " + token.group(1));
    if (json != null) {
      c.setDoOutput(true);
      c.setRequestProperty("Content-Type", "application/json");
      try (OutputStream out = c.getOutputStream()) {
        out.write(json.getBytes(StandardCharsets.UTF_8));
      }
    }
    try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
      return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
  }

  /** Sets the video-visit credentials the backend keeps for the seed account, through its own calls (sign in, then save). */
  static void keepCredentials(String userName, String password) throws Exception {
    String signIn = backend("api/v3/user/signin", "{\"Email\":\"alex.sample@example.com\",\"Password\":\"Passw0rd!\"}", null);
    java.util.regex.Matcher token = java.util.regex.Pattern.compile("\"accessToken\":\"([^\"]+)\"").matcher(signIn);
    if (!token.find()) throw new AssertionError(signIn);
    backend("api/v1/virtualvisit/signup", "{\"userName\":\"" + userName + "\",\"password\":\"" + password + "\"}", token.group(1));
  }

  private static String backend(String path, String json, String token) throws Exception {
    HttpURLConnection c = (HttpURLConnection) new URL(AppHost.startServers() + path).openConnection();
    c.setRequestMethod("POST");
    c.setDoOutput(true);
    c.setRequestProperty("Content-Type", "application/json");
    c.setRequestProperty("ApiAccessKey", "YOUR_API_ACCESS_KEY");
    if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
    try (OutputStream out = c.getOutputStream()) {
      out.write(json.getBytes(StandardCharsets.UTF_8));
    }
    try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
      return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
  }

  static String get(String path) throws Exception {
    HttpURLConnection c = (HttpURLConnection) new URL(AppHost.startServers() + path).openConnection();
    try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
      return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
  }

  static String post(String path) throws Exception {
    return postJson(path, "");
  }

  static String postJson(String path, String json) throws Exception {
    HttpURLConnection c = (HttpURLConnection) new URL(AppHost.startServers() + path).openConnection();
    c.setRequestMethod("POST");
    c.setDoOutput(true);
    c.setRequestProperty("Content-Type", "application/json");
    try (OutputStream out = c.getOutputStream()) {
      out.write(json.getBytes(StandardCharsets.UTF_8));
    }
    try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
      return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
  }

  private static TextView find(View view, String text) {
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
