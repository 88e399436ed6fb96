/*
 * Pays for a visit and checks the waiting room it opens: the video it plays, how it handles a
 * suggested transfer, and the provider joining. Provider actions are played by posting to the
 * local server's vv/provider endpoints. Two tests swap the vimeo.api.url system property for a
 * local HttpServer whose video record has only an HLS file. They restore the property in a finally
 * block, because startServers sets it once per JVM and later tests rely on it.
 */
package com.galtalia.app.jobs.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galtalia.app.R;
import com.galtalia.app.newfeature.waitingroom.NewWaitingRoomActivity;
import com.galtalia.app.start.AppHost;
import com.sun.net.httpserver.HttpServer;
import com.taldavo.sdk.internal.visitconsole.view.ConsumerVideoActivity;
import com.vimeo.networking.VimeoClient;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The waiting room plays its video (the video host's record of it), a suggested transfer is declined, and the
 * provider's accepting opens the video console.
 */
@RunWith(RobolectricTestRunner.class)
public class WaitingRoomTest {

  @BeforeClass
  public static void servers() throws Exception {
    AppHost.startServers();
  }

  @Test
  public void declinedTransferThenProviderJoins() throws Exception {
    Activity room = Video.paidWaitingRoom();
    String visit = Video.lastVisitId();
    // The probe returns null until the VideoView has been given a URI, so waitFor keeps running
    // the looper until playback is set up.
    String played = AppHost.waitFor(() -> shadowOf((android.widget.VideoView) room.findViewById(R.id.video)).getVideoURIString());
    String record = Video.get("vv/videos/238615096");
    // The URI must be served by the local servers (startServers returns their base URL) and appear
    // as a link in the video record, so the room took its URL from that record.
    assertTrue(played, played.startsWith(AppHost.startServers()) && record.contains("\"link\":\"" + played + "\""));
    // Has the server suggest another provider; the dialog that follows names that provider.
    Video.post("vv/provider/visits/" + visit + "/suggest?providerId=dr-brooks");
    assertEquals("Jordan Brooks", Video.waitForDialogView(room, R.id.name_text_view));
    // The negative button declines the transfer, so the visit stays with its first provider.
    Video.press(room, DialogInterface.BUTTON_NEGATIVE);

    Video.post("vv/provider/visits/" + visit + "/accept");
    // follow runs the looper for up to 15 s, creating each activity the room starts, and returns
    // the one that stays.
    Activity video = AppHost.follow(room, 15_000);
    assertEquals(ConsumerVideoActivity.class, video.getClass());
    Video.waitFor(video, "In your visit with Morgan Avery");
    // The server's own list still pairs the visit with dr-avery and marks it in progress,
    // confirming that the decline kept the original provider.
    assertTrue(Video.get("vv/provider/visits").contains("\"visitId\":\"" + visit + "\",\"consumer\":\"Alex Sample\",\"providerId\":\"dr-avery\",\"disposition\":\"InProgress\""));
    // The servers keep state across tests in this JVM, so the visit is ended rather than left in
    // progress.
    Video.post("vv/provider/visits/" + visit + "/end");
  }

  @Test
  public void videoWithoutAMobileSdOrHdFileShowsTheSlider() throws Exception {
    // A video host whose record of the video has only a streaming (HLS) file.
    HttpServer host = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    // Port 0 lets the system pick a free port; every path gets the same JSON answer.
    host.createContext("/", exchange -> {
      byte[] body = "{\"uri\":\"/videos/238615096\",\"files\":[{\"quality\":\"hls\",\"link\":\"http://127.0.0.1/v.m3u8\"}]}"
          .getBytes(StandardCharsets.UTF_8);
      exchange.getResponseHeaders().add("Content-Type", "application/json");
      exchange.sendResponseHeaders(200, body.length);
      exchange.getResponseBody().write(body);
      exchange.close();
    });
    host.start();
    // The value startServers set, kept so that finally can put it back.
    String seeded = System.getProperty("vimeo.api.url");
    System.setProperty("vimeo.api.url", "http://127.0.0.1:" + host.getAddress().getPort() + "/");
    try {
      Activity room = Video.paidWaitingRoom();
      assertTrue(AppHost.waitFor(() -> room.findViewById(R.id.video).getVisibility() == View.GONE
          && room.findViewById(R.id.slider).getVisibility() == View.VISIBLE));
    } finally {
      System.setProperty("vimeo.api.url", seeded);
      host.stop(0);
    }
  }

  @Test
  public void videoAnswerAfterTheRoomIsGoneIsDropped() throws Exception {
    // A video host whose record has only a streaming (HLS) file; it holds its second answer (the video API's, after
    // the extractor's) until the room is gone.
    CountDownLatch gone = new CountDownLatch(1);
    // Counts requests so the handler can tell the second one apart and hold it.
    AtomicInteger asked = new AtomicInteger();
    HttpServer host = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    host.createContext("/", exchange -> {
      if (asked.incrementAndGet() == 2) {
        try {
          // The 20 s timeout bounds the wait if the test fails before releasing the latch.
          gone.await(20, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
          Thread.currentThread().interrupt();
        }
      }
      byte[] body = "{\"uri\":\"/videos/238615096\",\"files\":[{\"quality\":\"hls\",\"link\":\"http://127.0.0.1/v.m3u8\"}]}"
          .getBytes(StandardCharsets.UTF_8);
      exchange.getResponseHeaders().add("Content-Type", "application/json");
      exchange.sendResponseHeaders(200, body.length);
      exchange.getResponseBody().write(body);
      exchange.close();
    });
    host.start();
    String seeded = System.getProperty("vimeo.api.url");
    System.setProperty("vimeo.api.url", "http://127.0.0.1:" + host.getAddress().getPort() + "/");
    PrintStream err = System.err;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    try {
      Intent waitingRoom = Video.pay(Video.paymentStep(), "12/30");
      Video.post("vv/test/paid?visit=" + Video.lastVisitId());
      // Built directly rather than through follow, so the test holds the controller it needs to
      // destroy the room.
      ActivityController<NewWaitingRoomActivity> room = Robolectric.buildActivity(NewWaitingRoomActivity.class, waitingRoom).setup();
      // The room is destroyed only once its second request is pending, so that request's answer
      // arrives after the room is gone.
      assertTrue(AppHost.waitFor(() -> asked.get() == 2));
      room.get().finish();
      room.pause().stop().destroy();
      // Retrofit prints what the callback throws on its network thread here; on a device it answers on the UI thread,
      // where that ends the app.
      System.setErr(new PrintStream(printed, true));
      // Released only after System.err is captured, so whatever the late callback prints lands in
      // printed.
      gone.countDown();
      // The OkHttp dispatcher behind the Vimeo client's Retrofit; zero running calls means the
      // held request and its callback have finished.
      Dispatcher network = ((OkHttpClient) VimeoClient.getInstance().getRetrofit().callFactory()).dispatcher();
      assertTrue(AppHost.waitFor(() -> network.runningCallsCount() == 0));
    } finally {
      System.setErr(err);
      // A second countDown does nothing once the count is zero; if the test failed earlier, it
      // frees the server thread still waiting.
      gone.countDown();
      System.setProperty("vimeo.api.url", seeded);
      host.stop(0);
    }
    // Checked after System.err is restored; on failure, the message shows what the callback
    // printed.
    assertFalse(printed.toString(), printed.toString().contains("NullPointerException"));
  }
}
