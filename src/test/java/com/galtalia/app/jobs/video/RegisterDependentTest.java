/*
 * Reaching the provider list must open enrolment for the account's unlinked child. That screen
 * must finish on its own, leaving the child among the consumer's dependents on the video-visit
 * server.
 */
package com.galtalia.app.jobs.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.galtalia.app.newfeature.profiles.amwelldependents.AmwellDependentActivity;
import com.galtalia.app.start.AppHost;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The provider list opens the enrolment of the account's unlinked child, who becomes a video-visit dependent. */
@RunWith(RobolectricTestRunner.class)
public class RegisterDependentTest {

  @BeforeClass
  public static void servers() throws Exception {
    AppHost.startServers();
  }

  @Test
  public void childOfTheAccountIsEnrolledAsDependent() throws Exception {
    // dependentScreen is static and lives across tests in the same JVM. Clearing it makes sure the
    // intent checked was recorded by this call to providers().
    Video.dependentScreen = null;
    Video.providers();
    assertNotNull("the provider list opened no dependent enrolment", Video.dependentScreen);
    // providers() only recorded the intent; starting it here runs the enrolment.
    Activity enrol = AppHost.start(Video.dependentScreen);
    assertEquals(AmwellDependentActivity.class, enrol.getClass());
    // Enrolment has no taps to make, so the loop waits up to 30 seconds for the screen to finish
    // by itself, idling 300 ms per turn.
    long end = System.currentTimeMillis() + 30_000;
    while (!enrol.isFinishing() && System.currentTimeMillis() < end) Video.settle(300);
    assertTrue(enrol.isFinishing());
    String dependents = Video.vvGet("v1/consumers/{me}/dependents");
    assertTrue(dependents, dependents.contains("\"firstName\":\"Sam\""));
  }
}
