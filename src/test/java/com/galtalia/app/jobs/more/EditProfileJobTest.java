/*
 * Edits the signed-in account's own profile under Robolectric, with a fresh process before and
 * after each test. One test changes the first name and sets a photo through the crop screen and a
 * camera intent, writing an 800x600 JPEG to the camera's output URI itself. It then checks the
 * name on Main and that the stored avatar is a JPEG served by the local servers. The other finds
 * the one phone field by hint, types a number, saves, reopens the editor and compares the digits.
 */
package com.galtalia.app.jobs.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.galtalia.app.R;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.start.AppHost;

import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Editing my profile, with a new photo from the camera (Robolectric's camera: the test writes the picture). */
@RunWith(RobolectricTestRunner.class)
public class EditProfileJobTest {

  @Before
  @After
  public void newProcess() throws Exception {
    SettingsHost.newProcess();
  }

  @Test
  public void newNameAndCameraPhotoAreSaved() throws Exception {
    Activity main = SettingsHost.profile(SettingsHost.newAccount());
    AppHost.tap(MoreHost.last(main, R.id.text_edit_profile));
    Activity edit = SettingsHost.next(main);
    MoreHost.idle();
    // The user's own profile offers no Delete, unlike a dependent's.
    assertFalse(AppHost.visibleTexts(edit).toString(), AppHost.visibleTexts(edit).contains("Delete"));
    ((EditText) edit.findViewById(R.id.first_name)).setText("Cassie");
    SettingsHost.tap(edit, R.id.use_photo_layout);
    // The second entry of the photo dialog is the one that leads, through the crop screen, to the
    // camera intent checked below.
    AppHost.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getChildAt(1));
    MoreHost.idle();
    // The edit screen starts the crop screen for a result, and the crop screen starts the camera
    // for a result, so each intent is taken from the screen before it.
    ShadowActivity.IntentForResult toCrop = shadowOf(edit).getNextStartedActivityForResult();
    Activity crop = AppHost.start(toCrop.intent);
    ShadowActivity.IntentForResult toCamera = shadowOf(crop).getNextStartedActivityForResult();
    assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, toCamera.intent.getAction());
    Uri output = toCamera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
    assertEquals("content", output.getScheme());
    // A solid green 800x600 picture, compressed below as JPEG at quality 90.
    Bitmap picture = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
    picture.eraseColor(0xFF2E7D32);
    // The camera writes through the content URI; the stream is left open, as closing a ParcelFileDescriptor under
    // Robolectric on Java 17 needs java.io opened to it.
    OutputStream out = crop.getContentResolver().openOutputStream(output);
    picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
    out.flush();
    // The data intent is null because the picture already sits at the EXTRA_OUTPUT URI.
    shadowOf(crop).receiveResult(toCamera.intent, Activity.RESULT_OK, null);
    SettingsHost.giveResult(edit, crop);
    SettingsHost.tap(edit, R.id.right_action_tv);
    Dialog saved = AppHost.dialog();
    assertTrue(SettingsHost.texts(saved).toString(), SettingsHost.texts(saved).contains("Your profile has been updated."));
    SettingsHost.press(saved, android.R.id.button1);
    // The new first name joins the account's last name, giving "Cassie Moss".
    AppHost.waitFor(() -> AppHost.visibleTexts(main).contains("Cassie Moss"));

    assertTrue(AppHost.visibleTexts(main).toString(), AppHost.visibleTexts(main).contains("Cassie Moss"));
    String avatar = new GeneralPreferenceHelper(main.getApplication()).getUserProfile().getProfileAvatar();
    // The avatar must point under the servers' "images/profile-" path, which shows the photo was
    // uploaded.
    assertTrue(avatar, avatar.startsWith(AppHost.startServers() + "images/profile-"));
    byte[] stored = new URL(avatar).openStream().readAllBytes();
    // 0xFF then 0xD8 is the JPEG start-of-image marker, so the stored file is the compressed
    // picture.
    assertEquals((byte) 0xFF, stored[0]);
    assertEquals((byte) 0xD8, stored[1]);
  }

  /** A profile whose details I may edit asks for one phone number: the mobile number typed there is the one kept. */
  @Test
  public void mobileNumberTypedOnAnEditableProfileIsSaved() throws Exception {
    Activity main = SettingsHost.profile(SettingsHost.newAccount());
    AppHost.tap(MoreHost.last(main, R.id.text_edit_profile));
    Activity edit = SettingsHost.next(main);
    MoreHost.idle();
    // Walks the edit screen's whole view tree from the decor view.
    List<EditText> phones = phoneFields(edit.getWindow().getDecorView(), new ArrayList<>());
    List<CharSequence> hints = new ArrayList<>();
    phones.forEach(field -> hints.add(field.getHint()));
    // The hints are the message, so a failure names the fields that were found.
    assertEquals(hints.toString(), 1, phones.size());
    // Tapped first, so the field has focus when the number is typed.
    AppHost.tap(phones.get(0));
    phones.get(0).setText("2085550123");
    SettingsHost.tap(edit, R.id.right_action_tv);
    Dialog saved = ShadowDialog.getLatestDialog();
    assertTrue(SettingsHost.texts(saved).toString(), SettingsHost.texts(saved).contains("Your profile has been updated."));
    SettingsHost.press(saved, android.R.id.button1);

    AppHost.tap(MoreHost.last(main, R.id.text_edit_profile));
    Activity again = SettingsHost.next(main);
    MoreHost.idle();
    // Only digits are compared, so a formatted value such as "(208) 555-0123" still matches
    // "2085550123".
    assertEquals("2085550123", ((EditText) again.findViewById(R.id.phone_number)).getText().toString().replaceAll("\\D", ""));
  }

  /** The fields on screen that a phone number is typed in (by their hint; the preferred phone is chosen from a list). */
  private static List<EditText> phoneFields(View view, List<EditText> found) {
    // A null hint becomes "null" and never matches. The isShown and isFocusable checks leave out
    // hidden fields and the preferred phone, which is chosen from a list.
    if (view instanceof EditText && view.isShown() && view.isFocusable()
        && String.valueOf(((EditText) view).getHint()).toLowerCase().contains("phone")) {
      found.add((EditText) view);
    }
    // The instanceof test is in the loop condition, so leaf views end the loop at once.
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      phoneFields(((ViewGroup) view).getChildAt(i), found);
    }
    return found;
  }
}
