package com.galtalia.app.jobs.appointments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.galtalia.app.R;
import com.galtalia.app.newfeature.mychart.LinkMyHealthChartActivity;
import com.galtalia.app.start.AppHost;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Job 50: after a guest booking, the Appointments tab's success screen makes the guest an account with the booking's e-mail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class GuestAccountTest {

  @BeforeClass
  public static void servers() throws Exception {
    AppHost.startServers();
  }

  @Test
  public void guestMakesAnAccountAfterBooking() throws Exception {
    Activity sched = Guest.insuredPediatricsVisit("casey.stone@example.com");
    AppHost.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    Activity main = AppHost.follow(sched, 6000);
    Appts.waitFor(() -> AppHost.visibleTexts(main).contains("Success")); // the app opens the Appointments tab itself
    assertTrue(AppHost.visibleTexts(main).toString(), AppHost.visibleTexts(main).containsAll(java.util.List.of("Success", "casey.stone@example.com")));

    Guest.listenForMail();
    Guest.type(main, R.id.password, "Secret123!");
    Guest.type(main, R.id.confirm_password, "Secret123!");
    AppHost.tap(main.findViewById(R.id.accept_terms_and_conditions_privacy_policy));
    Appts.tap(main, "Link your account");

    assertEquals(LinkMyHealthChartActivity.class, AppHost.follow(main, 6000).getClass());
    String mail = Guest.lastMail("casey.stone@example.com");
    assertTrue(mail, mail.startsWith("Confirm your e-mail address: "));
  }
}
