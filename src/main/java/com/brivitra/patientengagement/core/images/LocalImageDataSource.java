/*
 * Holds one drawable, either looked up from a resource when constructed or passed in directly, and
 * returns it unchanged.
 */
package com.brivitra.patientengagement.core.images;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

/**
 * An image the app has: a drawable resource or an already loaded drawable.
 */
public class LocalImageDataSource implements IImageDataSource {
    /**
     * Set once in a constructor, so getDrawable does no lookup; it may be null.
     */
    @Nullable
    private final Drawable drawable;

    public LocalImageDataSource(@NonNull Context context, @DrawableRes int drawableRes) {
        // ContextCompat.getDrawable is nullable, which is why the field is nullable.
        this.drawable = ContextCompat.getDrawable(context, drawableRes);
    }

    /**
     * Passing null is allowed and makes getDrawable return null.
     */
    public LocalImageDataSource(@Nullable Drawable drawable) {
        this.drawable = drawable;
    }

    @Nullable
    public Drawable getDrawable() {
        return drawable;
    }
}
