package com.galtalia.app.jobs.myhealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.galtalia.app.R;
import com.galtalia.app.model.entities.ProfileDetails;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newfeature.MainActivity;
import com.galtalia.app.newfeature.mychart.proxy.LinkViaProxyActivity;
import com.galtalia.app.start.AppHost;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 70: a family member's record the user has proxy access to is added to the user's profiles as a dependent. */
@RunWith(RobolectricTestRunner.class)
public class LinkProxyTest {

  @BeforeClass
  public static void servers() throws Exception {
    MyHealthHost.beforeApp();
  }

  @Test
  public void proxyRecordBecomesADependent() throws Exception {
    Activity proxy = MyHealthHost.myHealth("taylor.brooks@example.com");
    assertEquals(LinkViaProxyActivity.class, proxy.getClass());
    List<String> texts = AppHost.visibleTexts(proxy);
    assertTrue(texts.toString(), texts.contains("Riley can be added to your profiles."));

    proxy.findViewById(R.id.ok_button).performClick();
    assertTrue(AppHost.follow(proxy, 5_000).isFinishing());
    Activity main = AppHost.follow(MyHealthHost.main, 8_000);
    assertEquals(MainActivity.class, main.getClass());
    ProfileDetails profile = new GeneralPreferenceHelper(RuntimeEnvironment.getApplication()).getUserProfile();
    assertEquals("Riley", profile.getRelatives().get(0).getFirstName());
    assertTrue(MyHealthHost.texts(MyHealthHost.tab(main)).containsAll(List.of("Taylor", "Riley")));
  }
}
