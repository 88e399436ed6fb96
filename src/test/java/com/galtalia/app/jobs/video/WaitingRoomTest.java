package com.galtalia.app.jobs.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.TextView;

import com.galtalia.app.R;
import com.galtalia.app.start.AppHost;
import com.taldavo.sdk.internal.visitconsole.view.ConsumerVideoActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
    String played = AppHost.waitFor(() -> shadowOf((android.widget.VideoView) room.findViewById(R.id.video)).getVideoURIString());
    String record = Video.get("vv/videos/238615096");
    assertTrue(played, played.startsWith(AppHost.startServers()) && record.contains("\"link\":\"" + played + "\""));
    Video.post("vv/provider/visits/" + visit + "/suggest?providerId=dr-brooks");
    assertEquals("Jordan Brooks", Video.waitForDialogView(room, R.id.name_text_view));
    Video.press(room, DialogInterface.BUTTON_NEGATIVE);

    Video.post("vv/provider/visits/" + visit + "/accept");
    Activity video = AppHost.follow(room, 15_000);
    assertEquals(ConsumerVideoActivity.class, video.getClass());
    Video.waitFor(video, "In your visit with Morgan Avery");
    assertTrue(Video.get("vv/provider/visits").contains("\"visitId\":\"" + visit + "\",\"consumer\":\"Alex Sample\",\"providerId\":\"dr-avery\",\"disposition\":\"InProgress\""));
    Video.post("vv/provider/visits/" + visit + "/end");
  }
}
