package com.galtalia.app.jobs.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.galtalia.app.R;
import com.galtalia.app.start.AppHost;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The video tab's sign-in branch: when the video-visit credentials the account keeps no longer sign in, the video tab
 * asks for them; blank and wrong passwords get the app's messages, the customer-care link dials, and the right ones
 * list the providers.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoSignInTest {

  @BeforeClass
  public static void servers() throws Exception {
    AppHost.startServers();
  }

  /** The account keeps no video-visit credentials again, so the next test's video tab enrols or signs in anew. */
  @After
  public void forgetCredentials() throws Exception {
    Video.keepCredentials("", "");
  }

  @Test
  public void staleCredentialsAskForTheVideoVisitSignIn() throws Exception {
    Video.keepCredentials("alex.sample@example.com", "Stale0000");
    Activity main = Video.videoTab();
    Video.waitFor(main, "Sign in to your video visit account.");
    android.view.View form = (android.view.View) Video.waitFor(main, "Sign in to your video visit account.").getParent();
    TextView email = form.findViewById(R.id.email);
    TextView password = form.findViewById(R.id.password);
    assertEquals("alex.sample@example.com", email.getText().toString());

    assertFalse(form.findViewById(R.id.sign_in).isEnabled());
    password.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
    assertEquals("Required", String.valueOf(password.getError()));

    AppHost.OTHER_APPS.clear();
    TextView careLink = form.findViewById(R.id.amwell_contact_us);
    ((Spanned) careLink.getText()).getSpans(0, careLink.length(), ClickableSpan.class)[0].onClick(careLink);
    Video.settle(500);
    Intent dial = AppHost.follow(main, 1_000) == main && !AppHost.OTHER_APPS.isEmpty() ? AppHost.OTHER_APPS.get(0) : null;
    assertTrue(String.valueOf(dial), dial != null && String.valueOf(dial.getData()).contains("1-800-555-0100"));

    email.setText("jane.doe@example.com");
    password.setText("Wrong0000");
    AppHost.tap(form.findViewById(R.id.sign_in));
    Video.waitForDialog(main, "Sign in failed. Check your email and password.");
    Video.press(main, android.content.DialogInterface.BUTTON_POSITIVE);

    password.setText("Visit2021");
    AppHost.tap(form.findViewById(R.id.sign_in));
    Video.waitFor(main, "Morgan Avery");
  }

  /** The person leaves the app as soon as Video visits opens; the sign-in the service asks for meanwhile shows on return. */
  @Test
  public void staleCredentialsAskForTheSignInWhenTheAppIsLeftMeanwhile() throws Exception {
    Video.keepCredentials("alex.sample@example.com", "Stale0000");
    Activity main = Video.signedInMain();
    Video.settle(1000);
    if (Video.text(main, "No thanks") != null) Video.tap(main, "No thanks");
    AppHost.tap(main.findViewById(R.id.bottom_navigation_find_care));
    Video.settle(1000);
    AppHost.tap(Video.waitFor(main, "Video visits"));
    ActivityController<?> app = AppHost.controllerOf(main); // the host's own controller of the main screen
    app.pause().stop(); // the person leaves the app at once
    Video.settle(3000);
    app.restart().resume();
    Video.waitFor(main, "Sign in to your video visit account.");
  }
}
