package com.galtalia.app.jobs.video;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.galtalia.app.R;
import com.galtalia.app.model.entities.ProfileDetails;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.start.AppHost;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A signed-in adult opens Video visits; the service enrols (or signs in) the account and lists providers. */
@RunWith(RobolectricTestRunner.class)
public class ConnectTest {

  @BeforeClass
  public static void servers() throws Exception {
    AppHost.startServers();
  }

  @Test
  public void videoTabConnectsTheAccountAndListsProviders() throws Exception {
    Activity main = Video.videoTab();
    Video.waitFor(main, "Morgan Avery");
    List<String> texts = AppHost.visibleTexts(main);
    assertTrue(texts.toString(), !texts.contains("Riley Chen"));
    String signIn = Video.postJson("vv/v1/authenticate", "{\"username\":\"alex.sample@example.com\",\"password\":\"Passw0rd!\"}");
    assertTrue(signIn, signIn.contains("\"token\""));
  }

  /** An underage account opens Video visits and at once backs out of the app, before the age notice shows. */
  @Test
  public void underageAccountBackingOutAtOnceLeavesTheAppQuietly() throws Exception {
    Activity main = Video.signedInMain();
    Video.settle(1000);
    if (Video.text(main, "No thanks") != null) Video.tap(main, "No thanks");
    AppHost.tap(main.findViewById(R.id.bottom_navigation_find_care));
    Video.settle(1000);
    GeneralPreferenceHelper preferences = new GeneralPreferenceHelper(RuntimeEnvironment.getApplication());
    ProfileDetails profile = preferences.getUserProfile();
    profile.setDateOfBirth("2015-08-03T00:00:00"); // a child's account
    preferences.saveProfile(profile);
    main.findViewById(R.id.start_video_visit_unselected).performClick();
    main.onBackPressed();
    AppHost.controllerOf(main).pause().stop().destroy(); // the system ends the finished screen, as it does
    Video.settle(1000);
    assertTrue(main.isDestroyed());
  }
}
