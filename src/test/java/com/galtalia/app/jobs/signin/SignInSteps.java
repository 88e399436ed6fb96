package com.galtalia.app.jobs.signin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.galtalia.app.R;
import com.galtalia.app.start.AppHost;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/** Steps the sign-in jobs share: reach the sign-in screen from the start, type, tap, and the seed account. */
final class SignInSteps {
  static final String EMAIL = "alex.sample@example.com";
  static final String PASSWORD = "Passw0rd!";

  private SignInSteps() {
  }

  /** From the launcher through Get started, a tap on Sign in. */
  static Activity openSignIn() throws Exception {
    Activity getStarted = AppHost.launch();
    return tap(getStarted, R.id.sign_in);
  }

  static void type(Activity screen, int id, String text) {
    ((EditText) screen.findViewById(id)).setText(text);
  }

  static void type(View row, int id, String text) {
    ((EditText) row.findViewById(id)).setText(text);
  }

  /** From the launcher, signs in with the account on the sign-in screen; returns the screen the app lands on. */
  static Activity signIn(String email, String password) throws Exception {
    Activity login = openSignIn();
    type(login, R.id.email, email);
    type(login, R.id.password, password);
    return tap(login, R.id.sign_in);
  }

  /** Taps the More tab and waits; then taps away the coach marks laid over it, as a person does before going on. */
  static void openMore(Activity main, long millis) {
    AppHost.tap(main.findViewById(R.id.bottom_navigation_more));
    idle(millis);
    AppHost.closeCoachMarks(main);
  }

  /** The last view with this id in the window: the one on the fragment shown on top. */
  static View last(Activity activity, int id) {
    java.util.List<View> found = new java.util.ArrayList<>();
    collect(activity.getWindow().getDecorView(), id, found);
    return found.get(found.size() - 1);
  }

