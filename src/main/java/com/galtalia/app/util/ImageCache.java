/*
 * Lazily created single instance holding three string-keyed maps of ImageModel entries, named for
 * small, medium and large images; callers get the instance through getImageCache.
 */
package com.galtalia.app.util;

import android.graphics.Bitmap;

import java.util.HashMap;

public class ImageCache {

    private HashMap<String, ImageModel> mSmallMap = new HashMap<>();
    private HashMap<String, ImageModel> mMediumMap = new HashMap<>();
    private HashMap<String, ImageModel> mLargeMap = new HashMap<>();

    private static ImageCache mImageCache;


    private ImageCache() {

    }

    /**
     * Creates the instance on the first call and returns the same object afterwards.
     */
    public static ImageCache getImageCache() {
        if (mImageCache == null) {
            synchronized (ImageCache.class) {
                mImageCache = new ImageCache();
            }
        }

        return mImageCache;
    }

    /**
     * Pairs a name and an Image.Size with a bitmap.
     */
    private class ImageModel {
        private String mName;
        private Image.Size mSize;
        private Bitmap mBitmap;
    }

    public void tryFetchDrawable(String key, Image.Size size) {

    }
}
