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



import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Signs the seeded account in through the app's sign-in screen. */
final class MyHealthHost {
  private MyHealthHost() {
  }

  /**
   * Starts the servers before the app is created, and clears Glide's once-per-process view tag that the app sets in
   * onCreate, so that a second test in the same JVM can create the app again.
   */
  static void beforeApp() throws Exception {
    AppHost.startServers();
    com.galtalia.app.TestGaltaLiaApplication.forgetGlideTag();
  }

  /** A returning user (the app remembers the e-mail) signs in on LoginActivity; returns the screen it lands on. */
  static Activity signIn(String email, String password, boolean openHome) throws Exception {
    AppHost.startServers();
    new GeneralPreferenceHelper(RuntimeEnvironment.getApplication()).setCurrentUserEmail(email);
    Activity login = AppHost.start(new SignInIntent(RuntimeEnvironment.getApplication(), openHome));
    ((EditText) login.findViewById(R.id.password)).setText(password);
    login.findViewById(R.id.sign_in).performClick();
    return AppHost.follow(login, 20_000);
  }

  /** Taps a field that opens the selection screen, taps the item there and hands its result back, as the system does. */
  static void choose(Activity host, View field, String item) throws Exception {
    field.performClick();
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
    row.performClick();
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

  private static View find(View view, String text) {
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
