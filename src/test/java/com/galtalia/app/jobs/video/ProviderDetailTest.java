package com.galtalia.app.jobs.video;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.galtalia.app.start.AppHost;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 57: a provider of the list opens its details: name, availability, rating, languages, school. */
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
    System.out.println("TEXTS " + texts);
    assertTrue(texts.toString(), texts.contains("5/5 stars, 12 ratings") && texts.contains("English, Spanish"));
  }
}
