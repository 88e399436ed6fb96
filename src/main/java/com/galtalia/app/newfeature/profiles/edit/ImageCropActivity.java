/*
 * On a fresh start it launches one picker, gallery or camera. On a recreated start it only
 * restores the camera file and waits. onSaveInstanceState keeps that file's path across
 * recreation, because onActivityResult takes a non-null mCameraFile to mean the photo came from
 * the camera. A result that is not OK, or a crop that fails, finishes without setResult, so the
 * caller sees RESULT_CANCELED.
 */
package com.galtalia.app.newfeature.profiles.edit;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.galtalia.app.api.RequestCodes;
import com.galtalia.app.util.LOG;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Gets a profile photo from the gallery or the camera (the intent's action), crops it to the
 * centred square, saves it as a JPEG in the app's files and returns its path under
 * RequestCodes.IMAGE_PATH. It shows no screen of its own.
 */
public class ImageCropActivity extends AppCompatActivity {

    private static final int REQUEST_PICK = 1;
    private static final int MAX_SIZE = 512;
    private static final String STATE_CAMERA_FILE = "camera_file";

    private File mCameraFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The picker started before recreation is still open, and its result reaches this new
        // instance, so launching here would open a second one.
        if (savedInstanceState != null) {
            String path = savedInstanceState.getString(STATE_CAMERA_FILE);
            mCameraFile = path != null ? new File(path) : null;
            return;
        }
        Intent pick;
        if (RequestCodes.ACTION_CAMERA.equals(getIntent().getAction())) {
            // The name is fixed, so each camera shot overwrites the previous one in the cache.
            mCameraFile = new File(getCacheDir(), "profile_camera.jpg");
            // The camera app writes through this content URI. The authority must match a
            // FileProvider whose paths include the cache folder, or getUriForFile throws.
            Uri uri = FileProvider.getUriForFile(this, RequestCodes.MEDIA_PROVIDER, mCameraFile);
            pick = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, uri)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        }
        try {
            startActivityForResult(pick, REQUEST_PICK);
        } catch (ActivityNotFoundException e) {
            LOG.e("Error", e);
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mCameraFile != null) {
            outState.putString(STATE_CAMERA_FILE, mCameraFile.getAbsolutePath());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            // Camera shots are read straight from the file. Gallery picks come from the returned
            // intent's data, and the source is null when there is none.
            Uri source = mCameraFile != null ? Uri.fromFile(mCameraFile) : (data != null ? data.getData() : null);
            String path = source != null ? cropToSquare(source) : null;
            if (path != null) {
                setResult(Activity.RESULT_OK, new Intent().putExtra(RequestCodes.IMAGE_PATH, path));
            }
        }
        finish();
    }

    /**
     * Saves the centred square of the picture, at most MAX_SIZE pixels wide; null when it cannot be
     * read or written.
     */
    private String cropToSquare(Uri source) {
        Bitmap bitmap;
        try (InputStream in = getContentResolver().openInputStream(source)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            LOG.e("Error", e);
            return null;
        }
        if (bitmap == null) {
            return null;
        }
        // Example: a 1200x800 picture gives side 800 and offsets (200, 0), which keeps the middle
        // 800x800. Since 800 exceeds MAX_SIZE, that square is scaled to 512x512. Smaller squares
        // keep their size.
        int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
        if (side > MAX_SIZE) {
            square = Bitmap.createScaledBitmap(square, MAX_SIZE, MAX_SIZE, true);
        }
        // The timestamp in the name gives each crop a new file in internal storage.
        File out = new File(getFilesDir(), "profile_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // The quality is 90 out of 100.
            square.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        } catch (IOException e) {
            LOG.e("Error", e);
            return null;
        }
        return out.getAbsolutePath();
    }
}