  private static void collect(View view, int id, java.util.List<View> found) {
    if (view.getId() == id) {
      found.add(view);
    }
    for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
      collect(((android.view.ViewGroup) view).getChildAt(i), id, found);
    }
  }

  /** Taps the view and follows where the app goes. */
  static Activity tap(Activity screen, int id) throws Exception {
    AppHost.tap(screen.findViewById(id));
    return AppHost.follow(screen, 15_000);
  }

  /**
   * The dialog fragment the screen shows last, once it shows one (the network answers on its own threads): its title
   * and message, as the user reads them.
   */
  static androidx.appcompat.app.AlertDialog dialog(Activity screen) {
    androidx.appcompat.app.AlertDialog shown = AppHost.waitFor(() -> {
      androidx.fragment.app.DialogFragment last = null;
      for (androidx.fragment.app.Fragment f
          : ((androidx.fragment.app.FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
        if (f instanceof androidx.fragment.app.DialogFragment) {
          last = (androidx.fragment.app.DialogFragment) f;
        }
      }
      return last == null ? null : (androidx.appcompat.app.AlertDialog) last.getDialog();
    });
    if (shown == null) {
      throw new AssertionError("no dialog on " + screen.getClass().getSimpleName());
    }
    return shown;
  }

  /** Taps the view and waits for the screen the app opens next; names it without opening it. */
  static String tapToNext(Activity screen, int id) throws Exception {
    AppHost.tap(screen.findViewById(id));
    return nextScreen(screen);
  }

  /** Waits for the screen the app opens next from this one; names it without opening it. */
  static String nextScreen(Activity screen) throws Exception {
    android.content.Intent next = nextIntent(screen);
    return next == null ? null : next.getComponent().getClassName();
  }

  /** Waits for the intent of the screen the app opens next (the top one, when it opens a stack). */
  static android.content.Intent nextIntent(Activity screen) throws Exception {
    return AppHost.waitFor(() -> {
      android.content.Intent next = shadowOf(screen).getNextStartedActivity();
      if (next == null) {
        next = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
      }
      return next != null && next.getComponent() != null ? next : null;
    });
  }

  /** In the date picker the screen opened for a result, turns the spinners to the date and taps Save; the date goes back. */
  static void pickDate(Activity caller, int year, int month, int day) throws Exception {
    Activity picker = AppHost.follow(caller, 5_000);
    android.view.ViewGroup spinners = picker.findViewById(R.id.date_of_birth_container);
    while (!(spinners.getChildAt(0) instanceof android.widget.NumberPicker)) {
      spinners = (android.view.ViewGroup) spinners.getChildAt(spinners.getChildCount() - 1);
    }
    ((android.widget.NumberPicker) spinners.getChildAt(2)).setValue(year);
    ((android.widget.NumberPicker) spinners.getChildAt(0)).setValue(month - 1);
    ((android.widget.NumberPicker) spinners.getChildAt(1)).setValue(day);
    AppHost.tap(picker.findViewById(R.id.save));
    shadowOf(caller).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    idle(300);
  }

  /** In the list screen the caller opened for a result, taps the row showing the item; the choice goes back. */
  static void choose(Activity caller, String item) throws Exception {
    Activity list = AppHost.follow(caller, 5_000);
    androidx.recyclerview.widget.RecyclerView rows = list.findViewById(R.id.selection_type_recycler_view);
    for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
      rows.scrollToPosition(i);
      idle(50);
      for (int c = 0; c < rows.getChildCount(); c++) {
        if (textOf(rows.getChildAt(c)).equals(item)) {
          AppHost.tap(rows.getChildAt(c));
          shadowOf(caller).receiveResult(list.getIntent(), shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
          idle(300);
          return;
        }
      }
    }
    throw new AssertionError("no row " + item);
  }

  private static String textOf(View row) {
    if (row instanceof android.widget.TextView) {
      return ((android.widget.TextView) row).getText().toString().trim();
    }
    for (int i = 0; row instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) row).getChildCount(); i++) {
      String text = textOf(((android.view.ViewGroup) row).getChildAt(i));
      if (!text.isEmpty()) {
        return text;
      }
    }
    return "";
  }

  /** Taps the dialog's button and follows where the app goes. */
  static Activity press(Activity screen, int which) throws Exception {
    AppHost.tap(dialog(screen).getButton(which));
    return AppHost.follow(screen, 15_000);
  }

  static void idle(long millis) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
  }

  /**
   * Before the app is created (from @BeforeClass, and @After for the next test): the servers run and the app's
   * settings point at them (TestGaltaLiaApplication clears what a new process starts without, for every test).
   */
  static void newProcess() throws Exception {
    listenForMail();
    AppHost.startServers();
  }

  /** Puts the seed password back (the server runs once for all tests), through the server's own reset calls. */
  static void restoreSeedPassword() throws Exception {
    post("api/v2/user/forgot/submit", "{\"emailId\":\"" + EMAIL + "\",\"securityQuestionsWithAnswers\":["
        + "{\"questionId\":1,\"answer\":\"Rex\"},{\"questionId\":4,\"answer\":\"Smith\"},{\"questionId\":7,\"answer\":\"Lexi\"}]}");
    post("api/v2/user/setpassword", "{\"email\":\"" + EMAIL + "\",\"newPassword\":\"" + PASSWORD
        + "\",\"confirmPassword\":\"" + PASSWORD + "\"}");
  }

  /** The mails the local server prints on stdout ("[backend mail to ADDRESS] TEXT"), kept from the first call on. */
  private static final java.io.ByteArrayOutputStream PRINTED = new java.io.ByteArrayOutputStream();

  static synchronized void listenForMail() {
    if (!(System.out instanceof Tee)) {
      System.setOut(new Tee(System.out));
    }
  }

  /** The last mail the server sent to the address, as it printed it. */
  static String lastMail(String address) {
    String all;
    synchronized (PRINTED) {
      all = PRINTED.toString(StandardCharsets.UTF_8);
    }
    String mark = "[backend mail to " + address + "] ";
    int at = all.lastIndexOf(mark);
    return at < 0 ? null : all.substring(at + mark.length(), all.indexOf('\n', at)).trim();
  }

  private static final class Tee extends java.io.PrintStream {
    Tee(java.io.PrintStream out) {
      super(out, true);
    }

    @Override
    public void write(byte[] b, int off, int len) {
      super.write(b, off, len);
      synchronized (PRINTED) {
        PRINTED.write(b, off, len);
      }
    }
  }

  /** A new account, made through the server's sign-up call as the sign-up screens make it; its e-mail is not confirmed yet. */
  static String newAccount(String name, String fields) throws Exception {
    return newAccount(name, PASSWORD, fields);
  }

  static String newAccount(String name, String password, String fields) throws Exception {
    listenForMail();
    String email = name + "." + System.nanoTime() + "@example.com";
    post("api/v3/user/create", "{\"email\":\"" + email + "\",\"password\":\"" + password + "\",\"firstName\":\"" + name
        + "\",\"lastName\":\"Newman\",\"dateOfBirth\":\"1990-02-03\"" + fields + "}");
    return email;
  }

  /** The fields of a complete account: gender, state and security answers. */
  static final String COMPLETE = ",\"gender\":\"Male\",\"state\":\"ID\",\"securityQuestionsWithAnswers\":["
      + "{\"questionId\":1,\"answer\":\"Rex\"},{\"questionId\":4,\"answer\":\"Smith\"},{\"questionId\":7,\"answer\":\"Lexi\"}]";

  /** Opens the confirmation link of the last mail as a browser does; returns the link its page offers on. */
  static String openMailedLink(String email) throws Exception {
    String mail = lastMail(email);
    HttpURLConnection c = (HttpURLConnection) new URL(mail.substring(mail.indexOf("http"))).openConnection();
    String page = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    return page.replaceFirst("(?s).*href=\"([^\"]+)\".*", "$1");
  }

  /** Whether the server's sign-in call takes the password. */
  static boolean signsIn(String email, String password) throws Exception {
    try {
      post("api/v3/user/signin", "{\"Email\":\"" + email + "\",\"Password\":\"" + password + "\"}", null);
      return true;
    } catch (IllegalStateException refused) {
      return false;
    }
  }

  /** A family member without a date of birth, added to a confirmed account through the server's own calls. */
  static void addDependentWithoutBirthDate(String email, String firstName) throws Exception {
    String signedIn = post("api/v3/user/signin", "{\"Email\":\"" + email + "\",\"Password\":\"" + PASSWORD + "\"}", null);
    String token = new com.google.gson.JsonParser().parse(signedIn).getAsJsonObject().get("accessToken").getAsString();
    post("api/v3/user/profile", "{\"firstName\":\"" + firstName + "\",\"lastName\":\"Newman\",\"gender\":\"Female\"}", token);
  }

  private static void post(String path, String json) throws Exception {
    post(path, json, null);
  }

  private static String post(String path, String json, String token) throws Exception {
    HttpURLConnection c = (HttpURLConnection) new URL(AppHost.startServers() + path).openConnection();
    c.setRequestMethod("POST");
    c.setDoOutput(true);
    c.setRequestProperty("Content-Type", "application/json");
    c.setRequestProperty("ApiAccessKey", "YOUR_API_ACCESS_KEY");
    if (token != null) {
      c.setRequestProperty("Authorization", "Bearer " + token);
    }
    try (OutputStream out = c.getOutputStream()) {
      out.write(json.getBytes(StandardCharsets.UTF_8));
    }
    if (c.getResponseCode() != 200) {
      throw new IllegalStateException(path + " answered " + c.getResponseCode());
    }
    return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
  }
}
