/*
 * Loads one image into an ImageView with Picasso, set up through builder calls on the same object.
 * The setters only record a placeholder, two cache flags and a callback, and build returns this
 * same instance, so settings made after build still reach load. load reads them once: a null URL
 * shows the placeholder and reports an error without any request, otherwise a Picasso request is
 * built from the settings and sent into the view.
 */
package com.taldavo.sdk.internal.manager;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.squareup.picasso.Callback;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.taldavo.sdk.manager.SDKImageLoader;

/**
 * Loads an image of the server with Picasso. Without an image the placeholder is shown and the
 * callback told of an error.
 */
class ImageLoaderImpl implements SDKImageLoader, SDKImageLoader.Builder {

    private final ImageView imageView;
    private final String url;
    private Drawable placeholder;
    /**
     * Both flags start true, so Picasso's memory cache is both written and read unless a caller
     * turns them off.
     */
    private boolean cacheImage = true;
    private boolean checkCache = true;
    private Callback callback;

    ImageLoaderImpl(final ImageView imageView, @Nullable final String url) {
        this.imageView = imageView;
        this.url = url;
    }

    @Override
    public Builder placeholder(@Nullable final Drawable placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    @Override
    public Builder cacheImage(final boolean cacheImage) {
        this.cacheImage = cacheImage;
        return this;
    }

    @Override
    public Builder checkCache(final boolean checkCache) {
        this.checkCache = checkCache;
        return this;
    }

    @Override
    public Builder callback(@Nullable final Callback callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public SDKImageLoader build() {
        return this;
    }

    @Override
    public void load() {
        // A null URL, as newImageLoader gives for a provider without an image link, never reaches
        // Picasso; the callback, if one was set, gets onError.
        if (url == null) {
            imageView.setImageDrawable(placeholder);
            if (callback != null) {
                callback.onError();
            }
            return;
        }
        // Each setting changes the request only when set: the placeholder when it is non-null, and
        // a memory policy when its flag is false.
        RequestCreator request = Picasso.with(imageView.getContext()).load(url);
        if (placeholder != null) {
            request = request.placeholder(placeholder);
        }
        if (!cacheImage) {
            request = request.memoryPolicy(MemoryPolicy.NO_STORE);
        }
        if (!checkCache) {
            request = request.memoryPolicy(MemoryPolicy.NO_CACHE);
        }
        request.into(imageView, callback);
    }
}
