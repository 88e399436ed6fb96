package com.galtalia.app.jobs.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.galtalia.app.newfeature.findcare.amwell.activity.AmWellStatesActivity;
import com.galtalia.app.start.AppHost;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The state above the provider list opens the state list; the chosen state is the consumer's and sets the providers
 * (in-house ones in the in-house states, else the network's).
 */
@RunWith(RobolectricTestRunner.class)
public class ChooseStateTest {

  @BeforeClass
  public static void servers() throws Exception {
    AppHost.startServers();
  }

  @Test
  public void choosingAStateListsItsProviders() throws Exception {
    Activity main = Video.providers();
    Video.waitFor(main, "Jordan Brooks");
    Activity states = choose(main, "Pennsylvania", "Oregon");
    assertEquals(AmWellStatesActivity.class, states.getClass());
    Video.waitFor(main, "Oregon");
    Video.waitFor(main, "Morgan Avery");
    assertNull(Video.text(main, "Jordan Brooks"));
    choose(main, "Oregon", "Idaho");
    Video.waitFor(main, "Jordan Brooks");
    // Outside the in-house states, the network's providers licensed there are listed.
    choose(main, "Idaho", "Washington");
    Video.waitFor(main, "Quinn Ellis");
    assertNull(Video.text(main, "Morgan Avery"));
  }

  private static Activity choose(Activity main, String shown, String state) throws Exception {
    AppHost.tap(main.findViewById(com.galtalia.app.R.id.state));
    Activity states = AppHost.follow(main, 5_000);
    Video.tap(states, state);
    Video.returnResult(main, states);
    return states;
  }
}
