package com.galtalia.app.jobs.myhealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;

import com.galtalia.app.feature.deeplink.PushNotificationInterceptorService;
import com.google.firebase.messaging.RemoteMessage;

import epic.mychart.android.library.components.ComponentActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Entry points: a push message for the health record is handed to the library as a deep link, which opens after sign-in. */
@RunWith(RobolectricTestRunner.class)
public class PushAndDeepLinkTest {

  @BeforeClass
  public static void servers() throws Exception {
    MyHealthHost.beforeApp();
  }

  private static void push(String... keyValues) {
    Bundle data = new Bundle();
    for (int i = 0; i < keyValues.length; i += 2) {
      data.putString(keyValues[i], keyValues[i + 1]);
    }
    Robolectric.buildService(PushNotificationInterceptorService.class).create().get().onMessageReceived(new RemoteMessage(data));
  }

  @Test
  public void pushedMessageOpensAfterSignIn() throws Exception {
    push("feature", "messagedetail", "mid", "M100", "wprid", "P1001");
    Activity detail = MyHealthHost.followTo(MyHealthHost.signIn("alex.sample@example.com", "Passw0rd!", true), ComponentActivity.class);
    assertEquals(ComponentActivity.class, detail.getClass());
    String page = MyHealthHost.page(detail);
    assertTrue(page, page.contains("Appointment reminder") && page.contains("Please arrive 15 minutes early"));
  }
}
