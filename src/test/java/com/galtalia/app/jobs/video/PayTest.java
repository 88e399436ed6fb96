package com.galtalia.app.jobs.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.galtalia.app.newfeature.waitingroom.NewWaitingRoomActivity;
import com.galtalia.app.start.AppHost;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The card (a January one) is kept with its expiry month and the visit goes to the waiting room, where the
 * billing stand-in's answer (unpaid) is shown.
 */
@RunWith(RobolectricTestRunner.class)
public class PayTest {

  @BeforeClass
  public static void servers() throws Exception {
    AppHost.startServers();
  }

  @Test
  public void paymentReachesTheUnpaidAnswer() throws Exception {
    Activity waiting = AppHost.start(Video.pay(Video.paymentStep(), "01/31"));
    assertEquals(NewWaitingRoomActivity.class, waiting.getClass());
    Video.waitForDialog(waiting, "The visit could not start.");
    String card = Video.vvGet("v1/consumers/{me}/paymentmethod");
    assertTrue(card, card.contains("1111") && card.contains("\"expirationMonth\":1,\"expirationYear\":2031"));
  }
}
