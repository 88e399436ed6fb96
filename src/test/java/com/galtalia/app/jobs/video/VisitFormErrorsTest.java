/*
 * Drives the visit's callback-number screen and its coupon and payment steps under Robolectric
 * against the local servers, and checks that bad input is refused where it is typed. A callback
 * number is refused with an error on its field, and the screen stays open. An unknown coupon gets
 * a dialog and leaves the cost as it was. A bad card puts an error on each bad field and starts no
 * further screen.
 */
package com.galtalia.app.jobs.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.TextView;

import com.galtalia.app.R;
import com.galtalia.app.start.AppHost;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/** The visit's form rules: a bad callback number, an unknown coupon and a bad card each get the app's own message. */
@RunWith(RobolectricTestRunner.class)
public class VisitFormErrorsTest {

  /**
   * startServers creates the servers only on its first call in the JVM; later classes reuse them
   * and only the time zone is set again.
   */
  @BeforeClass
  public static void servers() throws Exception {
    AppHost.startServers();
  }

  @Test
  public void badCallbackNumberIsRefused() throws Exception {
    Activity intake = Video.intake();
    Activity callback = Video.open(intake, intake.findViewById(R.id.profile_details));
    TextView number = callback.findViewById(R.id.callback_number);
    // A partial number; the test expects the form to refuse it rather than save it.
    number.setText("555-01");
    Video.tap(callback, "Save");
    assertEquals("Enter a valid phone number.", String.valueOf(number.getError()));
    // The refused save must leave the callback screen open, not finish it.
    assertEquals(false, callback.isFinishing());
  }

  @Test
  public void unknownCouponAndBadCardAreRefused() throws Exception {
    Activity visit = Video.costStep();
    Video.waitFor(visit, "Your Cost: $59.00");
    ((TextView) visit.findViewById(R.id.coupon_code)).setText("NOSUCHCODE");
    AppHost.tap(visit.findViewById(R.id.coupon_code_apply));
    Video.waitForDialog(visit, "The coupon code could not be applied.");
    Video.press(visit, DialogInterface.BUTTON_POSITIVE);
    Video.waitFor(visit, "Your Cost: $59.00");

    Video.next(visit);
    Video.settle(1500);
    // A dialog may or may not show on entering payment; it is dismissed only when present, so the
    // test passes either way.
    if (Video.dialog(visit) != null) Video.press(visit, DialogInterface.BUTTON_POSITIVE);
    ((TextView) visit.findViewById(R.id.card_name)).setText("Alex Sample");
    ((TextView) visit.findViewById(R.id.card_number)).setText("4111");
    ((TextView) visit.findViewById(R.id.expiry_edittext)).setText("01/20");
    ((TextView) visit.findViewById(R.id.security_code)).setText("1");
    AppHost.tap(visit.findViewById(R.id.address_profile_cb));
    AppHost.tap(visit.findViewById(R.id.button_pay_now));
    Video.settle(1500);
    assertEquals("Enter a valid card number.", String.valueOf(((TextView) visit.findViewById(R.id.card_number)).getError()));
    assertEquals("Enter a valid expiration date.", String.valueOf(((TextView) visit.findViewById(R.id.expiry_edittext)).getError()));
    assertEquals("Enter a valid security code.", String.valueOf(((TextView) visit.findViewById(R.id.security_code)).getError()));
    // A null next started activity means the refused payment moved nowhere.
    assertNull(shadowOf(visit).getNextStartedActivity());
  }
}
