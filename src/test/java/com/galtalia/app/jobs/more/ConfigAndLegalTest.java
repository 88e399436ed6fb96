/*
 * Launches the app under Robolectric and checks two results of its start. One test checks the
 * config job's phone number and default doctor type stored in preferences, and the cities stored
 * in CityDao. The other walks More, Help and Legal to the privacy policy, loaded in a WebView from
 * the local servers. SettingsHost.newProcess runs before and after each test.
 */
package com.galtalia.app.jobs.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.galtalia.app.R;
import com.galtalia.app.db.CityDao;
import com.galtalia.app.model.entities.CityResponse;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.start.AppHost;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The settings the app's start fetches (ConfigService), and the legal pages they point to. */
@RunWith(RobolectricTestRunner.class)
public class ConfigAndLegalTest {

  @Before
  @After
  public void newProcess() throws Exception {
    SettingsHost.newProcess();
  }

  @Test
  public void theStartsConfigJobStoresTheSettingsAndCities() throws Exception {
    AppHost.launch();

    GeneralPreferenceHelper prefs = new GeneralPreferenceHelper(RuntimeEnvironment.getApplication());
    // A non-empty city list is the sign that the config job has answered. The preferences are read
    // after it, on the expectation that they were stored no later than the cities.
    AppHost.waitFor(() -> !CityDao.getInstance(RuntimeEnvironment.getApplication()).getCities().isEmpty()); // the start's config job has answered
    assertEquals("208-555-0100", prefs.getStLukePhoneNumber());
    assertEquals("Family Medicine", prefs.getDefaultDoctorType());
    List<String> cities = new ArrayList<>();
    for (CityResponse city : CityDao.getInstance(RuntimeEnvironment.getApplication()).getCities()) {
      cities.add(city.getCityDisplayName());
    }
    assertTrue(cities.toString(), cities.contains("Boise, ID"));
  }

  @Test
  public void privacyPolicyOpensTheServersPage() throws Exception {
    AppHost.launch();
    MoreHost.idle();
    Activity main = MoreHost.moreTab();
    SettingsHost.tap(main, R.id.help);
    // Help's rows each hold a layout_option, so the one inside the legal row is tapped.
    // MoreHost.last takes the view on the fragment shown on top.
    AppHost.tap(MoreHost.last(main, R.id.layout_legal).findViewById(R.id.layout_option));
    MoreHost.idle();
    AppHost.tap(MoreHost.last(main, R.id.option_privacy_policy).findViewById(R.id.layout_option));
    MoreHost.idle();

    WebView page = MoreHost.last(main, R.id.web_view);
    // The expected URL is the started servers' base plus "pages/privacy", so the page must come
    // from those servers.
    assertEquals(AppHost.startServers() + "pages/privacy", shadowOf(page).getLastLoadedUrl());
    assertTrue(AppHost.visibleTexts(main).contains("Privacy Policy"));
  }
}
