package com.galtalia.app.jobs.more;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.galtalia.app.R;
import com.galtalia.app.start.AppHost;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Profiles and dependents, reached from the More tab of a signed-in Main screen. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

  @BeforeClass
  public static void servers() throws Exception {
    AppHost.startServers();
  }


  @Test
  public void myProfileShowsMyDetailsAndFavourites() throws Exception {
    Activity main = MoreHost.moreTab();
    main.findViewById(R.id.profile_settings).performClick();
    MoreHost.idle();

    List<String> texts = AppHost.visibleTexts(main);
    assertTrue(texts.toString(), texts.contains("Alex Sample"));
    assertTrue(texts.toString(), texts.contains("alex.sample@example.com"));
    assertTrue(texts.toString(), texts.contains("Ann M Lee, MD"));
  }
}
