package com.galtalia.app.jobs.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.galtalia.app.R;
import com.galtalia.app.intent.AmWellInitiateProcessFactory;
import com.galtalia.app.newfeature.findcare.amwell.initiateprocess.AmWellInitiateVideoVisitActivity;
import com.galtalia.app.start.AppHost;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 58: Select on a provider's details lists the account holder and dependents; the one tapped is the patient. */
@RunWith(RobolectricTestRunner.class)
public class ChoosePatientTest {

  @BeforeClass
  public static void servers() throws Exception {
    AppHost.startServers();
  }

  @Test
  public void tappedPersonStartsTheVisitIntake() throws Exception {
    Activity main = Video.providerDetail();
    main.findViewById(R.id.select_provider).performClick();
    Video.settle(2000);
    assertTrue(AppHost.visibleTexts(main).contains("New dependent"));
    Video.tap(main, "Alex");
    Activity intake = AppHost.follow(main, 5_000);
    assertEquals(AmWellInitiateVideoVisitActivity.class, intake.getClass());
    assertEquals("Alex", AmWellInitiateProcessFactory.getAmWellFactoryInstance().getConsumer().getFirstName());
    assertTrue(AppHost.visibleTexts(intake).contains("Alex Sample"));
  }
}
