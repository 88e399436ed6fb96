package com.galtalia.app.jobs.myhealth;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.EditText;

import com.galtalia.app.R;
import com.galtalia.app.intent.SignInIntent;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.start.AppHost;

import androidx.recyclerview.widget.RecyclerView;

import android.webkit.WebView;

import com.galtalia.app.newfeature.myhealth.MyHealthFragment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Signs the seeded account in through the app's sign-in screen. */
final class MyHealthHost {
  private MyHealthHost() {
  }

  /** Starts the servers before the app is created. */
  static void beforeApp() throws Exception {
    AppHost.startServers();
  }

  /** A returning user (the app remembers the e-mail) signs in on LoginActivity; returns the screen it lands on. */
  static Activity signIn(String email, String password, boolean openHome) throws Exception {
    AppHost.startServers();
    new GeneralPreferenceHelper(RuntimeEnvironment.getApplication()).setCurrentUserEmail(email);
    Activity login = AppHost.start(new SignInIntent(RuntimeEnvironment.getApplication(), openHome));
    ((EditText) login.findViewById(R.id.password)).setText(password);
    AppHost.tap(login.findViewById(R.id.sign_in));
    return AppHost.follow(login, 20_000);
  }

  /** A push message of the library (data keys and values) reaches the app's messaging service, as at a fresh process start. */
  static void push(String... keyValues) throws Exception {
    android.os.Bundle data = new android.os.Bundle();
    for (int i = 0; i < keyValues.length; i += 2) {
      data.putString(keyValues[i], keyValues[i + 1]);
    }
    org.robolectric.Robolectric.buildService(com.galtalia.app.feature.deeplink.PushNotificationInterceptorService.class).create().get()
        .onMessageReceived(new com.google.firebase.messaging.RemoteMessage(data));
  }

  /** The main screen of the last sign-in through {@link #myHealth(String)}. */
  static Activity main;

  /** Signs the seeded account in to the main screen and taps the My Health tab; returns the main screen. */
  static Activity myHealth() throws Exception {
    return myHealth("alex.sample@example.com");
  }

  /** Signs an account in (password Passw0rd!) to the main screen and taps the My Health tab; returns the screen on top. */
  static Activity myHealth(String email) throws Exception {
    main = signIn(email, "Passw0rd!", true);
    AppHost.tap(main.findViewById(R.id.bottom_navigation_my_health));
    Activity top = AppHost.follow(main, 8_000);
    if (top == main) {
      AppHost.closeCoachMarks(main);
    }
    return top;
  }

  /** From the link success screen, "No thanks" to the main screen and its My Health tab; returns the texts of the record's hub (or of the screen, without it). */
  static List<String> myHealthAfterLinking(Activity success) throws Exception {
    AppHost.tap(success.findViewById(R.id.label_no_thanks));
    main = AppHost.follow(success, 15_000);
    AppHost.tap(main.findViewById(R.id.bottom_navigation_my_health));
    AppHost.follow(main, 8_000);
    AppHost.closeCoachMarks(main);
    for (int i = 0; i < 40 && (tab(main) == null || !texts(tab(main)).contains("Medications")); i++) {
      AppHost.follow(main, 250); // the record's sign-in may still be on its way
    }
    return tab(main) != null ? texts(tab(main)) : AppHost.visibleTexts(main);
  }

  /** Runs the app until the screen shows the view of this id (and the text, when given); returns the view. */
  static View waitFor(Activity on, int id, String text) throws Exception {
    View found = AppHost.waitFor(() -> {
      View view = shown(on.getWindow().getDecorView(), id);
      return view != null && (text == null || texts(on.getWindow().getDecorView()).contains(text)) ? view : null;
    });
    if (found != null) {
      return found;
    }
    throw new AssertionError("no " + on.getResources().getResourceEntryName(id) + " " + text + " on " + AppHost.visibleTexts(on));
  }

