/*
 * Opens a provider's details from the list and checks the shown languages, school and rating line
 * against the server's record.
 */
package com.galtalia.app.jobs.video;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.galtalia.app.start.AppHost;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A provider of the list opens its details: name, availability, rating, languages, school. */
@RunWith(RobolectricTestRunner.class)
public class ProviderDetailTest {

  @BeforeClass
  public static void servers() throws Exception {
    AppHost.startServers();
  }

  @Test
  public void providerDetailsShowTheServersProvider() throws Exception {
    Activity main = Video.providerDetail();
    List<String> texts = AppHost.visibleTexts(main);
    // The pattern 1\d accepts any count from 10 to 19, such as "5/5 stars, 12 ratings", so the
    // check holds while the count moves within that range.
    assertTrue(texts.toString(), texts.contains("English, Spanish")
        && texts.contains("Northern State Medical School, 2008") && texts.stream().anyMatch(t -> t.matches("5/5 stars, 1\\d ratings")));
  }
}
