package com.galtalia.app.intent;

import android.content.Context;
import android.content.Intent;

import com.galtalia.app.newfeature.profiles.edit.ImageCropActivity;

/**
 * Opens the profile photo picker: RequestCodes.ACTION_GALLERY picks a picture, ACTION_CAMERA takes
 * one. The result carries the square-cropped picture's file path under RequestCodes.IMAGE_PATH.
 */
public class ImageCropIntent extends Intent {

    public ImageCropIntent(Context context, String action) {
        super(context, ImageCropActivity.class);
        setAction(action);
    }
}
