/*
 * Signs in, opens More and checks that each of its five main rows is shown with a height and text.
 * It then confirms sign-out in the dialog and checks that the app lands on a new Main screen
 * without the signed-in welcome text.
 */
package com.galtalia.app.jobs.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.galtalia.app.R;
import com.galtalia.app.newfeature.MainActivity;
import com.galtalia.app.start.AppHost;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The More tab's jobs, from a signed-in Main screen. */
@RunWith(RobolectricTestRunner.class)
public class MoreJobsTest {

  @BeforeClass
  public static void servers() throws Exception {
    AppHost.startServers();
  }


  @Test
  public void signOutAfterConfirmingLeavesAGuestMainScreen() throws Exception {
    Activity main = MoreHost.moreTab();
    for (int id : new int[] {R.id.profile_settings, R.id.sign_in_options, R.id.help, R.id.more_contact_us, R.id.sign_out}) {
      TextView row = main.findViewById(id);
      // The row's resource name is the message, so a failure names the row. Height and text rule
      // out a row that is laid out but empty.
      assertTrue(main.getResources().getResourceEntryName(id), row.isShown() && row.getHeight() > 0 && row.getText().length() > 0);
    }
    AppHost.tap(main.findViewById(R.id.sign_out));
    MoreHost.idle();
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    // The positive button is the confirmation; sign-out only follows it.
    AppHost.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    Activity after = MoreHost.follow(main, 10_000);

    assertEquals(MainActivity.class, after.getClass());
    // A different MainActivity instance shows that Main was restarted and not just reused.
    assertTrue(after != main);
    assertTrue(AppHost.visibleTexts(after).toString(), !AppHost.visibleTexts(after).contains("Welcome, Alex"));
  }
}
