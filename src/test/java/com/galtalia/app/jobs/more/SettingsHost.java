package com.galtalia.app.jobs.more;

import android.app.Activity;
import android.widget.EditText;

import com.galtalia.app.R;
import com.galtalia.app.intent.SignInIntent;
import com.galtalia.app.start.AppHost;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.RuntimeEnvironment;

/**
 * Account settings and profile screens of the More jobs. The servers run once for all tests, so jobs that change an
 * account use one of their own: made through the server's sign-up call and confirmed through the link it mails.
 */
final class SettingsHost {
  private static int made;

  private SettingsHost() {
  }

  /** Starts the servers (TestGaltaLiaApplication clears what a new process starts without, for every test). */
  static void newProcess() throws Exception {
    AppHost.startServers();
  }

  /** A new, confirmed account (first name Casey); returns its e-mail address. Its password is MoreHost.PASSWORD. */
  static String newAccount() throws Exception {
    String email = "casey" + System.nanoTime() + "." + (++made) + "@example.com";
    PrintStream out = System.out;
    ByteArrayOutputStream mail = new ByteArrayOutputStream();
    System.setOut(new PrintStream(new TeeStream(out, mail), true));
    try {
      call("POST", "api/v3/user/create", "{\"email\":\"" + email + "\",\"password\":\"" + MoreHost.PASSWORD
          + "\",\"firstName\":\"Casey\",\"lastName\":\"Moss\",\"gender\":\"Female\",\"dateOfBirth\":\"1990-02-03\","
          + "\"address\":\"5 Oak Street\",\"city\":\"Boise\",\"state\":\"ID\",\"zipCode\":\"83702\","
          + "\"phoneNumber\":\"2085550199\",\"securityQuestionsWithAnswers\":[{\"questionId\":1,\"answer\":\"Rex\"},"
          + "{\"questionId\":4,\"answer\":\"Smith\"},{\"questionId\":7,\"answer\":\"Lexi\"}]}");
    } finally {
      System.setOut(out);
    }
    Matcher link = Pattern.compile("(http://\\S*confirmemail\\S*)").matcher(mail.toString("UTF-8"));
    if (!link.find()) {
      throw new IllegalStateException("no confirmation mail: " + mail);
    }
    HttpURLConnection c = (HttpURLConnection) new URL(link.group(1)).openConnection();
    if (c.getResponseCode() != 200) {
      throw new IllegalStateException("confirmation answered " + c.getResponseCode());
    }
    return email;
  }

  /** Signs in on LoginActivity as a user does; returns the screen the app lands on (Main). */
  static Activity signIn(String email) throws Exception {
    AppHost.startServers();
    Activity login = AppHost.start(new SignInIntent(RuntimeEnvironment.getApplication(), true));
    ((EditText) login.findViewById(R.id.email)).setText(email);
    ((EditText) login.findViewById(R.id.password)).setText(MoreHost.PASSWORD);
    AppHost.tap(login.findViewById(R.id.sign_in));
    return MoreHost.follow(login, 15_000);
  }

  /** Signed in: More tab, then Profile. */
  static Activity profile(String email) throws Exception {
    Activity main = signIn(email);
    AppHost.tap(main.findViewById(R.id.bottom_navigation_more));
    MoreHost.idle();
    AppHost.tap(main.findViewById(R.id.profile_settings));
    MoreHost.idle();
    return main;
  }

  /** Waits for the activity the given one starts and shows it as the system would. */
  static Activity next(Activity from) throws Exception {
    android.content.Intent next = AppHost.waitFor(() -> org.robolectric.Shadows.shadowOf(from).getNextStartedActivity());
    if (next != null) {
      return AppHost.start(next);
    }
    throw new AssertionError(from.getClass().getSimpleName() + " started nothing");
  }

  /** In the list screen the caller opened, taps the row showing item; the choice goes back to the caller. */
  static void choose(Activity caller, String item) throws Exception {
    Activity list = next(caller);
    MoreHost.idle();
    tapText(list, item);
    giveResult(caller, list);
  }

