/*
 * Joins a scheduled health-record video visit from the Home banner, then asks the health-record
 * server for the patient's connection state: joined, and hung up after End Visit. The device's
 * camera and microphone features and permissions are set before sign-in. This class has no server
 * setup of its own; xml() calls AppHost.startServers for its base URL.
 */
package com.galtalia.app.jobs.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import com.galtalia.app.R;
import com.galtalia.app.start.AppHost;

import epic.mychart.android.library.telemedicine.vidyo.VidyoVisitActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The Home banner of a scheduled health-record video visit joins the visit; ending it hangs up. */
@RunWith(RobolectricTestRunner.class)
public class ScheduledVideoVisitTest {

  @Test
  public void homeBannerJoinsTheScheduledVideoVisit() throws Exception {
    PackageManager device = RuntimeEnvironment.getApplication().getPackageManager();
    // Declares a camera and a microphone and grants the permissions up front, so the visit screen
    // meets no unmet feature or permission on the way in.
    shadowOf(device).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
    shadowOf(device).setSystemFeature(PackageManager.FEATURE_MICROPHONE, true);
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    Activity main = Video.signedInMain();

    // Alex's video visit starts in 10 minutes: its window is open, so Home shows the banner.
    Video.waitFor(main, "Alex, your video visit is ready");
    AppHost.tap(main.findViewById(R.id.start_virtual_visit));
    Activity details = AppHost.follow(main, 10_000);
    Video.waitFor(details, "Start video visit");
    // getShownDialogs lists every dialog shown so far, so isShowing skips closed ones. Each open
    // alert dialog gets its negative button tapped.
    for (Dialog reminder : ShadowDialog.getShownDialogs()) { // the details remind of eCheck-In: Not now
      if (reminder.isShowing() && reminder instanceof AlertDialog) AppHost.tap(((AlertDialog) reminder).getButton(DialogInterface.BUTTON_NEGATIVE));
    }
    Video.tap(details, "Start video visit");
    Activity visit = details;
    // The visit screen may sit behind up to three screens, each awaited for up to 10 s. If it is
    // never reached, visit stays on the last screen and the next assertion fails.
    for (int i = 0; i < 3 && !(visit instanceof VidyoVisitActivity); i++) visit = AppHost.follow(visit, 10_000);

    assertTrue(AppHost.visibleTexts(visit).toString(), AppHost.visibleTexts(visit).contains("You are connected to your video visit."));
    assertEquals("1", patientConnectionStatus());
    Video.tap(visit, "End Visit");
    assertEquals("2", patientConnectionStatus());
  }

  /** The patient's connection to visit 1001 as the health-record server keeps it (1 joined, 2 hung up). */
  private static String patientConnectionStatus() throws Exception {
    // Signs in afresh on each call. The (?s) flag lets .* cross line breaks. With no Token
    // element, replaceFirst returns the whole reply unchanged.
    String login = xml("2019/Authenticate", "<AuthenticateRequest><Username>alex.sample</Username><Password>Passw0rd!</Password></AuthenticateRequest>", null);
    String token = login.replaceFirst("(?s).*<Token>([^<]+)</Token>.*", "$1");
    String status = xml("2019/Telemedicine/GetProviderStatus", "<GetProviderStatus><CSN>1001</CSN></GetProviderStatus>", token);
    // An empty status element yields "".
    return status.replaceFirst("(?s).*<PatientConnectionStatus>([^<]*)</PatientConnectionStatus>.*", "$1");
  }

  private static String xml(String service, String body, String token) throws Exception {
    // The request URL is the base URL returned by AppHost.startServers, then the health-record
    // route prefix, then the service path.
    java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(AppHost.startServers() + "mychart/" + service).openConnection();
    c.setRequestMethod("POST");
    c.setDoOutput(true);
    // The sign-in call passes null and so sends no token header.
    if (token != null) c.setRequestProperty("MyChart-Token", token);
    try (java.io.OutputStream out = c.getOutputStream()) {
      out.write(body.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
    // Unlike Video's helpers, this reads only the input stream. HttpURLConnection throws an
    // IOException there on a 4xx or 5xx status, so a failed call ends the test.
    try (java.io.InputStream in = c.getInputStream()) {
      return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
    }
  }
}
