package com.galtalia.app.jobs.video;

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
 * Job 61: a coupon lowers the visit's cost, and the insurance entered sets the copay. The account's insurance is
 * taken off again afterwards (the server runs once for all tests).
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
    visit.findViewById(R.id.coupon_code_apply).performClick();
    Video.settle(2000);
    Video.press(visit, DialogInterface.BUTTON_POSITIVE);
    Video.waitFor(visit, "Your Cost: $49.00");

    Activity plans = Video.open(visit, visit.findViewById(R.id.insurance_provider));
    Video.tap(plans, "River Mutual");
    Video.returnResult(visit, plans);
    ((TextView) visit.findViewById(R.id.group_number)).setText("RM555");
    visit.findViewById(R.id.primary_subscriber_switch).performClick();
    visit.findViewById(R.id.apply).performClick();
    Video.waitFor(visit, "Your Cost: $40.00");
    String subscription = Video.vvGet("v1/consumers/{me}/subscription");
    assertTrue(subscription, subscription.contains("River Mutual"));
    Video.vvSend("PUT", "v1/consumers/{me}/subscription", "{}");
  }
}
