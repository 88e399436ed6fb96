package com.taldavo.sdk.manager;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.squareup.picasso.Callback;

/**
 * Loads an image of the server into an ImageView.
 */
public interface SDKImageLoader {

    void load();

    interface Builder {
        Builder placeholder(@Nullable Drawable placeholder);

        /** Whether the loaded image is kept in the memory cache. */
        Builder cacheImage(boolean cacheImage);

        /** Whether the memory cache is looked in first. */
        Builder checkCache(boolean checkCache);

        Builder callback(@Nullable Callback callback);

        SDKImageLoader build();
    }
}
