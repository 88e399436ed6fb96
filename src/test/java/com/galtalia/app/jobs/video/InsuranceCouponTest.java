package com.galtalia.app.jobs.video;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.TextView;

import com.galtalia.app.R;
import com.galtalia.app.start.AppHost;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A coupon lowers the visit's cost, and the insurance entered after it sets the copay that the coupon then
 * lowers; a plan that doesn't cover the subscriber is taken off again with "Update insurance".
 */
@RunWith(RobolectricTestRunner.class)
public class InsuranceCouponTest {

  @BeforeClass
  public static void servers() throws Exception {
    AppHost.startServers();
  }

  @Test
  public void couponAndInsuranceSetTheCost() throws Exception {
    Activity visit = Video.costStep();
    Video.waitFor(visit, "Your Cost: $59.00");
    ((TextView) visit.findViewById(R.id.coupon_code)).setText("WELCOME10");
    AppHost.tap(visit.findViewById(R.id.coupon_code_apply));
    Video.press(visit, DialogInterface.BUTTON_POSITIVE);
    Video.waitFor(visit, "Your Cost: $49.00");

    applyPlan(visit, "River Mutual", "RM555");
    Video.waitFor(visit, "Your Cost: $30.00");
    String subscription = Video.vvGet("v1/consumers/{me}/subscription");
    assertTrue(subscription, subscription.contains("River Mutual"));

    AppHost.tap(visit.findViewById(R.id.insurance_provider));
    applyPlan(visit, "Blue Valley Health Plan", "RM555");
    Video.waitForDialog(visit, "Your insurance could not be verified.");
    Video.press(visit, DialogInterface.BUTTON_POSITIVE);
    Video.waitFor(visit, "Your Cost: $49.00");
    subscription = Video.vvGet("v1/consumers/{me}/subscription");
    assertFalse(subscription, subscription.contains("healthPlan"));
  }

  /** Picks the plan from the list, types the subscriber id (the account holder subscribes) and presses Apply. */
  private static void applyPlan(Activity visit, String plan, String subscriberId) throws Exception {
    Activity plans = Video.open(visit, visit.findViewById(R.id.insurance_provider));
    Video.tap(plans, plan);
    Video.returnResult(visit, plans);
    ((TextView) visit.findViewById(R.id.group_number)).setText(subscriberId);
    android.widget.CompoundButton primary = visit.findViewById(R.id.primary_subscriber_switch);
    if (!primary.isChecked()) AppHost.tap(primary);
    AppHost.tap(visit.findViewById(R.id.apply));
  }
}
