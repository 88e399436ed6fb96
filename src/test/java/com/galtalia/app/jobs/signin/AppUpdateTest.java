/*
 * Lowers the installed versionCode through Robolectric's package manager shadow, then launches the
 * app. It checks that AppUpdateActivity opens with the update dialog and that the dialog's
 * negative button is not visible. The version has to be changed before AppHost.launch. Class setup
 * and every test end both run SignInSteps.newProcess.
 */
package com.galtalia.app.jobs.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.galtalia.app.feature.appupdate.AppUpdateActivity;
import com.galtalia.app.start.AppHost;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** An installed version below the server's minimum gets the forced update prompt, with no way on. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {

  @BeforeClass
  public static void servers() throws Exception {
    SignInSteps.newProcess();
  }

  @After
  public void end() throws Exception {
    SignInSteps.newProcess();
  }

  @Test
  public void versionBelowTheMinimumIsForcedToUpdate() throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    // The shadow's mutable PackageInfo is edited in place, so the app sees versionCode 300 when it
    // starts.
    shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 300;

    Activity screen = AppHost.launch();

    assertEquals(AppUpdateActivity.class, screen.getClass());
    // The prompt is taken as the latest dialog Robolectric recorded, so it must be the last dialog
    // shown during launch.
    AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
    assertEquals("A newer version of the app is available. Please update to keep using it.",
        ((TextView) prompt.findViewById(android.R.id.message)).getText().toString());
    View cancel = prompt.getButton(DialogInterface.BUTTON_NEGATIVE);
    // The check passes whether the cancel button is gone or invisible; either way the prompt
    // offers no way on.
    assertFalse(cancel.getVisibility() == View.VISIBLE);
  }
}
