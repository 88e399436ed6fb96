/*
 * Fills every intake answer: a topic, a callback number, a pharmacy chosen near a set device
 * position, vitals, a shared summary and the accepted notice. Next must then reach the cost step,
 * and the video-visit server must keep the vitals and pharmacy. Each screen the intake opens is
 * finished and its result handed back with Video.returnResult before the intake goes on.
 */
package com.galtalia.app.jobs.video;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.galtalia.app.R;
import com.galtalia.app.start.AppHost;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The intake takes a topic, a callback number, the pharmacy nearest the device, vitals and the accepted privacy notice. */
@RunWith(RobolectricTestRunner.class)
public class IntakeTest {

  @BeforeClass
  public static void servers() throws Exception {
    AppHost.startServers();
  }

  @Test
  public void intakeIsKeptAndLeadsToTheCostStep() throws Exception {
    Activity intake = Video.intake();
    Video.tap(intake, "Cold, cough or flu");

    Activity callback = Video.open(intake, intake.findViewById(R.id.profile_details));
    ((TextView) callback.findViewById(R.id.callback_number)).setText("2085550177");
    Video.tap(callback, "Save");
    Video.returnResult(intake, callback);
    Video.waitFor(intake, "2085550177");

    // The position is set before the pharmacy list opens, so the list is built around these
    // coordinates.
    Video.deviceAt(43.6150, -116.2023);
    Activity pharmacies = Video.open(intake, intake.findViewById(R.id.select_pharmacy));
    Video.tap(pharmacies, "Main Street Pharmacy");
    Video.returnResult(intake, pharmacies);
    // Gives the intake time to take in the returned pharmacy before the vitals are typed.
    Video.settle(2000);

    ((TextView) intake.findViewById(R.id.weight_major_edit_text)).setText("150");
    ((TextView) intake.findViewById(R.id.height_major_edit_text)).setText("5");
    ((TextView) intake.findViewById(R.id.height_minor_edit_text)).setText("8");
    AppHost.tap(intake.findViewById(R.id.share_health_summary));
    Video.acceptPrivacyNotice(intake);
    assertTrue(((CompoundButton) intake.findViewById(R.id.agree_notice_cb)).isChecked());

    Video.next(intake);
    Video.waitFor(intake, "Step 2 of 3: Determine your cost");
    // vvGet signs in afresh as the seed account and puts its consumer id in place of {me}.
    String vitals = Video.vvGet("v1/consumers/{me}/vitals");
    String pharmacy = Video.vvGet("v1/consumers/{me}/pharmacy");
    // Only checks that "150" appears somewhere in the stored vitals.
    assertTrue(vitals, vitals.contains("150"));
    assertTrue(pharmacy, pharmacy.contains("Main Street Pharmacy"));
  }
}
