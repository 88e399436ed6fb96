/*
 * Starting from a provider's details screen, picks the account holder from the Select list and
 * checks that the intake's consumer is that person. It then adds a dependent through the video
 * service's own API and switches the patient using the contact screen's change-patient list. The
 * results are handed back screen by screen by hand. Finally it checks that the visit record and
 * the vitals belong to the dependent and not to the holder. Only the servers are started here,
 * once for the class, with no mail capture or per-test restart.
 */
package com.galtalia.app.jobs.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

/**
 * Select on a provider's details lists the account holder and dependents; the one tapped is the patient.
 * "Change patient" on the intake's contact screen makes another one the patient: the visit and its vitals are theirs.
 */
@RunWith(RobolectricTestRunner.class)
public class ChoosePatientTest {

  @BeforeClass
  public static void servers() throws Exception {
    AppHost.startServers();
  }

  @Test
  public void tappedPersonStartsTheVisitIntake() throws Exception {
    Activity main = Video.providerDetail();
    AppHost.tap(main.findViewById(R.id.select_provider));
    // Waits until the list shows the dependent row before asserting it is there.
    Video.waitFor(main, "New dependent");
    assertTrue(AppHost.visibleTexts(main).contains("New dependent"));
    Video.tap(main, "Alex");
    Activity intake = AppHost.follow(main, 5_000);
    assertEquals(AmWellInitiateVideoVisitActivity.class, intake.getClass());
    // The factory singleton holds the consumer that was tapped, and the intake works from it.
    assertEquals("Alex", AmWellInitiateProcessFactory.getAmWellFactoryInstance().getConsumer().getFirstName());
    assertTrue(AppHost.visibleTexts(intake).contains("Alex Sample"));

    String dependent = Video.vvSend("POST", "v1/consumers/{me}/dependents",
        "{\"firstName\":\"Sam\",\"lastName\":\"Sample\",\"dob\":\"2015-08-03\",\"gender\":\"MALE\"}");
    // Pulls the dependent's encryptedId from the create response; group(1) later addresses its
    // vitals.
    java.util.regex.Matcher sam = java.util.regex.Pattern.compile("\"encryptedId\":\"([^\"]+)\"").matcher(dependent);
    // The response text doubles as the failure message, so a missing id shows what the server
    // answered.
    assertTrue(dependent, sam.find());
    Activity contact = Video.open(intake, intake.findViewById(R.id.profile_details));
    Activity patients = Video.open(contact, contact.findViewById(R.id.change_patient));
    Video.tap(patients, "Sam");
    // Results go back in order, patients to contact and then contact to intake, so each screen
    // receives what the one above it returned.
    Video.returnResult(contact, patients);
    Video.returnResult(intake, contact);
    Video.waitFor(intake, "Sam Sample");
    // The cost step must show the price before the visit is read from the server.
    Video.waitFor(Video.costStep(intake), "Your Cost: $59.00");
    String visits = Video.get("vv/provider/visits");
    // Only the dependent's name may appear among the provider's visits.
    assertTrue(visits, visits.contains("\"consumer\":\"Sam Sample\"") && !visits.contains("Alex Sample"));
    String vitals = Video.vvGet("v1/consumers/" + sam.group(1) + "/vitals");
    // The value must appear under the dependent's id, and the next line checks that it is absent
    // for the holder.
    assertTrue(vitals, vitals.contains("150"));
    assertFalse(Video.vvGet("v1/consumers/{me}/vitals").contains("150"));
  }
}
