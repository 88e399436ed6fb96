/*
 * Checks each of the chooser's three labels against the screen it opens. For each label the test
 * finds the text view and climbs to the nearest clickable ancestor. It then taps that view and
 * checks the class of the screen on top; every tap starts from the same chooser.
 */
package com.galtalia.app.jobs.myhealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.galtalia.app.intent.LinkMyHealthChartIntent;
import com.galtalia.app.newfeature.mychart.accesscode.LinkChartViaCodeActivity;
import com.galtalia.app.newfeature.mychart.linkviaexperian.LinkViaExperianActivity;
import com.galtalia.app.newfeature.mychart.linkviassn.LinkChartViaSSNActivity;
import com.galtalia.app.start.AppHost;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each of the link chooser's options shows its label, and a tap on it opens its way of linking. */
@RunWith(RobolectricTestRunner.class)
public class LinkChooserTest {

  @BeforeClass
  public static void servers() throws Exception {
    MyHealthHost.beforeApp();
  }

  @Test
  public void eachOptionIsShownAndOpensItsScreen() throws Exception {
    MyHealthHost.signIn("alex.sample@example.com", "Passw0rd!", false);
    Activity chooser = AppHost.follow(AppHost.start(new LinkMyHealthChartIntent(RuntimeEnvironment.getApplication(), false, false)), 3_000);
    // A LinkedHashMap keeps insertion order, so the options are tried in the order listed.
    Map<String, Class<?>> options = new LinkedHashMap<>();
    options.put("Link with your activation code", LinkChartViaCodeActivity.class);
    options.put("Verify your identity with questions", LinkViaExperianActivity.class);
    options.put("Link with your Social Security number", LinkChartViaSSNActivity.class);
    for (Map.Entry<String, Class<?>> option : options.entrySet()) {
      assertTrue(AppHost.visibleTexts(chooser).toString(), AppHost.visibleTexts(chooser).contains(option.getKey()));
      View tapped = MyHealthHost.find(chooser.getWindow().getDecorView(), option.getKey());
      // The label may carry no listener itself; the loop climbs parents until one has a click
      // listener or the parent is no longer a View.
      while (!tapped.hasOnClickListeners() && tapped.getParent() instanceof View) {
        tapped = (View) tapped.getParent();
      }
      // A climb that reached the top without finding a listener, or a view with zero size, fails
      // here.
      assertTrue(option.getKey(), tapped.hasOnClickListeners() && tapped.getWidth() > 0 && tapped.getHeight() > 0);
      AppHost.tap(tapped);
      assertEquals(option.getValue(), AppHost.follow(chooser, 5_000).getClass());
    }
  }
}