  private static View shown(View view, int id) {
    if (view.getVisibility() != View.VISIBLE) {
      return null;
    }
    for (int i = 0; view.getId() != id && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      View found = shown(((ViewGroup) view).getChildAt(i), id);
      if (found != null) {
        return found;
      }
    }
    return view.getId() == id ? view : null;
  }

  /** The My Health tab's view. */
  static View tab(Activity main) {
    for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
      for (Fragment child : f.getChildFragmentManager().getFragments()) {
        if (child instanceof MyHealthFragment) {
          return child.getView();
        }
      }
    }
    return null;
  }

  /** The texts a person sees in a view, in screen order. */
  static List<String> texts(View view) {
    return AppHost.visibleTexts(view);
  }

  /** Taps the row of a list in the My Health tab that shows the text, and follows to the screen it opens. */
  static Activity tap(Activity main, int list, String text) throws Exception {
    RecyclerView rows = tab(main).findViewById(list);
    View row = AppHost.waitFor(() -> find(rows, text));
    while (row.getParent() != rows) {
      row = (View) row.getParent();
    }
    AppHost.tap(row);
    return AppHost.follow(main, 8_000);
  }

  /** The page the screen's web view was sent to, fetched as a browser does: the sign-in link, its redirect and cookie. */
  static String page(Activity screen) throws Exception {
    WebView web = findWeb(screen.getWindow().getDecorView());
    AppHost.waitFor(() -> shadowOf(web).getLastLoadedUrl());
    return fetch(shadowOf(web).getLastLoadedUrl(), null);
  }

  private static String cookie;
  /** The address of the last page fetched. */
  static String lastPage;

  /** Fetches an address of the health-record server (posting the form when given), following its redirects. */
  static String fetch(String address, String form) throws Exception {
    HttpURLConnection c = (HttpURLConnection) new URL(address).openConnection();
    c.setInstanceFollowRedirects(false);
    if (cookie != null) {
      c.setRequestProperty("Cookie", cookie);
    }
    if (form != null) {
      c.setDoOutput(true);
      c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
    }
    String set = c.getHeaderField("Set-Cookie");
    cookie = set != null ? set.split(";")[0] : cookie;
    if (c.getResponseCode() == 302) {
      return fetch(new URL(new URL(address), c.getHeaderField("Location")).toString(), null);
    }
    lastPage = address;
    InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    in.transferTo(out);
    return out.toString(StandardCharsets.UTF_8);
  }

  private static WebView findWeb(View view) {
    if (view instanceof WebView) {
      return (WebView) view;
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      WebView found = findWeb(((ViewGroup) view).getChildAt(i));
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  /** Follows the app from a screen until a screen of the given class is on top (the network may answer late). */
  static Activity followTo(Activity from, Class<?> screen) throws Exception {
    Activity now = AppHost.follow(from, 5_000);
    for (int i = 0; i < 8 && now.getClass() != screen; i++) {
      now = AppHost.follow(now, 5_000);
    }
    return now;
  }

  /** Taps a field that opens the selection screen, taps the item there and hands its result back, as the system does. */
  static void choose(Activity host, View field, String item) throws Exception {
    AppHost.tap(field);
    shadowOf(Looper.getMainLooper()).idle();
    ShadowActivity.IntentForResult request = shadowOf(host).getNextStartedActivityForResult();
    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    Activity selection = AppHost.start(request.intent);
    View row = find(selection.getWindow().getDecorView(), item);
    RecyclerView list = findList(selection.getWindow().getDecorView());
    for (int i = 0; row == null && i < 40; i++) {
      list.scrollBy(0, 300);
      shadowOf(Looper.getMainLooper()).idle();
      row = find(list, item);
    }
    while (!(row.getParent() instanceof RecyclerView)) {
      row = (View) row.getParent();
    }
    AppHost.tap(row);
    shadowOf(host).receiveResult(request.intent, shadowOf(selection).getResultCode(), shadowOf(selection).getResultIntent());
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static RecyclerView findList(View view) {
    if (view instanceof RecyclerView) {
      return (RecyclerView) view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  static View find(View view, String text) {
    if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()))) {
      return view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = find(((ViewGroup) view).getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }
}