  /** Taps the (last) view on screen showing exactly this text, once it shows, or the row holding it when the text is not clickable. */
  static void tapText(Activity activity, String text) throws Exception {
    java.util.List<android.view.View> found = new java.util.ArrayList<>();
    AppHost.waitFor(() -> {
      withText(activity.getWindow().getDecorView(), text, found);
      return !found.isEmpty();
    });
    if (found.isEmpty()) {
      throw new AssertionError("no " + text + " in " + AppHost.visibleTexts(activity));
    }
    android.view.View view = found.get(found.size() - 1);
    while (!view.isClickable() && view.getParent() instanceof android.view.View) {
      view = (android.view.View) view.getParent();
    }
    AppHost.tap(view);
    MoreHost.idle();
  }

  private static void withText(android.view.View view, String text, java.util.List<android.view.View> found) {
    if (view.getVisibility() != android.view.View.VISIBLE) {
      return;
    }
    if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
      found.add(view);
    }
    if (view instanceof android.view.ViewGroup) {
      for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
        withText(((android.view.ViewGroup) view).getChildAt(i), text, found);
      }
    }
  }

  /** Hands a finished screen's result to the screen that started it. */
  static void giveResult(Activity caller, Activity finished) throws Exception {
    if (!finished.isFinishing()) {
      throw new AssertionError(finished.getClass().getSimpleName() + " did not finish");
    }
    org.robolectric.Shadows.shadowOf(caller).receiveResult(finished.getIntent(),
        org.robolectric.Shadows.shadowOf(finished).getResultCode(), org.robolectric.Shadows.shadowOf(finished).getResultIntent());
    MoreHost.idle();
  }

  /** Signed in: More tab, Profile, then the settings icon of the profile's header: the account settings. */
  static Activity accountSettings(String email) throws Exception {
    Activity main = signIn(email);
    AppHost.tap(main.findViewById(R.id.bottom_navigation_more));
    MoreHost.idle();
    AppHost.tap(main.findViewById(R.id.profile_settings));
    MoreHost.idle();
    AppHost.tap(MoreHost.last(main, R.id.right_action_imageview));
    MoreHost.idle();
    return main;
  }

  /** Taps the last view on screen with this id and lets the app run. */
  static void tap(Activity activity, int id) throws Exception {
    AppHost.tap(MoreHost.last(activity, id));
    MoreHost.idle();
  }

  /** The texts a dialog shows. */
  static java.util.List<String> texts(android.app.Dialog dialog) {
    java.util.List<String> texts = new java.util.ArrayList<>();
    collect(dialog.getWindow().getDecorView(), texts);
    return texts;
  }

  private static void collect(android.view.View view, java.util.List<String> texts) {
    if (view instanceof android.widget.TextView && view.getVisibility() == android.view.View.VISIBLE) {
      texts.add(String.valueOf(((android.widget.TextView) view).getText()).trim());
    }
    if (view instanceof android.view.ViewGroup) {
      for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
        collect(((android.view.ViewGroup) view).getChildAt(i), texts);
      }
    }
  }

  /** Taps a dialog's button (android.R.id.button1 positive, button2 negative) and lets the app run. */
  static void press(android.app.Dialog dialog, int button) throws Exception {
    AppHost.tap(dialog.findViewById(button));
    MoreHost.idle();
  }

  /** Calls the backend as a client does (answer body as text); the test uses it only to read or set up server state. */
  static String call(String verb, String path, String json) throws Exception {
    HttpURLConnection c = (HttpURLConnection) new URL(AppHost.startServers() + path).openConnection();
    c.setRequestMethod(verb);
    c.setRequestProperty("ApiAccessKey", "YOUR_API_ACCESS_KEY");
    if (json != null) {
      c.setDoOutput(true);
      c.setRequestProperty("Content-Type", "application/json");
      try (OutputStream out = c.getOutputStream()) {
        out.write(json.getBytes(StandardCharsets.UTF_8));
      }
    }
    if (c.getResponseCode() != 200) {
      throw new IllegalStateException(path + " answered " + c.getResponseCode());
    }
    return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
  }

  private static final class TeeStream extends OutputStream {
    private final OutputStream a;
    private final OutputStream b;

    TeeStream(OutputStream a, OutputStream b) {
      this.a = a;
      this.b = b;
    }

    @Override
    public void write(int c) throws java.io.IOException {
      a.write(c);
      b.write(c);
    }
  }
}
