package com.galtalia.app.jobs.myhealth;

import android.app.Activity;
import android.widget.EditText;

import com.galtalia.app.R;
import com.galtalia.app.intent.SignInIntent;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.start.AppHost;

import org.robolectric.RuntimeEnvironment;

/** Signs the seeded account in through the app's sign-in screen. */
final class MyHealthHost {
  private MyHealthHost() {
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
}
