/*
 * Signs in with the seed account, then swaps the stored access token for one the server never
 * issued. The next authorized call, made from the More tab's profile settings, is therefore
 * rejected. The test checks the expired-session dialog, checks that preferences no longer report a
 * signed-in user, and checks that its button starts Main again.
 */
package com.galtalia.app.jobs.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.TextView;

import com.galtalia.app.GaltaLiaApplication;
import com.galtalia.app.R;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newfeature.MainActivity;
import com.galtalia.app.start.AppHost;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Main's Http401Receiver: a token the server no longer takes signs the user out and says the session expired. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class SessionExpiredTest {

  @BeforeClass
  public static void servers() throws Exception {
    SignInSteps.newProcess();
  }

  @After
  public void end() throws Exception {
    SignInSteps.newProcess();
  }

  @Test
  public void rejectedTokenSignsOutWithTheExpiredMessage() throws Exception {
    Activity main = SignInSteps.signIn(SignInSteps.EMAIL, SignInSteps.PASSWORD);
    assertEquals(MainActivity.class, main.getClass());
    GeneralPreferenceHelper preferences = GaltaLiaApplication.getAppComponent(main).preference();
    // Only the stored token changes, so the app still counts as signed in until a server call uses
    // this token.
    preferences.saveAccessToken("a-token-the-server-never-issued");

    SignInSteps.openMore(main, 2000); // past the More tab's delayed auto-arrival check, which needs the signed-in profile
    AppHost.tap(SignInSteps.last(main, R.id.profile_settings));
    TextView said = SignInSteps.dialog(main).findViewById(android.R.id.message);
    assertEquals("Your session has expired. Please log in to continue.", said.getText().toString());
    // This is checked while the dialog is still open, so the sign-out has already happened before
    // the button is pressed.
    assertFalse(preferences.isLoggedIn());
    AppHost.tap(SignInSteps.dialog(main).getButton(DialogInterface.BUTTON_POSITIVE));
    // The positive button starts MainActivity, which is named from its recorded intent.
    assertEquals(MainActivity.class.getName(), SignInSteps.nextScreen(main));
  }
}
