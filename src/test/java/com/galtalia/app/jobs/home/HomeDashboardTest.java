/*
 * Checks that signing in the seed account lands on MainActivity, with the greeting and the What's
 * New text among the visible texts.
 */
package com.galtalia.app.jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.galtalia.app.newfeature.MainActivity;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The signed-in home dashboard greets the account holder and shows the server's cards. */
@RunWith(RobolectricTestRunner.class)
public class HomeDashboardTest {

  @BeforeClass
  public static void servers() throws Exception {
    HomeHost.newProcess();
  }

  @Test
  public void signedInHomeShowsTheDashboard() throws Exception {
    Activity main = HomeHost.signedInMain();
    assertEquals(MainActivity.class, main.getClass());
    List<String> texts = HomeHost.texts(main);
    // The full text list is the failure message, so a missing text shows what was on screen
    // instead.
    assertTrue(texts.toString(), texts.contains("Welcome, Alex") && texts.contains("What's New"));
  }
}
